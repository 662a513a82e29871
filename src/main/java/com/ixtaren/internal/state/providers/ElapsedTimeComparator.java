/*
 * Orders activity transition events by their elapsed-realtime timestamp, oldest first, so
 * handleActivityTransition can take the last matching event as the most recent one.
 */
package com.ixtaren.internal.state.providers;

import com.google.android.gms.location.ActivityTransitionEvent;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class ElapsedTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        ActivityTransitionEvent activityTransitionEvent = (ActivityTransitionEvent) t;
        Intrinsics.checkExpressionValueIsNotNull(activityTransitionEvent, "it");
        Long valueOf = Long.valueOf(activityTransitionEvent.getElapsedRealTimeNanos());
        ActivityTransitionEvent activityTransitionEvent2 = (ActivityTransitionEvent) t2;
        Intrinsics.checkExpressionValueIsNotNull(activityTransitionEvent2, "it");
        return ComparisonsKt.compareValues(valueOf, Long.valueOf(activityTransitionEvent2.getElapsedRealTimeNanos()));
    }
}
