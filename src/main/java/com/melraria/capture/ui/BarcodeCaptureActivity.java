package com.melraria.capture.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.FocusingProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.melraria.capture.R;
import com.melraria.capture.analytics.ButtonAction;
import com.melraria.capture.analytics.EventType;
import com.melraria.capture.analytics.ScreenAware;
import com.melraria.capture.analytics.ScreenName;
import com.melraria.capture.graphics.BarcodeGraphic;
import com.melraria.capture.graphics.DebugGraphicTracker;
import com.melraria.capture.ui.camera.CameraSourcePreview;
import com.melraria.capture.ui.camera.GraphicOverlay;
import com.melraria.capture.util.ActionBarBuilder;
import com.melraria.capture.util.Analytics;
import com.melraria.capture.util.Logger2;
import com.melraria.capture.util.Notifier;
import com.melraria.capture.util.ShadowDrawable;

import java.io.IOException;

/**
 * Activity that scans a barcode with the rear facing camera and returns it as the result.
 */
public class BarcodeCaptureActivity extends CaptureBaseActivity implements ScreenAware {
    private static final String TAG = "BarcodeReader";

    private GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private CameraSourcePreview preview;

    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    /**
     * Null until a shadow exists; onResume schedules createShadow() while it is null.
     */
    private ShadowDrawable shadowDrawable = null;
    private View captionView;
    private View foundCheckView;
    private View shadowView;
    private Handler handler;


    public static Intent createIntent(Activity context){
        return new Intent(context, BarcodeCaptureActivity.class);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.barcode_capture);

        preview = (CameraSourcePreview) findViewById(R.id.preview);
        graphicOverlay = (GraphicOverlay<BarcodeGraphic>) findViewById(R.id.graphicOverlay);
        captionView = findViewById(R.id.caption);
        foundCheckView = findViewById(R.id.found_check);
        shadowView = findViewById(R.id.shadow);

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // When permission is already granted the camera source is built now. Otherwise it is built
        // in onRequestPermissionsResult after a grant.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCameraSource();
        } else {
            requestCameraPermission();
        }

        // This is created on the main thread, so runnables posted from the detector thread touch
        // views safely. Detection starts only once onResume starts the preview, after this
        // assignment.
        handler = new Handler();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.debug("BarcodeReader", "Close button pressed");
                Analytics.trackButton(BarcodeCaptureActivity.this, ButtonAction.BTN_CLOSE);
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        };

        new ActionBarBuilder()
                .setup(findViewById(R.id.action_bar),
                        null,
                        R.drawable.selector_nav_x_white,
                        listener,
                        getString(R.string.barcode_title),
                        null,
                        -1,
                        null);

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // With no rationale needed, the request goes out at once. Otherwise an indefinite Snackbar
        // explains why and requests on OK.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        final Activity thisActivity = this;

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        RC_HANDLE_CAMERA_PERM);
            }
        };

        Snackbar.make(graphicOverlay, R.string.metabritesdk_permission_denied,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(android.R.string.ok, listener)
                .show();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SCREEN_BARCODE_SCAN;
    }

    /**
     * Plays the confirmation beep.
     */
    private void playBeep(){
        try {
            // MediaPlayer.create returns null when it fails, and the catch below then absorbs the
            // exception. A failed beep never stops the result from being set.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.beep);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // release the player once playback completes
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();
        } catch (Throwable e) {
            Notifier.logError(e, "failed to play sound");
        }
    }

    private void reportBarcodeFound(Barcode barcode) {
        Analytics.EventListener listener =
                new Analytics.EventListener(this);
        Analytics.trackEvent(EventType.EVENT_FOUND_BARCODE, listener);
    }

    /**
     * Posted with a delay so the found check mark and beep are seen before the activity closes.
     */
    private class FinishRunnable implements Runnable {
        @Override
        public void run(){
            BarcodeCaptureActivity.this.finish();
        }
    }

    private class BarcodeTracker extends Tracker<Barcode> {


        /**
         * Barcode was detected for the first time.
         *
         * @param code      the barcode ID
         * @param item     the barcode item
         */
        @Override
        public void onNewItem(int code, Barcode item) {
            // Called when the tracker first sees an item; the focusing processor feeds it only the
            // focused barcode.
            onBarcodeDetected(code, item);
        }


        /**
         * Runs on the detector thread; all view changes and the result are posted to the
         * main-thread handler.
         */
        void onBarcodeDetected(final int code, final Barcode barcode) {
            // barcode detected - play success noise and finish
            reportBarcodeFound(barcode);

            // post a runnable since we're invoking this from the camera thread,
            handler.post(new Runnable() {
                @Override
                public void run() {
                    captionView.setVisibility(View.GONE);
                    foundCheckView.setVisibility(View.VISIBLE);
                    playBeep();
                    preview.stop();

                    Intent data = new Intent();
                    // The caller must read the Parcelable Barcode under this exact key.
                    data.putExtra("Barcode", barcode);
                    setResult(Activity.RESULT_OK, data);

                    // delay finishing activity
                    handler.postDelayed(new FinishRunnable(), 1000);
                }
            });
        }
    }


    //==============================================================================================
    // Camera Source Preview
    //==============================================================================================

    /**
     * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
     * (e.g., because onResume was called before the camera source was created), this will be called
     * again when the camera source is created.
     */
    private void startCameraPreview() throws SecurityException {
        // A failed Play services check only shows the error dialog; the method still tries to
        // start the preview.
        final int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        // cameraSource is null before permission is granted or after a failed start. After an
        // IOException it is released and cleared, so later resumes do nothing until
        // startCameraSource() builds a new one.
        if (cameraSource != null) {
            try {
                preview.start(cameraSource);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Restarts the camera.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startCameraPreview();
        if (shadowDrawable == null) {
            // need to delay the creation of the shadow for the view to resize
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    createShadow();
                }
            }, 100);
        }
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (preview != null) {
            preview.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // don't let Activity get stuck in stopped state
        if(!isFinishing()){
            setResult(4);
            finish();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detectors, and the
     * rest of the processing pipeline.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (preview != null) {
            preview.release();
        }
    }

    //==============================================================================================
    // Permissions
    //==============================================================================================

    private static final int RC_HANDLE_GMS = 9001;
    // permission request codes need to be < 256
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes go to the superclass untouched.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty grantResults means the request was interrupted and is handled as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            startCameraSource();
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Finishes without calling setResult, so the caller receives the default
                // RESULT_CANCELED.
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Multitracker sample")
                .setMessage(R.string.metabritesdk_permission_denied)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    @SuppressLint("InlinedApi")
    private void startCameraSource() {

        // Creates the barcode detector and the camera source.

        Context context = getApplicationContext();

        Tracker<Barcode> tracker;
        // Only BarcodeTracker sets a result and finishes; the debug tracker is chosen only when
        // the "showDebugTracker" extra is true.
        if(getIntent().getBooleanExtra("showDebugTracker", false) == false) {
            // use regular tracker unless the debug tracker is requested
            tracker = new BarcodeTracker();
        } else  {
            tracker = new DebugGraphicTracker<>(graphicOverlay, new BarcodeGraphic(graphicOverlay));
        }

        // Only EAN-13, EAN-8, UPC-A and UPC-E are detected; other formats are ignored.
        barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(
                Barcode.EAN_13 | Barcode.EAN_8 | Barcode.UPC_A | Barcode.UPC_E).build();

        FocusingProcessor<Barcode> focusingProcesor =  new FocusingProcessor<Barcode>(barcodeDetector, tracker) {
            @Override
            public int selectFocus(Detector.Detections<Barcode> detections) {
                // Focuses the first detected barcode by key; returns 0 when there are no
                // detections.
                int id = 0;
                SparseArray<Barcode> barcodes = detections != null ? detections.getDetectedItems() : null;
                if(barcodes != null && barcodes.size() > 0 ){
                    id = barcodes.keyAt(0);
                }
                return id;
            }
        };

        barcodeDetector.setProcessor(focusingProcesor);

        if (!barcodeDetector.isOperational()) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any barcodes
            // and/or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            Logger2.error(TAG, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // A null receiver returns the current sticky broadcast without registering, which is
            // non-null only while storage is low.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Logger2.error(TAG, getString(R.string.low_storage_error));
            }
        }

        // preview size comes from resources
        int width = getResources().getInteger(R.integer.barcode_preview_width);
        // The requested preview size; CameraSource picks the closest size the camera supports.
        int height = getResources().getInteger(R.integer.barcode_preview_height);

        Logger2.info(TAG, "createCameraSource: using [w,h]=[" + width + "," + height + "]");

        // Creates the camera source.
        cameraSource = new CameraSource
                .Builder(getApplicationContext(), barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize( width, height )
                .setAutoFocusEnabled(true)
                .setRequestedFps(15.0f)
                .build();

    }

    private void createShadow() {
        ShadowDrawable drawable = new ShadowDrawable();

        int borderWidth = getResources().getDimensionPixelSize(R.dimen.shadow_border_width);
        int boxWidth = shadowView.getWidth();
        // Box height is 3/4 of the width inside the borders. With a width of 1080 and a border of
        // 24, the inner width is 1032 and the height is 774.
        int boxHeight = (int) (0.75f * (boxWidth - (2 * borderWidth)));

        // vertical inset centres the box in the view
        int dy = (shadowView.getHeight() - boxHeight) / 2;

        ViewGroup.LayoutParams params = shadowView.getLayoutParams();
        Log.d(TAG, "createShadow: " + params.width + "," + params.height + "; "
            + shadowView.getWidth() + "," + shadowView.getHeight());

        drawable.setInsets(borderWidth, dy, borderWidth, dy);
        drawable.setColor(getResources().getColor(R.color.barcode_shadow));

        shadowView.setBackgroundDrawable(drawable);
    }

}
