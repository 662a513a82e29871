/*
 * Feeds queued frames one at a time into the Recognizer and decides when the scan session is over.
 * Callers go start, resume, enqueue. dispatch dequeues a frame, hands it to the listener and calls
 * recognize with this dispatcher as callback; each DONE status reported back through
 * onProcessStateChanged triggers the next dispatch. After shutdown the scan finishes when the
 * queue is empty, status is DONE or IDLE and both detectors report state 1, or when the
 * CountDownTimer expires. isScanFinishing keeps finishScan from running twice, and state changes
 * are guarded by one static lock.
 */
package com.microblink;

import android.content.Context;
import android.os.CountDownTimer;

import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.services.summary.SummaryStats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RecognizerDispatcher implements RecognizeDataCallback, Cancelable {

  /**
   * Only RUNNING lets enqueue queue frames and dispatch run; STOPPED is final, since pause and
   * resume both ignore it. The value 2 is not used.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface LifecycleState {

    int CREATED = 0;
    int RUNNING = 1;
    int PAUSED = 3;
    int STOPPED = 4;
  }

  /* The amount of time we wait after a shutdown before the scan is finished from the timer.
   */
  private static final long RECOGNIZER_FINISHING_WINDOW = 10 * 1000;

  /**
   * Once started, the timer re-checks the finish conditions every 2 s until onFinish forces the
   * finish at 10 s.
   */
  private static final long TIME_INTERVAL = 2000;
  private final Context context;
  private final RecognizerCallback callback;
  private final CountDownTimer finalResultsTimer;
  private final MerchantDetector merchantDetector;
  private final ProductDetector productDetector;
  private final OnCompleteListener<BitmapResult> listener;
  private final DispatcherOptions options;
  private final CameraFrameQueue<BitmapResult> queue;
  /**
   * True after resume or when dispatch found the queue empty, meaning no frame is in flight and
   * the next enqueue must start dispatch itself.
   */
  private final AtomicBoolean shouldDequeueFrame = new AtomicBoolean(false);
  /**
   * Set when finishScan begins; attemptToFinishScan and the timer's onFinish both skip finishing
   * once it is true.
   */
  private final AtomicBoolean isScanFinishing = new AtomicBoolean(false);
  private final SummaryStats summaryStats = new SummaryStats();
  // processing status, 0 = IDLE (see printStatus)
  private volatile int status = 0;
  private final AtomicInteger lifecycleState = new AtomicInteger();
  /**
   * Both detector states start at 0 and must reach 1 before isFinished can be true; a null
   * detector never updates its state, so such a scan can only be finished by the timer.
   */
  private final AtomicInteger merchantDetectorState = new AtomicInteger();
  private final AtomicInteger productDetectorState = new AtomicInteger();

  /**
   * Static, so every dispatcher instance shares one monitor; Java monitors are reentrant, which
   * the nested calls such as shutdown into attemptToFinishScan into finishScanSession rely on.
   */
  private static final Object lock = new Object();

  private final ProductDetector.Listener productObserver = state -> {
    synchronized (lock) {
      productDetectorState.set(state);

      // 1 = detection completed
      if (productDetectorState.get() == 1) {
        Timberland.d("Dispatcher - product detector state completed attempting to finish scan");
        // .. we may now proceed to finish the scan
        attemptToFinishScan();
      }
    }
  };

  private final MerchantDetector.DetectorStateObserver merchantObserver = state -> {
    synchronized (lock) {
      merchantDetectorState.set(state);

      // 1 = detection completed
      if (merchantDetectorState.get() == 1) {
        Timberland.d("Dispatcher - merchant detector state completed attempting to finish scan");
        // .. we may now proceed to finish the scan
        attemptToFinishScan();
      }
    }
  };

  /**
   * The timer built here is only started by shutdown.
   */
  public RecognizerDispatcher(Context context, DispatcherOptions options,
      RecognizerCallback callback,
      MerchantDetector merchantDetector, ProductDetector productDetector,
      OnCompleteListener<BitmapResult> listener) {
    this.context = Objects.requireNonNull(context).getApplicationContext();
    this.options = options;
    this.callback = callback;
    this.listener = listener;
    this.merchantDetector = merchantDetector;
    this.productDetector = productDetector;

    queue = options.queue();
    lifecycleState.set(LifecycleState.CREATED);

    // Android's CountDownTimer delivers onTick and onFinish through the looper of the thread that
    // constructs it.
    this.finalResultsTimer =
        new CountDownTimer(RECOGNIZER_FINISHING_WINDOW, TIME_INTERVAL) {
          @Override
          public void onFinish() {
            synchronized (lock) {
              Timberland.d("Dispatcher - finishResultsTimer tripped");
              if (isScanFinishing.get()) {
                Timberland.d("Dispatcher - finishing scan in progress not called from timer");
              } else {
                // .. finish the scan from the timer
                Timberland.d("Dispatcher - finishing scan from timer");
                finishScan();
              }
            }
          }

          @Override
          public void onTick(long millisUntilFinished) {
            synchronized (lock) {
              Timberland.d("Dispatcher - finishResultsTimer on tick tripped");
              // this will attempt to finish the scan, if the state of the scan is
              // is finished and finish conditions have been met it is finished.
              Timberland.d("Dispatcher - finish scan timer attempting to finish scan from on tick");
              attemptToFinishScan();
            }
          }
        };
  }

  /**
   * Same setup, but with a caller-supplied timer that cancel, shutdown and finishScanSession then
   * drive.
   */
  public RecognizerDispatcher(Context context, DispatcherOptions options,
      RecognizerCallback callback,
      MerchantDetector merchantDetector, ProductDetector productDetector,
      OnCompleteListener<BitmapResult> listener, CountDownTimer countDownTimer) {
    this.context = Objects.requireNonNull(context).getApplicationContext();
    this.options = options;
    this.callback = callback;
    this.listener = listener;
    this.merchantDetector = merchantDetector;
    this.productDetector = productDetector;

    queue = options.queue();
    lifecycleState.set(LifecycleState.CREATED);
    this.finalResultsTimer = countDownTimer;
  }

  private void attemptToFinishScan() {
    synchronized (lock) {
      Timberland.d("Dispatcher - attempting to finish scanning");
      boolean isFinished = isFinished();
      if (!isScanFinishing.get() && isFinished) {
        Timberland.d("Dispatcher -- Calling finish scan -- Scan is currently not already "
            + "finishing and finish conditions have been met.");
        finishScan();
      } else {
        Timberland.d("Dispatcher -- NOT calling finish scan -- The scan is either already "
            + "finishing (" + isScanFinishing.get() + ") Or finish conditions have not been met "
            + "(" + !isFinished + ")");
      }
    }
  }

  /**
   * Checks run in order: STOPPED discards leftovers, any other non-RUNNING state leaves the queue
   * alone, and an empty queue arms shouldDequeueFrame so the next enqueue restarts dispatch.
   */
  private void dispatch() {
    synchronized (lock) {
      try {
        if (lifecycleStateIsStopped()) {
          Timberland.d("Dispatcher - dispatch is stopped");
          queue.clear();
          return;
        }

        if (!lifecycleStateIsRunning()) {
          Timberland.d("Dispatcher - dispatch is not running");
          return;
        }

        if (queue.isEmpty()) {
          shouldDequeueFrame.set(true);
          return;
        }
        // Counted before dequeuing, so a frame that later fails recognition is still counted.
        summaryStats.incrementFrameCount();

        Timberland.d("Dispatcher - queue not empty dispatching next frame");
        BitmapResult frameResult = queue.dequeue();
        shouldDequeueFrame.set(false);

        // Exceptions thrown by the listener fall to the catch below and go through
        // onRecognizerException.
        listener.onComplete(frameResult);

        // 1 = PREPARING_FRAME_FOR_OCR
        onProcessStateChanged(1);
        // OCR type: 1 = on device, 0 = cloud
        final OcrRecognizer ocrRecognizer =
            OcrRecognizerFactory.create(context,
                BlinkReceiptSdk.onDeviceOcr() ? 1 : 0);

        Timberland.d("Dispatcher - calling recognize frame");
        // This dispatcher receives the recognizer's callbacks, and a later
        // onProcessStateChanged(2) is what dispatches the following frame.
        Recognizer.getInstance(context).recognize(frameResult, new RecognizerOptions(ocrRecognizer)
            .walmartOcr(
                options.walmartOcr()).async(options.async()), this);

        // A dispatcher of type 0 shuts down as soon as its queue has been drained.
        if (options.type() == 0 && queue.isEmpty()) {
          // Example: with one queued frame, it is dequeued and recognized, the queue is now empty,
          // so shutdown stops the lifecycle and starts the finish timer at once.
          shutdown();
        }
      } catch (Exception e) {
        // The failure is wrapped and passed to onRecognizerException, which marks status DONE and,
        // if the Recognizer is initialized, dispatches the next frame recursively under the same
        // lock.
        Timberland.e(e.toString());
        onRecognizerException(new RecognizerException(e));
      }
    }
  }

  private void finishScan() {
    // Setting the flag before the session work makes later timer callbacks and finish checks skip
    // finishing.
    isScanFinishing.set(true);
    finishScanSession();
  }

  private void finishScanSession() {
    synchronized (lock) {
      // Cancelling the timer and moving to status 7 first stops tick-driven checks, and
      // onProcessStateChanged ignores every later change once status is 7.
      finalResultsTimer.cancel();
      // 7 = FINISHING
      onProcessStateChanged(7);

      if (productDetector != null) {
        productDetector.unObserve(productObserver);
      }

      if (merchantDetector != null) {
        merchantDetector.unObserve(merchantObserver);
      }

      Timberland.d("Dispatcher - finish scan session");
      // status is 7 at this point, because the onProcessStateChanged(7) call above has just set
      // it.
      Recognizer.getInstance(context).finishScan(summaryStats, status, callback);
    }
  }

  /**
   * All five conditions must hold. Example: after shutdown with an empty queue and status DONE but
   * merchant state still 0, this returns false, and the check repeats on the next detector
   * callback, process change or timer tick.
   */
  private boolean isFinished() {
    Timberland.d("Dispatcher - ----- FINISH SCAN CHECK -----");
    final boolean shutdown = isShutdown();
    Timberland.d("Dispatcher - is dispatcher shutdown: " + shutdown);
    // 2 = DONE, 0 = IDLE
    final boolean processingStatusIsDoneOrIdle =
        status == 2 || status == 0;
    Timberland.d("Dispatcher - is processing status done or idle: "
        + processingStatusIsDoneOrIdle + " current status: " + printStatus(status));
    final boolean queueIsEmpty = queue.isEmpty();
    Timberland.d("Dispatcher - is processing queue empty: " + queueIsEmpty);
    // detector state 1 = detection completed
    final boolean merchantLookupCompleted =
        merchantDetectorState.get() == 1;
    Timberland.d("Dispatcher - is merchant lookup completed: " + merchantLookupCompleted);
    final boolean productLookupCompleted =
        productDetectorState.get() == 1;
    Timberland.d("Dispatcher - is product lookup completed: " + productLookupCompleted);
    return shutdown
        && processingStatusIsDoneOrIdle
        && queueIsEmpty
        && merchantLookupCompleted
        && productLookupCompleted;
  }

  private boolean lifecycleStateIsRunning() {
    return lifecycleState.get() == RecognizerDispatcher.LifecycleState.RUNNING;
  }

  private boolean lifecycleStateIsStopped() {
    return lifecycleState.get() == RecognizerDispatcher.LifecycleState.STOPPED;
  }

  /**
   * Used only in log output; any other code prints UNKNOWN.
   */
  private String printStatus(int status) {
    switch (status) {
      case 0:
        return "IDLE";
      case 1:
        return "PREPARING_FRAME_FOR_OCR";
      case 2:
        return "DONE";
      case 3:
        return "CANCELLED";
      case 4:
        return "BLINK_PROCESSING";
      case 5:
        return "BLINK_PROCESSING_DONE";
      case 6:
        return "PARSING_RESULTS";
      case 7:
        return "FINISHING";
      default:
        return "UNKNOWN";
    }
  }

  @Override
  public void cancel() {
    synchronized (lock) {
      lifecycleState.set(RecognizerDispatcher.LifecycleState.STOPPED);
      finalResultsTimer.cancel();
      queue.clear();

      if (merchantDetector != null) {
        merchantDetector.unObserve(merchantObserver);
      }

      if (productDetector != null) {
        productDetector.unObserve(productObserver);
      }

      Timberland.d("Dispatcher - cancel");
    }
  }

  /**
   * Frames are queued only while RUNNING: in CREATED or PAUSED they are dropped without error,
   * while STOPPED throws. Dispatch starts here only if no frame is currently in flight.
   */
  public void enqueue(BitmapResult... frameResults) {
    synchronized (lock) {
      if (lifecycleStateIsStopped()) {
        throw new IllegalStateException(
            "Dispatcher - Cannot enqueue frames once dispatcher is shut down");
      }

      if (lifecycleStateIsRunning()) {
        Timberland.d("Dispatcher - enqueue is running");
        for (BitmapResult frameResult : frameResults) {
          queue.enqueue(frameResult);
        }

        if (shouldDequeueFrame.get()) {
          Timberland.d("Dispatcher - enqueue is running and dispatching frame");
          dispatch();
        }
      }
    }
  }

  public boolean isShutdown() {
    return lifecycleStateIsStopped();
  }

  @Override
  public void onBlurScoreChange(int blurScore) {
    queue.blurScore(blurScore);
  }

  @Override
  public void onProcessStateChanged(int state) {
    // 7 = FINISHING
    if (this.status == 7) {
      Timberland.d("Dispatcher - process state change is finishing");
      return;
    }
    this.status = state;
    // 4 = BLINK_PROCESSING
    if (state == 4) {
      Timberland.d("dispatcher process state changed to blink processing");
      summaryStats.startOcrTimer();
    }

    // 5 = BLINK_PROCESSING_DONE
    if (state == 5) {
      Timberland.d("dispatcher process state changed to blink processing done");
      summaryStats.endOcrTimer();
    }

    // 2 = DONE
    if (state == 2) {
      Timberland.d("dispatcher process state changed to done");
      if (lifecycleState.get() == RecognizerDispatcher.LifecycleState.STOPPED) {
        if (merchantDetector != null) {
          final Receipt receipt = Recognizer.getInstance(context).receipt();
          List<OcrProduct> ocrProducts;

          if (receipt != null) {
            ocrProducts = receipt.ocrProducts();
          } else {
            ocrProducts = new ArrayList<>();
          }

          // A null or empty product list becomes a fresh empty list, so detectMerchant always
          // receives a non-null list.
          if (CollectionUtils.isNullOrEmpty(ocrProducts)) {
            merchantDetector.detectMerchant(new ArrayList<>());
          } else {
            merchantDetector.detectMerchant(ocrProducts);
          }
        }
      }
      if (Recognizer.getInstance(context).initialized()) {
        dispatch();
      }
    }
    // The status check keeps this from re-entering the finish check when the call came from
    // finishScanSession.
    if (isShutdown() && this.status != 7) {
      Timberland.d("Dispatcher - attempting to finish scan from process state change");
      // .. the process has changed attempt to finish scan
      attemptToFinishScan();
    }
  }

  @Override
  public void onRecognizerException(RecognizerException e) {
    Timberland.e(e);
    summaryStats.stop();
    // 2 = DONE
    onProcessStateChanged(2);
    callback.onRecognizerException(e);
  }

  @Override
  public void onRecognizerResult(RecognizerResult result) {
    callback.onRecognizerResultsChanged(result);
  }

  /**
   * Pausing discards every queued frame rather than keeping them for resume; a stopped dispatcher
   * stays stopped.
   */
  public void pause() {
    synchronized (lock) {
      if (lifecycleStateIsStopped()) {
        Timberland.d("Dispatcher - pause called but dispatcher in stopped state");
        return;
      }
      lifecycleState.set(RecognizerDispatcher.LifecycleState.PAUSED);
      shouldDequeueFrame.set(false);
      queue.clear();
      Timberland.d("Dispatcher - pause");
    }
  }

  /**
   * True while a frame is mid-processing or frames still wait; for example, status 4 with an empty
   * queue returns true, and IDLE with an empty queue returns false.
   */
  public boolean processingFrame() {
    synchronized (lock) {
      // 2 = DONE
      return (status != 2 && status != 0) || !queue.isEmpty();
    }
  }

  /**
   * Does not dispatch anything itself; the next enqueue starts dispatch because shouldDequeueFrame
   * is set.
   */
  public void resume() {
    synchronized (lock) {
      Timberland.d("Dispatcher - resume");
      if (lifecycleStateIsStopped()) {
        Timberland.d("Dispatcher - resume state is stopped");
        return;
      }
      lifecycleState.set(RecognizerDispatcher.LifecycleState.RUNNING);
      // always initialize state to dequeue a frame off the queue
      shouldDequeueFrame.set(true);
      // 0 = IDLE
      status = 0;
    }
  }

  /**
   * Tries to finish right away, then starts the timer as a fallback. If that finish already ran,
   * the restarted timer's callbacks find isScanFinishing set and do nothing.
   */
  public void shutdown() {
    synchronized (lock) {
      lifecycleState.set(RecognizerDispatcher.LifecycleState.STOPPED);
      // clear the queue not interested in any new frames
      queue.clear();
      // .. attempt to finish scan
      Timberland.d("Dispatcher - attempt to finish scanning from shutdown");
      attemptToFinishScan();
      finalResultsTimer.start();
      Timberland.d("Dispatcher - shutdown");
    }
  }

  /**
   * Takes effect only in CREATED; resume leaves that state, so start called after resume registers
   * no observers.
   */
  public void start() {
    synchronized (lock) {
      if (lifecycleState.get() == LifecycleState.CREATED) {
        Timberland.d("Dispatcher - dispatcher start");

        if (merchantDetector != null) {
          merchantDetector.observeStateChange(merchantObserver);
        }

        if (productDetector != null) {
          productDetector.addObserver(productObserver);
        }

        summaryStats.start();
      }
    }
  }

  /**
   * Returns the raw status code, whose meanings are listed in printStatus.
   */
  public int state() {
    synchronized (lock) {
      return status;
    }
  }
}
