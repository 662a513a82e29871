/*
 * Contract for education storage: observeEducation streams the stored entity for one change value
 * as a Flow, and insert is a suspending write that completes with Unit.
 */
package education;

import education2.EducationEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import education3.EducationChange;

import org.jetbrains.annotations.NotNull;

public interface EducationRepository {
    @NotNull
    Flow observeEducation(@NotNull EducationChange change);

    Object insert(@NotNull EducationEntity educationEntity, @NotNull Continuation<? super Unit> continuation);
}
