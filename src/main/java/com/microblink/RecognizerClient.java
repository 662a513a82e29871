/*
 * Runs receipt recognition over an array of bitmaps supplied by the caller, outside the live
 * camera flow. recognize first initializes the Recognizer with the scan options. It then builds a
 * RecognizerDispatcher whose wrapping callback relays its events, and asks ScanSettingRepository
 * whether the direct API is allowed. On the io executor it either cancels and reports an
 * authorization error on the main thread, or it starts and resumes the dispatcher and turns each
 * bitmap into a CameraFrameResult with FrameProcessor. All frames are then enqueued in one call,
 * and each frame the dispatcher hands out is written by FrameUploadRepository with a descriptor
 * tagged "direct".
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.microblink.core.ScanResults;
import com.microblink.core.Timberland;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.internal.FrameDescriptor;
import com.microblink.internal.services.ScanSettingRepository;

import java.util.Objects;

/**
 * A class for recognizing a list of bitmaps
 */
public final class RecognizerClient {

  /**
   * Bound to the main looper; final results, the authorization failure and start-up errors are
   * posted through it.
   */
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  private final Context context;
  private final FrameUploadRepository repository;
  private final FrameProcessor frameProcessor;
  private final ScanSettingRepository scanSettingRepository;

  /**
   * Keeps only the application context, so a passed Activity is not retained by this client; a
   * null context throws NullPointerException.
   */
  public RecognizerClient(Context context) {
    this.context = Objects.requireNonNull(context).getApplicationContext();
    this.repository = new FrameUploadRepository(context.getApplicationContext());
    this.frameProcessor = new FrameProcessor();
    this.scanSettingRepository = new ScanSettingRepository(context);
  }

  /**
   * Takes every collaborator exactly as given, with no null check and no switch to the application
   * context.
   */
  public RecognizerClient(Context context, FrameProcessor processor,
      FrameUploadRepository repository, ScanSettingRepository scanSettingRepository) {
    this.context = context;
    this.frameProcessor = processor;
    this.repository = repository;
    this.scanSettingRepository = scanSettingRepository;
  }

  /**
   * Recognizes each bitmap as a single receipt. Each bitmap will be recognized
   * synchronously
   */
  public void recognize(ScanOptions scanOptions, RecognizerCallback recognizerCallback,
      CameraOrientation orientation, Bitmap... bitmaps) {
    // Initialization runs synchronously on the calling thread; if it throws, the callback gets the
    // exception on that same thread and no dispatcher is created.
    try {
      // we need to initialize before we cast off our threads
      Recognizer.getInstance(context).initialize(scanOptions);
    } catch (Exception e) {
      Timberland.e(e);
      recognizerCallback.onRecognizerException(e);
      return;
    }

    RecognizerDispatcher dispatcher = new RecognizerDispatcher(
        context,
        new DispatcherOptions(0).async(false),
        new RecognizerCallback() {

          @Override
          public void onRecognizerDone(ScanResults scanResults, Media media) {
            // Post the results onto the main thread so the recognizer
            // thread is not blocked by the application.
            mainThread.post(
                () -> recognizerCallback.onRecognizerDone(scanResults, media));
          }

          @Override
          public void onRecognizerException(Throwable throwable) {
            // in case of an exception, call back from this function directly
            // to notify the application about errors quickly.
            recognizerCallback.onRecognizerException(throwable);
          }

          // Intermediate results go out on whatever thread the dispatcher reports them, not via
          // the main thread.
          @Override
          public void onRecognizerResultsChanged(RecognizerResult recognizerResult) {
            recognizerCallback.onRecognizerResultsChanged(recognizerResult);
          }
        },
        Recognizer.getInstance(context).merchantDetector(),
        Recognizer.getInstance(context).detector(),
        result -> {
          // Called by the dispatcher for each frame it dequeues, before recognition. Any Exception
          // or Error while persisting is logged and swallowed, so a failed write never reaches the
          // dispatcher's error path.
          try {
            Bitmap bitmap = result.bitmap();
            // Height is passed before width, followed by the blur score, three false flags and the
            // Recognizer's current receipt id.
            FrameDescriptor descriptor = new FrameDescriptor(
                "direct",
                result.bitmap().getHeight(), result.bitmap().getWidth(), result.blurScore(), false,
                false, false, Recognizer.getInstance(context).receiptId());
            repository.writeToInternal(bitmap, descriptor);
          } catch (Exception | Error e) {
            Timberland.e(e);
          }
        });

    // The listener runs on the io executor, so all frame processing below happens off the caller's
    // thread; a false result is reported as an unauthorized account.
    scanSettingRepository.directApi()
        .addOnCompleteListener(
            ExecutorSupplier.getInstance().io(), task -> {
              if (!task.getResult()) {
                // notify the application about authorization failure correctly on the
                // main thread, stop the scan and destroy the recognizer
                mainThread.post(() -> {
                  dispatcher.cancel();
                  Recognizer.getInstance(context).terminate();

                  recognizerCallback.onRecognizerException(
                      new Exception("Your account is not authorized to use this feature"));
                });
                return;
              }
              try {
                // start must precede resume, because start registers observers only in the CREATED
                // state. Without resume, enqueue would drop every frame, since it queues only
                // while RUNNING.
                dispatcher.start();
                dispatcher.resume();

                // Positions match the input array; entries for null, recycled or failed bitmaps
                // stay null and are still passed to enqueue.
                CameraFrameResult[] cameraFrameResults = new CameraFrameResult[bitmaps.length];
                for (int i = 0; i < bitmaps.length; i++) {
                  Bitmap bitmap = bitmaps[i];
                  if (bitmap == null || bitmap.isRecycled()) {
                    continue;
                  }
                  try {
                    CameraFrameResult frameResult = frameProcessor.processFrame(bitmap, orientation);
                    cameraFrameResults[i] = frameResult;
                  } catch (Exception e) {
                    Timberland.e(e);
                  }
                }
                // Because resume armed dequeueing, the first frame is dispatched during this call.
                dispatcher.enqueue(cameraFrameResults);
              } catch (Exception e) {
                // Failures from start, resume or enqueue reach the callback on the main thread,
                // whereas per-bitmap failures above are only logged.
                Timberland.e(e);
                // notify the application about errors quickly.
                mainThread.post(() -> recognizerCallback.onRecognizerException(e));
              }
            });
  }

  /**
   * Passes a null orientation straight through to FrameProcessor.processFrame.
   */
  public void recognize(ScanOptions scanOptions, RecognizerCallback recognizerCallback,
      Bitmap... bitmaps) {
    recognize(scanOptions, recognizerCallback, null, bitmaps);
  }
}
