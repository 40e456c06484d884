/*
 * Shows saved coin-flip sessions, each row summarising one list of faces: the flip count, head and
 * tail counts with percentages, and the first 50 faces as text. replaceItems diffs the old list
 * against the new one before storing and dispatching. onCreateViewHolder builds coin rows for view
 * type 1 and NativeAdItemBinding rows otherwise. onBindViewHolder derives every statistic from
 * item.coinList again on each bind, so nothing is cached between binds. Each holder keeps the
 * listener value from its creation, so set listener before rows are built.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;
import java.util.Collection;

import app.adapter.TaggedClickListener;
import app.contacts.Coin;
import app.databinding.CoinResultBinding;
import app.databinding.NativeAdItemBinding;
import app.diff.CoinDiffCallback;
import app.history4.CoinHistory;
import kotlin.jvm.internal.Intrinsics;

public final class CoinHistoryAdapter extends HistoryAdapter {

    public interface OnCoinItemClickListener {
        void onItemClick(View view, CoinHistory item, int position);
    }

    public static final class CoinViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final CoinResultBinding binding;
        public final OnCoinItemClickListener listener;

        public CoinViewHolder(CoinResultBinding binding, OnCoinItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    public OnCoinItemClickListener listener;

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The diff against the old items must come before setItems; the updates are dispatched
        // only after the new list is stored, with move detection on.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new CoinDiffCallback(items, newList, 0), true);
        setItems(newList);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CoinViewHolder viewHolder = (CoinViewHolder) holder;
        CoinHistory item = (CoinHistory) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        // total is the full list size; heads and tails are counted in separate passes below.
        int total = item.coinList.size();
        int headCount = 0;
        ArrayList<Coin.Face> coinList = item.coinList;
        // An empty list skips the loop. A count below zero can only come from wrapping past
        // Integer.MAX_VALUE, and throwCountOverflow then throws instead of letting a negative
        // count through.
        if (!(coinList instanceof Collection) || !coinList.isEmpty()) {
            for (Coin.Face face : coinList) {
                if (face == Coin.Face.HEAD) {
                    headCount++;

                    if (headCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();

                        throw null;
                    }
                }
            }
        }
        int tailCount = 0;
        // Tails are counted in a second pass over the same list, with the same overflow guard.
        ArrayList<Coin.Face> coinList2 = item.coinList;
        if (!(coinList2 instanceof Collection) || !coinList2.isEmpty()) {
            for (Coin.Face face2 : coinList2) {
                if (face2 == Coin.Face.TAIL) {
                    tailCount++;
                    if (tailCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // The labels are read through the row's context, so they follow the current locale's
        // resources.
        String headText = viewHolder.itemView.getContext().getString(R.string.coin_flipper_heads);
        Intrinsics.checkNotNullExpressionValue(headText, "itemView.context.getString(R.string.coin_flipper_heads)");
        String tailText = viewHolder.itemView.getContext().getString(R.string.coin_flipper_tails);
        Intrinsics.checkNotNullExpressionValue(tailText, "itemView.context.getString(R.string.coin_flipper_tails)");

        // only the first 50 flips are listed
        Iterable coinFaces = item.coinList;
        // Keeps indices 0 to 49. With 120 flips, firstFaces holds 50 faces while the flip count
        // still shows 120. The index check throws once the index would wrap negative.
        ArrayList firstFaces = new ArrayList();
        int index = 0;
        for (Object element : coinFaces) {
            int i = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();

                throw null;
            }
            Coin.Face face = (Coin.Face) element;
            boolean keep = (index < 50);
            if (keep) {
                firstFaces.add(element);
            }
            index = i;
        }
        // Each kept face becomes its heads or tails label; the list is presized to firstFaces'
        // size.
        ArrayList generatedCoins = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstFaces, 10));
        for (Object element : firstFaces) {
            generatedCoins.add(((Coin.Face) element) == Coin.Face.HEAD ? headText : tailText);
        }
        viewHolder.binding.textFlipCount.setText(viewHolder.itemView.getContext()
                .getString(R.string.coin_flipper_stat_flips, total));

        // The percentage is count / total * 100 in float, formatted to two places in the default
        // locale. For HEAD, TAIL, HEAD this gives 2 / 3 * 100 = 66.666…, shown as 66.67, and 33.33
        // for tails. An empty list divides 0 by 0f, giving NaN.
        String formattedHeadPercentage = String.format("%.2f", java.util.Arrays.copyOf(new Object[]{Float.valueOf(headCount / (float) total * 100)}, 1));
        viewHolder.binding.textHeadsStats.setText(viewHolder.itemView.getContext().getString(R.string.coin_flipper_stat_heads, headCount, formattedHeadPercentage));

        String formattedTailPercentage = String.format("%.2f", java.util.Arrays.copyOf(new Object[]{Float.valueOf(tailCount / (float) total * 100)}, 1));
        viewHolder.binding.textTailsStats.setText(viewHolder.itemView.getContext().getString(R.string.coin_flipper_stat_tails, tailCount, formattedTailPercentage));
        // A limit of -1 means no limit, so all of the up to 50 labels are joined with ", " and the
        // "..." suffix is never added.
        viewHolder.binding.textGeneratedCoins.setText(kotlin.collections.CollectionsKt.joinToString(generatedCoins, ", ", "", "", -1, "...", null));

        // The listeners are reset on each bind so a recycled row acts on the item it now shows.
        viewHolder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(item, viewHolder));
        viewHolder.binding.getRoot().setOnClickListener(new TaggedClickListener(viewHolder, item));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setRandomResult(item);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 1 inflates the coin layout unattached, leaving RecyclerView to add it.
        if (viewType == 1) {
            CoinResultBinding binding = (CoinResultBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_coin,
                    parent,
                    false,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
            return new CoinViewHolder(binding, listener);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }

}
