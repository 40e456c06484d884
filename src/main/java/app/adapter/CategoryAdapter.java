/*
 * Shows each category as a row with its name and a sideways list of its modes. Each row gets its
 * own RandomModeAdapter, built from that category's mode list. The single click listener given to
 * this adapter passes through every view holder into each nested adapter, so all mode taps reach
 * one handler. categoryList is kept by reference, so whoever changes it must notify this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import bindings.ColorThemeItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.dice.model.ItemCategory;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<ItemCategory> categoryList;
    public final RandomModeAdapter.ModeClickListener listener;

    /**
     * Holds the row binding and the listener, so binding can hand the listener to the nested
     * adapter without reaching back to this adapter.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ColorThemeItemBinding binding;
        public final RandomModeAdapter.ModeClickListener listener;

        public CategoryViewHolder(ColorThemeItemBinding colorThemeItemBinding, RandomModeAdapter.ModeClickListener modeClickListener) {
            super(colorThemeItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(modeClickListener, "listener");
            this.binding = colorThemeItemBinding;
            this.listener = modeClickListener;
        }
    }

    public CategoryAdapter(ArrayList<ItemCategory> arrayList, RandomModeAdapter.ModeClickListener modeClickListener) {
        this.categoryList = arrayList;
        this.listener = modeClickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_random_category, viewGroup, false);
        // missingId names the child being looked up, so the exception below reports the first
        // required view that is absent: recyclerViewModes, or text_category_name once that list
        // was found.
        int missingId = R.id.recyclerViewModes;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewModes);
        if (recyclerView != null) {
            missingId = R.id.text_category_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_category_name);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so item_random_category must have one at
                // its top.
                ColorThemeItemBinding colorThemeItemBinding = new ColorThemeItemBinding((ConstraintLayout) inflate, recyclerView, textView);
                return new CategoryViewHolder(colorThemeItemBinding, this.listener);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.categoryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder2 = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder2, "holder");
        ItemCategory itemCategory = this.categoryList.get(position);
        Intrinsics.checkNotNullExpressionValue(itemCategory, "categoryList[position]");
        ItemCategory itemCategory2 = itemCategory;
        Intrinsics.checkNotNullParameter(itemCategory2, "item");
        categoryViewHolder2.binding.textCategoryName.setText(itemCategory2.name);
        // Orientation 0 is horizontal, and false keeps normal order. A new layout manager and
        // adapter are made on every bind, recycled rows included, so the nested list starts over
        // for the category now shown.
        categoryViewHolder2.binding.recyclerViewModes.setLayoutManager(new LinearLayoutManager(categoryViewHolder2.binding.getRoot().getContext(), 0, false));
        RandomModeAdapter randomModeAdapter = new RandomModeAdapter(itemCategory2.modeList, categoryViewHolder2.listener);
        categoryViewHolder2.binding.recyclerViewModes.setAdapter(randomModeAdapter);
    }
}
