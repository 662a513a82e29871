/*
 * Runs receipt scanning. onCreate chooses an emergency screen, an instructions screen or a direct
 * scan; startScanning hands off to MelraRiaHelper, and the outcome arrives as a ScanEvent, either
 * through the event bus or read from the injected MelrariaUploadWorkaround in onStart. That
 * workaround object is the shared state: setCallbackExpected marks a scan as in flight, getEvent
 * can hold its result, and reset clears both. Success finishes with RESULT_OK; cancel or failure
 * shows a toast and finishes.
 */
package com.lanlevan.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.events.ErrorDialogDismissedEvent;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.events.melraria.ScanEvent;
import com.lanlevan.lanlevan.fragments.scan.ScanInstructionsFragment;
import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelrariaUploadWorkaround;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.leanplum.annotations.Variable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ScanActivity extends FetchInjectionActivity implements ScanInstructionsFragment.Listener {

    /**
     * Chosen once in onCreate and saved in the bundle, so recreation keeps the same screen instead
     * of choosing again.
     */
    public enum ScanType { EMERGENCY, INSTRUCTIONS, SCAN }

    public static final int MICROBLINK_SCAN_REQUEST_CODE = 77;

    private static final String RESCAN_RECEIPT_ID_KEY = "RESCAN_RECEIPT_ID_KEY";
    private static final String TYPE_KEY = "TYPE_KEY";
    /**
     * The only extra that createIntent writes.
     */
    private static final String CREATED_RECEIPT_KEY = "CREATED_RECEIPT_KEY";

    @BindView(R.id.scan_progress_bar)
    View loader;

    @BindView(R.id.scan_progress_text)
    View loaderExplanation;

    @Inject
    UserRepository userRepository;

    @Inject
    ReceiptRepository receiptRepository;

    @Inject
    SharedPreferences preferences;

    @Inject
    MelrariaUploadWorkaround uploadWorkaround;

    @Inject
    MelraRiaHelper melraRiaUtil;

    @Nullable
    private String rescanReceiptId;

    @Nullable
    private RewardReceipt rewardReceipt;

    private ScanType scanType;

    @Variable(group = "toggles", name = "receiptIntercept")
    public static boolean UPLOAD_RECEIPT = true;

    /**
     * When true, it takes priority over the instructions preference in onCreate.
     */
    @Variable(group = "scantips", name = "emergency")
    public static boolean SHOW_SCAN_EMERGENCY = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);

        // On recreation, both values come from the bundle; on a first create only the rescan id is
        // read from the Intent and scanType stays null so it is chosen below.
        if (savedInstanceState != null) {
            scanType = (ScanType) savedInstanceState.getSerializable(TYPE_KEY);
            rescanReceiptId = savedInstanceState.getString(RESCAN_RECEIPT_ID_KEY);
        } else {
            rescanReceiptId = getIntent().getStringExtra(RESCAN_RECEIPT_ID_KEY);
        }

        // Not saved in the bundle, since the Intent carrying it survives recreation.
        rewardReceipt = (RewardReceipt) getIntent().getSerializableExtra(CREATED_RECEIPT_KEY);

        // Example: SHOW_SCAN_EMERGENCY is false and the do-not-show preference is unset, so its
        // default false selects INSTRUCTIONS.
        if (scanType == null) {
            if (SHOW_SCAN_EMERGENCY) {
                scanType = ScanType.EMERGENCY;
            } else if (!preferences.getBoolean(getString(R.string.scan_instructions_do_not_show), false)) {
                scanType = ScanType.INSTRUCTIONS;
            } else {
                scanType = ScanType.SCAN;
            }
        }

        // SCAN adds no fragment; scanning itself begins in onStart.
        switch (scanType) {
            case EMERGENCY:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.scan_content, ScanInstructionsFragment.newEmergencyInstance())
                        .commit();
                break;
            case INSTRUCTIONS:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.scan_content, ScanInstructionsFragment.newInstance())
                        .commit();
                break;
            case SCAN:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means the @Subscribe methods receive
        // events only between those two calls.
        AbstractFetchApplication.eventRegister(this);

        // A scan in flight with no stored result shows the loader and its text while waiting; a
        // stored result is handled at once. Because startScanning sets the flag, a later onStart
        // takes this branch and does not start a second scan.
        if (uploadWorkaround.isCallbackExpected()) {
            if (uploadWorkaround.getEvent() == null) {
                loader.setVisibility(View.VISIBLE);
                loaderExplanation.setVisibility(View.VISIBLE);
            } else {
                doneScanning(uploadWorkaround.getEvent());
            }
        } else if (scanType == ScanType.SCAN) {
            loader.setVisibility(View.VISIBLE);
            loaderExplanation.setVisibility(View.INVISIBLE);
            startScanning();
        } else {
            // Instructions or emergency screen is showing, so both progress views are hidden.
            loader.setVisibility(View.INVISIBLE);
            loaderExplanation.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AbstractFetchApplication.eventUnRegister(this);
    }

    @Override
    public void onBackPressed() {
        // wait for the result while a receipt upload is in progress
        if (uploadWorkaround.isCallbackExpected()) {
            // Back is swallowed; the activity stays until doneScanning or onUserRespondedToError
            // resets the workaround.
            Toast.makeText(this, resolveString(R.string.receipt_uploading_message), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving scanType makes onCreate's null check skip the choice on recreation.
        outState.putSerializable(TYPE_KEY, scanType);
        outState.putString(RESCAN_RECEIPT_ID_KEY, rescanReceiptId);
    }

    @Override
    public void onNextButtonClicked() {
        startScanning();
    }

    @Subscribe
    public void onScanCompleted(ScanEvent event) {
        doneScanning(event);
    }

    @Subscribe
    public void onUserRespondedToError(ErrorDialogDismissedEvent event) {
        // Clearing the pending flag before finishing keeps isCallbackExpected from still reporting
        // a scan in flight.
        uploadWorkaround.reset();
        finish();
    }

    private void startScanning() {
        // Removes the instructions or emergency fragment, if one is present, once scanning begins.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.scan_content);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        // Set so that state saved after this point restores to scanning rather than instructions.
        scanType = ScanType.SCAN;
        // Marked before the scan call so onStart and onBackPressed treat the scan as in flight
        // from here on.
        uploadWorkaround.setCallbackExpected();
        melraRiaUtil.startReceiptScan(userRepository.getUserId(), rewardReceipt, rescanReceiptId, UPLOAD_RECEIPT);
    }

    private void doneScanning(ScanEvent event) {
        // Reset first, so a later onStart neither re-handles the stored event nor keeps blocking
        // back.
        uploadWorkaround.reset();
        // SUCCESS finishes with RESULT_OK; every other value, CANCEL included, goes to
        // onScanFailure.
        switch (event) {
            case SUCCESS:
                onScanSuccess();
                break;
            case CANCEL:
            case FAILURE:
            default:
                onScanFailure(event);
                break;
        }
    }

    private void onScanSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private void onScanFailure(ScanEvent event) {
        int message;
        // Only CANCEL and FAILURE map to a message; any other event throws IllegalStateException.
        switch (event) {
            case CANCEL:
                message = R.string.receipt_cancelled_taking_pic;
                break;
            case FAILURE:
                message = R.string.scan_fail;
                break;
            default:
                throw new IllegalStateException("Unknown Scan Event");
        }
        Toast.makeText(this, resolveString(message), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Only the receipt extra is set here; the screen type is chosen in onCreate.
     */
    public static Intent createIntent(Activity launchingActivity, RewardReceipt receipt) {
        return new Intent(launchingActivity, ScanActivity.class)
                .putExtra(CREATED_RECEIPT_KEY, receipt);
    }
}
