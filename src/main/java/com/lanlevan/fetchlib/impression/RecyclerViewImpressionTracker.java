/*
 * Measures how long each tracked item stays at least a given percent visible inside a
 * RecyclerView, and returns the items shown long enough. Each pre-draw pass of the RecyclerView
 * posts one visibility check to a main-looper handler. That check computes each bound view's
 * visible percent and starts or stops the timer of the item the view currently shows. Items are
 * keyed by the string form of their id, so rebinds share one timer, and views are held weakly.
 * Call startTracking, then track as views bind, then stopTracking, which cancels pending checks,
 * gathers results and zeroes every timer.
 */
package com.lanlevan.fetchlib.impression;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RecyclerViewImpressionTracker<T> {

    private final PreDrawListener<T> preDrawListener;

    public RecyclerViewImpressionTracker(RecyclerView recyclerView, int minVisiblePercentForImpression,
                                         int minDurationForImpression, TimeUnit unit) {
        // The duration becomes milliseconds because Trackable measures with
        // SystemClock.uptimeMillis, so 2 SECONDS becomes 2000.
        preDrawListener = new PreDrawListener<>(new Handler(recyclerView.getContext().getMainLooper()),
                minVisiblePercentForImpression,
                TimeUnit.MILLISECONDS.convert(minDurationForImpression, unit));
        // The listener stays registered for the tracker's whole life, and stopping only sets a
        // flag, so later pre-draws arrive but post nothing.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    public void startTracking() {
        preDrawListener.start();
    }

    public void track(View view, Object id, T data) {
        // The key is id.toString(), so ids with equal string forms share one Trackable, which
        // keeps the data passed first.
        preDrawListener.track(view, id.toString(), data);
    }

    public List<Pair<Long, T>> stopTracking() {
        return preDrawListener.getResultAndStop();
    }

    private static class VisibilityChecker {
        private final Rect mClipRect = new Rect();

        /**
         * Returns the percentage of the specified View that is visible.
         *
         * @param view The View to test for visibility
         * @return Return the percentage of the View that is visible.
         */
        int getPercentVisible(@Nullable View view) {
            int percentage = 0;
            if (view == null) {
                return percentage;
            }

            int visibility = view.getVisibility();
            if (visibility == View.VISIBLE) {
                if (view.getParent() == null) {
                    return percentage;
                }

                // A false result means no part of the view is on screen.
                if (!view.getGlobalVisibleRect(mClipRect)) {
                    return percentage;
                }

                // Casting before multiplying keeps large sizes from overflowing int; a 100x200
                // view with a 100x50 clip gives 100 * (5000 / 20000) = 25.
                float visibleArea = (float) mClipRect.height() * mClipRect.width();
                float totalViewArea = (float) view.getHeight() * view.getWidth();

                // A zero-sized view would divide by zero, so it counts as 0 percent.
                if (totalViewArea == 0) {
                    return percentage;
                } else {
                    percentage = (int) (100 * (visibleArea / totalViewArea));
                    return percentage;
                }
            }
            return percentage;
        }
    }

    private static class Trackable<T> {
        private final String id;
        private final T data;
        /**
         * Uptime when the current on-screen stretch began, or null while off screen; finished
         * stretches are summed into totalDisplayTime.
         */
        private Long timeDisplayed;
        private long totalDisplayTime;

        Trackable(String id, T data) {
            this.id = id;
            this.data = data;
        }

        String getId() {
            return id;
        }

        T getData() {
            return data;
        }

        /**
         * Repeat calls keep the first start time, so run can call this on every pass.
         */
        void setDisplayed() {
            if (timeDisplayed != null) {
                // already displayed once, no need to do anything
                return;
            }
            timeDisplayed = SystemClock.uptimeMillis();
        }

        void setNotDisplayed() {
            if (timeDisplayed == null) {
                // not displayed already, no need to do anything
                return;
            }
            totalDisplayTime += SystemClock.uptimeMillis() - timeDisplayed;
            timeDisplayed = null;
        }

        /**
         * Counts the open stretch without closing it: 300 ms banked plus a stretch begun 200 ms
         * ago gives 500.
         */
        long getTotalDisplayTime() {
            if (timeDisplayed != null) {
                return SystemClock.uptimeMillis() - timeDisplayed + totalDisplayTime;
            } else {
                return totalDisplayTime;
            }
        }

        /**
         * Clearing timeDisplayed means even an on-screen item accrues nothing until the next check
         * marks it displayed again.
         */
        void reset() {
            timeDisplayed = null;
            totalDisplayTime = 0;
        }
    }

    private static class TrackerTask<T> implements Runnable {
        private final Map<String, Trackable<T>> trackingData = new HashMap<>();
        /**
         * Weak keys let detached views drop out without being untracked; each view maps to the
         * item it now shows.
         */
        private final WeakHashMap<View, Trackable<T>> trackingViews = new WeakHashMap<>();
        private final VisibilityChecker visibilityChecker = new VisibilityChecker();
        private final int minVisiblePercentForImpression;
        private final long minDurationForImpression;
        private boolean isScheduled;

        TrackerTask(int minVisiblePercentForImpression, long minDurationForImpression) {
            this.minVisiblePercentForImpression = minVisiblePercentForImpression;
            this.minDurationForImpression = minDurationForImpression;
        }

        void track(View view, String id, T data) {
            Trackable<T> trackable = trackingData.get(id);
            if (trackable == null) {
                trackable = new Trackable<>(id, data);
                trackingData.put(id, trackable);
            }
            // A view rebound to a different item closes the old item's stretch, so it stops
            // gaining time from a view that no longer shows it.
            Trackable<T> previous = trackingViews.put(view, trackable);
            if (previous != null && previous != trackable) {
                previous.setNotDisplayed();
            }
        }

        List<Pair<Long, T>> getDataAndReset() {
            // gather results and reset timers
            List<Pair<Long, T>> result = new LinkedList<>();
            for (Trackable<T> trackable : trackingData.values()) {
                // The test is inclusive and only filters the report; every item is reset whether
                // reported or not.
                if (minDurationForImpression <= trackable.getTotalDisplayTime()) {
                    result.add(new Pair<>(trackable.getTotalDisplayTime(), trackable.getData()));
                }
                Timber.v("Id: %s, TotalDisplayTime: %d", trackable.getId(), trackable.getTotalDisplayTime());
                trackable.reset();
            }

            Timber.v("reset");
            return result;
        }

        @Override
        public void run() {
            // Cleared first so the next pre-draw may post another check.
            isScheduled = false;
            for (Map.Entry<View, Trackable<T>> entry : trackingViews.entrySet()) {
                int percentVisible = visibilityChecker.getPercentVisible(entry.getKey());
                Timber.v("Id: %s, Percent Visible: %d", entry.getValue().getId(), percentVisible);
                // The threshold is inclusive, so a view exactly 50 percent visible meets a 50
                // percent minimum.
                if (percentVisible >= minVisiblePercentForImpression) {
                    entry.getValue().setDisplayed();
                } else {
                    entry.getValue().setNotDisplayed();
                }
            }
        }
    }

    private static class PreDrawListener<T> implements ViewTreeObserver.OnPreDrawListener {

        private final Handler handler;

        private final TrackerTask<T> task;

        private boolean stopped = true;

        PreDrawListener(Handler handler, int minVisiblePercentForImpression, long minDurationForImpression) {
            this.handler = handler;
            task = new TrackerTask<>(minVisiblePercentForImpression, minDurationForImpression);
        }

        @Override
        public boolean onPreDraw() {
            // isScheduled folds many pre-draws into at most one pending check.
            if (!stopped && !task.isScheduled) {
                Timber.v("Scheduling task");
                task.isScheduled = true;
                handler.post(task);
            }
            return true;
        }

        void track(View view, String id, T data) {
            task.track(view, id, data);
        }

        void start() {
            this.stopped = false;
            // Posts a check right away, so items already on screen start timing without waiting
            // for a redraw.
            onPreDraw();
        }

        List<Pair<Long, T>> getResultAndStop() {
            this.stopped = true;
            // A null token removes everything pending on this handler, including a posted check;
            // isScheduled is cleared so a later start can post again.
            handler.removeCallbacksAndMessages(null);
            task.isScheduled = false;
            // Items still on screen are counted up to this moment, then their timers are closed by
            // the reset.
            return task.getDataAndReset();
        }
    }
}
