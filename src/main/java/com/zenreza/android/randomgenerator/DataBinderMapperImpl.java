/*
 * Resolves data-binding objects for the app's layouts. Given a layout resource id and its inflated
 * root view, it picks the matching binding class and constructs it. It also converts layout tag
 * strings to layout ids and variable ids to variable names. LAYOUT_TAG_IDS turns a layout id into
 * a dense case number from 1 to 37. The switch in getDataBinder then checks the root view's tag
 * against the "layout/<name>_0" string for that case, and InnerLayoutIdLookup holds the reverse
 * map from those same tag strings back to layout ids.
 */
package com.zenreza.android.randomgenerator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RandomDateBinding;
import app.databinding.HistoryInfoBinding;
import app.databinding.NumbersResultBinding;
import app.databinding.DayOfWeekBinding2;
import app.databinding.TicketBinding;
import app.databinding.ResultItemBinding2;
import app.databinding.JalriRexBinding2;
import app.databinding.ItemResultBinding;
import app.databinding.ItemHistoryBinding;
import app.databinding.HistoryItemBindingImpl;
import app.databinding.ResultItemBindingImpl;
import app.databinding.MonthFragmentBindingImpl;
import app.databinding.ColorItemBinding;
import app.databinding.DateItemBinding;
import app.databinding.RandomNameFragmentBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.EntryItemBinding;
import app.databinding.RandomNumberFragmentBindingImpl;
import app.databinding.DiceRollerBindingImpl;
import app.databinding.DateItemBindingImpl;
import app.databinding.RandomPasswordBinding2;
import app.databinding.ItemBinding;
import app.databinding.RandomRiverBinding;
import app.databinding.BarrierItemBinding;
import app.databinding.MultipleCoinFlipperBindingImpl;
import app.databinding.ColorBadgeBindingImpl;
import app.databinding.RandomImageBindingImpl;
import app.databinding.RandomCardFragmentBindingImpl;
import app.databinding.ExpandableListItemBindingImpl;
import app.databinding.SelectedListItemBindingImpl;
import app.databinding.RandomCityBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.ResultItemBindingImpl2;
import app.databinding.RandomColorBindingImpl;
import app.databinding.CoinResultBindingImpl;
import app.databinding.ItemHistoryRandomNameBinding;
import app.databinding.FragmentRandomContactBinding;


/**
 * Three tables must stay aligned by hand: the puts in the static block below, the cases in
 * getDataBinder, and the entries in InnerLayoutIdLookup. Each currently covers the same 37
 * layouts, and a layout missing from any of them is either not bound or not found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal ids used by the switch below.
  public static final SparseIntArray LAYOUT_TAG_IDS = new SparseIntArray(37);

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder treats 0 as "not one of these layouts".
    LAYOUT_TAG_IDS.put(R.layout.fragment_dice_roller, 1);
    LAYOUT_TAG_IDS.put(R.layout.fragment_multiple_coin_flipper, 2);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_card, 3);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_city, 4);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_color, 5);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_contact, 6);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_date, 7);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_day_of_week, 8);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_dialog_topic, 9);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_month, 10);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_name, 11);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_number, 12);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_password, 13);
    LAYOUT_TAG_IDS.put(R.layout.fragment_random_river, 14);
    LAYOUT_TAG_IDS.put(R.layout.item_card_history, 15);
    LAYOUT_TAG_IDS.put(R.layout.item_custom_list, 16);
    LAYOUT_TAG_IDS.put(R.layout.item_custom_roulette, 17);
    LAYOUT_TAG_IDS.put(R.layout.item_history_coin, 18);
    LAYOUT_TAG_IDS.put(R.layout.item_history_dice, 19);
    LAYOUT_TAG_IDS.put(R.layout.item_history_lucky_ticket, 20);
    LAYOUT_TAG_IDS.put(R.layout.item_history_magic_ball, 21);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_city, 22);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_color, 23);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_contact, 24);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_date, 25);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_day_of_week, 26);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_dialog_topic, 27);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_image, 28);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_list, 29);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_month, 30);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_name, 31);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_number, 32);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_password, 33);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_river, 34);
    LAYOUT_TAG_IDS.put(R.layout.item_history_random_time, 35);
    LAYOUT_TAG_IDS.put(R.layout.item_history_roulette, 36);
    // The initial capacity of 37 matches the 37 puts, so the array holds every entry without
    // growing.
    LAYOUT_TAG_IDS.put(R.layout.item_list_entry, 37);
  }

  /**
   * Returns one further mapper, from the data binding library's baseAdapters package, for the
   * framework to consult alongside this one. The list's initial capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout by checking the view's tag and constructing the
   * class tied to that layout's case. For example, layoutId R.layout.fragment_random_city maps to
   * 4, and a view tagged "layout/fragment_random_city_0" yields a new RandomCityBindingImpl. The
   * same layout with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because 0 is SparseIntArray's default for a missing key.
    int localizedLayoutId = LAYOUT_TAG_IDS.get(layoutId);
    // Layouts not registered in LAYOUT_TAG_IDS skip all tag checks and fall through to return
    // null, even if the view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence of which layout file and variant the view came
      // from, so it is read before choosing a binding class.
      final Object tag = view.getTag();
      // A registered layout whose view has no tag is treated as an error rather than a miss, so
      // the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag with "literal".equals(tag), which is false for non-String tags
      // rather than throwing. It then either returns a new binding for that view or throws with
      // the tag that was received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_dice_roller_0".equals(tag)) {
            return new DiceRollerBindingImpl(bindingComponent, view);
          }
          // Reached when the tag is present but does not equal the expected string, such as a "_1"
          // suffix or another layout's tag. The message includes the received tag to aid
          // diagnosis.
          throw new IllegalArgumentException("The tag for fragment_dice_roller is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_multiple_coin_flipper_0".equals(tag)) {
            return new MultipleCoinFlipperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_coin_flipper is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_random_card_0".equals(tag)) {
            return new RandomCardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_card is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_random_city_0".equals(tag)) {
            return new RandomCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_city is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_random_color_0".equals(tag)) {
            return new RandomColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_color is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_random_contact_0".equals(tag)) {
            // The constructed class is whatever this case names; it need not share the layout's
            // name, as FragmentRandomContactBinding does here while most other cases use different
            // naming.
            return new FragmentRandomContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_contact is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_random_date_0".equals(tag)) {
            return new RandomDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_date is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_random_day_of_week_0".equals(tag)) {
            return new DayOfWeekBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_day_of_week is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_random_dialog_topic_0".equals(tag)) {
            return new JalriRexBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_dialog_topic is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_random_month_0".equals(tag)) {
            return new MonthFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_month is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_random_name_0".equals(tag)) {
            return new RandomNameFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_name is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_random_number_0".equals(tag)) {
            return new RandomNumberFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_number is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_random_password_0".equals(tag)) {
            return new RandomPasswordBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_password is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_random_river_0".equals(tag)) {
            return new RandomRiverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_river is invalid. Received: " + tag);
        }
        // The binding class for a case is fixed in code, not derived from the layout name:
        // item_card_history yields ColorBadgeBindingImpl. Renaming a layout or a binding class
        // therefore means editing this case as well as both lookup tables.
        case  15: {
          if ("layout/item_card_history_0".equals(tag)) {
            return new ColorBadgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_history is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_custom_list_0".equals(tag)) {
            return new ExpandableListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_custom_roulette_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_roulette is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_history_coin_0".equals(tag)) {
            return new CoinResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_coin is invalid. Received: " + tag);
        }
        // History-item layouts from this case to case 36 all follow the same tag-then-construct
        // pattern. Only the expected tag string and the class differ between cases.
        case  19: {
          if ("layout/item_history_dice_0".equals(tag)) {
            return new HistoryInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_dice is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_history_lucky_ticket_0".equals(tag)) {
            return new TicketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_lucky_ticket is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_history_magic_ball_0".equals(tag)) {
            return new ItemResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_magic_ball is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_history_random_city_0".equals(tag)) {
            return new HistoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_city is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_history_random_color_0".equals(tag)) {
            return new ColorItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_color is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_history_random_contact_0".equals(tag)) {
            return new ProfileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_contact is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_history_random_date_0".equals(tag)) {
            return new DateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_date is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_history_random_day_of_week_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_day_of_week is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_history_random_dialog_topic_0".equals(tag)) {
            return new BarrierItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_dialog_topic is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_history_random_image_0".equals(tag)) {
            return new RandomImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_image is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_history_random_list_0".equals(tag)) {
            return new SelectedListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_history_random_month_0".equals(tag)) {
            return new ResultItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_month is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_history_random_name_0".equals(tag)) {
            return new ItemHistoryRandomNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_name is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_history_random_number_0".equals(tag)) {
            return new NumbersResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_number is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_history_random_password_0".equals(tag)) {
            return new ResultItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_password is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_history_random_river_0".equals(tag)) {
            return new ItemHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_river is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_history_random_time_0".equals(tag)) {
            return new ResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_random_time is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_history_roulette_0".equals(tag)) {
            return new DateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_roulette is invalid. Received: " + tag);
        }
        // Case 37 is the highest value put into LAYOUT_TAG_IDS. A new layout needs a put with 38,
        // a matching case 38 here and a tag entry in InnerLayoutIdLookup.
        case  37: {
          if ("layout/item_list_entry_0".equals(tag)) {
            return new EntryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_entry is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts this mapper does not register, signalling to the caller that another
    // mapper must handle them. It is also returned if a positive case number ever lacks a matching
    // case above.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views, where the first view carries the tag. For
   * registered layouts it requires that tag to be non-null, then returns null on every path, since
   * no case constructs a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-id table as the single-view overload, so only those 37 layouts reach
    // the tag check.
    int localizedLayoutId = LAYOUT_TAG_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a variable id to its name using InnerBrLookup; an id not in that table yields null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here first loads that nested class, so its table is built on
    // the first call rather than when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag such as "layout/item_list_entry_0"
   * into the R.layout.item_list_entry id. A null or unknown tag gives 0, which the caller sees as
   * "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so a null tag gives 0 directly rather than relying on
    // HashMap's handling of null keys.
    if (tag == null) {
      return 0;
    }
    // Exact string match only: a tag with another suffix, like "_1", or a different prefix is not
    // found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is mapped to 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the variable-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the two entries put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      // Id 0 is reserved for the "_all" name, kept apart from the named variable below.
      sKeys.put(0, "_all");
      // The only named variable registered; its id comes from BR.viewModel, so any other id passed
      // to convertBrIdToString returns null.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Keeps the tag-to-layout-id map in a nested class so it is built only on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 37 rounds up to a table
     * of 64 with a resize threshold of 48. The 37 entries below therefore fit without rehashing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(37);

    static {
      // Each key must be identical to the tag literal tested in the matching getDataBinder case,
      // and each value is the layout id registered in LAYOUT_TAG_IDS. Together these make
      // getLayoutId and getDataBinder agree on the same layout.
      sKeys.put("layout/fragment_dice_roller_0", R.layout.fragment_dice_roller);
      sKeys.put("layout/fragment_multiple_coin_flipper_0", R.layout.fragment_multiple_coin_flipper);
      sKeys.put("layout/fragment_random_card_0", R.layout.fragment_random_card);
      sKeys.put("layout/fragment_random_city_0", R.layout.fragment_random_city);
      sKeys.put("layout/fragment_random_color_0", R.layout.fragment_random_color);
      sKeys.put("layout/fragment_random_contact_0", R.layout.fragment_random_contact);
      sKeys.put("layout/fragment_random_date_0", R.layout.fragment_random_date);
      sKeys.put("layout/fragment_random_day_of_week_0", R.layout.fragment_random_day_of_week);
      sKeys.put("layout/fragment_random_dialog_topic_0", R.layout.fragment_random_dialog_topic);
      sKeys.put("layout/fragment_random_month_0", R.layout.fragment_random_month);
      sKeys.put("layout/fragment_random_name_0", R.layout.fragment_random_name);
      sKeys.put("layout/fragment_random_number_0", R.layout.fragment_random_number);
      sKeys.put("layout/fragment_random_password_0", R.layout.fragment_random_password);
      sKeys.put("layout/fragment_random_river_0", R.layout.fragment_random_river);
      sKeys.put("layout/item_card_history_0", R.layout.item_card_history);
      sKeys.put("layout/item_custom_list_0", R.layout.item_custom_list);
      sKeys.put("layout/item_custom_roulette_0", R.layout.item_custom_roulette);
      sKeys.put("layout/item_history_coin_0", R.layout.item_history_coin);
      sKeys.put("layout/item_history_dice_0", R.layout.item_history_dice);
      sKeys.put("layout/item_history_lucky_ticket_0", R.layout.item_history_lucky_ticket);
      sKeys.put("layout/item_history_magic_ball_0", R.layout.item_history_magic_ball);
      sKeys.put("layout/item_history_random_city_0", R.layout.item_history_random_city);
      sKeys.put("layout/item_history_random_color_0", R.layout.item_history_random_color);
      sKeys.put("layout/item_history_random_contact_0", R.layout.item_history_random_contact);
      sKeys.put("layout/item_history_random_date_0", R.layout.item_history_random_date);
      sKeys.put("layout/item_history_random_day_of_week_0", R.layout.item_history_random_day_of_week);
      sKeys.put("layout/item_history_random_dialog_topic_0", R.layout.item_history_random_dialog_topic);
      sKeys.put("layout/item_history_random_image_0", R.layout.item_history_random_image);
      sKeys.put("layout/item_history_random_list_0", R.layout.item_history_random_list);
      sKeys.put("layout/item_history_random_month_0", R.layout.item_history_random_month);
      sKeys.put("layout/item_history_random_name_0", R.layout.item_history_random_name);
      sKeys.put("layout/item_history_random_number_0", R.layout.item_history_random_number);
      sKeys.put("layout/item_history_random_password_0", R.layout.item_history_random_password);
      sKeys.put("layout/item_history_random_river_0", R.layout.item_history_random_river);
      sKeys.put("layout/item_history_random_time_0", R.layout.item_history_random_time);
      sKeys.put("layout/item_history_roulette_0", R.layout.item_history_roulette);
      // Last of the 37 entries; the order here does not matter to HashMap, but it mirrors the case
      // order for easier cross-checking.
      sKeys.put("layout/item_list_entry_0", R.layout.item_list_entry);
    }
  }
}
