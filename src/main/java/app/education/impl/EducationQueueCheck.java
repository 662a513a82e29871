/*
 * Holds the suspended state of DefaultEducationCoordinator.isNextInQueue, keeping the coordinator,
 * queue iterator, current item, counters and last result across suspension points. Resuming stores
 * the incoming value and re-enters that method with this object as its continuation.
 */
package app.education.impl;

import education3.Education;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c="com.eldatra.education.impl.DefaultEducationCoordinator", f="DefaultEducationCoordinator.kt", l={198, 202}, m="isNextInQueue")
public final class EducationQueueCheck
extends ContinuationImpl {
    public DefaultEducationCoordinator config;
    public Iterator queue;
    public Education currentItem;
    public Object result;
    public int stateFlags;
    public int count;
    public int offset;
    public int index;
    // The coordinator the resumed call runs on; it is set once at construction.
    public final DefaultEducationCoordinator owner;

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        // Saves the resumption value in result before the method is re-entered.
        this.result = object;
        // marks the call as a resumption of the suspended method
        this.stateFlags |= Integer.MIN_VALUE;
        return DefaultEducationCoordinator.isNextInQueue(this.owner, null, this);
    }

    public EducationQueueCheck(DefaultEducationCoordinator defaultEducationCoordinator, Continuation<? super EducationQueueCheck> continuation) {
        super((Continuation)continuation);
        this.owner = defaultEducationCoordinator;
    }
}
