/*
 * A RecyclerView adapter for an editable list of roulette items, showing each item's color swatch,
 * bitmap, title, delete icon and drag handle. Every user action is forwarded to the
 * RouletteItemListener given to the constructor, and each view holder captures that listener. A
 * long press on a row, a tap on its delete icon and a touch-down on its drag handle each produce a
 * call carrying the row's current position and its item.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import itembinding.NewEntryDialogBinding;
import app.roulette.RouletteItem;

public final class RouletteItemAdapter extends RecyclerView.Adapter {

    /**
     * The caller edits or replaces this list directly, and the adapter does not notify itself of
     * those changes.
     */
    public ArrayList<RouletteItem> rouletteItems;

    public final RouletteItemListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roulette_element, parent, false);
        // The four required views are looked up in order: image_delete, image_drag,
        // image_view_color, then text_title. id always names the lookup in progress, so if the
        // first three are found and text_title is not, the exception names text_title.
        int id = R.id.image_delete;
        ImageView deleteImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_delete);
        if (deleteImage != null) {
            id = R.id.image_drag;
            ImageView view2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_drag);
            if (view2 != null) {
                id = R.id.image_view_color;
                ImageView imageView = view2;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view_color);
                if (imageView2 != null) {
                    id = R.id.text_title;
                    ImageView imageView3 = imageView2;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_title);
                    if (textView != null) {
                        TextView textView2 = textView;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ImageView imageView4 = deleteImage;
                        // The arguments follow the binding's constructor order: root, delete icon,
                        // drag handle, color view, title.
                        NewEntryDialogBinding binding = new NewEntryDialogBinding(constraintLayout, imageView4, imageView, imageView3, textView2);
                        return new RouletteItemViewHolder(binding, this.listener);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public RouletteItemAdapter(final RouletteItemListener listener) {
        super();
        this.listener = listener;
        this.rouletteItems = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RouletteItemViewHolder viewHolder = (RouletteItemViewHolder) holder;
        final RouletteItem item = this.rouletteItems.get(position);
        final RouletteItem item2 = item;
        // The item's color goes on the color view as a background tint, and its bitmap is drawn on
        // the same view as the image content.
        viewHolder.binding.imageViewColor.setBackgroundTintList(ColorStateList.valueOf(item2.color));
        viewHolder.binding.textTitle.setText(item2.title);
        viewHolder.binding.imageViewColor.setImageBitmap(item2.bitmap);

        ViewGroup root = viewHolder.binding.getRoot();
        // A long press on the row edits the item (RouletteFragment.onItemLongClick).
        root.setOnLongClickListener(v -> {
            // The position is read at event time, so it stays correct after drags reorder rows.
            // Returning true consumes the long press, so no ordinary click follows it.
            viewHolder.listener.onItemLongClick(v, viewHolder.getBindingAdapterPosition(), item2);
            return true;
        });
        ImageView imageView = viewHolder.binding.imageDelete;
        // The delete icon removes the item, the drag icon starts a drag as soon as it is touched.
        imageView.setOnClickListener(new MultiActionClickListener(viewHolder, item2));
        ImageView imageView2 = viewHolder.binding.imageDrag;
        imageView2.setOnTouchListener((v, event) -> {
            // The drag is reported on the first touch-down, with no long press needed. The holder
            // is passed along with the position and the item.
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                viewHolder.listener.onDragStart(v, viewHolder.getBindingAdapterPosition(), item2, viewHolder);
            }
            // Returning false leaves the touch unconsumed, so the rest of the gesture still
            // reaches other handlers.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return this.rouletteItems.size();
    }

    public interface RouletteItemListener {
        void onItemClick(final View view, final int pos, final RouletteItem item);
        void onDragStart(final View view, final int pos, final RouletteItem item, final RecyclerView.ViewHolder holder);
        void onItemLongClick(final View view, final int pos, final RouletteItem item);
    }

    public static final class RouletteItemViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final NewEntryDialogBinding binding;

        public final RouletteItemListener listener;

        public RouletteItemViewHolder(final NewEntryDialogBinding binding, final RouletteItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
