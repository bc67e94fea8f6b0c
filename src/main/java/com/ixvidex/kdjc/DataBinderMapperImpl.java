/*
 * Maps Android data binding layout resources to their binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks that the root view's tag names the same layout before building the binding, while
 * InnerLayoutIdLookup goes the other way, from tag string to resource id. collectDependencies adds
 * the base adapters mapper so layouts this class does not own can be resolved elsewhere, and
 * convertBrIdToString names binding variable ids. The constants, both lookup tables, the switch
 * cases and the tag strings must stay in step whenever a layout is added or renamed.
 */
package com.ixvidex.kdjc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvidex.kdjc.databinding.ActivityHistoryLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.ActivityTaskLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.FragmentMyLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.FragmentTaskBindingImpl;
import com.ixvidex.kdjc.databinding.FragmentTheaterBindingImpl;
import com.ixvidex.kdjc.databinding.ItemChannelLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.ItemFindViewBindingImpl;
import com.ixvidex.kdjc.databinding.ItemFuliLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.ItemHistoryBindingImpl;
import com.ixvidex.kdjc.databinding.ItemHotTextBindingImpl;
import com.ixvidex.kdjc.databinding.ItemSearchResultBindingImpl;
import com.ixvidex.kdjc.databinding.ItemSignInLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.ItemTheaterLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.ItemTheaterTopHistoryLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.LuckyViewBindingImpl;
import com.ixvidex.kdjc.databinding.PopCainixihuanLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.PopItem7dayBindingImpl;
import com.ixvidex.kdjc.databinding.PopLuckyLayout2BindingImpl;
import com.ixvidex.kdjc.databinding.PopLuckyLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.PopReboLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.PopReboNewerLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.PopSignIn7dayLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.PopSignInGoGetLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.RewardCashToast2BindingImpl;
import com.ixvidex.kdjc.databinding.RewardCashToastBindingImpl;
import com.ixvidex.kdjc.databinding.SignTimeLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.TheaterTopHistoryLayoutBindingImpl;
import com.ixvidex.kdjc.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 without gaps. 0 is kept out because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYHISTORYLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYTASKLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTTASK = 4;

  private static final int LAYOUT_FRAGMENTTHEATER = 5;

  private static final int LAYOUT_ITEMCHANNELLAYOUT = 6;

  private static final int LAYOUT_ITEMFINDVIEW = 7;

  private static final int LAYOUT_ITEMFULILAYOUT = 8;

  private static final int LAYOUT_ITEMHISTORY = 9;

  private static final int LAYOUT_ITEMHOTTEXT = 10;

  private static final int LAYOUT_ITEMSEARCHRESULT = 11;

  private static final int LAYOUT_ITEMSIGNINLAYOUT = 12;

  private static final int LAYOUT_ITEMTHEATERLAYOUT = 13;

  private static final int LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT = 14;

  private static final int LAYOUT_LUCKYVIEW = 15;

  private static final int LAYOUT_POPCAINIXIHUANLAYOUT = 16;

  private static final int LAYOUT_POPITEM7DAY = 17;

  private static final int LAYOUT_POPLUCKYLAYOUT = 18;

  private static final int LAYOUT_POPLUCKYLAYOUT2 = 19;

  private static final int LAYOUT_POPREBOLAYOUT = 20;

  private static final int LAYOUT_POPREBONEWERLAYOUT = 21;

  private static final int LAYOUT_POPSIGNIN7DAYLAYOUT = 22;

  private static final int LAYOUT_POPSIGNINGOGETLAYOUT = 23;

  private static final int LAYOUT_REWARDCASHTOAST = 24;

  private static final int LAYOUT_REWARDCASHTOAST2 = 25;

  private static final int LAYOUT_SIGNTIMELAYOUT = 26;

  private static final int LAYOUT_THEATERTOPHISTORYLAYOUT = 27;

  /**
   * The highest number, equal to the count of layouts and to the capacities given to both lookup
   * tables.
   */
  private static final int LAYOUT_TOASTLAYOUT = 28;

  /**
   * Resource layout id to local number, sized for 28 entries. It is filled once in the static
   * block below and afterwards only read, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each resource id must map to the constant whose switch case builds that layout's binding,
    // since getDataBinder trusts this pairing before it checks the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.activity_history_layout, LAYOUT_ACTIVITYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.activity_task_layout, LAYOUT_ACTIVITYTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_channel_layout, LAYOUT_ITEMCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_find_view, LAYOUT_ITEMFINDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_fuli_layout, LAYOUT_ITEMFULILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_hot_text, LAYOUT_ITEMHOTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_sign_in_layout, LAYOUT_ITEMSIGNINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_theater_layout, LAYOUT_ITEMTHEATERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.item_theater_top_history_layout, LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.lucky_view, LAYOUT_LUCKYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_cainixihuan_layout, LAYOUT_POPCAINIXIHUANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_item_7day, LAYOUT_POPITEM7DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_lucky_layout, LAYOUT_POPLUCKYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_lucky_layout2, LAYOUT_POPLUCKYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_rebo_layout, LAYOUT_POPREBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_rebo_newer_layout, LAYOUT_POPREBONEWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_sign_in_7day_layout, LAYOUT_POPSIGNIN7DAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.pop_sign_in_go_get_layout, LAYOUT_POPSIGNINGOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.reward_cash_toast, LAYOUT_REWARDCASHTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.reward_cash_toast2, LAYOUT_REWARDCASHTOAST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.sign_time_layout, LAYOUT_SIGNTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.theater_top_history_layout, LAYOUT_THEATERTOPHISTORYLAYOUT);
    // All 28 constants are entered, so every local number the switch can receive comes from here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvidex.kdjc.R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked path: passing R.layout.item_history gives 9, the view's tag must then equal
    // "layout/item_history_0", and the result is an ItemHistoryBindingImpl. An unlisted layout id
    // gives 0 and falls to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class owns, so foreign views without a tag do not
      // throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on an owned layout is treated as an error rather than a miss, stopping the
        // binding with an unchecked exception.
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 28 has a case, and each case either returns a binding or throws, so
      // the switch never falls through for a value the lookup can produce.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORYLAYOUT: {
          // The tag is compared with equals on the whole string, so a tag for another layout, or
          // with another suffix, is rejected.
          if ("layout/activity_history_layout_0".equals(tag)) {
            return new ActivityHistoryLayoutBindingImpl(component, view);
          }
          // A tag that is present but different means the view does not carry this layout's tag;
          // the exception reports the received value.
          throw new IllegalArgumentException("The tag for activity_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLAYOUT: {
          if ("layout/activity_task_layout_0".equals(tag)) {
            return new ActivityTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLAYOUT: {
          if ("layout/fragment_my_layout_0".equals(tag)) {
            // Fragment layouts pass through the same checks as activity layouts; nothing here
            // depends on what kind of screen inflated the view.
            return new FragmentMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATER: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLAYOUT: {
          if ("layout/item_channel_layout_0".equals(tag)) {
            return new ItemChannelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDVIEW: {
          if ("layout/item_find_view_0".equals(tag)) {
            return new ItemFindViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULILAYOUT: {
          if ("layout/item_fuli_layout_0".equals(tag)) {
            return new ItemFuliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuli_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTTEXT: {
          if ("layout/item_hot_text_0".equals(tag)) {
            return new ItemHotTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINLAYOUT: {
          if ("layout/item_sign_in_layout_0".equals(tag)) {
            // Like the other item layouts, this one is accepted only with its own tag; an untagged
            // view never reaches this point because the null check above throws first.
            return new ItemSignInLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERLAYOUT: {
          if ("layout/item_theater_layout_0".equals(tag)) {
            return new ItemTheaterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_layout is invalid. Received: " + tag);
        }
        // This case and the theater_top_history_layout case below are separate layouts with
        // separate tags; exact matching keeps one from being built as the other.
        case  LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT: {
          if ("layout/item_theater_top_history_layout_0".equals(tag)) {
            return new ItemTheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_top_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYVIEW: {
          if ("layout/lucky_view_0".equals(tag)) {
            return new LuckyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_view is invalid. Received: " + tag);
        }
        // Each remaining case follows the same pattern: the binding constructor receives the
        // component and the root view unchanged.
        case  LAYOUT_POPCAINIXIHUANLAYOUT: {
          if ("layout/pop_cainixihuan_layout_0".equals(tag)) {
            return new PopCainixihuanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cainixihuan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEM7DAY: {
          if ("layout/pop_item_7day_0".equals(tag)) {
            return new PopItem7dayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_7day is invalid. Received: " + tag);
        }
        // pop_lucky_layout and pop_lucky_layout2 have distinct tags, and because the test is exact
        // equality, the first tag cannot match the second layout as a prefix would.
        case  LAYOUT_POPLUCKYLAYOUT: {
          if ("layout/pop_lucky_layout_0".equals(tag)) {
            return new PopLuckyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_lucky_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLUCKYLAYOUT2: {
          if ("layout/pop_lucky_layout2_0".equals(tag)) {
            return new PopLuckyLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_lucky_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREBOLAYOUT: {
          if ("layout/pop_rebo_layout_0".equals(tag)) {
            return new PopReboLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_rebo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREBONEWERLAYOUT: {
          if ("layout/pop_rebo_newer_layout_0".equals(tag)) {
            return new PopReboNewerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_rebo_newer_layout is invalid. Received: " + tag);
        }
        // pop_sign_in_7day_layout and pop_item_7day are separate entries with separate constants,
        // 22 and 17.
        case  LAYOUT_POPSIGNIN7DAYLAYOUT: {
          if ("layout/pop_sign_in_7day_layout_0".equals(tag)) {
            return new PopSignIn7dayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_in_7day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSIGNINGOGETLAYOUT: {
          if ("layout/pop_sign_in_go_get_layout_0".equals(tag)) {
            return new PopSignInGoGetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_in_go_get_layout is invalid. Received: " + tag);
        }
        // The same rule holds for reward_cash_toast and reward_cash_toast2: each accepts only its
        // own tag.
        case  LAYOUT_REWARDCASHTOAST: {
          if ("layout/reward_cash_toast_0".equals(tag)) {
            return new RewardCashToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_cash_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDCASHTOAST2: {
          if ("layout/reward_cash_toast2_0".equals(tag)) {
            return new RewardCashToast2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_cash_toast2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNTIMELAYOUT: {
          if ("layout/sign_time_layout_0".equals(tag)) {
            return new SignTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERTOPHISTORYLAYOUT: {
          if ("layout/theater_top_history_layout_0".equals(tag)) {
            return new TheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_top_history_layout is invalid. Received: " + tag);
        }
        // The last case. A new layout needs its own case here, with the tag string copied exactly
        // from InnerLayoutIdLookup.
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, meaning this mapper has no binding for
    // it; the caller then gets null, not an exception.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the answer for any unknown tag,
    // so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Example: "layout/toast_layout_0" gives
    // R.layout.toast_layout, while "layout/toast_layout_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never meets
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for owned layouts. A missing tag throws,
    // while a present tag falls through to the null return for every layout listed here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id other than 0, 1 and 2, so this method may return
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Filled once when the nested class loads, which happens on the first convertBrIdToString call
   * rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "pop");
    }
  }

  /**
   * Loaded on the first getLayoutId call, like InnerBrLookup. Its keys must be the same strings
   * the switch in getDataBinder compares against, or a view found by tag here would then be
   * rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each entry pairs a tag with the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the
      // matching local number, so getLayoutId followed by getDataBinder round-trips for every
      // listed layout.
      sKeys.put("layout/activity_history_layout_0", com.ixvidex.kdjc.R.layout.activity_history_layout);
      sKeys.put("layout/activity_task_layout_0", com.ixvidex.kdjc.R.layout.activity_task_layout);
      sKeys.put("layout/fragment_my_layout_0", com.ixvidex.kdjc.R.layout.fragment_my_layout);
      sKeys.put("layout/fragment_task_0", com.ixvidex.kdjc.R.layout.fragment_task);
      sKeys.put("layout/fragment_theater_0", com.ixvidex.kdjc.R.layout.fragment_theater);
      sKeys.put("layout/item_channel_layout_0", com.ixvidex.kdjc.R.layout.item_channel_layout);
      sKeys.put("layout/item_find_view_0", com.ixvidex.kdjc.R.layout.item_find_view);
      sKeys.put("layout/item_fuli_layout_0", com.ixvidex.kdjc.R.layout.item_fuli_layout);
      sKeys.put("layout/item_history_0", com.ixvidex.kdjc.R.layout.item_history);
      sKeys.put("layout/item_hot_text_0", com.ixvidex.kdjc.R.layout.item_hot_text);
      sKeys.put("layout/item_search_result_0", com.ixvidex.kdjc.R.layout.item_search_result);
      sKeys.put("layout/item_sign_in_layout_0", com.ixvidex.kdjc.R.layout.item_sign_in_layout);
      sKeys.put("layout/item_theater_layout_0", com.ixvidex.kdjc.R.layout.item_theater_layout);
      sKeys.put("layout/item_theater_top_history_layout_0", com.ixvidex.kdjc.R.layout.item_theater_top_history_layout);
      sKeys.put("layout/lucky_view_0", com.ixvidex.kdjc.R.layout.lucky_view);
      sKeys.put("layout/pop_cainixihuan_layout_0", com.ixvidex.kdjc.R.layout.pop_cainixihuan_layout);
      sKeys.put("layout/pop_item_7day_0", com.ixvidex.kdjc.R.layout.pop_item_7day);
      sKeys.put("layout/pop_lucky_layout_0", com.ixvidex.kdjc.R.layout.pop_lucky_layout);
      sKeys.put("layout/pop_lucky_layout2_0", com.ixvidex.kdjc.R.layout.pop_lucky_layout2);
      sKeys.put("layout/pop_rebo_layout_0", com.ixvidex.kdjc.R.layout.pop_rebo_layout);
      sKeys.put("layout/pop_rebo_newer_layout_0", com.ixvidex.kdjc.R.layout.pop_rebo_newer_layout);
      sKeys.put("layout/pop_sign_in_7day_layout_0", com.ixvidex.kdjc.R.layout.pop_sign_in_7day_layout);
      sKeys.put("layout/pop_sign_in_go_get_layout_0", com.ixvidex.kdjc.R.layout.pop_sign_in_go_get_layout);
      sKeys.put("layout/reward_cash_toast_0", com.ixvidex.kdjc.R.layout.reward_cash_toast);
      sKeys.put("layout/reward_cash_toast2_0", com.ixvidex.kdjc.R.layout.reward_cash_toast2);
      sKeys.put("layout/sign_time_layout_0", com.ixvidex.kdjc.R.layout.sign_time_layout);
      sKeys.put("layout/theater_top_history_layout_0", com.ixvidex.kdjc.R.layout.theater_top_history_layout);
      // The last of 28 entries, matching the count of switch cases.
      sKeys.put("layout/toast_layout_0", com.ixvidex.kdjc.R.layout.toast_layout);
    }
  }
}
