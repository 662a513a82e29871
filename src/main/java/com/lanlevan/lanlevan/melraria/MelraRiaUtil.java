/*
 * Drives receipt capture and item verification through MBCaptureSDK, reporting each outcome to the
 * server through ReceiptRepository and to the app by posting events with
 * AbstractFetchApplication.eventPost. A scan uses a supplied RewardReceipt or first has the
 * repository create one, then launches capture tagged with that receipt's metadata. Success
 * confirms submission, deleting a receipt being rescanned first; error and cancel report failure
 * or cancellation. Verification first asks the SDK how many items it holds and launches only when
 * there is at least one, then sends the verified count to the server. Timing events measure
 * launch-to-result time in uptime milliseconds.
 */
package com.lanlevan.lanlevan.melraria;

import android.app.Activity;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.adjust.sdk.AdjustEvent;
import com.crashlytics.android.Crashlytics;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.events.UserExpirationEvent;
import com.lanlevan.lanlevan.events.melraria.ScanEvent;
import com.lanlevan.lanlevan.events.melraria.VerificationEvent;
import com.lanlevan.lanlevan.models.VerifiedItems;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.utils.AdjustEventConstants;
import com.melraria.capture.MBCaptureSDK;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MelraRiaUtil implements MelraRiaHelper {

    private final Activity activity;
    /**
     * One SDK instance, obtained in the constructor, is shared by scanning, verification and the
     * item-count query.
     */
    private final MBCaptureSDK melrariaCaptureSdk;
    private final ReceiptRepository receiptRepository;

    @Inject
    public MelraRiaUtil(ReceiptRepository receiptRepository, Activity activity) {
        this.receiptRepository = receiptRepository;
        this.activity = activity;

        // The constructor requires the activity's Application to be a FetchApplication; any other
        // type makes this cast throw ClassCastException.
        FetchApplication app = (FetchApplication) activity.getApplication();
        this.melrariaCaptureSdk = MBCaptureSDK.getInstance(activity, app.getMelraRiaKey());
    }

    @Override
    public void startReceiptScan(String userId, @Nullable RewardReceipt rewardReceipt, @Nullable String rescanReceiptId, boolean interceptReceipt) {
        // If we already have a receipt then we don't need to get one from the server
        if (rewardReceipt != null) {
            handleMelraRiaFlow(userId, rewardReceipt, rescanReceiptId, interceptReceipt);
        } else {
            // Start the receipt scanning process by getting a receipt from the web service
            receiptRepository.createReceipt(userId, new OnResponseListener.OnSuccessListener<RewardReceipt>() {
                @Override
                public void onResponse(RewardReceipt receipt) {
                    MelraRiaUtil.this.handleMelraRiaFlow(userId, receipt, rescanReceiptId, interceptReceipt);
                }
            });
        }
    }

    private void handleMelraRiaFlow(final String userId, final RewardReceipt rewardReceipt, @Nullable final String rescanReceiptId, boolean interceptReceipt) {
        // The event key is resolved before launch and captured as a final local, so the capture
        // callback can post it.
        final String eventScannedReceiptKey = activity.getString(R.string.leanplum_event_receipt_scanned);
        MBCaptureSDK.Config sdkConfig = new MBCaptureSDK.Config();
        // The anonymous ArrayMap subclass fills itself in an instance initializer, tying the
        // capture session to the user, the receipt id and the receipt's environment.
        sdkConfig.setPerSessionMetadata(new ArrayMap<String, String>(){{
            put("userId", userId);
            put("receiptId", rewardReceipt.getId());
            put("environment", rewardReceipt.getEnvironment());
        }});

        // When interception is requested, MelrariaFileMigrationService is started with the receipt
        // id before capture launches.
        if (interceptReceipt) {
            activity.startService(MelrariaFileMigrationService.Companion.createIntent(activity, rewardReceipt.getId()));
        }

        // Uptime milliseconds are used as the clock, so changes to the wall clock do not skew the
        // timings.
        final long startCaptureTime = SystemClock.uptimeMillis();

        melrariaCaptureSdk.launchCapture(activity, sdkConfig, new MBCaptureSDK.CaptureResultCallback() {
            @Override
            public void onSuccess() {
                postScanTiming(startCaptureTime, true);
                AbstractFetchApplication.eventPost(new LeanplumEvent(eventScannedReceiptKey));
                // For a rescan, confirmSubmission runs only inside delete's onComplete, so the new
                // receipt is confirmed after the delete call finishes. ScanEvent.SUCCESS is posted
                // only after the confirmation responds.
                if (rescanReceiptId != null) {
                    receiptRepository.delete(rescanReceiptId, new OnResponseListener.OnCompleteListener<Void>() {
                        @Override
                        public void onComplete() {
                            receiptRepository.confirmSubmission(rewardReceipt.getId(), new OnResponseListener.OnSuccessListener<Void>() {
                                @Override
                                public void onResponse(Void result) {
                                    AbstractFetchApplication.eventPost(ScanEvent.SUCCESS);
                                }
                            });
                        }
                    });
                } else {
                    receiptRepository.confirmSubmission(rewardReceipt.getId(), new OnResponseListener.OnSuccessListener<Void>() {
                        @Override
                        public void onResponse(Void result) {
                            AbstractFetchApplication.eventPost(ScanEvent.SUCCESS);
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode) {
                // The SDK error code is not forwarded. The server is told through scanFailed, and
                // FAILURE is posted when that call succeeds.
                postScanTiming(startCaptureTime, false);
                receiptRepository.scanFailed(rewardReceipt.getId(), new OnResponseListener.OnSuccessListener<Void>() {
                    @Override
                    public void onResponse(Void result) {
                        AbstractFetchApplication.eventPost(ScanEvent.FAILURE);
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancel records the timing exactly as error does, with success false. Only the
                // server call (cancelReceipt) and the posted event (CANCEL) differ.
                postScanTiming(startCaptureTime, false);
                receiptRepository.cancelReceipt(rewardReceipt.getId(), new OnResponseListener.OnSuccessListener<Void>() {
                    @Override
                    public void onResponse(Void result) {
                        AbstractFetchApplication.eventPost(ScanEvent.CANCEL);
                    }
                });
            }
        });
    }

    @Override
    public void startReceiptVerification(final String userId) {
        melrariaCaptureSdk.checkVerificationItemCount(new MBCaptureSDK.VerificationCountCallback() {
            @Override
            public void onVerificationCountReceived(int count) {
                // A count of zero or below posts NO_ITEMS_TO_VERIFY and never launches
                // verification.
                if (count < 1) {
                    AbstractFetchApplication.eventPost(new VerificationEvent(VerificationEvent.FailureReason.NO_ITEMS_TO_VERIFY));
                } else {
                    final long startVerifyTime = SystemClock.uptimeMillis();
                    melrariaCaptureSdk.launchVerification(activity, new MBCaptureSDK.Config(), new MBCaptureSDK.VerificationActionCallback() {
                        @Override
                        public void onVerificationFinished(int itemCount, int verifiedCount) {
                            // A partial verification still reports the verified items; when none
                            // were verified there is nothing to report.
                            if (verifiedCount < 1) {
                                return;
                            }

                            // Only the verified count goes to the server. For example, itemCount 5
                            // with verifiedCount 3 sends 3, and the VerificationEvent also carries
                            // 3.
                            receiptRepository.receiptVerification(userId, verifiedCount, new OnResponseListener<VerifiedItems>() {
                                @Override
                                public void onResponse(VerifiedItems items) {
                                    // Timing is posted only after the server replies, so the
                                    // measured duration includes the network round trip as well as
                                    // the time in the SDK screen.
                                    postVerifyTiming(startVerifyTime);
                                    // UserExpirationEvent is posted before the VerificationEvent
                                    // that carries the points earned.
                                    AbstractFetchApplication.eventPost(new UserExpirationEvent());
                                    AbstractFetchApplication.eventPost(new VerificationEvent(items.getPointsEarned(), verifiedCount));
                                }

                                @Override
                                public void onError() {
                                    postVerifyTiming(startVerifyTime);
                                    // A server error still posts a VerificationEvent with the
                                    // verified count, but with null in place of the points.
                                    AbstractFetchApplication.eventPost(new VerificationEvent(null, verifiedCount));
                                }
                            });
                        }

                        @Override
                        public void onError(int errorCode) {
                            // An SDK verification failure posts RECEIPT_VERIFICATION_FAILED
                            // without any timing event.
                            AbstractFetchApplication.eventPost(new VerificationEvent(VerificationEvent.FailureReason.RECEIPT_VERIFICATION_FAILED));
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode) {
                AbstractFetchApplication.eventPost(new VerificationEvent(VerificationEvent.FailureReason.FAILED_GETTING_NUM_ITEMS));
            }
        });
    }

    @Override
    public void numItemsToVerify(final OnResponseListener<Integer> listener) {
        melrariaCaptureSdk.checkVerificationItemCount(new MBCaptureSDK.VerificationCountCallback() {
            @Override
            public void onVerificationCountReceived(int count) {
                if (count >= 0) {
                    listener.onResponse(count);
                } else {
                    // The count is set on Crashlytics before logException, so the logged exception
                    // carries the negative value.
                    Crashlytics.setInt("count", count);
                    Crashlytics.logException(new Exception("Negative number return from melraria verify count"));
                    listener.onError();
                }
            }

            @Override
            public void onError(int i) {
                listener.onError();
            }
        });
    }

    /**
     * The parameter stored under the cancel key is !success, so it is true for both error and
     * cancel. The Adjust SCANNED_RECEIPT event is posted only on success. Elapsed time is now
     * minus start; for example, a start of 10000 and a current value of 14500 give 4500 ms.
     */
    private void postScanTiming(final long startTime, final boolean success) {
        Map<String, Object> timingParams = new HashMap<>();
        timingParams.put(activity.getResources().getString(R.string.leanplum_timing_scan_receipt_cancel), !success);
        if (success) {
            AbstractFetchApplication.eventPost(new AdjustEvent(AdjustEventConstants.SCANNED_RECEIPT));
        }
        AbstractFetchApplication.eventPost(new LeanplumEvent.TimingEvent(R.string.leanplum_timing_scan_receipt, SystemClock.uptimeMillis() - startTime, timingParams, activity.getResources()));
    }

    private void postVerifyTiming(final long startTime) {
        // Verification timing carries no extra parameters, only the resource key and the elapsed
        // uptime.
        AbstractFetchApplication.eventPost(new LeanplumEvent.TimingEvent(R.string.leanplum_timing_verify_receipts, SystemClock.uptimeMillis() - startTime, activity.getResources()));
    }
}
