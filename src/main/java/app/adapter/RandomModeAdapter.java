/*
 * Displays ItemRandomMode entries in a RecyclerView as cards with an icon and a name, and sends
 * card taps to one shared ModeClickListener. onCreateViewHolder inflates item_random_mode, finds
 * the two required child views and wraps them in a ColorThemeItemBinding. onBindViewHolder then
 * copies the item's mode, name, icon and background colour into the holder. The holder keeps the
 * bound mode so the listener can tell which entry was tapped, because the click callback always
 * passes DEFAULT_TYPE rather than the adapter position.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;

import java.util.ArrayList;

import app.binding.ColorThemeItemBinding;
import app.dice.model.ItemRandomMode;

public final class RandomModeAdapter extends RecyclerView.Adapter<RandomModeAdapter.ModeViewHolder> {

    /**
     * Receives the tapped view, its holder and an int. The holder always passes DEFAULT_TYPE as
     * that int, so the tapped entry has to be read from the holder's mode field.
     */
    public interface ModeClickListener {
        void onModeClick(View view, ModeViewHolder modeViewHolder, int pos);
    }

    /**
     * Backing list read on every bind and count; the adapter keeps the caller's list, so the
     * caller must notify the adapter when the list changes.
     */
    public final ArrayList<ItemRandomMode> modes;
    public final ModeClickListener listener;

    public static final class ModeViewHolder extends RecyclerView.ViewHolder {
        public final ColorThemeItemBinding binding;
        public final ModeClickListener listener;

        public static final int DEFAULT_TYPE = 0;
        /**
         * Null until the first bind, then overwritten on each bind, so after recycling it names
         * the entry the card now shows.
         */
        public RandomModeActivity.RandomMode mode = null;

        /**
         * The click listener is registered once, when the holder is created, so rebinding never
         * stacks listeners; the holder itself is passed so the listener reads its current mode.
         */
        public ModeViewHolder(ColorThemeItemBinding binding, ModeClickListener listener) {
            super((CardView) binding.rootView);
            this.binding = binding;
            this.listener = listener;
            ((CardView) binding.rootView).setOnClickListener((v) -> listener.onModeClick(v, this, DEFAULT_TYPE));
        }
    }

    public RandomModeAdapter(ArrayList<ItemRandomMode> modes, ModeClickListener listener) {
        this.modes = modes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_random_mode, parent, false);
        // missingId always holds the ID of the view being looked up, so the exception below names
        // the first required child that was not found.
        int missingId = R.id.image_random_mode_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_random_mode_icon);
        if (icon != null) {
            missingId = R.id.textRandomModeName;
            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.textRandomModeName);
            if (name != null) {
                ColorThemeItemBinding binding = new ColorThemeItemBinding((CardView) view, icon, name);
                return new ModeViewHolder(binding, listener);
            }
        }
        // Reached only when the icon or the name view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ModeViewHolder holder, int position) {
        final ItemRandomMode item = modes.get(position);
        // Stored so the click listener can tell which mode this recycled card now shows.
        holder.mode = item.mode;
        ((TextView) holder.binding.textView).setText(item.name);
        ((ImageView) holder.binding.contentView).setImageResource(item.iconRes);
        ((ImageView) holder.binding.contentView).setBackgroundTintList(ColorStateList.valueOf(item.backgroundColor));
        // Dark backgrounds get a white icon, light ones a dark icon
        if (ColorUtils.calculateLuminance(item.backgroundColor) < 0.5) {
            ((ImageView) holder.binding.contentView).setImageTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            ((ImageView) holder.binding.contentView).setImageTintList(ColorStateList.valueOf(Color.parseColor("#1A2100")));
        }
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }
}
