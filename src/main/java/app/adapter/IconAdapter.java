package app.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dice.model.IconItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Icon grid of the roulette item dialog (CreateRouletteItemDialog). The icon set is replaced by
 * the chips (setIcons); a tap calls onIconClick and moves the selection
 * (MultiActionClickListener kind 1). The selected icon is shown on a light grey square.
 */
public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {
    public ArrayList<IconItem> icons = new ArrayList<>();
    /** Index of the selected icon in icons, -1 when none is selected. */
    public int selectedPosition = -1;
    public Function1<? super IconItem, Unit> onIconClick;

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ImageView imageIcon;

        public IconViewHolder(ImageView imageIcon) {
            super(imageIcon);
            this.imageIcon = imageIcon;
        }
    }

    /** Shows another icon set; the selection is kept only if the set holds a selected item. */
    public void setIcons(ArrayList<IconItem> icons) {
        this.icons = icons;
        this.selectedPosition = -1;
        for (int i = 0; i < icons.size(); i++) {
            if (icons.get(i).isSelected) {
                this.selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        int padding = (int) (6 * density);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new IconViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        IconItem item = icons.get(position);
        holder.imageIcon.setImageResource(item.iconRes);
        holder.imageIcon.setBackgroundColor(item.isSelected ? Color.LTGRAY : Color.TRANSPARENT);
        holder.imageIcon.setOnClickListener(new MultiActionClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }
}
