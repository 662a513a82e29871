/*
 * Maps layout tag strings to layout ids, layout ids plus an inflated View to ViewDataBinding
 * objects, and numeric binding ids to property names. A caller can turn a tag such as
 * "layout/fragment_me_0" into an id with getLayoutId, then pass that id and the view to
 * getDataBinder, which calls the matching binding class's static bind method. convertBrIdToString
 * reads the InnerBrLookup name table. The single-view getDataBinder, getLayoutId and
 * convertBrIdToString each check their own fixed table first and delegate to mTestOverride only on
 * a miss. That override is an optional instance the static initializer loads by reflection;
 * without it a miss yields null or 0.
 */
package android.databinding;

/**
 * Package-private, so only code in android.databinding can call it; instances carry no fields of
 * their own, and the state the methods read is static (mTestOverride and InnerBrLookup.sKeys).
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a single root view by switching on layoutId and handing the same view
   * and component to the chosen class's bind. Java requires every case label to be a distinct
   * compile-time constant, so each R.layout field used here must be a constant and no two may
   * share a value, or the class fails to compile.
   */
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Every matched case returns at once, so nothing falls through between cases; an id with no
    // case leaves the switch and reaches the override check below.
    switch(layoutId) {
                // This case is the only one whose id and binding class come from the fetchlib
                // module; all the others come from the lanlevan module.
                case com.lanlevan.fetchlib.R.layout.blue_bar_competitor:
                    return com.lanlevan.fetchlib.databinding.BlueBarCompetitorBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.activity_challenge:
                    return com.lanlevan.lanlevan.databinding.ActivityChallengeBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.activity_unseen_receipts:
                    return com.lanlevan.lanlevan.databinding.ActivityUnseenReceiptsBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_brands_search_select:
                    return com.lanlevan.lanlevan.databinding.FragmentBrandsSearchSelectBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_me:
                    return com.lanlevan.lanlevan.databinding.FragmentMeBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_failure:
                    return com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptFailureBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success:
                    return com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_header:
                    return com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessHeaderBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_no_points:
                    return com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_receipt_denied:
                    return com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_receipt_detail:
                    return com.lanlevan.lanlevan.databinding.FragmentReceiptDetailBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_receipt_edit_item:
                    return com.lanlevan.lanlevan.databinding.FragmentReceiptEditItemBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_recipe_detail:
                    return com.lanlevan.lanlevan.databinding.FragmentRecipeDetailBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_redeemed_details:
                    return com.lanlevan.lanlevan.databinding.FragmentRedeemedDetailsBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.fragment_reward_details:
                    return com.lanlevan.lanlevan.databinding.FragmentRewardDetailsBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.grid_cell_reward_sort_tile:
                    return com.lanlevan.lanlevan.databinding.GridCellRewardSortTileBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_footer_receipt_item:
                    return com.lanlevan.lanlevan.databinding.ListFooterReceiptItemBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_header_receipts:
                    return com.lanlevan.lanlevan.databinding.ListHeaderReceiptsBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_header_reward:
                    return com.lanlevan.lanlevan.databinding.ListHeaderRewardBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_brands_search_select_tile:
                    return com.lanlevan.lanlevan.databinding.ListItemBrandsSearchSelectTileBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_challenge:
                    return com.lanlevan.lanlevan.databinding.ListItemChallengeBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_challenge_category_header:
                    return com.lanlevan.lanlevan.databinding.ListItemChallengeCategoryHeaderBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_complimentary_list:
                    return com.lanlevan.lanlevan.databinding.ListItemComplimentaryListBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipt_challenge:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptChallengeBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipt_edit:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptEditBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipt_item:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptItemBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipt_item_bonus:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptItemBonusBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipt_item_booster:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptItemBoosterBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipt_item_competitive:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptItemCompetitiveBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipt_summary_footer:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptSummaryFooterBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_receipts:
                    return com.lanlevan.lanlevan.databinding.ListItemReceiptsBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_recipe_category:
                    return com.lanlevan.lanlevan.databinding.ListItemRecipeCategoryBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_recipe_favorite:
                    return com.lanlevan.lanlevan.databinding.ListItemRecipeFavoriteBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_recipes_by_category:
                    return com.lanlevan.lanlevan.databinding.ListItemRecipesByCategoryBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_redeemed_reward:
                    return com.lanlevan.lanlevan.databinding.ListItemRedeemedRewardBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_replacement_list:
                    return com.lanlevan.lanlevan.databinding.ListItemReplacementListBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_reward:
                    return com.lanlevan.lanlevan.databinding.ListItemRewardBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_shopping_list:
                    return com.lanlevan.lanlevan.databinding.ListItemShoppingListBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_item_shopping_list_header:
                    return com.lanlevan.lanlevan.databinding.ListItemShoppingListHeaderBinding.bind(view, bindingComponent);
                case com.lanlevan.lanlevan.R.layout.list_subheader_receipts:
                    return com.lanlevan.lanlevan.databinding.ListSubheaderReceiptsBinding.bind(view, bindingComponent);
        }
        // Ids this switch does not list go to the test mapper if one was loaded; otherwise the
        // caller receives null and must cope with having no binding.
        if(mTestOverride != null) {
            return mTestOverride.getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
      }
      /**
       * Variant for layouts with several root views: no layout is mapped here, so the result
       * depends entirely on mTestOverride and is always null when it is absent.
       */
      android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] view, int layoutId) {
        if(mTestOverride != null) {
            return mTestOverride.getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
      }
      /**
       * Resolves a view tag to a layout id, returning 0 for "not found"; Android does not assign 0
       * as a resource id, so callers can test the result against 0 before calling getDataBinder.
       */
      int getLayoutId(java.lang.String tag) {
        // Checked before the switch because switching on a null String throws
        // NullPointerException; a null tag therefore returns 0 and is never passed to the
        // override.
        if (tag == null) {
          return 0;
        }
        // Matching uses String.equals, so it is exact and case-sensitive: "layout/fragment_me_0"
        // returns R.layout.fragment_me, while "layout/fragment_me_1" or "fragment_me_0" match
        // nothing and continue below. A layout listed here also needs a case in getDataBinder, or
        // its tag resolves to an id that getDataBinder answers with null.
        switch(tag) {
          case "layout/fragment_recipe_detail_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_recipe_detail;
          // This tag resolves through a different R class from the other tags; the id it returns
          // is the one matched by the first case of getDataBinder.
          case "layout/blue_bar_competitor_0":
                    return com.lanlevan.fetchlib.R.layout.blue_bar_competitor;
          case "layout/list_item_redeemed_reward_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_redeemed_reward;
          case "layout/fragment_me_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_me;
          case "layout/fragment_redeemed_details_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_redeemed_details;
          case "layout/list_item_receipt_edit_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipt_edit;
          case "layout/list_item_receipt_item_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipt_item;
          case "layout/list_item_receipt_item_bonus_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipt_item_bonus;
          case "layout/fragment_notification_receipt_success_no_points_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_no_points;
          case "layout/fragment_notification_receipt_failure_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_failure;
          case "layout/list_item_recipes_by_category_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_recipes_by_category;
          case "layout/list_header_receipts_0":
                    return com.lanlevan.lanlevan.R.layout.list_header_receipts;
          case "layout/fragment_receipt_denied_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_receipt_denied;
          case "layout/fragment_receipt_detail_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_receipt_detail;
          case "layout/activity_challenge_0":
                    return com.lanlevan.lanlevan.R.layout.activity_challenge;
          case "layout/list_item_replacement_list_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_replacement_list;
          case "layout/list_header_reward_0":
                    return com.lanlevan.lanlevan.R.layout.list_header_reward;
          case "layout/list_item_shopping_list_header_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_shopping_list_header;
          case "layout/list_item_shopping_list_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_shopping_list;
          case "layout/list_item_recipe_favorite_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_recipe_favorite;
          case "layout/list_item_reward_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_reward;
          case "layout/list_item_brands_search_select_tile_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_brands_search_select_tile;
          case "layout/list_item_complimentary_list_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_complimentary_list;
          case "layout/activity_unseen_receipts_0":
                    return com.lanlevan.lanlevan.R.layout.activity_unseen_receipts;
          case "layout/fragment_notification_receipt_success_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success;
          case "layout/list_item_challenge_category_header_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_challenge_category_header;
          case "layout/grid_cell_reward_sort_tile_0":
                    return com.lanlevan.lanlevan.R.layout.grid_cell_reward_sort_tile;
          case "layout/fragment_brands_search_select_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_brands_search_select;
          case "layout/list_item_recipe_category_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_recipe_category;
          case "layout/list_subheader_receipts_0":
                    return com.lanlevan.lanlevan.R.layout.list_subheader_receipts;
          case "layout/fragment_notification_receipt_success_header_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_header;
          case "layout/fragment_receipt_edit_item_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_receipt_edit_item;
          case "layout/fragment_reward_details_0":
                    return com.lanlevan.lanlevan.R.layout.fragment_reward_details;
          case "layout/list_item_receipt_challenge_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipt_challenge;
          case "layout/list_item_receipt_summary_footer_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipt_summary_footer;
          case "layout/list_item_challenge_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_challenge;
          case "layout/list_item_receipt_item_booster_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipt_item_booster;
          case "layout/list_item_receipts_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipts;
          case "layout/list_footer_receipt_item_0":
                    return com.lanlevan.lanlevan.R.layout.list_footer_receipt_item;
          case "layout/list_item_receipt_item_competitive_0":
                    return com.lanlevan.lanlevan.R.layout.list_item_receipt_item_competitive;
        }
        // Non-null tags that matched no case go to the test mapper; when none was loaded, 0 is
        // returned.
        if(mTestOverride != null) {
            return mTestOverride.getLayoutId(tag);
        }
        return 0;
      }
      /**
       * Turns a binding id into its property name by indexing sKeys, so an id is just a position
       * in that array: 0 gives "_all", 9 gives "model" and 21 gives "user". The bounds check stops
       * negative ids and ids of 22 or more from throwing ArrayIndexOutOfBoundsException and sends
       * them to the override instead, or returns null when there is none.
       */
      String convertBrIdToString(int localId) {
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }if(mTestOverride != null) {
            return mTestOverride.convertBrIdToString(localId);
        }
        return null;
      }
      /**
       * Holder for the name table; as a static nested class it is initialized only on first access
       * to sKeys, which in this class happens on the first in-range check in convertBrIdToString.
       */
      private static class InnerBrLookup {
        /**
         * Entries are listed in sorted order with no gaps, and each entry's position is the id
         * convertBrIdToString maps to it, so inserting, removing or reordering a name shifts every
         * later id; with 22 entries the valid ids run from 0 to 21.
         */
        static String[] sKeys = new String[]{
            "_all",
            "brand",
            "category",
            "challenge",
            "handler",
            "header",
            "infoMessage",
            "item",
            "label",
            "model",
            "position",
            "receipt",
            "receiptRejection",
            "receiptSummary",
            "recipe",
            "redemption",
            "reward",
            "rewardSort",
            "rewardsSort",
            "subHeader",
            "suggestedBrands",
            "user"};
      }
    /**
     * Fallback shared by every lookup method for inputs this class does not handle; it stays null
     * unless the static initializer below created a test mapper. Being static and not final, any
     * code in the package can replace it at run time, and all later lookups use the new value.
     */
    static DataBinderMapper mTestOverride = null;
    static {
        // Catching Throwable rather than Exception also absorbs errors such as
        // NoClassDefFoundError or ExceptionInInitializerError, so an absent or broken test mapper
        // leaves mTestOverride null instead of stopping this class from initializing.
        try {
          // Loads the class by name through this class's own loader, so it is found only if that
          // loader can see it at run time, and no compile-time reference to it is needed.
          Class<?> mTestDBMapperClass = DataBinderMapper.class.getClassLoader().loadClass("android.databinding.TestDataBinderMapper");
          // The loaded class must extend DataBinderMapper and have an accessible no-argument
          // constructor; a missing class, a throwing constructor or a failed cast all raise a
          // Throwable that the catch below handles.
          mTestOverride = (DataBinderMapper)mTestDBMapperClass.newInstance();
        } catch (Throwable e) {
          // TestDataBinderMapper is not available
          mTestOverride = null;
        }
    }
}
