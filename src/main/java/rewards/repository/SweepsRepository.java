/*
 * Declares access to sweep data keyed by EducationChange: a Flow that observes one change, a
 * suspending save of an EducationState with a boolean flag, the full list of changes, and a
 * StateFlow of current state.
 */
package rewards.repository;

import education3.EducationChange;
import app.viewstate.EducationState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SweepsRepository {
    @NotNull
    Flow observeSweep(@NotNull EducationChange educationChange);

    /**
     * This is the suspend form as seen from Java: the caller's continuation is the last parameter,
     * and the return value is Unit or the coroutine suspended marker.
     */
    Object saveSweep(@NotNull EducationChange educationChange, @NotNull EducationState educationState, boolean flag, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    List<EducationChange> getSweeps();

    @NotNull
    StateFlow getSweepState();
}
