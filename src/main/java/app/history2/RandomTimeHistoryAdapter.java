/*
 * Shows time history entries in a list, mixed with native-ad rows, and offers a helper that tints
 * an icon for contrast against a colour. `replaceItems` diffs the old items against the new list,
 * swaps the list and then dispatches the changes. `onCreateViewHolder` inflates a time row for
 * view type 1 and an ad row otherwise. `onBindViewHolder` casts the holder and item to the time
 * types, attaches a context menu listener and sets the model on the binding.
 */
package app.history2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.databinding.NativeAdItemBinding;
import app.databinding.ResultItemBinding3;
import app.diff.MixedDiffCallback;
import androidx.core.graphics.ColorUtils;
import app.history4.TimeHistory;
import kotlin.jvm.internal.Intrinsics;

public final class RandomTimeHistoryAdapter extends HistoryAdapter {
    @Override
    public void replaceItems(ArrayList<Object> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        // The diff is taken before `setItems` replaces `this.items`, so it compares the old and
        // new lists; `true` enables move detection.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MixedDiffCallback(this.items, arrayList, 1), true);
        setItems(arrayList);
        // Runs after the swap so the notified positions refer to the new list.
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class RandomTimeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ResultItemBinding3 binding;

        public RandomTimeViewHolder(ResultItemBinding3 resultItemBinding3) {
            super(resultItemBinding3.getRoot());
            this.binding = resultItemBinding3;
        }

        // White tint on dark colors, black tint on light ones
        public static final void applyContrastTint(ImageView imageView, int i) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // `calculateLuminance` returns a value from 0 (black) to 1 (white). For example, pure
            // red 0xFFFF0000 gives about 0.21, which is below 0.5 and so gets a white tint.
            double luminance = ColorUtils.calculateLuminance(i);
            // Starts as opaque black (0xFF000000). A luminance of exactly 0.5 keeps black.
            int tint = -16777216;
            if (luminance < 0.5d) {
                // -1 is 0xFFFFFFFF, opaque white.
                tint = -1;
            }
            imageView.setImageTintList(ColorStateList.valueOf(tint));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RandomTimeViewHolder randomTimeViewHolder = (RandomTimeViewHolder) holder;
        TimeHistory timeHistory = (TimeHistory) this.items.get(i);
        Intrinsics.checkNotNullParameter(timeHistory, "item");
        // The listener is rebuilt per bind so a recycled row acts on the item it now shows.
        randomTimeViewHolder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(timeHistory, randomTimeViewHolder));
        randomTimeViewHolder.binding.setModel(timeHistory);
        // Applies the model immediately so the row is laid out with the new values before it is
        // drawn.
        randomTimeViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // The row is inflated unattached; RecyclerView attaches it itself.
            ResultItemBinding3 inflate = (ResultItemBinding3) DataBindingUtil.inflate(inflater, R.layout.item_history_random_time, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new RandomTimeViewHolder(inflate);
        }
        NativeAdItemBinding inflate2 = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new HistoryAdapter.DefaultViewHolder(inflate2);
    }
}
