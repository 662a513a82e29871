/*
 * Turns activity-recognition transition results into moving or stopped reports for a
 * MotionDetectionStateMachine. For each result, handleActivityTransition stores the enter
 * transitions as readings on a background thread and saves a reading for the current activity
 * type. It then works out the latest moving state, saves it in shared preferences and starts a
 * DelayedStateCheck thread. After confirmationDelayMillis that thread reports the state only if
 * the preferences still hold it, so a state replaced by a later result is dropped. setStateMachine
 * must be called first; until then handleActivityTransition does nothing.
 */
package com.ixtaren.internal.state.providers;

import android.content.Context;
import android.os.SystemClock;

import com.ixtaren.internal.api.types.GoogleMotionReading;
import com.ixtaren.internal.state.MotionDetectionStateMachine;
import com.ixtaren.internal.util.FsLog;
import com.ixtaren.pilgrim.LogLevel;
import com.ixtaren.pilgrim.PilgrimLogEntry;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import sdk.pilgrim.core.data.db.dao.MotionReadingDao;
import sdk.pilgrim.core.models.ActivityReading;
import sdk.pilgrim.core.engine.PilgrimEngine;
import sdk.pilgrim.core.engine.SdkPreferences;
import sdk.pilgrim.core.engine.Services;
import sdk.pilgrim.core.state.providers.MotionStateProvider;
import sdk.pilgrim.core.state.providers.ProviderBase;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import k.a0.d.Intrinsics;
import k.v.CollectionsKt;
import k.v.CollectionsKt__IterablesKt;

public final class ActivityMotionStateProvider implements MotionStateProvider, ProviderBase {

    public final Services services;

    public final SdkPreferences sdkPreferences;

    public final String name;

    /**
     * Stays null until setStateMachine runs; handleActivityTransition returns silently while it is
     * null, and getStateMachine throws.
     */
    public MotionDetectionStateMachine stateMachine;

    // How long a new moving state has to persist before the state machine is told about it
    public long confirmationDelayMillis;

    /**
     * Saved to preferences by ordinal, so reordering these constants would change the meaning of
     * values already stored.
     */
    public enum MovingState {
        Moving,
        Stopped
    }

    /**
     * One thread is started for each handled result, and earlier threads are never cancelled; each
     * decides on its own at wake-up whether its state is still current.
     */
    public static final class DelayedStateCheck extends Thread {

        public final ActivityMotionStateProvider provider;

        public final MovingState newState;

        public final PilgrimLogEntry logItem;

        public final PilgrimEngine.EngineRestart needsEngineRestart;

        public final long delayMillis;

        public DelayedStateCheck(ActivityMotionStateProvider activityMotionStateProvider, MovingState movingState, PilgrimLogEntry pilgrimLogEntry, PilgrimEngine.EngineRestart engineRestart, long j) {
            Intrinsics.checkParameterIsNotNull(activityMotionStateProvider, "provider");
            Intrinsics.checkParameterIsNotNull(movingState, "newState");
            Intrinsics.checkParameterIsNotNull(pilgrimLogEntry, "logItem");
            Intrinsics.checkParameterIsNotNull(engineRestart, "needsEngineRestart");
            this.provider = activityMotionStateProvider;
            this.newState = movingState;
            this.logItem = pilgrimLogEntry;
            this.needsEngineRestart = engineRestart;
            this.delayMillis = j;
        }

        @Override
        public void run() {
            // Any exception, including an interrupted sleep, is swallowed, so the report is
            // silently lost.
            try {
                Thread.sleep(this.delayMillis);
                // Only report the state if it is still the latest one after the delay
                if (this.provider.getPreviousState() == this.newState) {
                    // Moving maps to MOVING and Stopped to STOPPED; no location is available here,
                    // so null is passed.
                    ActivityMotionStateProvider.getStateMachine(this.provider).processLocation(this.provider, null, this.logItem, this.needsEngineRestart, this.newState == MovingState.Moving ? MotionDetectionStateMachine.MotionState.MOVING : MotionDetectionStateMachine.MotionState.STOPPED);
                }
            } catch (Exception unused) {
            }
        }
    }

    public ActivityMotionStateProvider(Services services, SdkPreferences sdkPreferences) {
        Intrinsics.checkParameterIsNotNull(services, "services");
        Intrinsics.checkParameterIsNotNull(sdkPreferences, "sdkPreferences");
        this.services = services;
        this.sdkPreferences = sdkPreferences;
        this.name = "ActivityMotionState";
        // 60 seconds, that is 60000 ms.
        this.confirmationDelayMillis = TimeUnit.SECONDS.toMillis(60);
    }

    public static final Services getServices(ActivityMotionStateProvider provider) {
        return provider.services;
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the throw null after it is never
     * reached.
     */
    public static final MotionDetectionStateMachine getStateMachine(ActivityMotionStateProvider provider) {
        MotionDetectionStateMachine machine = provider.stateMachine;
        if (machine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        return machine;
    }

    @Override
    public void setStateMachine(MotionDetectionStateMachine motionDetectionStateMachine) {
        Intrinsics.checkParameterIsNotNull(motionDetectionStateMachine, "stateMachine");
        this.stateMachine = motionDetectionStateMachine;
    }

    @Override
    public void handleActivityTransition(Context context, ActivityTransitionResult activityTransitionResult, ActivityRecognitionResult activityRecognitionResult, PilgrimEngine.EngineRestart engineRestart, PilgrimLogEntry pilgrimLogEntry) {
        Integer num = null;
        Context context2 = context;
        ActivityTransitionResult activityTransitionResult2 = activityTransitionResult;
        Intrinsics.checkParameterIsNotNull(context2, "context");
        Intrinsics.checkParameterIsNotNull(activityTransitionResult2, "activityTransitionResult");
        PilgrimEngine.EngineRestart engineRestart2 = engineRestart;
        Intrinsics.checkParameterIsNotNull(engineRestart2, "needsEngineRestart");
        PilgrimLogEntry pilgrimLogEntry2 = pilgrimLogEntry;
        Intrinsics.checkParameterIsNotNull(pilgrimLogEntry2, "logItem");
        // With no state machine attached, the whole result is ignored, readings included.
        if (this.stateMachine != null) {
            // Readings are saved before any check on the activity type, so they are stored even if
            // the method returns early below.
            saveReadings(toActivityReadings(activityTransitionResult));
            // The most probable activity from the recognition result takes priority; that result
            // may be null.
            DetectedActivity mostProbableActivity = activityRecognitionResult != null ? activityRecognitionResult.getMostProbableActivity() : null;
            if (mostProbableActivity != null) {
                num = Integer.valueOf(mostProbableActivity.getType());
            }
            if (num == null) {
                // Fall back to the latest "enter" transition (type 0)
                List transitionEvents = activityTransitionResult.getTransitionEvents();
                Intrinsics.checkExpressionValueIsNotNull(transitionEvents, "activityTransitionResult.transitionEvents");
                // Sorting by elapsed time means the backwards walk finds the latest enter event in
                // time, not simply the last one in list order.
                List sortedWith = CollectionsKt.sortedWith(transitionEvents, new ElapsedTimeComparator());
                ListIterator listIterator = sortedWith.listIterator(sortedWith.size());
                Object obj = null;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        break;
                    }
                    Object previous = listIterator.previous();
                    ActivityTransitionEvent activityTransitionEvent = (ActivityTransitionEvent) previous;
                    Intrinsics.checkExpressionValueIsNotNull(activityTransitionEvent, "it");
                    if (activityTransitionEvent.getTransitionType() == 0) {
                        obj = previous;
                        break;
                    }
                }
                ActivityTransitionEvent activityTransitionEvent2 = (ActivityTransitionEvent) obj;
                if (activityTransitionEvent2 != null) {
                    num = Integer.valueOf(activityTransitionEvent2.getActivityType());
                }
            }
            // With no activity type from either source, nothing is saved and no state is
            // scheduled.
            if (num == null) {
                this.services.getLogger().log(LogLevel.DEBUG, "Activity transition wasn't somehow empty and didn't contain a transition type.\nIgnoring!");
                return;
            }
            int intValue = num.intValue();
            long currentTimeMillis = System.currentTimeMillis();
            Services services = this.services;
            // Stamped with the current wall-clock time, not with the event's own time.
            services.getReadingStore().save(GoogleMotionReading.Companion.create(currentTimeMillis, intValue));
            FsLog.log("ReceiverPilgrimActivityRecognitionFire", "Detected current activity " + mostProbableActivity);
            // The moving state comes only from the transition events, so it can disagree with the
            // activity type saved just above, which may come from the recognition result.
            MovingState movingState = getLatestMovingState(activityTransitionResult);
            if (movingState == null) {
                this.services.getLogger().log(LogLevel.DEBUG, "ActivityMotionState provider triggered an event but wasn't one we cared about. Ignoring.");
                return;
            }
            // Saving before scheduling is required because DelayedStateCheck compares against this
            // stored value. For example, Moving is saved at 0 s and Stopped at 20 s; at 60 s the
            // first thread sees Stopped and skips, and at 80 s the second thread reports STOPPED.
            savePreviousState(movingState);
            scheduleStateCheck(movingState, pilgrimLogEntry2, engineRestart2);
            return;
        }
    }

    /**
     * Each call starts a new thread that waits confirmationDelayMillis before checking.
     */
    public final void scheduleStateCheck(MovingState movingState, PilgrimLogEntry pilgrimLogEntry, PilgrimEngine.EngineRestart engineRestart) {
        new DelayedStateCheck(this, movingState, pilgrimLogEntry, engineRestart, this.confirmationDelayMillis).start();
    }

    /**
     * An empty list starts no thread. Otherwise the insert runs on a new thread the caller does
     * not wait for, so inserts from separate calls may finish in any order.
     */
    public final void saveReadings(List<ActivityReading> list) {
        if (!list.isEmpty()) {
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    ActivityMotionStateProvider.getServices(ActivityMotionStateProvider.this).getDatabaseProvider().getTable(MotionReadingDao.class).insertReadings(list);
                }
            }).start();
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Keeps only transition type 0 (enter) events and turns each one into a reading with a
     * wall-clock timestamp and the name of its mapped motion type.
     */
    public final List<ActivityReading> toActivityReadings(ActivityTransitionResult activityTransitionResult) {
        Iterable<ActivityTransitionEvent> transitionEvents = activityTransitionResult.getTransitionEvents();
        Intrinsics.checkExpressionValueIsNotNull(transitionEvents, "activityTransitionResult.transitionEvents");
        ArrayList arrayList = new ArrayList();
        for (Object next : transitionEvents) {
            boolean z = true;
            ActivityTransitionEvent activityTransitionEvent = (ActivityTransitionEvent) next;
            Intrinsics.checkExpressionValueIsNotNull(activityTransitionEvent, "it");
            if (activityTransitionEvent.getTransitionType() != 0) {
                z = false;
            }
            if (z) {
                arrayList.add(next);
            }
        }
        // The capacity is taken from the filtered list's size.
        ArrayList<ActivityReading> arrayList2 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(arrayList, 10));
        for (ActivityTransitionEvent activityTransitionEvent2 : (ArrayList<ActivityTransitionEvent>) arrayList) {
            GoogleMotionReading.MotionType.Companion companion = GoogleMotionReading.MotionType.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activityTransitionEvent2, "it");
            GoogleMotionReading.MotionType activityType = companion.fromActivityType(activityTransitionEvent2.getActivityType());
            // For example, with a wall clock of 1,000,000 ms, elapsedRealtime of 500,000 ms and an
            // event at 440,000,000,000 ns (440,000 ms), the event is 60,000 ms old and its
            // timestamp is 940,000.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Converts the event's elapsed-realtime stamp into wall-clock time
            arrayList2.add(new ActivityReading(System.currentTimeMillis() - (elapsedRealtime - TimeUnit.NANOSECONDS.toMillis(activityTransitionEvent2.getElapsedRealTimeNanos())), activityType.name()));
        }
        return arrayList2;
    }

    /**
     * Unlike the fallback in handleActivityTransition, this uses the list's own order and picks
     * the last enter event in it. It returns null when there is no enter event or when that
     * event's type is 4 or 5; type 3 gives Stopped, and any other type, such as 8, gives Moving.
     */
    public final MovingState getLatestMovingState(ActivityTransitionResult activityTransitionResult) {
        List<ActivityTransitionEvent> transitionEvents = activityTransitionResult.getTransitionEvents();
        Intrinsics.checkExpressionValueIsNotNull(transitionEvents, "activityTransitionResult.transitionEvents");
        ListIterator<ActivityTransitionEvent> listIterator = transitionEvents.listIterator(transitionEvents.size());
        Object obj = null;
        while (listIterator.hasPrevious()) {
            Object previous = listIterator.previous();
            ActivityTransitionEvent activityTransitionEvent = (ActivityTransitionEvent) previous;
            Intrinsics.checkExpressionValueIsNotNull(activityTransitionEvent, "it");
            if (activityTransitionEvent.getTransitionType() == 0) {
                obj = previous;
                break;
            }
        }
        Integer num = null;
        ActivityTransitionEvent activityTransitionEvent2 = (ActivityTransitionEvent) obj;
        if (activityTransitionEvent2 != null) {
            num = Integer.valueOf(activityTransitionEvent2.getActivityType());
        }
        if (num != null) {
            int intValue = num.intValue();
            // 3 is STILL; 4 (UNKNOWN) and 5 (TILTING) say nothing about movement
            if (intValue != 4 && intValue != 5) {
                return intValue == 3 ? MovingState.Stopped : MovingState.Moving;
            }
            return null;
        }
        return null;
    }

    /**
     * -1 is the default for a missing key and means no state has been saved yet, so null is
     * returned; otherwise the stored ordinal indexes into values().
     */
    public final MovingState getPreviousState() {
        int i = this.sdkPreferences.getPreferences().getInt("MOTION_STATE_PROVIDER_PREVIOUS_STATE", -1);
        if (i == -1) {
            return null;
        }
        return MovingState.values()[i];
    }

    public final void savePreviousState(MovingState movingState) {
        // A null state leaves the stored value unchanged. apply() updates the in-memory
        // preferences at once, so a DelayedStateCheck reading them later sees the new value.
        if (movingState != null) {
            this.sdkPreferences.getPreferences().edit().putInt("MOTION_STATE_PROVIDER_PREVIOUS_STATE", movingState.ordinal()).apply();
        }
    }

    /**
     * Nothing is reset, so the stored previous state remains across calls to clear.
     */
    @Override
    public void clear() {
    }
}
