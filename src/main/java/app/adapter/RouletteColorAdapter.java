/*
 * A RecyclerView adapter for choosing a roulette color theme from the supplied list. Each row
 * shows either a swatch of the theme's colors or, for the random theme, a text label. The selected
 * row gets a border tinted with the theme's accent color. Row clicks are handed to a
 * RouterClickListener built with this adapter and the row's item.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.RouletteColorTheme;

import java.util.ArrayList;

import binding.ColorThemeItemBinding;
import app.dice.model.ItemRouletteColorTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouletteColorAdapter extends RecyclerView.Adapter {

    public int selectedIndex;

    public Function1<? super ItemRouletteColorTheme, Unit> colorSelectListener;

    /**
     * The list is not copied, and the selection state is read from each item's isSelected flag.
     * Changing the selection therefore means updating the items and notifying the adapter.
     */
    public final ArrayList<ItemRouletteColorTheme> colorThemes;

    public RouletteColorAdapter(final ArrayList<ItemRouletteColorTheme> themes) {
        this.colorThemes = themes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roulette_color_theme, parent, false);
        // i holds the id currently being looked up, so the exception names the first required view
        // that is missing. For example, if the swatch is found but textRandom is not, i is already
        // R.id.textRandom when the throw runs.
        int i = R.id.rouletteColorTheme;
        RouletteColorTheme rouletteColorTheme = (RouletteColorTheme) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rouletteColorTheme);
        if (rouletteColorTheme != null) {
            i = R.id.textRandom;
            TextView viewById2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textRandom);
            if (viewById2 != null) {
                ColorThemeItemBinding binding = new ColorThemeItemBinding((ConstraintLayout) view, rouletteColorTheme, viewById2);
                return new ColorViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        final ItemRouletteColorTheme item = this.colorThemes.get(position);

        ViewGroup rouletteColorTheme = (ViewGroup) viewHolder.binding.getRoot();
        // A fresh listener is created on every bind and carries the item itself, not its position.
        rouletteColorTheme.setOnClickListener(new RouterClickListener(this, item));
        // Colors are set even for the random theme. Its swatch is only made INVISIBLE, so it keeps
        // its space while the label shows, whereas a normal theme hides the label with GONE.
        viewHolder.binding.rouletteColorTheme.setColors(item.colorList);
        if (item.randomTheme) {
            viewHolder.binding.rouletteColorTheme.setVisibility(View.INVISIBLE);
            viewHolder.binding.textRandom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.rouletteColorTheme.setVisibility(View.VISIBLE);
            viewHolder.binding.textRandom.setVisibility(View.GONE);
        }
        if (item.isSelected) {
            Resources.Theme theme = viewHolder.itemView.getContext().getTheme();
            TypedValue value = new TypedValue();
            // With resolveRefs true, value.data holds the final color int of colorAccent in the
            // current theme. That value is used as the tint for the border drawable.
            theme.resolveAttribute(R.attr.colorAccent, value, true);
            final int accentColor = value.data;
            viewHolder.binding.getRoot().setBackgroundTintList(ColorStateList.valueOf(accentColor));
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.background_border_square);
        } else {
            // Both the tint and the background are cleared, because a recycled holder may still
            // carry the selected styling from an earlier item.
            viewHolder.binding.getRoot().setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            viewHolder.binding.getRoot().setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return colorThemes.size();
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {

        public final ColorThemeItemBinding binding;

        public ColorViewHolder(final ColorThemeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
