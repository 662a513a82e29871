/*
 * A camera view that feeds camera frames and events into a recognizer dispatcher and reports
 * results, errors and preview changes to a single UI callback. The constructor installs a fixed
 * internal camera-events listener and applies camera defaults. initialize(ScanOptions) must
 * succeed before confirmPicture, takePicture, preliminaryResults or finishedScanning, or they
 * throw IllegalStateException. Frames reach the dispatcher through onCameraFrameResults, and
 * dispatcher callbacks are posted to the UI thread, which re-reads the callback field there. A
 * static lock serializes finishing, enqueueing and termination, and lifecycle() lets a
 * LifecycleOwner drive start, resume, pause, stop and destroy.
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.microblink.camera.hardware.camera.CameraSettings;
import com.microblink.camera.view.CameraEventsListener;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.ScanResults;
import com.microblink.core.Timberland;
import com.microblink.internal.BitmapUtils;
import com.microblink.internal.DeviceConfiguration;
import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.FrameDescriptor;
import com.microblink.internal.Validate;

import java.util.Objects;

/**
 * Recognizer view which will be used a part of a view hierarchy. Check out {@link CameraRecognizerCallback} for callback methods during various scan functions and {@link CameraEventsListener} for camera events.
 */
@Keep
public final class RecognizerView extends RecognizerCameraView
        implements
        CameraDataListener,
        RecognizeDataCallback,
        OnCompleteListener<BitmapResult>,
        LifecycleObserver {

    /**
     * Static, so one lock is shared by every RecognizerView instance: finishedScanning,
     * onCameraFrameResults and terminate on any view exclude one another.
     */
    private static final Object lock = new Object();
    /**
     * The only listener cameraEventsListener accepts. It toggles canFocusCamera around autofocus
     * and forwards permission and preview events to the callback on the UI thread.
     */
    private final SimpleCameraEvents simpleCameraEvents;

    /**
     * Callback for UI
     */
    private CameraRecognizerCallback callback;
    /**
     * Built by initialize(ScanOptions) and null until then, so frame handling and the lifecycle
     * methods skip it before initialization.
     */
    private RecognizerDispatcher dispatcher;
    /**
     * Null means not initialized, and checkIfInitialized throws on it. initialize resets it to
     * null when setup fails.
     */
    private ScanOptions scanOptions = null;
    /**
     * Created lazily by the first confirmPicture call and reused afterwards.
     */
    private FrameUploadRepository frameRepository = null;
    /**
     * Makes finishedScanning run its shutdown once. The dispatcher's onRecognizerException sets it
     * back to false, which allows another finish.
     */
    private boolean finishing = false;
    /**
     * Overwritten in the constructor with the SDK's scan type and not reassigned later, so the
     * value is fixed for this view's lifetime.
     */
    private ScanType scanType = ScanType.DEFAULT;

    public RecognizerView(@NonNull Context context) {
        this(context, null);
    }

    public RecognizerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
        scanType = BlinkReceiptSdk.scanType();
        simpleCameraEvents = new SimpleCameraEvents() {
            @Override
            public void onAutofocusStarted(Rect[] areas) {
                super.onAutofocusStarted(areas);
                // Focus requests are blocked while autofocus runs and allowed again when it stops.
                RecognizerView.this.canFocusCamera(false);
            }

            @Override
            public void onAutofocusStopped(Rect[] areas) {
                super.onAutofocusStopped(areas);
                RecognizerView.this.canFocusCamera(true);
            }

            @Override
            public void onCameraPermissionDenied() {
                super.onCameraPermissionDenied();
                // The callback is read inside the posted runnable, so a callback cleared before
                // the runnable runs gets nothing.
                RecognizerView.this.runOnUIThread(() -> {
                    if (RecognizerView.this.callback != null) {
                        RecognizerView.this.callback.onPermissionDenied();
                    }
                });
            }

            @Override
            public void onCameraPreviewStarted() {
                super.onCameraPreviewStarted();
                RecognizerView.this.runOnUIThread(() -> {
                    if (RecognizerView.this.callback != null) {
                        RecognizerView.this.callback.onPreviewStarted();
                    }
                });
            }

            @Override
            public void onCameraPreviewStopped() {
                super.onCameraPreviewStopped();
                RecognizerView.this.runOnUIThread(() -> {
                    if (RecognizerView.this.callback != null) {
                        RecognizerView.this.callback.onPreviewStopped();
                    }
                });
            }
        };
        // Registers this view as the sink for camera frames, which arrive in onCameraFrameResults.
        super.cameraDataListener(this);
        // Goes through the checked setter, which accepts only simpleCameraEvents, so this call
        // always passes.
        cameraEventsListener(simpleCameraEvents);
        // Camera defaults from CameraOptions.create() are applied once, at construction.
        CameraOptions cameraOptions = CameraOptions.create();
        super.setVideoResolutionPreset(cameraOptions.videoResolutionPreset());
        super.setAspectMode(cameraOptions.aspectMode());
        super.setOptimizeCameraForNearScan(cameraOptions.optimizeCameraForNearScan());
    }

    /**
     * Null-safe equality: two nulls are equal, null against non-null is not, and otherwise
     * lhs.equals decides.
     */
    private <T> boolean areObjectsEqual(@Nullable T lhs, @Nullable T rhs) {
        if (lhs == null) return rhs == null;
        return lhs.equals(rhs);
    }

    private void checkIfInitialized() {
        if (scanOptions == null) {
            throw new IllegalStateException("The recognizer has not been initialized with options, make sure to call Recognizer.getInstance().initialize() first. ( Scan options is null )");
        }
    }

    private void initialize(@NonNull Context context) {
        DeviceConfiguration.setup(context);
        Timberland.d("device manager setup");
    }

    private String receiptId() {
        return Recognizer.getInstance(getContext()).receiptId();
    }

    public void cameraEventsListener(@Nullable CameraEventsListener listener) {
        // Any other listener throws, and so does null, because null never equals the non-null
        // simpleCameraEvents.
        if (!areObjectsEqual(listener, simpleCameraEvents)) {
            throw new IllegalArgumentException("camera event listener is implicitly set.");
        }
        super.setCameraEventsListener(listener);
    }

    /**
     * Any failure after the initialization check, even inside the async listeners, goes to
     * callback.onException instead of being thrown. Only checkIfInitialized escapes to the caller.
     */
    public void confirmPicture(@NonNull final BitmapResult result) {
        checkIfInitialized();
        Timberland.d("recognizer confirm picture");
        try {
            if (frameRepository == null) {
                frameRepository = new FrameUploadRepository(getContext());
            }
            Bitmap bitmap;
            // A captured picture has its high bitmap copied and written with a descriptor to
            // internal storage, and on success Recognizer.receipt() runs. Any other result copies
            // its plain bitmap instead.
            if (result instanceof TakePictureResult) {
                TakePictureResult tresult = (TakePictureResult) result;
                bitmap = BitmapUtils.copy(tresult.high(), false);
                FrameDescriptor frameDescriptor = new FrameDescriptor("captured", result.bitmap().getHeight(), result.bitmap().getWidth(), result.blurScore(), tresult.blurry(), tresult.receipt(), tresult.screen(), receiptId());
                frameRepository.writeToInternal(bitmap, frameDescriptor).addOnSuccessListener(r -> Recognizer.getInstance(getContext()).receipt());
            } else {
                bitmap = BitmapUtils.copy(result.bitmap(), true);
            }
            if (frameRepository == null) {
                frameRepository = new FrameUploadRepository(getContext());
            }
            // Frames are stored only when storeFrames is set. Otherwise onConfirmPicture is never
            // called for this picture.
            if (scanOptions != null && scanOptions.storeFrames()) {
                try {
                    frameRepository.capture(scanOptions, bitmap, receiptId(), result.blurScore())
                            .addOnSuccessListener(file -> {
                                // A null file from capture is treated as a failure and reported
                                // through onException rather than onConfirmPicture.
                                if (file == null) {
                                    // The field is copied to a local, so a concurrent
                                    // recognizerCallback(null) cannot clear it between the null
                                    // check and the call.
                                    CameraRecognizerCallback cb = callback;
                                    if (cb != null) {
                                        cb.onException(new Throwable("Unable to confirm picture!"));
                                    }
                                    return;
                                }
                                CameraRecognizerCallback cb = callback;
                                if (cb != null) {
                                    cb.onConfirmPicture(file);
                                }
                            }).addOnFailureListener(throwable -> {
                        Timberland.e(throwable);
                        CameraRecognizerCallback cb = callback;
                        if (cb != null) {
                            cb.onException(throwable);
                        }
                    });
                } catch (Exception e) {
                    Timberland.e(e);
                    CameraRecognizerCallback cb = callback;
                    if (cb != null) {
                        cb.onException(e);
                    }
                }
            }
        } catch (Throwable e) {
            Timberland.e(e);
            CameraRecognizerCallback cb = callback;
            if (cb != null) {
                cb.onException(e);
            }
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        super.create();
        Timberland.d("recognizer create");
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // After the camera is destroyed, pending work is cancelled and the callback is dropped so
        // no late result reaches the UI. Errors here are only logged.
        super.destroy();
        Timberland.d("destroying recognizer view");
        try {
            this.terminate();
            this.recognizerCallback(null);
        } catch (Exception e) {
            Timberland.e(e);
        }
    }

    /**
     * Under the shared lock, the first call checks initialization, shuts down the dispatcher and
     * stops frame dispatch. Later calls only log until an exception resets finishing.
     */
    public void finishedScanning() {
        synchronized (lock) {
            Timberland.d("recognizer finished scanning " + finishing);
            if (!finishing) {
                checkIfInitialized();
                finishing = true;
                if (dispatcher != null) {
                    dispatcher.shutdown();
                }
                this.stopDispatchingFrames();
            }
        }
    }

    /**
     * Initializes the recognizer with the given scan options.
     * If you are receiving null in your call back, make sure you have set your callback with the method {@link RecognizerView#recognizerCallback(CameraRecognizerCallback)}.
     *
     * @param scanOptions config option.
     */
    public void initialize(@NonNull ScanOptions scanOptions) {
        // Runs before scanOptions is stored, so a failure here leaves the view's state untouched.
        Validate.throwIfSdkNotInitialized();
        this.scanOptions = Objects.requireNonNull(scanOptions);
        try {
            Recognizer.getInstance(getContext())
                    .initialize(this.scanOptions);
            // The inherited edgeDetection field is set only when detectEdges is on. Otherwise it
            // keeps its previous value.
            if (scanOptions.detectEdges()) {
                edgeDetection = Recognizer.getInstance(getContext())
                        .edgeDetection();
            }
            // The dispatcher gets this view as its last argument. Each callback below checks the
            // callback field once to decide whether to post, then checks it again on the UI
            // thread.
            dispatcher = new RecognizerDispatcher(
                    getContext(),
                    new DispatcherOptions(1)
                            .async(true),
                    new RecognizerCallback() {
                        @Override
                        public void onRecognizerDone(@NonNull ScanResults results, @NonNull Media media) {
                            final CameraRecognizerCallback cb = callback;
                            if (cb != null) {
                                runOnUIThread(() -> {
                                    if (callback != null) {
                                        Timberland.d("recognizer onRecognizerDone");
                                        callback.onRecognizerDone(results, media);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onRecognizerException(@NonNull Throwable e) {
                            // A recognizer exception re-arms finishedScanning so scanning can be
                            // finished again.
                            finishing = false;
                            final CameraRecognizerCallback cb = callback;
                            if (cb != null) {
                                runOnUIThread(() -> {
                                    if (callback != null) {
                                        Timberland.d("recognizer onRecognizerException " + e);
                                        callback.onRecognizerException(e);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onRecognizerResultsChanged(@NonNull RecognizerResult result) {
                            final CameraRecognizerCallback cb = callback;
                            if (cb != null) {
                                runOnUIThread(() -> {
                                    if (callback != null) {
                                        Timberland.d("recognizer onRecognizerResultsChanged " + result);
                                        callback.onRecognizerResultsChanged(result);
                                    }
                                });
                            }
                        }
                    },
                    Recognizer.getInstance(getContext())
                            .merchantDetector(),
                    Recognizer.getInstance(getContext())
                            .detector(),
                    this);
        } catch (Throwable th) {
            // On any failure the recognizer is terminated and scanOptions is cleared, so the view
            // counts as uninitialized, and then the throwable is rethrown. The dispatcher is
            // assigned last, so it keeps its earlier value.
            Timberland.e(th);
            terminate();
            this.scanOptions = null;
            throw th;
        }
    }

    /**
     * Used to register the View Lifecycle.
     */
    public void lifecycle(@NonNull final LifecycleOwner lifecycle) {
        // Adds this view as an observer, so its @OnLifecycleEvent methods follow the owner's
        // lifecycle from then on.
        lifecycle.getLifecycle().addObserver(this);
    }

    @Override
    public void onBlurScoreChange(int blurScore) {
        Timberland.d("recognizer blur score " + blurScore);
    }

    @Override
    public void onCameraFrameException(@NonNull Exception e) {
        // Frame errors are logged and forwarded to onException on the UI thread.
        Timberland.e(e);
        runOnUIThread(() -> {
            if (callback != null) {
                callback.onException(e);
            }
        });
    }

    @Override
    public void onCameraFrameResults(@NonNull BitmapResult result) {
        // Holding the shared lock keeps enqueueing from racing with finishedScanning or terminate.
        // With on-device OCR and scanType VIDEO_DEVICE, every frame is enqueued. Otherwise only
        // TakePictureResult frames are enqueued, and none once the dispatcher is shut down.
        synchronized (lock) {
            if (dispatcher != null && !dispatcher.isShutdown()) {
                if ((BlinkReceiptSdk.onDeviceOcr() && scanType == ScanType.VIDEO_DEVICE) || result instanceof TakePictureResult) {
                    Timberland.d("dispatcher enqueue results");
                    dispatcher.enqueue(result);
                }
            }
        }
    }

    @Override
    public void onComplete(@NonNull final BitmapResult result) {
        // A completed bitmap result is reported to the UI as a results change.
        if (callback != null) {
            runOnUIThread(() -> {
                if (callback != null) {
                    callback.onRecognizerResultsChanged(result);
                }
            });
        }
    }

    @Override
    public void onEdgeDetectionResults(final @NonNull EdgeDetectionResult result) {
        // Edge detection results share the UI-thread delivery path of recognizer results.
        onRecognizerResult(result);
    }

    @Override
    public void onProcessStateChanged(int state) {
        Timberland.d("recognizer process state change " + state);
    }

    @Override
    public void onRecognizerException(@NonNull RecognizerException e) {
        // These exceptions are only logged and never reach the callback.
        Timberland.e(e);
    }

    @Override
    public void onRecognizerResult(@NonNull RecognizerResult result) {
        runOnUIThread(() -> {
            if (callback != null) {
                callback.onRecognizerResultsChanged(result);
            }
        });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        super.pause();
        // The camera pauses first, then the dispatcher, when one exists.
        if (dispatcher != null) {
            dispatcher.pause();
        }
        Timberland.d("recognizer pause");
    }

    /**
     * Gives preliminary results to the caller
     *
     * @throws IllegalStateException if the recognizer is not initialized or is already shut down
     */
    public void preliminaryResults() {
        // After a successful initialize the dispatcher is non-null, so passing this check means
        // dispatcher.state() below can be read.
        checkIfInitialized();
        if (dispatcher != null && dispatcher.isShutdown()) {
            throw new IllegalStateException("Recognizer is already shutdown!");
        }
        Recognizer.getInstance(getContext())
                .preliminaryResults(dispatcher.state(), new SimpleRecognizerCallback() {
                    @Override
                    public void onRecognizerResultsChanged(@NonNull RecognizerResult result) {
                        super.onRecognizerResultsChanged(result);
                        if (result instanceof PreliminaryResult) {
                            PreliminaryResult preliminaryResult = (PreliminaryResult) result;
                            try {
                                preliminaryResult.processing(dispatcher != null && dispatcher.processingFrame());
                                RecognizerView.this.onRecognizerResult(preliminaryResult);
                            } catch (Exception e) {
                                Timberland.e(e);
                            }
                        }
                    }
                });
    }

    @Override
    public final void prepareCameraSettings(@NonNull CameraSettings settings) {
        super.prepareCameraSettings(settings);
        // This runs after the base settings, so these two values override whatever super set. The
        // minimum is the product 720 × 720 = 518,400.
        settings.setPreferCamera1ForSamsungDevices(false);
        final int minVideoResolution = 720 * 720;
        settings.setMinAllowedVideoResolution(minVideoResolution);
    }

    /**
     * Passing null stops delivery. Runnables already posted re-read the field, so they skip it
     * too.
     */
    public void recognizerCallback(@Nullable CameraRecognizerCallback callback) {
        this.callback = callback;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        super.resume();
        if (dispatcher != null) {
            dispatcher.resume();
        }
        Timberland.d("recognizer resume");
    }

    @Override
    public boolean shouldRunEdgeDetection() {
        // Edge detection runs only when all conditions hold: options are set with detectEdges on,
        // a processor exists, its above-threshold count is not at its limit, and the current frame
        // is its Nth frame. The processor is fetched again on each call.
        EdgeDetectionProcessor processor = Recognizer.getInstance(getContext()).edgeDetection();
        return scanOptions != null
                && scanOptions.detectEdges()
                && processor != null
                && !processor.aboveThresholdCountAtLimit()
                && processor.isNthFrame();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        super.start();
        if (dispatcher != null) {
            dispatcher.start();
        }
        Timberland.d("recognizer start");
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // Unlike start, resume and pause, stop does not touch the dispatcher.
        super.stop();
        Timberland.d("recognizer stop");
    }

    /**
     * Take picture from video
     */
    public void takePicture(@NonNull CameraCaptureListener listener) {
        // Requires initialization, then installs a TakePictureInterceptor that wraps this view and
        // the caller's listener.
        checkIfInitialized();
        Timberland.d("recognizer take picture");
        interceptor(new TakePictureInterceptor(this, listener));
    }

    /**
     * Closes all pending requests and cancel pending results
     */
    public void terminate() {
        // Under the shared lock, the dispatcher is cancelled and the Recognizer reached through
        // the core SDK's application context is terminated. requireNonNull throws if that context
        // is absent. Neither dispatcher nor scanOptions is cleared here.
        synchronized (lock) {
            if (dispatcher != null) {
                Timberland.d("terminate cancel dispatcher");
                dispatcher.cancel();
            }
            Recognizer.getInstance(Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext()))
                    .terminate();
        }
    }
}
