/*
 * Shows the signed-in user's receipts and drives the receipt scan and upload flow. A scan tap
 * checks the camera permission, creates a receipt on the server, stores that receipt's processing
 * settings in shared preferences and opens one of two scan screens. For MicroBlink scans, results
 * come back as an ItemScannedEvent. The request is processed, the images are compressed and
 * uploaded when capture is enabled, and the receipt is polled until a fetch succeeds, which then
 * opens the receipt screen. The receipt field set by goToScanFlow is shared by these later
 * callbacks, and every Rx stream is collected in subscriptions until onDestroy.
 */
package com.lanlevan.lanlevan.fragments.scan;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.fragments.FragmentWithStartAction;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainHost;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.adapters.ReceiptListAdapter;
import com.lanlevan.lanlevan.events.melraria.VerificationEvent;
import com.lanlevan.lanlevan.events.microblink.ItemScannedEvent;
import com.lanlevan.lanlevan.events.microblink.ScanCancelledEvent;
import com.lanlevan.lanlevan.interfaces.PointsNotificationListener;
import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelrariaVerificationWorkaround;
import com.lanlevan.lanlevan.models.PointsNotification;
import com.lanlevan.lanlevan.models.receipt.MicroBlinkReceiptRequest;
import com.lanlevan.lanlevan.models.receipt.RewardReceipt;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.utils.FetchExtensions;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptViewModel;
import com.microblink.Media;
import com.microblink.ScanResults;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * The hosting activity must implement PointsNotificationListener, Listener and MainHost. onAttach
 * enforces this, so the casts in handleVerificationCompletion and the mainNavigator lookup can
 * rely on it.
 */
public class ScanFragment extends FragmentWithStartAction implements ReceiptListAdapter.ReceiptOnClickListener {

    /**
     * Matched in onRequestPermissionsResult to tell the camera request made by scanButtonOnClick
     * apart from other permission results.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1;
    private static final String LOGTAG = "ScanFragment";

    /**
     * Only one of receiptListView and emptyView is visible after a successful refresh, depending
     * on whether any receipts came back.
     */
    @BindView(R.id.receipts_list) RecyclerView receiptListView;
    @BindView(R.id.receipt_list_empty_view) View emptyView;
    @BindView(R.id.loader_layout) LoaderFrameLayout loaderLayout;

    /**
     * The pending VerificationEvent is read and reset in refresh, so a verification result is
     * handled once, on the next refresh.
     */
    @Inject MelrariaVerificationWorkaround verificationWorkaround;
    @Inject ReceiptRepository receiptRepository;
    @Inject UserRepository userRepository;
    @Inject MelraRiaHelper melraRiaUtil;
    @Inject SharedPreferences sharedPreferences;

    private LinearLayoutManager layoutManager;
    /**
     * Recorded in onClickReceipt and applied by the next successful refresh, so returning from a
     * receipt screen keeps the list near the item that was opened.
     */
    private int firstVisibleReceiptPosition;

    private ReceiptListAdapter adapter;

    private ProgressDialog uploadDialog;
    /**
     * The receipt created by the latest goToScanFlow, or null before any scan. Cancel,
     * scan-result, upload and polling callbacks all read its id and image settings, so a newer
     * scan replaces what older callbacks see.
     */
    private RewardReceipt receipt;
    private MainPresenter mainNavigator;

    /**
     * Kept separately so a second scan tap disposes a create-receipt request that is still pending
     * before starting another. It is also added to subscriptions for teardown.
     */
    private Disposable getScanParametersDisposable;
    /**
     * Disposed only in onDestroy, so uploads and polling keep running across onStop and onStart.
     * By RxJava's rules, anything added after disposal is disposed at once.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * These three keys store the last created receipt's processor, longest image edge and
     * compression quality. goToScanFlow overwrites them on every successful receipt creation.
     */
    public static final String KEY_LAST_RECEIPT_PROCESSOR = "last_receipt_processor";
    public static final String KEY_LAST_RECEIPT_IMAGE_LONGEST_EDGE = "last_receipt_image_longest_edge";
    public static final String KEY_LAST_RECEIPT_COMPRESSION_QUALITY = "last_receipt_compression_quality";

    /**
     * Called on the host activity when a verification event reports more than zero items verified.
     */
    public interface Listener {
        void showVerificationSuccess();
    }

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first, so the @Inject fields are populated before any lifecycle code
        // reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // Failing here at attach time surfaces a host that doesn't implement the interface,
        // instead of a ClassCastException later inside a network callback.
        if (!(getActivity() instanceof PointsNotificationListener)) {
            throw new IllegalStateException("Caller must implement PointsNotificationListener");
        }
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        if(!(getActivity() instanceof MainHost)) {
            throw new IllegalStateException("Caller must implement MainHost");
        }
        else {
            // Cached once per attach and used for every screen change this fragment starts.
            mainNavigator = ((MainHost)getActivity()).getMainNavigator();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scanning, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound before the RecyclerView setup below and before refresh runs in
        // onStart.
        ButterKnife.bind(this, view);

        receiptListView.setHasFixedSize(true);
        // Relies on the layout XML assigning a LinearLayoutManager to the list; onClickReceipt
        // later reads the first visible position from it.
        layoutManager = (LinearLayoutManager) receiptListView.getLayoutManager();
        adapter = new ReceiptListAdapter(this);
        receiptListView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so the @Subscribe handlers only receive events while
        // the fragment is started.
        AbstractFetchApplication.eventRegister(this);

        // The list is reloaded on every start, including when returning from the scan and receipt
        // screens.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // commit writes synchronously, so the flag is reset to false before the pause completes.
        sharedPreferences.edit()
                .putBoolean(getString(R.string.skip_challenge_coachmarks), false)
                .commit();
    }

    @Override
    public void onStop() {
        AbstractFetchApplication.eventUnRegister(this);

        super.onStop();
    }

    @Override
    public void onDestroy() {

        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the first permission in the result is checked, since exactly one is requested. A
        // denial or an empty result, as when the request is interrupted, starts nothing.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            goToScanFlow();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe
    public void onVerifyCompleted(VerificationEvent event) {
        // A verification result reloads the list; refresh also consumes the event stored in
        // verificationWorkaround.
        refresh();
    }

    @Subscribe
    public void onScanCancelledEventReceived(ScanCancelledEvent event)
    {
        // Only a receipt created by goToScanFlow with a non-empty id is cancelled on the server;
        // the result is only logged.
        if (receipt != null && !receipt.getId().isEmpty()) {
            receiptRepository.cancelReceipt(receipt.getId(), new OnResponseListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    Timber.d("Receipt successfully cancelled.");
                }

                @Override
                public void onError() {
                    Timber.e("Error cancelling receipt: receiptId: " + receipt.getId());
                }
            });
        }
    }

    @Subscribe
    public void onItemScannedEventReceived(ItemScannedEvent event){
        ScanResults results = event.getScanResults();
        Media media = event.getMedia();

        // Relies on goToScanFlow having set receipt before the scan screen reports results.
        String receiptId = receipt.getId();
        MicroBlinkReceiptRequest request = receiptRepository.buildMicroBlinkReceiptRequest(results, receiptId);

        // With no images, no request is sent to the server at all; the user only sees the toast.
        if(media.items() != null && !media.items().isEmpty()) {
            // Copied into a new list because Collections.sort reorders in place.
            List<File> images = new ArrayList<>(media.items());
            // Orders images oldest first by modification time, which puts them in capture order;
            // files modified at 900 and 1000 upload in that order. Long.compare avoids the
            // overflow that subtracting the timestamps could cause.
            Collections.sort(images, (file1, file2) -> Long.compare(file1.lastModified(), file2.lastModified()));
            postMicroBlinkReceipt(request, images);
        }
        else{
            Timber.e("onItemScanEventReceived(): No receipt images available, returning.");
            Toast.makeText(getActivity(), "Error retrieving images from receipt scan", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Goes through postAction from FragmentWithStartAction rather than calling refresh directly.
     */
    public void refreshReceipts() { postAction(this::refresh); }

    public void rescanReceipt(String id){

        // After a 350 ms delay the old receipt is deleted. Only on success does the normal scan
        // path run, including the camera permission check.
        new Handler().postDelayed(() -> {
            receiptRepository.delete(id, new OnResponseListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    scanButtonOnClick();
                }

                @Override
                public void onError() {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.error)
                            .setMessage("Error processing receipt re-scan.")
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
            });
        }, 350);
    }

    private void goToScanFlow() {
        // Disposing the previous pending request keeps a double tap from creating two receipts and
        // opening two scan screens.
        if (getScanParametersDisposable != null && !getScanParametersDisposable.isDisposed()) {
            getScanParametersDisposable.dispose();
        }

        getScanParametersDisposable = receiptRepository
                .createReceipt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createdReceipt -> {
                            // Stored before navigating, because the scan-result and cancel events
                            // that come back later read this field.
                            receipt = createdReceipt;

                            // apply writes asynchronously; later readers get these values from the
                            // in-memory preferences right away.
                            sharedPreferences
                                    .edit()
                                    .putString(KEY_LAST_RECEIPT_PROCESSOR, receipt.getReceiptProcessor())
                                    .putInt(KEY_LAST_RECEIPT_IMAGE_LONGEST_EDGE, receipt.getImageLongestEdge())
                                    .putInt(KEY_LAST_RECEIPT_COMPRESSION_QUALITY, receipt.getImageQuality())
                                    .apply();

                            // The receipt chooses the scanner: MicroBlink mode opens a screen that
                            // reports back through ItemScannedEvent, while the other screen is
                            // handed the receipt directly.
                            if(receipt.isMicroBlinkMode()) {
                                mainNavigator.goToMicroblinkScanActivity();
                            }
                            else{
                                mainNavigator.goToScanActivity(receipt);
                            }
                        },
                        throwable -> {
                            Timber.e(throwable);

                            // An HTTP 400 from receipt creation is shown as the submission-limit
                            // message; any other failure shows the generic prepare-receipt error.
                            if (throwable instanceof HttpException && ((HttpException)throwable).code() == 400) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.error)
                                        .setMessage(R.string.error_receipt_submitted_limit)
                                        .setPositiveButton(R.string.ok, null)
                                        .show();
                            } else {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.error)
                                        .setMessage(R.string.error_receipt_prepare)
                                        .setPositiveButton(R.string.ok, null)
                                        .show();
                            }
                        });

        subscriptions.add(getScanParametersDisposable);
    }

    private void postMicroBlinkReceipt(MicroBlinkReceiptRequest request, List<File> originalImages) {
        // The dialog stays up through processing and image upload; finishUploadFlow or the error
        // branch below dismisses it.
        uploadDialog = ProgressDialog.show(getActivity(), "Your receipt is uploading", "Please do not navigate away until complete.");
        uploadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        Disposable postReceiptDisposable =
                receiptRepository.processMicroBlinkReceipt(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(receipt -> {

                            List<File> compressedImages = new ArrayList<>();

                            // Each original image becomes one compressed file, in the same sorted
                            // order, scaled to the receipt's longest edge and quality. This loop
                            // runs on the main thread because of observeOn.
                            for (int i = 0; i < originalImages.size(); i++) {
                                compressedImages.add(FetchExtensions.compressAndScaleReceiptImage(originalImages.get(i),
                                        getActivity(),
                                        this.receipt.getImageQuality(),
                                        this.receipt.getImageLongestEdge()));
                            }

                            uploadMicroBlinkImages(compressedImages);
                        }, throwable -> {
                            // Processing failure ends the flow here: no images are uploaded and
                            // the cached images are not deleted on this path.
                            uploadDialog.dismiss();
                            Timber.e("Error processing MicroBlink receipt: " + throwable.getMessage(), throwable);
                            Toast.makeText(getActivity(), getString(R.string.error_receipt_upload), Toast.LENGTH_LONG).show();
                        });

        subscriptions.add(postReceiptDisposable);
    }

    private void uploadMicroBlinkImages(List<File> images) {
        // With image capture disabled, no upload happens and the flow finishes as unsuccessful.
        // The user sees the image-upload error toast and no polling starts.
        if (!receipt.getImageCaptureEnabled()) {
            finishUploadFlow(false);
            return;
        }

        Disposable uploadImagesDisposable =
                receiptRepository.uploadReceiptImages(receipt.getId(), images)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userReceipt -> finishUploadFlow(true),
                                throwable -> {
                                    Timber.e("Error uploading receipt images: " + throwable.getMessage(), throwable);
                                    finishUploadFlow(false);
                                });

        subscriptions.add(uploadImagesDisposable);
    }

    private void finishUploadFlow(boolean successful){
        // Every path that reaches here opened uploadDialog in postMicroBlinkReceipt, so it is
        // non-null.
        uploadDialog.dismiss();

        if (successful) {
            // Clearing the cache makes the next getReceipts call fetch fresh data that includes
            // the new receipt.
            receiptRepository.clearGetReceiptsCache();

            // Polling starts one second after a successful upload and reads the receipt id when
            // the delay ends.
            new Handler().postDelayed(() -> {
                pollForRecieptChanges(receipt.getId());
            }, 1000);
        }

        // The success toast shows whether or not polling later finds the receipt.
        Toast.makeText(getActivity(), (successful ?
                "Receipt successfully uploaded." :
                getString(R.string.error_image_upload)), Toast.LENGTH_LONG).show();

        // Runs after both outcomes, so the local image copies never outlive one upload attempt.
        deleteCachedReceiptImages();
    }

    private void deleteCachedReceiptImages(){
        // Every file directly inside the app's files directory under cached/ is deleted, not just
        // the ones uploaded in this flow.
        File cachedImagesDir = new File(getActivity().getApplicationContext().getFilesDir().getAbsolutePath() + "/cached/");
        if(cachedImagesDir.isDirectory()){
            String[] children = cachedImagesDir.list();
            for(int i = 0; i < children.length; i++){
                new File(cachedImagesDir, children[i]).delete();
            }
        }
    }

    /**
     * repeatWhen resubscribes after each fetch completes, and takeUntil stops the stream after the
     * first successful response. An error from the fetch ends polling with no retry.
     */
    private void pollForRecieptChanges(String id){
        // Re-fetch the receipt every 7.5 seconds while subscribed
        Disposable disposable = receiptRepository.createGetReceiptObservable(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(observable -> observable.flatMap(ob -> Observable.timer(7500, TimeUnit.MILLISECONDS)))
                .takeUntil((Response<RewardReceipt> response) -> response.isSuccessful())
                .subscribe(response -> {
                    // The cast recovers the generic type of the emitted response before its fields
                    // are read.
                    Response<RewardReceipt> receiptResponse = (Response<RewardReceipt>)response;
                    if(receiptResponse.isSuccessful()){
                        // Navigates once, because the stream completes after the first success.
                        mainNavigator.goToReceiptActivity(receiptResponse.getResponse().getId());
                    }
                }, err -> {
                    // Polling errors are only logged; the user has already seen the upload toast.
                    Timber.e("Error polling for receipt: " + id, err);
                });

        subscriptions.add(disposable);
    }

    /**
     * Handles any pending verification result first, then reloads the receipts and the
     * verify-items count; both requests run independently.
     */
    final void refresh() {
        // The event is cleared right after handling, so the next refresh doesn't show the same
        // toast or points notification again.
        if (verificationWorkaround.getEvent() != null) {
            handleVerificationCompletion();
            verificationWorkaround.reset();
        }

        loaderLayout.isLoading(true);
        receiptRepository.getReceipts(userRepository.getUserId(), new OnResponseListener<List<RewardReceipt>>() {
            @Override
            public void onResponse(List<RewardReceipt> userReceipts) {
                // A null or empty result shows the empty view; the adapter's previous contents are
                // left untouched.
                if (userReceipts != null && userReceipts.size() > 0) {
                    receiptListView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);

                    List<ReceiptViewModel> pastReceipts = new ArrayList<>();
                    List<ReceiptViewModel> processingReceipts = new ArrayList<>();

                    for (RewardReceipt receipt: userReceipts) {
                        // Each receipt lands in exactly one of the two lists, depending on whether
                        // its view model reports it as still processing.
                        ReceiptViewModel receiptItem = new ReceiptViewModel(receipt, false);

                        if (receiptItem.isReceiptProcessing()) {
                            processingReceipts.add(receiptItem);
                        }
                        else {
                            pastReceipts.add(receiptItem);
                        }
                    }

                    // Both lists use ReceiptViewModel's natural ordering, and the adapter receives
                    // the processing list first.
                    Collections.sort(pastReceipts);
                    Collections.sort(processingReceipts);
                    adapter.setReceipts(processingReceipts, pastReceipts);
                    // Restores the position saved by the last receipt click, or 0 if none has been
                    // clicked yet.
                    receiptListView.scrollToPosition(firstVisibleReceiptPosition);
                } else {
                    receiptListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                loaderLayout.isLoading(false);
            }

            @Override
            public void onError() {
                // On failure the loader is hidden and the list keeps whatever it showed before.
                loaderLayout.isLoading(false);
            }
        });
        refreshNumItemsToVerify();
    }

    private void handleVerificationCompletion()
    {
        VerificationEvent event = verificationWorkaround.getEvent();
        // A non-null failure means verification failed. The three known kinds each map to a toast,
        // and any other kind is only logged and shows nothing.
        if (event.getFailure() != null) { // error
            int messageId;
            switch (event.getFailure()) {
                case RECEIPT_VERIFICATION_FAILED:
                    messageId = R.string.receipt_verification_error;
                    break;
                case FAILED_GETTING_NUM_ITEMS:
                    messageId = R.string.receipt_failed_getting_num_items;
                    break;
                case NO_ITEMS_TO_VERIFY:
                    messageId = R.string.receipt_no_item_verify;
                    break;
                default:
                    Log.w(LOGTAG, "Unknown Error Type: " + event);
                    return;
            }
            Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
            return;
        }
        // success
        Integer pointsEarned = event.getPointsEarned();
        // Success can show a points notification, a verification message, both or neither,
        // depending on which counts are positive.
        if (pointsEarned != null && pointsEarned > 0) {
            ((PointsNotificationListener) getActivity()).notifyUserOfPoints(new PointsNotification(R.string.bonus_point_verifying_items, pointsEarned));
        }
        Integer numItemsVerified = event.getNumItemsVerified();
        if (numItemsVerified != null && numItemsVerified > 0) {
            ((Listener) getActivity()).showVerificationSuccess();
        }
    }

    private void refreshNumItemsToVerify()
    {
        melraRiaUtil.numItemsToVerify(new OnResponseListener<Integer>() {
            @Override
            public void onResponse(Integer numItems) {
                // The count is passed to the adapter whenever it arrives, regardless of whether
                // the receipt list has loaded.
                adapter.setNumItemsToVerify(numItems);
            }

            @Override
            public void onError() {
                // A failed count request shows a toast; the adapter keeps its earlier count.
                Toast.makeText(getActivity(), getString(R.string.receipt_failed_getting_num_items), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ReceiptOnClickListener
    @Override
    public void onClickReceipt(ReceiptViewModel receiptViewModel) {
        // The scroll position is read after navigation starts, while the list is still on screen,
        // and the next refresh applies it.
        mainNavigator.goToReceiptActivity(receiptViewModel.getId());
        firstVisibleReceiptPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public void onClickVerifyItems() {
        AbstractFetchApplication.eventPost(new LeanplumEvent(getString(R.string.leanplum_event_verify_items)));
        // The workaround is flagged before verification starts, ahead of the result event that
        // onVerifyCompleted and refresh handle.
        verificationWorkaround.setCallbackExpected();
        melraRiaUtil.startReceiptVerification(userRepository.getUserId());
    }

    @OnClick(R.id.scan_button)
    public void scanButtonOnClick(){
        // A denied camera permission triggers a request whose answer comes back in
        // onRequestPermissionsResult with CAMERA_PERMISSION_REQUEST_CODE. Otherwise the scan flow
        // starts at once.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            goToScanFlow();
        }
    }
}
