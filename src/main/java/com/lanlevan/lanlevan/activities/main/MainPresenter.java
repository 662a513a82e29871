/*
 * Coordinates a five-tab main screen: it wires the bottom navigation bar, swaps one fragment per
 * tab into the main container, opens secondary activities with a shared-element transition and
 * reacts to event-bus events and push notification actions. initViews must run before any
 * navigation method, because it looks up navigationBar, toolbar and toolbarShadow, and the
 * navigation methods use those fields. Selecting a tab runs initializeTab, which sets currentTab
 * and currentFragment, and many navigation methods then cast currentFragment to the selected tab's
 * fragment type. Results from launched activities come back through onActivityResult, which
 * returns a Runnable for the caller to run (or null) rather than acting itself.
 */
package com.lanlevan.lanlevan.activities.main;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.activity.AbstractSplashActivity;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.pushNotification.PushNotificationAction;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.BrandsActivity;
import com.lanlevan.lanlevan.activities.BrandsSearchActivity;
import com.lanlevan.lanlevan.activities.BrowseRewardsActivity;
import com.lanlevan.lanlevan.activities.ChallengeActivity;
import com.lanlevan.lanlevan.activities.HelpActivity;
import com.lanlevan.lanlevan.activities.InviteFriendsActivity;
import com.lanlevan.lanlevan.activities.RedeemedRewardActivity;
import com.lanlevan.lanlevan.activities.ScanActivity;
import com.lanlevan.lanlevan.activities.UnseenReceiptsActivity;
import com.lanlevan.lanlevan.activities.receipt.EditReceiptActivity;
import com.lanlevan.lanlevan.activities.receipt.ReceiptDetailsActivity;
import com.lanlevan.lanlevan.events.ListAddEvent;
import com.lanlevan.lanlevan.events.ShowListEvent;
import com.lanlevan.lanlevan.events.leanplum.ChallengedClickedEvent;
import com.lanlevan.lanlevan.events.leanplum.FirstReceiptScannedEvent;
import com.lanlevan.lanlevan.events.microblink.ItemScannedEvent;
import com.lanlevan.lanlevan.events.microblink.ScanCancelledEvent;
import com.lanlevan.lanlevan.fragments.me.MeFragment;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptSuccessScanFragment;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.models.RewardRedemption;
import com.lanlevan.lanlevan.models.receipt.RewardReceipt;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.utils.UiHelper;
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel;
import com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel;
import com.microblink.EdgeDetectionConfiguration;
import com.microblink.FrameCharacteristics;
import com.microblink.IntentUtils;
import com.microblink.Media;
import com.microblink.MerchantConfiguration;
import com.microblink.Retailer;
import com.microblink.ScanOptions;
import com.microblink.ScanResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class MainPresenter {
    private static final String TAG = MainPresenter.class.getName();

    /**
     * Tab positions must match the order in which initViews adds items to the navigation bar and
     * the cases in initializeTab's switch; any other value makes initializeTab throw.
     */
    public static final int SAVE_TAB_POSITION = 0;
    public static final int PLAN_TAB_POSITION = 1;
    public static final int SCAN_TAB_POSITION = 2;
    public static final int REWARDS_TAB_POSITION = 3;
    public static final int ME_TAB_POSITION = 4;



    /**
     * Bundle key shared by saveCurrentTab (write) and initViews (restore, defaulting to the save
     * tab).
     */
    private static final String CURRENT_TAB_KEY = "CURRENT_TAB_KEY";

    /**
     * Request codes let onActivityResult tell launched activities apart; the camera scan started
     * by goToMicroblinkScanActivity uses the literal 77 instead, which onActivityResult matches as
     * its own case.
     */
    private static final int CHALLENGE_ACTIVITY_REQUEST_CODE = 7;
    private static final int UNSEEN_RECEIPTS_REQUEST_CODE = 12;
    private static final int BROWSE_ACTIVITY_REQUEST_CODE = 14;
    private static final int SCAN_ACTIVITY_REQUEST_CODE = 15;
    private static final int RECEIPT_DETAILS_REQUEST_CODE = 16;

    /**
     * Replaced with a new fragment instance on every initializeTab call; goToBrands, goToRewards
     * and similar methods cast it right after selectTab, so they rely on the tab listener having
     * already run initializeTab for that tab.
     */
    Fragment currentFragment;
    /**
     * Set only by initializeTab or by initViews, and written out by saveCurrentTab; as an int
     * field it starts at 0, which is SAVE_TAB_POSITION.
     */
    private int currentTab;

    private FetchActivity activity;
    private ReceiptRepository receiptRepository;
    private ShoppingListRepository shoppingListRepository;
    private PushNotificationUtil pushNotificationUtil;
    private SharedPreferences sharedPreferences;

    private BottomNavigationBar navigationBar;
    private View toolbar;
    private View toolbarShadow;

    @Inject
    public MainPresenter(FetchActivity activity,
                         ReceiptRepository receiptRepository,
                         PushNotificationUtil pushNotificationUtil,
                         ShoppingListRepository shoppingListRepository, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.receiptRepository = receiptRepository;
        this.pushNotificationUtil = pushNotificationUtil;
        this.shoppingListRepository = shoppingListRepository;
        this.sharedPreferences = sharedPreferences;
        AbstractFetchApplication.eventRegister(this);
    }

    @Subscribe
    public void onListAddEventReceived(ListAddEvent event) {
        Timber.d("Main Presenter: Add Shopping List Item");
        // The count is checked before addItem, so the first-item Leanplum event fires only when
        // the list was empty; moving the check after the add would stop it from ever firing.
        if (shoppingListRepository.getItemCount() == 0) {
            AbstractFetchApplication.eventPost(new LeanplumEvent(activity.resolveString(R.string.leanplum_event_lists_added_first_item)));
        }
        shoppingListRepository.addItem(event.getLabel(), event.getEntityTypeId(), event.getEntityType());
    }

    @Subscribe
    public void onShowListEventReceived(ShowListEvent event) {
        Timber.d("Main Presenter: Show List");
        // Debug only: logs the name of each back stack entry before the stack is cleared.
        for (int i=0; i<activity.getSupportFragmentManager().getBackStackEntryCount(); i++)
        {
            Timber.d("Backstack: " + activity.getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry, so
        // overlays such as a recipe detail loaded into the main container are gone before the plan
        // tab is shown.
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        goToList();
    }

    @Subscribe
    public void onChallengedClickedEvent(ChallengedClickedEvent event) {
        Timber.d("Main Presenter: onChallengedClickedEvent");
        // The challenge is read from the event's message map under the leanplum_challenge string;
        // a missing map, a wrong type (ClassCastException) or a failure while launching is printed
        // and swallowed, so the event then opens nothing.
        try {
            Challenge challenge = (Challenge) event.getMessage().get(activity.resolveString(R.string.leanplum_challenge));
            goToChallengeActivity(challenge);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Each launcher below passes createAnimationBundle, so the toolbar and its shadow act as
     * shared elements in the transition; the result-returning ones pair with a request code
     * handled in onActivityResult.
     */
    public void goToBrandsSearchActivity() {
        activity.startActivity(BrandsSearchActivity.createIntent(activity), createAnimationBundle());
    }

    public void goToBrandsSearchActivity(String brand) {
        activity.startActivity(BrandsSearchActivity.createIntent(activity, brand), createAnimationBundle());
    }

    @SuppressLint("RestrictedApi")
    public void goToReceiptActivity(String receiptId) {
        activity.startActivityForResult(ReceiptDetailsActivity.createIntent(activity, receiptId), RECEIPT_DETAILS_REQUEST_CODE, createAnimationBundle());
    }

    @SuppressLint("RestrictedApi")
    public void goToRewardsActivity(RewardsSortViewModel sortViewModel, View... others) {
        activity.startActivityForResult(BrowseRewardsActivity.createIntent(activity, sortViewModel), BROWSE_ACTIVITY_REQUEST_CODE, createAnimationBundle(others));
    }

    public void goToRedeemedActivity(RewardRedemption rewardRedemption, View... others) {
        activity.startActivity(RedeemedRewardActivity.createIntent(activity, rewardRedemption), createAnimationBundle(others));
    }

    public void goToReferralActivity() {
        activity.startActivity(InviteFriendsActivity.createIntent(activity, InviteFriendsActivity.EntryPoint.FAF), createAnimationBundle());
    }

    public void goToHelpActivity() {
        activity.startActivity(HelpActivity.createIntent(activity), createAnimationBundle());
    }

    @SuppressLint("RestrictedApi")
    public void goToChallengeActivity(Challenge challenge, View... others) {
        activity.startActivityForResult(ChallengeActivity.createIntent(activity, challenge), CHALLENGE_ACTIVITY_REQUEST_CODE, createAnimationBundle(others));
    }

    public void goToBrandsActivity(String title, ArrayList<BrandViewModel> brands) {
        activity.startActivity(BrandsActivity.createIntent(activity, title, brands), createAnimationBundle());
    }

    /**
     * Started without an animation bundle; a RESULT_OK return marks the first scan and shows the
     * success overlay (see onActivityResult).
     */
    public void goToScanActivity(RewardReceipt reward) {
        activity.startActivityForResult(ScanActivity.createIntent(activity, reward), SCAN_ACTIVITY_REQUEST_CODE);
    }

    public void goToMicroblinkScanActivity() {
        // Configures the camera scan: unknown retailer, frames kept at compression quality 100 and
        // not in external storage, default edge detection, barcode and logo detection on. The
        // scan's result comes back under request code 77.
        ScanOptions scanOptions = ScanOptions.newBuilder()
                .retailer(Retailer.UNKNOWN)
                .merchantConfiguration(new MerchantConfiguration())
                .frameCharacteristics(FrameCharacteristics.newBuilder()
                        .storeFrames(true)
                        .compressionQuality(100)
                        .externalStorage(false)
                        .build())
                .edgeDetectionConfiguration(EdgeDetectionConfiguration.defaults())
                .scanBarcode(true)
                .logoDetection(true)
                .build();

        Intent intent = IntentUtils.cameraScan(activity, scanOptions);
        activity.startActivityForResult(intent, 77);
    }

    public void goToRatingActivity() {
        // Opens the store listing for the package name held in the play_store_package_name
        // resource.
        activity.startActivity(AndroidHelper.createPlayStoreIntent(activity, activity.getString(R.string.play_store_package_name)));
    }

    public void goToUnseenReceipts(List<RewardReceipt> unseenReceipts) {
        // The activity is started only when createIntent returns a non-null intent.
        @SuppressLint("RestrictedApi") Intent intent = UnseenReceiptsActivity.createIntent(new Intent(activity, UnseenReceiptsActivity.class), unseenReceipts);
        if (intent != null) {
            activity.startActivityForResult(intent, UNSEEN_RECEIPTS_REQUEST_CODE);
        }
    }

    /**
     * Always pairs the toolbar and its shadow with their transition-name strings, then adds each
     * extra view under its own transition name. Extra views are added only on Lollipop or later,
     * since getTransitionName needs API 21. For example, two extra views on API 21+ give four
     * pairs; on an older device they give two.
     */
    private Bundle createAnimationBundle(View... others) {
        List<Pair<View, String>> pairs = new ArrayList<>(2);
        pairs.add(new Pair<>(toolbar, activity.getString(R.string.toolbar_element)));
        pairs.add(new Pair<>(toolbarShadow, activity.getString(R.string.toolbar_shadow_element)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && others != null) {
            for (View vw: others) {
                pairs.add(new Pair<>(vw, vw.getTransitionName()));
            }
        }

        // The list becomes an array because makeSceneTransitionAnimation takes varargs pairs.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()])).toBundle();
    }

    // Navigation

    private void goToChallengesScrollTo(@NonNull String challengeId) {
        // After switching to the save tab, the save fragment is asked to scroll to the challenge
        // with this id.
        navigationBar.selectTab(SAVE_TAB_POSITION);
        ((SaveViewPagerFragment) currentFragment).scrollToChallenge(challengeId);
    }

    final void goToBrands() {
        navigationBar.selectTab(SAVE_TAB_POSITION);
        ((SaveViewPagerFragment) currentFragment).goToBrandsFragment();
    }

    /**
     * Unlike goToBrands and goToRewards, this checks the fragment type before casting.
     */
    private void goToList() {
        navigationBar.selectTab(PLAN_TAB_POSITION);
        if (currentFragment instanceof PlanViewPagerFragment) {
            ((PlanViewPagerFragment) currentFragment).goToListFragment();
        } else {
            // Fallback when the plan fragment is not current: a new plan fragment is created, and
            // goToListFragment is not called on it.
            initializeTab(PLAN_TAB_POSITION);
        }
    }

    final void goToRewards() {
        navigationBar.selectTab(REWARDS_TAB_POSITION);
        ((RewardsViewPagerFragment) currentFragment).goToRewards();
    }

    final void goToMyRewards() {
        navigationBar.selectTab(REWARDS_TAB_POSITION);
        ((RewardsViewPagerFragment) currentFragment).goToMyRewards();
    }

    public void goToOffers() {
        navigationBar.selectTab(SAVE_TAB_POSITION);
    }

    /**
     * Also hides the soft keyboard so it does not cover the scan tab.
     */
    public void goToScanTab() {
        navigationBar.selectTab(SCAN_TAB_POSITION);
        UiHelper.hideSoftKeyboard(activity);
    }

    private void goToReceipt(@Nullable RewardReceipt receipt) {
        navigationBar.selectTab(SCAN_TAB_POSITION);
        // Switches to the scan tab, then opens the receipt's details for a result under
        // RECEIPT_DETAILS_REQUEST_CODE.
        goToReceiptActivity(receipt.getId());
    }

    private void reScanReceipt(String receiptId) {
        navigationBar.selectTab(SCAN_TAB_POSITION);

        // The rescan is passed on only if the scan fragment is current; otherwise the call only
        // switches tabs.
        if (currentFragment instanceof ScanFragment) {
            ((ScanFragment) currentFragment).rescanReceipt(receiptId);
        }
    }

    /**
     * Opens the editor without changing tabs, whereas enterReceiptDetails below first selects the
     * scan tab and opens the editor at its details step.
     */
    private void editReceipt(String receiptId) {
        activity.startActivity(EditReceiptActivity.createIntent(activity, receiptId));
    }

    private void enterReceiptDetails(String receiptId) {
        navigationBar.selectTab(SCAN_TAB_POSITION);
        activity.startActivity(EditReceiptActivity.createIntentStartDetails(activity, receiptId));
    }

    /**
     * Must run on the UI thread before any navigation method. It clears and rebuilds the five tab
     * items in tab-position order, then picks the first tab in this order: a push notification
     * action, then the saved tab, then the save tab.
     */
    @UiThread
    public void initViews(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        // Get toolbar and Bottom Navigation Bar views
        toolbar = activity.findViewById(R.id.toolbar);
        toolbarShadow = activity.findViewById(R.id.toolbar_shadow);
        navigationBar = activity.findViewById(R.id.bottom_nav_bar);

        // Initialize navigation bar
        navigationBar.clearAll();
        navigationBar
                .addItem(new BottomNavigationItem(R.drawable.selector_tab_save, R.string.tab_bar_main_save))
                .addItem(new BottomNavigationItem(R.drawable.selector_tab_plan, R.string.tab_bar_main_plan))
                .addItem(new BottomNavigationItem(R.drawable.selector_tab_scan, R.string.tab_bar_main_scan))
                .addItem(new BottomNavigationItem(R.drawable.selector_tab_rewards, R.string.tab_bar_main_rewards))
                .addItem(new BottomNavigationItem(R.drawable.selector_tab_me, R.string.tab_bar_main_me))
                .setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        // Every tab selection builds a new fragment for that position through
                        // initializeTab.
                        initializeTab(position);
                    }
                });

        // An action carried over from the splash screen wins; only if there is none is one built
        // from the incoming intent.
        PushNotificationAction pushNotificationAction = AbstractSplashActivity.retrievePushNotificationAction(intent);
        boolean pushNotificationHandled = false;

        if (pushNotificationAction == null) {
            pushNotificationAction = pushNotificationUtil.createPushNoticationAction(intent);
        }

        // Get current view if not the first run
        if (pushNotificationAction != null) {
            // With initializeNavBar set to true, a handled action has already initialized the bar
            // and tab, so the restore branches are skipped. An unhandled action leaves currentTab
            // at its existing value.
            pushNotificationHandled = performPushNotificationAction(pushNotificationAction, true);
        } else if (null != savedInstanceState) {
            currentTab = savedInstanceState.getInt(CURRENT_TAB_KEY, SAVE_TAB_POSITION);
        } else {
            currentTab = SAVE_TAB_POSITION;
        }

        // Ensures the bar is initialized exactly once on this path: here when no push action was
        // handled, otherwise inside performPushNotificationAction.
        if (!pushNotificationHandled) {
            initializeNavBar(currentTab, null);
        }
    }

    /**
     * Records the position, creates a new fragment for it and a title string that serves both as
     * the action bar title and as the fragment's tag, then replaces the main container's content.
     */
    private void initializeTab(int position) {
        currentTab = position;

        int titleResource;
        switch (position) {
            case SAVE_TAB_POSITION:
                currentFragment = SaveViewPagerFragment.newInstance();
                titleResource = R.string.save_title;
                break;
            case PLAN_TAB_POSITION:
                currentFragment = PlanViewPagerFragment.newInstance();
                titleResource = R.string.plan_title;
                break;
            case SCAN_TAB_POSITION:
                currentFragment = ScanFragment.newInstance();
                titleResource = R.string.scan_scan_receipt;
                break;
            case REWARDS_TAB_POSITION:
                currentFragment = RewardsViewPagerFragment.newInstance();
                titleResource = R.string.rewards_page_title;
                break;
            case ME_TAB_POSITION:
                currentFragment = MeFragment.newInstance();
                titleResource = R.string.account_title;
                break;
            default:
                // Positions outside 0 to 4 are rejected before any UI is touched.
                throw new IllegalArgumentException("No fragment defined for position " + position);
        }

        String screenTitle = activity.resolveString(titleResource);
        try {
            activity.getSupportActionBar().setTitle(screenTitle);
            ((FetchApplication) activity.getApplicationContext()).trackScreenName(currentFragment);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                    .replace(R.id.main_content, currentFragment, screenTitle)
                    .commitAllowingStateLoss();

            //Hide soft keyboard, if visible
            View view = activity.getCurrentFocus();
            // Hides the keyboard only when a view holds focus, because hiding needs that view's
            // window token.
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        } catch (IllegalStateException e) {
            // Fragment transaction failures are logged instead of crashing; currentTab and
            // currentFragment have already changed by then.
            Timber.e("IllegalStateException thrown when trying to replace Fragment, " + e.getMessage(), e);
        }
    }

    /**
     * Perform the action described by a PushNotificationAction.
     *
     * @param pushNotificationAction The push notification action to perform
     * @param initializeNavBar If the bottom navigation bar should be initialized
     * @return true if handled
     */
    boolean performPushNotificationAction(@NonNull PushNotificationAction pushNotificationAction, boolean initializeNavBar) {
        String action = pushNotificationAction.getSubAction();
        String value = pushNotificationAction.getSubActionValue();
        if (pushNotificationAction.getShowView().equalsIgnoreCase("scan")) {
            if (initializeNavBar) {
                initializeNavBar(MainPresenter.SCAN_TAB_POSITION, null);
            } else {
                navigationBar.selectTab(MainPresenter.SCAN_TAB_POSITION);
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("rewards")) {
            if (initializeNavBar) {
                initializeNavBar(MainPresenter.REWARDS_TAB_POSITION, null);
            } else {
                goToRewards();
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("special_offers")) {
            // For special offers with no sub-action, the save tab opens; "scroll_to" also needs a
            // value; any other sub-action returns false, leaving nothing done.
            if (action == null) {
                if (initializeNavBar) {
                    initializeNavBar(MainPresenter.SAVE_TAB_POSITION, null);
                } else {
                    navigationBar.selectTab(MainPresenter.SAVE_TAB_POSITION);
                }
            } else if (action.equals("scroll_to") && value != null) {
                if (initializeNavBar) {
                    initializeNavBar(MainPresenter.SAVE_TAB_POSITION, () -> goToChallengesScrollTo(value));
                } else {
                    goToChallengesScrollTo(value);
                }
            } else {
                return false;
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("brands")) {
            // Brands with no sub-action only moves to the brands page; "go_to_details" with a
            // value also opens the brand search for that value.
            if (action == null) {
                if (initializeNavBar) {
                    initializeNavBar(MainPresenter.SAVE_TAB_POSITION, () -> goToBrands());
                } else {
                    goToBrands();
                }
            } else if (action.equals("go_to_details") && value != null) {
                if (initializeNavBar) {
                    initializeNavBar(MainPresenter.SAVE_TAB_POSITION, () -> {
                        goToBrands();
                        goToBrandsSearchActivity(value);
                    });
                } else {
                    goToBrands();
                    goToBrandsSearchActivity(value);
                }
            } else {
                return false;
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("invite")) {
            if (initializeNavBar) {
                initializeNavBar(MainPresenter.ME_TAB_POSITION, () -> {
                    goToReferralActivity();
                });
            } else {
                navigationBar.selectTab(MainPresenter.ME_TAB_POSITION);
                goToReferralActivity();
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("recipe")) {
            if (initializeNavBar) {
                // Both the value and the sub-action go to the recipe fragment without a null
                // check, unlike the branches above.
                initializeNavBar(MainPresenter.PLAN_TAB_POSITION, () -> UiHelper.loadFragmentIntoMainContainer(activity, RecipeDetailFragment.newInstance(value, action)));
            } else {
                navigationBar.selectTab(MainPresenter.PLAN_TAB_POSITION);
                UiHelper.loadFragmentIntoMainContainer(activity, RecipeDetailFragment.newInstance(value, action));
            }
        } else {
            // An unknown show view is reported as not handled, so initViews falls back to the
            // saved or default tab.
            return false;
        }

        return true;
    }

    /**
     * Populate the bottom navigation bar.
     *
     * @param positionToInitialize The fragment position that should be selected initially.
     * @param runnableUiTask A runnable that will be posted to the message queue and executed on
     *                       the UI thread. Null if no further action should be performed after
     *                       the navigation bar is initialized.
     */
    private void initializeNavBar(int positionToInitialize, @Nullable Runnable runnableUiTask) {
        // Sets and draws the initial selection, then builds that tab's fragment directly through
        // initializeTab; the follow-up task is posted afterwards so it runs later on the UI
        // thread.
        navigationBar.setFirstSelectedPosition(positionToInitialize).initialise();
        initializeTab(positionToInitialize);
        if (runnableUiTask != null)
            navigationBar.post(runnableUiTask);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Paired with the restore in initViews under CURRENT_TAB_KEY.
     */
    void saveCurrentTab(Bundle bundle) {
        bundle.putInt(CURRENT_TAB_KEY, currentTab);
    }


    /**
     * Maps a returned result to a Runnable for the caller to run, or null when nothing should
     * happen. Most checks and side effects wait inside the Runnable; for UNSEEN_RECEIPTS, BROWSE
     * and SCAN, the RESULT_OK check (and, for SCAN, the first-scan bookkeeping) runs at once.
     */
    Runnable onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case CHALLENGE_ACTIVITY_REQUEST_CODE:
                return (() -> {
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    Timber.d("Handling challenge activity request code");
                    // Only a returned shopping list label triggers a ListAddEvent; it goes back
                    // through the event bus to onListAddEventReceived with entity type "OFFER".
                    String list_item = data.getStringExtra("shopping_list_item_added");
                    String list_id = data.getStringExtra("shopping_list_item_added_id");
                    if (list_item != null) {
                        AbstractFetchApplication.eventPost(new ListAddEvent(list_item, list_id, "OFFER"));
                    }
                });
            case UNSEEN_RECEIPTS_REQUEST_CODE:
                if (resultCode != RESULT_OK) {
                    return null;
                }

                // A missing "go_to" extra gives -1 and falls to the default case, so nothing
                // happens; values 1 to 6 each pick one destination.
                int goTo = data.getIntExtra("go_to", -1);
                switch (goTo) {
                    case 1:
                        return (() -> goToReceipt((RewardReceipt) data.getSerializableExtra("receipt_summary")));
                    case 2:
                        return (() -> goToOffers());
                    case 3:
                        return (() -> goToBrands());
                    case 4:
                        return (() -> goToRewards());
                    case 5:
                        // Cases 5 and 6 read the receipt id from the returned intent through
                        // UnseenReceiptsActivity's helper.
                        return (() -> reScanReceipt(UnseenReceiptsActivity.getReceiptId(data)));
                    case 6:
                        return (() -> enterReceiptDetails(UnseenReceiptsActivity.getReceiptId(data)));
                    default:
                        return null;
                }
            case BROWSE_ACTIVITY_REQUEST_CODE:
                if (resultCode != RESULT_OK) {
                    return null;
                }
                return (() -> goToMyRewards());
            case SCAN_ACTIVITY_REQUEST_CODE:
                if (resultCode != RESULT_OK) {
                    return null;
                }

                // The flag defaults to true when absent, so the first-scan event fires once;
                // storing false then blocks it on later scans. The same check appears in the
                // camera scan case.
                if (sharedPreferences.getBoolean(activity.resolveString(R.string.leanplum_event_first_scan), true)) {
                    AbstractFetchApplication.eventPost(new FirstReceiptScannedEvent(activity.getResources()));
                    sharedPreferences.edit().putBoolean(activity.resolveString(R.string.leanplum_event_first_scan), false).apply();
                }
                return (() -> {
                    // push leanplum success event
                    AbstractFetchApplication.eventPost(new LeanplumEvent(activity.getString(R.string.leanplum_event_ui_receipt_success_scan)));

                    // The success fragment is added over the content in main_overlay and put on
                    // the back stack, so Back removes it with the slide-down animation.
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_out_down)
                            .add(R.id.main_overlay, ReceiptSuccessScanFragment.newInstance())
                            .addToBackStack(null)
                            .commit();
                });
            case RECEIPT_DETAILS_REQUEST_CODE:
                // This case does not test for RESULT_OK: the result code itself names the chosen
                // action, checked through ReceiptDetailsActivity's predicates, and a missing
                // intent or receipt id ends it early.
                return (() -> {
                    if (data == null) {
                        return;
                    }
                    String receiptId = ReceiptDetailsActivity.getReceiptId(data);
                    if (receiptId == null) {
                        return;
                    }

                    if (ReceiptDetailsActivity.isRescanCode(resultCode)) {
                        reScanReceipt(receiptId);
                    } else if (ReceiptDetailsActivity.isEditReceiptCode(resultCode)) {
                        editReceipt(receiptId);
                    } else if (ReceiptDetailsActivity.isEnterDetailsCode(resultCode)) {
                        enterReceiptDetails(receiptId);
                    } else if (ReceiptDetailsActivity.isDeleteReceiptCode(resultCode)) {
                        // After the delete completes, the receipt list is refreshed only if the
                        // scan fragment is still current; the request is tagged with this class's
                        // name.
                        receiptRepository.delete(receiptId, new OnResponseListener.OnCompleteListener<Void>() {
                            @Override
                            public void onComplete() {
                                if (currentFragment instanceof ScanFragment) {
                                    ((ScanFragment) currentFragment).refreshReceipts();
                                }
                            }
                        }).setTag(TAG);
                    }
                });
            case 77:
                // A non-OK result posts ScanCancelledEvent; a successful one records the first
                // scan, then posts the scan results and media from the returned intent as an
                // ItemScannedEvent.
                return (() -> {
                    if (resultCode != RESULT_OK) {
                        AbstractFetchApplication.eventPost(new ScanCancelledEvent());
                        return;
                    }

                    if (sharedPreferences.getBoolean(activity.resolveString(R.string.leanplum_event_first_scan), true)) {
                        AbstractFetchApplication.eventPost(new FirstReceiptScannedEvent(activity.getResources()));
                        sharedPreferences.edit().putBoolean(activity.resolveString(R.string.leanplum_event_first_scan), false).apply();
                    }

                    Timber.d("Handling MicroBlink scan request code");
                    ScanResults results = data.getParcelableExtra("dataExtra");
                    Media media = data.getParcelableExtra("mediaExtra");
                    AbstractFetchApplication.eventPost(new ItemScannedEvent(results, media));
                });
            // Unknown request codes produce no follow-up work.
            default:
                return null;

        }
    }
}
