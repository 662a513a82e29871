/*
 * Continuation for a suspended togglePromptCompleted call on DefaultDemographicsProfileRepository.
 * It keeps the resumed result, a label and a repository slot, and on resume it re-enters that
 * method with itself.
 */
package app.demographics.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.eldatra.user.data.impl.local.DefaultDemographicsProfileRepository",
        f = "DefaultDemographicsProfileRepository.kt",
        l = {84, 85},
        m = "togglePromptCompleted")
public final class TogglePromptCompletedContinuation extends ContinuationImpl {
    public final DefaultDemographicsProfileRepository owner;
    public Object result;
    public int mLabel;
    public DefaultDemographicsProfileRepository repository;

    public TogglePromptCompletedContinuation(
            final DefaultDemographicsProfileRepository owner,
            final Continuation<? super TogglePromptCompletedContinuation> continuation
                                             ) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        result = $result;
        // Sets the sign bit and keeps the lower bits, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        mLabel = mLabel | Integer.MIN_VALUE;
        // Passes 0 and null with this continuation and returns the call's result unchanged.
        return owner.togglePromptCompleted(0, null, this);
    }



}
