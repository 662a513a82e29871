package com.microblink.internal.view.presenter;

import android.content.Context;
import android.content.Intent;

import com.microblink.camera.hardware.SuccessCallback;
import com.microblink.library.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Deals with displaying and managing the basic UI used while capturing and scanning document
 */
public class CameraScanPresenter implements CameraScanContract.Presenter {

    /**
     * Scan mode means the capture button takes a frame. Capture mode means a frame is awaiting
     * confirmation or discard.
     */
    private static final int SCAN_MODE = 0;
    private static final int CAPTURE_MODE = 1;

    private int framesCapturedCount = 0;
    private CameraScanContract.View view;
    private boolean isTorchOn;
    /**
     * Atomic so the flag can be read from a thread other than the one that sets it.
     */
    private AtomicBoolean isFinishingScan = new AtomicBoolean();

    /**
     * Current mode, SCAN_MODE or CAPTURE_MODE. Only used to control the different button states depending on what mode we are.
     */
    private int state;

    /**
     * Context used to obtain the strings as per the default locale
     */
    private Context context;

    /**
     * Text to be displayed when the user is scanning frames
     */
    private String scanningCancelText;
    /**
     * Text to be displayed when the use can capture another frame
     */
    @SuppressWarnings("FieldCanBeLocal")
    private String captureCancelText;
    /**
     * Text to be displayed when the user can press Finish button
     */
    private String finishScanText;
    /**
     * Text to be displayed when the view first starts processing
     */
    private String scanningHint;
    /**
     * Text to be displayed above the scanning hint while the user is capturing frames
     */
    @SuppressWarnings("FieldCanBeLocal")
    private String captureScanningHint;
    /**
     * Text to be displayed as a tip to the user when the first frame is captured
     */
    private String initialCapturedFrameTip;
    /**
     * Text to be displayed as a tip to the user telling how to capture frames
     */
    @SuppressWarnings("FieldCanBeLocal")
    private String capturedFrameTip;

    public CameraScanPresenter(final Context context, final Intent intent) {
        this.context = context;
        state = SCAN_MODE;

        // Each text comes from the intent extra when present, otherwise from the default resource.
        // An extra that is present but null stays null.
        initialCapturedFrameTip = intent.hasExtra("bottomHintExtra") ? intent.getStringExtra("bottomHintExtra") : context.getString(R.string.recognizer_camera_bottom_scanning_hint);
        capturedFrameTip = intent.hasExtra("bottomScannedHintExtra") ? intent.getStringExtra("bottomScannedHintExtra") : context.getString(R.string.recognizer_camera_bottom_scanned_hint);
        scanningHint = intent.hasExtra("topScanningHintExtra") ? intent.getStringExtra("topScanningHintExtra") : context.getString(R.string.recognizer_camera_top_scanning_hint);
        captureScanningHint = intent.hasExtra("topScannedHintExtra") ? intent.getStringExtra("topScannedHintExtra") : context.getString(R.string.recognizer_camera_top_scanned_hint);
        scanningCancelText = intent.hasExtra("scanningCancelExtra") ? intent.getStringExtra("scanningCancelExtra") : context.getString(R.string.recognizer_camera_scanning_cancel);
        captureCancelText = intent.hasExtra("scannedCancelExtra") ? intent.getStringExtra("scannedCancelExtra") : context.getString(R.string.recognizer_camera_scanned_cancel);
        finishScanText = intent.hasExtra("finishScannedExtra") ? intent.getStringExtra("finishScannedExtra") : context.getString(R.string.recognizer_camera_scanned_finish);
    }

    @Override
    public boolean isFinishingScan() {
        return isFinishingScan.get();
    }

    /**
     * In scan mode this exits the scan. In capture mode it discards the pending frame and returns
     * to scan mode.
     */
    @Override
    public void onCancelScanPressed() {
        if (state == SCAN_MODE) {
            view.cancelScan();
        } else {
            view.setEnableCaptureFrameBtn(true);

            view.hintMsg(scanningHint);
            view.cancelButtonText(scanningCancelText);
            // The done button stays disabled until at least one frame has been confirmed.
            if (framesCapturedCount == 0) {
                /*
                  if we click the the cancel button when no frames have been scanned the "Done" button should be disabled and should be empty
                 */
                view.disableDoneButton();
                view.doneButtonText(null);
            } else {
                view.displayDoneButton(true);
            }
            view.displayTip(false);
            /*
              discard the captured frame so that the next frames capture starts fresh
             */
            view.discardCapturedFrame();
            state = SCAN_MODE;
        }
    }

    @Override
    public void onCaptureFrameButtonClicked() {

        // The first press captures a frame and switches to capture mode. The capture button stays
        // disabled until onPhotoCaptured re-enables it.
        if (state == SCAN_MODE) {
            view.captureContentDescription(context.getString(R.string.recognizer_camera_button_add_another_content_desc));
            /*
              enable done button
             */
            view.enableDoneButton();
            /*
              disable capture frame button
             */
            view.setEnableCaptureFrameBtn(false);
            view.captureFrame();

            view.displayDoneButton(true);
            view.hintMsg(captureScanningHint);
            view.displayHint(true);
            // The initial tip appears only before any frame has been confirmed.
            if (framesCapturedCount == 0) {
                view.tipMsg(initialCapturedFrameTip);
                view.displayTip(true);
            }
            view.cancelButtonText(captureCancelText);
            view.doneButtonText(finishScanText);
            state = CAPTURE_MODE;
        } else {
            view.captureContentDescription(context.getString(R.string.recognizer_camera_button_content_desc));
            view.confirmPhoto(true);
            view.cancelButtonText(scanningCancelText);
            if (framesCapturedCount == 0) {
                view.doneButtonText(null);
            }
            view.tipMsg(capturedFrameTip);
        }
    }

    @Override
    public void onFinishedScanPressed() {
        // A frame still pending is finished without confirmation before the scan ends.
        if (state == CAPTURE_MODE) {
            view.confirmPhoto(false);
        }

        // Set before finishScan so the view already sees the finishing state during that call.
        isFinishingScan.set(true);
        view.finishScan();
    }

    @Override
    public void onPhotoCaptured() {
        view.setEnableCaptureFrameBtn(true);
    }

    @Override
    public void onPhotoConfirmed() {
        view.cancelButtonText(scanningCancelText);
        // The count is incremented before it is passed, so the first confirmed frame shows 1.
        view.capturedFrameCount(++framesCapturedCount);
        state = SCAN_MODE;
    }

    @Override
    public void onRecognizerException() {
        view.cancelScan();
    }

    @Override
    public void onTorchAvailable(boolean hasCameraSource) {
        view.displayTorch(hasCameraSource);
    }

    @Override
    public void onTorchButtonPressed() {
        // The torch state flips only after the view reports success, so a failed toggle leaves it
        // unchanged.
        view.toggleTorch(!isTorchOn, new SuccessCallback() {
            @Override
            public void onOperationDone(boolean success) {
                if (success) {
                    isTorchOn = !isTorchOn;
                }
            }
        });
    }

    @Override
    public void onViewAttached(CameraScanContract.View view) {
        this.view = view;
        view.tipMsg(capturedFrameTip);
        view.hintMsg(scanningHint);
        view.cancelButtonText(scanningCancelText);
    }

    @Override
    public void onViewDetached() {
    }

}
