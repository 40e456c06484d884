/*
 * One click listener class serves six row actions, picked by the constructor through kind. Three
 * open or close text in custom-list, list-history and roulette-history rows. One moves the single
 * selection in an icon adapter, and two pass result-row and roulette-item clicks to callbacks.
 * Each constructor stores its two arguments as target and argument, and onClick casts them back
 * for that kind. The three opening and closing cases share one pattern: turn the arrow, animate
 * the text view's height between 1 pixel and its measured height, then record the new state on the
 * item.
 */
package app.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.HeightAnimationListener;
import animation.HideOnEndListener;
import animation.MultiModeUpdateListener;

import app.history4.CustomList;
import app.history4.ListHistory;
import app.history4.RouletteHistory;

import kotlin.jvm.functions.Function1;

import app.history2.ListHistoryAdapter;
import app.history2.RouletteHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.dice.model.IconItem;

import app.roulette.RouletteItem;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 custom list, 1 icon, 2 result, 3 roulette item, 4 list history, 5 roulette history
     * (reached through default).
     */
    public final int kind;
    /**
     * Object-typed so one class covers all kinds; the two fields are set with kind as a matched
     * pair, which keeps the casts in onClick valid. Their roles vary: the item comes first for
     * cases 0, 4 and 5, and the adapter or holder comes first for 1 to 3.
     */
    public final Object target;
    public final Object argument;

    public MultiActionClickListener(RouletteItemAdapter.RouletteItemViewHolder rouletteItemViewHolder, RouletteItem rouletteItem) {
        this.target = rouletteItemViewHolder;
        this.argument = rouletteItem;
        this.kind = 3;
    }

    @Override
    public final void onClick(View view) {
        // Reused per case: the new open state for the expand cases, and whether the old selection
        // index is in range for the icon case.
        boolean flag = false;
        switch (this.kind) {
            case 0:
                CustomList customList = (CustomList) this.target;
                CustomListAdapter.CustomListViewHolder customListViewHolder = (CustomListAdapter.CustomListViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(customList, "$item");
                Intrinsics.checkNotNullParameter(customListViewHolder, "this$0");
                // Toggle: a closed list (flagged false) opens, and an open one closes.
                if (!customList.flagged) {
                    flag = true;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                View view2 = customListViewHolder.binding.textItemList;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.textItemList");
                // The arrow turns to 180 degrees when opening and back to 0 when closing, over 200
                // ms, alongside the height animation.
                view.animate().setDuration(200L).rotation(!flag ? 0.0f : 180.0f);
                if (flag) {
                    // Both specs equal MeasureSpec.UNSPECIFIED, so the view reports its natural
                    // height with no limit; that height is where the opening animation ends.
                    view2.measure(0, View.MeasureSpec.makeMeasureSpec(0, 0));
                    int measuredHeight = view2.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                    // The height drops to 1 before the view is shown, so it appears collapsed and
                    // then grows; e.g. a measured 120 px animates from 1 to 120.
                    layoutParams.height = 1;
                    view2.setLayoutParams(layoutParams);
                    view2.setVisibility(View.VISIBLE);
                    ValueAnimator animator1 = ValueAnimator.ofInt(1, measuredHeight);
                    animator1.addUpdateListener(new MultiModeUpdateListener(animator1, view2));
                    animator1.start();
                } else {
                    // Closing starts from the last measured height, which is the full height after
                    // an opening, and shrinks to 1; HideOnEndListener is added as the animator's
                    // lifecycle listener.
                    ValueAnimator animator2 = ValueAnimator.ofInt(view2.getMeasuredHeight(), 1);
                    animator2.addUpdateListener(new HeightAnimationListener(animator2, view2));
                    animator2.addListener(new HideOnEndListener(view2));
                    animator2.start();
                }
                // Written at tap time, before the animation finishes, so a second tap
                // mid-animation already sees the new state.
                customList.flagged = flag;
                return;
            case 1:
                IconAdapter iconAdapter = (IconAdapter) this.target;
                IconItem iconItem = (IconItem) this.argument;
                int iconViewType = IconAdapter.IconViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(iconAdapter, "this$0");
                Intrinsics.checkNotNullParameter(iconItem, "$item");
                // The callback is optional; a null onIconClick skips straight to the selection
                // update.
                Function1 colorSelectCallback = iconAdapter.onIconClick;
                if (colorSelectCallback != null) {
                    colorSelectCallback.invoke(iconItem);
                }
                // Moves the single selection. E.g. with 2 selected, a tap on icon 5 clears and
                // redraws icon 2, marks icon 5, sets selectedPosition to 5 and redraws row 5.
                // Tapping the selected icon clears it and marks it again. A selectedPosition above
                // -1 but past the list's end takes neither branch, so nothing changes.
                if (iconAdapter.selectedPosition > -1) {
                    int size = iconAdapter.icons.size();
                    int selected = iconAdapter.selectedPosition;
                    if (selected >= 0 && selected < size) {
                        flag = true;
                    }
                    if (flag) {
                        iconAdapter.icons.get(selected).isSelected = false;
                        // The old row must be redrawn before selectedPosition is overwritten,
                        // since this call reads the field.
                        iconAdapter.notifyItemChanged(iconAdapter.selectedPosition);
                        iconItem.isSelected = true;
                        // indexOf finds the index through equals, so the position comes from the
                        // current list rather than from the tapped row.
                        iconAdapter.selectedPosition = iconAdapter.icons.indexOf(iconItem);
                        iconAdapter.notifyItemChanged(iconAdapter.selectedPosition);
                        return;
                    }
                }
                // -1 means nothing is selected yet, so the tapped icon becomes the only selection.
                if (iconAdapter.selectedPosition == -1) {
                    iconAdapter.selectedPosition = iconAdapter.icons.indexOf(iconItem);
                    iconItem.isSelected = true;
                    iconAdapter.notifyItemChanged(iconAdapter.selectedPosition);
                    return;
                }
                return;
            case 2:
                ResultAdapter historyFragment2 = (ResultAdapter) this.target;
                String result = (String) this.argument;
                int resultViewType = ResultAdapter.ResultViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(historyFragment2, "this$0");
                Intrinsics.checkNotNullParameter(result, "$result");
                // Hands the row's result string to onItemClick; with no callback set, the tap does
                // nothing.
                Function1 colorSelectCallback2 = historyFragment2.onItemClick;
                if (colorSelectCallback2 != null) {
                    colorSelectCallback2.invoke(result);
                    return;
                }
                return;
            case 3:
                RouletteItemAdapter.RouletteItemViewHolder rouletteItemViewHolder = (RouletteItemAdapter.RouletteItemViewHolder) this.target;
                RouletteItem rouletteItem = (RouletteItem) this.argument;
                int itemViewType = RouletteItemAdapter.RouletteItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(rouletteItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(rouletteItem, "$item");
                // The position is read at click time, not bind time, so it tracks moves since the
                // last bind; it can be RecyclerView.NO_POSITION (-1), e.g. when the holder is no
                // longer bound to an item.
                rouletteItemViewHolder.listener.onItemClick(view, rouletteItemViewHolder.getBindingAdapterPosition(), rouletteItem);
                return;
            case 4:
                ListHistory listHistory = (ListHistory) this.target;
                ListHistoryAdapter.ListViewHolder listViewHolder = (ListHistoryAdapter.ListViewHolder) this.argument;
                int listTypeId = ListHistoryAdapter.ListViewHolder.typeId;
                Intrinsics.checkNotNullParameter(listHistory, "$item");
                Intrinsics.checkNotNullParameter(listViewHolder, "this$0");
                // Same toggle as case 0, using flagged on the list history item and textMiddle as
                // the text that opens and closes.
                if (!listHistory.flagged) {
                    flag = true;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                View view3 = listViewHolder.binding.textMiddle;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.textMiddle");
                view.animate().setDuration(200L).rotation(!flag ? 0.0f : 180.0f);
                if (flag) {
                    view3.measure(0, View.MeasureSpec.makeMeasureSpec(0, 0));
                    int measuredHeight2 = view3.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams2 = view3.getLayoutParams();
                    layoutParams2.height = 1;
                    view3.setLayoutParams(layoutParams2);
                    view3.setVisibility(View.VISIBLE);
                    ValueAnimator animator3 = ValueAnimator.ofInt(1, measuredHeight2);
                    animator3.addUpdateListener(new MultiModeUpdateListener(animator3, view3));
                    animator3.start();
                } else {
                    ValueAnimator animator4 = ValueAnimator.ofInt(view3.getMeasuredHeight(), 1);
                    animator4.addUpdateListener(new HeightAnimationListener(animator4, view3));
                    animator4.addListener(new HideOnEndListener(view3));
                    animator4.start();
                }
                listHistory.flagged = flag;
                return;
            default:
                RouletteHistory rouletteHistory = (RouletteHistory) this.target;
                RouletteHistoryAdapter.RouletteViewHolder rouletteViewHolder = (RouletteHistoryAdapter.RouletteViewHolder) this.argument;
                int rouletteViewType = RouletteHistoryAdapter.RouletteViewHolder.viewType;
                Intrinsics.checkNotNullParameter(rouletteHistory, "$item");
                Intrinsics.checkNotNullParameter(rouletteViewHolder, "this$0");
                // Same toggle again, but favorite on the roulette history item holds the open
                // state and textItemList is animated.
                if (!rouletteHistory.favorite) {
                    flag = true;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                View view4 = rouletteViewHolder.binding.textItemList;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.textItemList");
                view.animate().setDuration(200L).rotation(!flag ? 0.0f : 180.0f);
                if (flag) {
                    view4.measure(0, View.MeasureSpec.makeMeasureSpec(0, 0));
                    int measuredHeight3 = view4.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams3 = view4.getLayoutParams();
                    layoutParams3.height = 1;
                    view4.setLayoutParams(layoutParams3);
                    view4.setVisibility(View.VISIBLE);
                    ValueAnimator animator5 = ValueAnimator.ofInt(1, measuredHeight3);
                    animator5.addUpdateListener(new MultiModeUpdateListener(animator5, view4));
                    animator5.start();
                } else {
                    ValueAnimator animator6 = ValueAnimator.ofInt(view4.getMeasuredHeight(), 1);
                    animator6.addUpdateListener(new HeightAnimationListener(animator6, view4));
                    animator6.addListener(new HideOnEndListener(view4));
                    animator6.start();
                }
                // favorite is set to the new open state, so true here means the text is shown.
                rouletteHistory.favorite = flag;
                return;
        }
    }

    public MultiActionClickListener(CustomList customList, CustomListAdapter.CustomListViewHolder customListViewHolder) {
        this.target = customList;
        this.argument = customListViewHolder;
        this.kind = 0;
    }

    public MultiActionClickListener(RouletteHistory rouletteHistory, RouletteHistoryAdapter.RouletteViewHolder rouletteViewHolder) {
        this.target = rouletteHistory;
        this.argument = rouletteViewHolder;
        this.kind = 5;
    }

    public MultiActionClickListener(ListHistory listHistory, ListHistoryAdapter.ListViewHolder listViewHolder) {
        this.target = listHistory;
        this.argument = listViewHolder;
        this.kind = 4;
    }

    public MultiActionClickListener(IconAdapter iconAdapter, IconItem iconItem) {
        this.target = iconAdapter;
        this.argument = iconItem;
        this.kind = 1;
    }

    public MultiActionClickListener(ResultAdapter historyFragment2, String result) {
        this.target = historyFragment2;
        this.argument = result;
        this.kind = 2;
    }
}
