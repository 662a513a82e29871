/*
 * Runs a full-screen flow that steps through the unverified items of the SDK's receipt model. It
 * swaps fragments for the item view, candidate list, search list, identity search, confirmation
 * and scan, and acts as the listener for all of them. An ItemNavigator built from the model
 * supplies the current item. Each user decision becomes a copy of the item with a new verification
 * state, queued as a background ItemVerifyJob. Event bus events, received only between onResume
 * and onPause, drive progress: model readiness launches the first fragment, an item-verified event
 * advances or finishes, and a job-completion event updates the visible verify fragment. On exit,
 * the verification callback gets the totals and the receipt listener is reset to -1.
 */
package com.melraria.capture.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorvovan.protobufs.CPBReceiptItem;
import com.dorvovan.protobufs.CPBReceiptItemVerificationState;
import com.melraria.capture.CaptureSdk;
import com.melraria.capture.CaptureServices;
import com.melraria.capture.MBCaptureSDK;
import com.melraria.capture.R;
import com.melraria.capture.analytics.ButtonAction;
import com.melraria.capture.analytics.ScreenAware;
import com.melraria.capture.analytics.ScreenName;
import com.melraria.capture.event.ItemVerifyJobCompletionEvent;
import com.melraria.capture.event.item.ItemVerifiedEvent;
import com.melraria.capture.event.model.ReceiptItemListReadyEvent;
import com.melraria.capture.job.ItemVerifyJob;
import com.melraria.capture.job.SearchLogJob;
import com.melraria.capture.job.VerificationJob;
import com.melraria.capture.model.ReceiptModel;
import com.melraria.capture.util.Analytics;
import com.melraria.capture.util.BitmapDecoder;
import com.melraria.capture.util.ImageUrls;
import com.melraria.capture.util.ItemNavigator;
import com.melraria.capture.util.Logger2;
import com.melraria.protobufs.MBPBFuguItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Activity in which we show a full-screen flow to verify the items on a receipt
 */
public class ReceiptVerifyActivity extends CaptureBaseActivity implements
        ScreenAware, CandidateListFragment.CandidateListListener, IdentitySearchFragment.IdentitySearchListener, ConfirmVerificationFragment.ConfirmVerificationListener,
        ScanFragment2.ScanListener, ReceiptItemFragment.ReceiptItemListener, ReceiptItemListFragment.ReceiptItemListListener {


    /**
     * Extra key used both in this activity's intent and in the list fragment's arguments; a
     * missing value means images are shown.
     */
    private static final String INPUT_SHOW_IMG_IN_LIST = "INPUT_SHOW_IMG_IN_LIST";

    private static final String TAG = "ReceiptVerifyActivity";


    private CaptureServices services;
    private ReceiptModel receiptModel;
    private MBCaptureSDK.VerificationActionCallback verificationCallback;
    private ItemNavigator itemNavigator;
    /**
     * Navigator index of the current item, -1 until items are loaded; passed to the item fragment
     * together with totalItems.
     */
    private int currentItemId = -1;
    private CPBReceiptItem currentItem = null;

    private int totalItems = 0;
    /**
     * Counts every item that left the pending state, including not-found and invalid ones;
     * reported with totalItems to the verification callback.
     */
    private int verifiedCount = 0;

    /**
     * The most recently queued verify job. Completion events with another job id are ignored, and
     * the field is cleared once a non-pending result has been shown.
     */
    private VerificationJob verifyJob;

    /**
     * How the identity was chosen (candidate, search or scan); recorded in the next verify job.
     */
    private ScreenName selectionMethod;

    /**
     * Latest text typed in the item list; sent with a verified identity to the search log.
     */
    private String lastSearchTerm = null;
    /**
     * Term of the current search path, carried into the verify job and the identity search
     * fragment; cleared when a candidate is picked directly.
     */
    private String searchTerm;

    /**
     * While true, onStop leaves the activity running instead of ending the flow, so a scan can
     * take the screen without closing verification.
     */
    private boolean scanInProgress = false;

    /**
     * Creates a new, ready-to-launch intent for a view that will display the verification screen
     * <p/>
     */
    public static Intent newIntent(Context context, boolean showImagesInList) {
        Intent i = new Intent(context, ReceiptVerifyActivity.class);
        i.putExtra(INPUT_SHOW_IMG_IN_LIST, showImagesInList);
        return i;
    }

    private boolean shouldShowImagesInList() {
        return getIntent().getBooleanExtra(INPUT_SHOW_IMG_IN_LIST, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_verify);
        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.selector_nav_left_arrow);
            toolbar.setTitle(R.string.receipt_verify_title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger2.info(TAG, "click back on navigation bar");
                    Analytics.trackButton(ReceiptVerifyActivity.this, ButtonAction.BTN_LEFT_CANCEL);
                    finish();
                }
            });
            toolbar.setNavigationContentDescription(R.string.receipt_verify_nav_content_desc);
        }

        // Services must be set here because onResume registers with their event bus.
        services = CaptureSdk.getInstance().getServices();
        verificationCallback = CaptureSdk.getInstance().getVerificationCallback();
        // The model may not exist yet; onModelReady fetches it again when the list-ready event
        // arrives.
        ensureReceiptModel();
    }

    private void ensureReceiptModel() {
        if (receiptModel == null) {
            this.receiptModel = CaptureSdk.getInstance().getReceiptModel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so events posted while paused are not delivered to this
        // activity.
        services.getEventBus().register(this);
        // A non-null tag from the base class means a fragment is already shown, so returning from
        // a pause does not restart the flow.
        if (currentFragmentTag == null) {
            launchInitialFragment();
        }
    }

    /**
     * Called from onResume and from onModelReady. If the model is not ready, currentItem stays
     * null and nothing is shown until the ready event retries.
     */
    protected void launchInitialFragment() {
        loadItemsFromModel();
        Logger2.debug(TAG, "onResume: Launching ReceiptItem Frag");
        if (currentItem != null) {
            // A scan request persisted in the session reopens the scan screen instead of the item
            // view.
            if (services.getSession().isScanRequested()) {
                showScanFragment();
            } else {
                launchCurrentItemFragment();
            }
        }

    }

    private void setCurrentItem(CPBReceiptItem item) {
        this.currentItem = item;
        // Items with a receipt report that receipt's id to the SDK receipt listener.
        if (currentItem.receipt != null) {
            notifySdkReceiptId(currentItem.receipt.id.id);
        }
    }

    private void launchCurrentItemFragment() {
        if (currentItem == null) {
            Logger2.warn(TAG, "launchReceiptItemFragWithCurrentItem: Empty Item, not launching new fragment");
            return;
        }
        Fragment newFragment = ReceiptItemFragment.newInstance(currentItem, currentItemId, totalItems, shouldShowImagesInList());
        showFragment(newFragment, true);
    }


    private void loadItemsFromModel() {
        // Returning here leaves the flow waiting for onModelReady to call again.
        if (receiptModel == null || !receiptModel.isReady()) {
            return;
        }

        // When every item is already verified, the empty-state text replaces the loading view and
        // no fragment is launched.
        if (receiptModel.getUnverifiedCount() > 0) {
            itemNavigator = new ItemNavigator(this.receiptModel);
            itemNavigator.start();
            totalItems = itemNavigator.getTotalCount();
            currentItemId = itemNavigator.getCurrentIndex();
            // The navigator's index after start() is used to fetch the item directly from the
            // model.
            setCurrentItem(receiptModel.getItem(currentItemId));
        } else { // show Empty state
            showEmptyState();
        }
    }

    @Override
    protected void onPause() {
        services.getEventBus().unregister(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Analytics are flushed on every stop. A finishing activity reports totals and clears the
        // receipt id; any other stop outside a scan finishes the flow with the same notifications.
        Analytics.flush();
        if (isFinishing()) {
            notifyVerificationFinished();
            notifySdkReceiptId(-1L);
        } else {
            if (!scanInProgress) {
                Logger2.debug(TAG, "onStop: unexpected stop, quitting SDK screens.");
                finish();
                notifyVerificationFinished();
                notifySdkReceiptId(-1L);
            }
        }
    }

    private void notifySdkReceiptId(long id) {
        if (CaptureSdk.getReceiptListener() != null) {
            CaptureSdk.getReceiptListener().onReceiptChanged(id);
        }
    }

    private void showScanFragment() {
        showFragment(ScanFragment2.newInstance(), false);
    }

    private void showConfirmFragment(MBPBFuguItem selectedCandidate) {
        showFragment(ConfirmVerificationFragment.newInstance(currentItem, selectedCandidate), true);
    }

    private void showIdentitySearchFragment() {
        showFragment(IdentitySearchFragment.newInstance(currentItem, searchTerm), true);
    }

    private void showCandidateListFragment() {
        showFragment(CandidateListFragment.newInstance(currentItem), true);
    }

    private void notifyVerificationFinished() {
        if (verificationCallback != null) {
            verificationCallback.onVerificationFinished(totalItems, verifiedCount);
        }
    }


    //region CandidateListListener

    @Override
    public void onCandidateSelected(int index) {
        searchTerm = null;
        selectionMethod = ScreenName.SELECTION_METHOD_CANDIDATE;

        // The index from the candidate list selects from the current item's candidate identities;
        // an index outside that list throws from List.get.
        MBPBFuguItem fuguItem = currentItem.candidate_identities.get(index);

        // Fetches the product image at the confirm screen's size in the background before that
        // fragment opens.
        showProductImage(fuguItem);

        showConfirmFragment(fuguItem);
    }

    /**
     * Brute force productImage fetching in the background
     */
    private void showProductImage(MBPBFuguItem fuguItem) {
        String url = ImageUrls.getProductImageUrl(fuguItem);
        BitmapDecoder.prefetch(this, url, R.dimen.receipt_verify_prod_img_size);
    }

    //endregion

    //region IdentitySearchListener

    @Override
    public void onOpenSearch() {
        onSearchWithoutTerm();
    }

    @Override
    public void onSearchWithoutTerm() {
        // Opening search and searching without a term both show the unfiltered item list and
        // record search as the selection method.
        selectionMethod = ScreenName.SELECTION_METHOD_SEARCH;
        showItemListFragment(null);
    }

    //endregion


    //region list component of the flow

    @Override
    public void onSearchTermSubmitted(String searchStr, int resultCount) {
        // The list is shown filtered by the submitted term, and clearing the flag makes a later
        // onStop end the flow again.
        scanInProgress = false;
        showItemListFragment(searchStr);
    }

    @Override
    public void onDismissed() {
        scanInProgress = false;
        finish();
    }

    @Override
    public void onResultIgnored() {

    }


    @Override
    public void onRetryIgnored() {

    }

    //endregion

    //region ScanListener

    @Override
    public void onRescanRequested() {
        showScanFragment();
    }


    @Override
    public void onScanStarted() {
        selectionMethod = ScreenName.SELECTION_METHOD_SCAN;
        scanInProgress = true;
    }

    //endregion

    //region ReceiptItemListener ReceiptItem

    @Override
    public void onIdentityVerified(CPBReceiptItem item, MBPBFuguItem fuguItem) {
        // Each decision handler builds an updated copy of the item and queues a verify job; the
        // outcome returns through the event handlers below.
        markVerified(item, fuguItem);
    }

    @Override
    public void onNotFoundReported(CPBReceiptItem item, String barCode) {
        markNotFound(item);
    }

    @Override
    public void onInvalidReported(CPBReceiptItem receiptItem) {
        markInvalid(receiptItem);
    }

    @Override
    public void onItemBackPressed(CPBReceiptItem item) {
        popBackStackToPrevious();
    }
    //endregion

    //region ActionListener ConfirmVerificationFragment

    @Override
    public void onCandidateSearchSelected(MBPBFuguItem selectedItem, String searchStr) {
        // The term is kept so the verify job records the search that led to this identity.
        this.searchTerm = searchStr;
        showConfirmFragment(selectedItem);
    }
    //endregion

    //region ReceiptItemListListener ReceiptItemListFragment

    @Override
    public void onListBackPressed() {
        popBackStackToPrevious();
    }

    @Override
    public void onSearchTermChosen(String lastSearchStr) {
        // Reopens identity search pre-filled with the term chosen in the list.
        this.searchTerm = lastSearchStr;
        showIdentitySearchFragment();
    }

    @Override
    public void onCandidatesRequested() {
        selectionMethod = ScreenName.SELECTION_METHOD_SEARCH;
        showCandidateListFragment();
    }

    @Override
    public void onSearchTermChanged(String newSearchStr) {
        // Tracked separately from searchTerm and read only when logging a verified identity's
        // search.
        this.lastSearchTerm = newSearchStr;
    }

    @Override
    public void onListShown() {
        scanInProgress = false;
    }

    //endregion

    /**
     * When user is done verifing an item, proceed to the next steps
     */
    @Override
    public void onNextItem() {
        // Clearing and persisting the scan request keeps a later launch from reopening the scan
        // screen.
        services.getSession().setScanRequested(false);
        services.getSession().persist();
        launchCurrentItemFragment();
    }

    private void popBackStackToPrevious() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String newFragTag;
        int backstackCount = fragmentManager.getBackStackEntryCount();

        // when there are only 1 or 0 items in the backstack, the previous frag is automatically on top.
        // in the case we need to skip the top if there are at least 2, and pick the one due under the top
        int iSecondFragment = backstackCount > 1 ? backstackCount - 2 : 0;
        FragmentManager.BackStackEntry previous = fragmentManager.getBackStackEntryAt(iSecondFragment);
        // popBackStack is asynchronous, so the new tag comes from the entry read beforehand rather
        // than from the manager after the pop.
        fragmentManager.popBackStack();

        newFragTag = previous.getName();
        currentFragmentTag = newFragTag;

    }

    private void showItemListFragment(String searchStr) {
        Bundle listFragmentInput = new Bundle(1);
        // The list fragment receives the item id, the optional search term and the image flag.
        listFragmentInput.putLong("input_receipt_item_id", currentItem.id.id);
        if (!TextUtils.isEmpty(searchStr)) {
            listFragmentInput.putString("input_search_term", searchStr);
        }
        listFragmentInput.putBoolean(INPUT_SHOW_IMG_IN_LIST, shouldShowImagesInList());

        // searchTerm follows whichever term the list opened with, including null.
        searchTerm = searchStr;
        Fragment receiptItemListFragment = ReceiptItemListFragment.newInstance(listFragmentInput);
        showFragment(receiptItemListFragment, true);
    }

    private void markNotFound(CPBReceiptItem item) {
        CaptureServices sc = CaptureSdk.getInstance().getServices();
        // A copy carrying the new state is built, and the job receives the copy.
        CPBReceiptItem newReceiptItem = item.newBuilder().verification_state(CPBReceiptItemVerificationState.IDENTITY_NOT_FOUND).build();
        saveVerificationState(item, sc, newReceiptItem);
    }

    private void markInvalid(CPBReceiptItem item) {
        CaptureServices sc = CaptureSdk.getInstance().getServices();
        CPBReceiptItem newReceiptItem = item.newBuilder().verification_state(CPBReceiptItemVerificationState.INVALID).build();
        saveVerificationState(item, sc, newReceiptItem);
    }

    private void markVerified(CPBReceiptItem item, MBPBFuguItem fuguItem) {
        CaptureServices sc = CaptureSdk.getInstance().getServices();
        CPBReceiptItem newReceiptItem = item.newBuilder().selected_identity(fuguItem).verification_state(CPBReceiptItemVerificationState.VERIFIED).build();
        saveVerificationState(item, sc, newReceiptItem);
        // Only verified identities are logged against a search term.
        logSearchResult(fuguItem, lastSearchTerm);
    }


    private void logSearchResult(MBPBFuguItem fuguItem, String lastSearchTerm) {

        // With no typed term, for example when a candidate was picked without searching, nothing
        // is logged.
        if (fuguItem == null || lastSearchTerm == null) { //we need those params for the log job
            Logger2.warn(TAG, "sendSelectionResult: incomplete info, cannot log search result");
            return;
        }
        CaptureServices serviceCenter = CaptureSdk.getInstance().getServices();
        SearchLogJob job = new SearchLogJob(serviceCenter, lastSearchTerm, fuguItem);
        serviceCenter.getJobManager().addJobInBackground(job);

    }

    private void saveVerificationState(CPBReceiptItem item, CaptureServices services, CPBReceiptItem verifiedItem) {
        String uuid = services.getSession().getUuid();
        // fuguId holds the id of the item's receipt, not of the item.
        Long fuguId = item.receipt.id.id;
        // Replacing verifyJob means only the latest job's completion events are handled.
        verifyJob = new ItemVerifyJob(services, uuid, fuguId, verifiedItem, selectionMethod, searchTerm);
        services.getJobManager().addJobInBackground(verifyJob);
    }


    @Override
    public ScreenName getScreen() {
        return ScreenName.SCREEN_RECEIPT_VERIFY;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelReady(ReceiptItemListReadyEvent modelReadyEvent) {
        Logger2.debug(TAG, "onModelReady: ReceiptItemListModelEvent received");
        ensureReceiptModel();
        launchInitialFragment();

    }

    private void showEmptyState() {
        // Each view is null-checked, so a layout without it is skipped.
        View loadingView = findViewById(R.id.loading);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        View emptyTextView = findViewById(R.id.empty_text);
        if (emptyTextView != null) {
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ItemVerifiedEvent itemVerifiedEvent) {
        CPBReceiptItem item = itemVerifiedEvent.getItem();
        // Updates that are still pending are only logged; any other state counts as finished for
        // this item.
        if (!CPBReceiptItemVerificationState.PENDING.equals(item.verification_state)) {
            // Not-found and invalid share one message; every other non-pending state shows the
            // verified message.
            Toast.makeText(this, CPBReceiptItemVerificationState.IDENTITY_NOT_FOUND.equals(item.verification_state) ||
                    CPBReceiptItemVerificationState.INVALID.equals(item.verification_state) ?
                    R.string.receipt_notfound_msg :
                    R.string.receipt_verified_msg, Toast.LENGTH_SHORT).show();
            verifiedCount++;
            // The navigator is advanced before checking the model, so its current item is already
            // the next one when the flow continues.
            itemNavigator.next();
            Logger2.debug(TAG, "onEventMainThread: item verified:" + itemNavigator.getCurrentIndex());
            // The model's unverified count, not the navigator, decides whether the flow finishes.
            if (receiptModel.getUnverifiedCount() == 0) {
                finish();
            } else {
                currentItemId = itemNavigator.getCurrentIndex();
                setCurrentItem(itemNavigator.getCurrentItem());
                // Clearing the back stack keeps Back on the next item from returning to the
                // previous item's screens.
                clearFragmentBackStack();
                launchCurrentItemFragment();
            }
        } else {
            Logger2.debug(TAG, "got an updated receipt item with pending state" + item.toString());
        }
    }

    private void clearFragmentBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ItemVerifyJobCompletionEvent completionEvent) {
        if (verifyJob == null) {
            return;
        }
        // Completions of older jobs are ignored, because verifyJob holds only the latest one.
        if (verifyJob.getJobId() != completionEvent.getJobId()) {
            return;
        }
        // The verify fragment is looked up first and the not-found fragment second; if neither is
        // attached, the job is dropped.
        VerifyBaseFragment currentBackstackFragment = (VerifyBaseFragment) getSupportFragmentManager().findFragmentByTag("ItemVerifyFragment");

        if (currentBackstackFragment == null) {
            currentBackstackFragment = (VerifyBaseFragment) getSupportFragmentManager().findFragmentByTag("ItemNotfoundFragment");
        }
        if (currentBackstackFragment == null) {
            verifyJob = null;
            return;
        }
        currentBackstackFragment.hideProgress();

        // Progress is hidden and actions are re-enabled on every matching event. The result is
        // shown and the job cleared only once the event is no longer pending, so a pending event
        // keeps waiting for a later one.
        currentBackstackFragment.setActionsEnabled(true);
        if (!completionEvent.isPending()) {
            currentBackstackFragment.showCompletionResult(completionEvent);
            verifyJob = null;
        }
    }


}
