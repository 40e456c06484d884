package app.diff;

import app.roulette.RouletteItem;

import app.history4.CustomList;
import app.theme.ThemeCatalog;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for three item kinds chosen by kind. Both lists must hold only that kind's type,
 * because the casts below are unchecked.
 */
public final class ItemDiffCallback extends BaseDiffCallback {

    // 0 compares custom lists, 2 roulette items, any other value compares themes
    public final int kind;

    public ItemDiffCallback(ArrayList oldList, ArrayList newList, int kind) {
        super(oldList, newList);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Only kind 0 selects custom lists. Any other value, including a negative one, takes the
        // theme branch.
        switch (this.kind) {
            case 0:
                // There is no instanceof guard here, so an item that is not a CustomList throws
                // ClassCastException.
                CustomList customList = (CustomList) oldItem;
                CustomList customList2 = (CustomList) newItem;
                Intrinsics.checkNotNullParameter(customList, "oldItem");
                Intrinsics.checkNotNullParameter(customList2, "newItem");
                // Items match on rowId alone, so an edited list that keeps its rowId is the same
                // item.
                if (customList.rowId != customList2.rowId) {
                    return false;
                }
                break;
            case 2:
                // Roulette items (RouletteFragment): each new or edited item gets a new index.
                return ((RouletteItem) oldItem).index == ((RouletteItem) newItem).index;
            default:
                // In this method themes match on styleId alone.
                ThemeCatalog.Theme theme = (ThemeCatalog.Theme) oldItem;
                ThemeCatalog.Theme theme2 = (ThemeCatalog.Theme) newItem;
                Intrinsics.checkNotNullParameter(theme, "oldItem");
                Intrinsics.checkNotNullParameter(theme2, "newItem");
                if (theme.styleId != theme2.styleId) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                CustomList customList = (CustomList) oldItem;
                CustomList customList2 = (CustomList) newItem;
                Intrinsics.checkNotNullParameter(customList, "oldItem");
                Intrinsics.checkNotNullParameter(customList2, "newItem");
                // Every listed field must be equal, so a change to any one of them, such as
                // flagged, returns false.
                if (customList.rowId != customList2.rowId || !Intrinsics.areEqual(customList.generationTime, customList2.generationTime) || customList.backgroundColor != customList2.backgroundColor || !Intrinsics.areEqual(customList.itemList, customList2.itemList) || !Intrinsics.areEqual(customList.listTitle, customList2.listTitle) || customList.createdByUser != customList2.createdByUser || customList.flagged != customList2.flagged) {
                    return false;
                }
                break;
            case 2:
                return ((RouletteItem) oldItem).index == ((RouletteItem) newItem).index;
            default:
                ThemeCatalog.Theme theme = (ThemeCatalog.Theme) oldItem;
                ThemeCatalog.Theme theme2 = (ThemeCatalog.Theme) newItem;
                Intrinsics.checkNotNullParameter(theme, "oldItem");
                Intrinsics.checkNotNullParameter(theme2, "newItem");
                // Status and price are part of the match, so a theme whose status changes has new
                // contents.
                if (theme.styleId != theme2.styleId || !Intrinsics.areEqual(theme.prefKey, theme2.prefKey) || !Intrinsics.areEqual(theme.themeName, theme2.themeName) || theme.status != theme2.status || theme.price != theme2.price) {
                    return false;
                }
                break;
        }
        return true;
    }
}
