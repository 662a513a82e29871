/*
 * Access contract for demographics profiles: observe one by prompt type ordinal and user id as a
 * flow, or insert one through a continuation.
 */
package app.demographics.data;

import continuations.ContinuationImpl;

import flow.Flow2;

import org.jetbrains.annotations.NotNull;

import profiles.DemographicsProfileEntity;

public interface DemographicsProfileDao {
    @NotNull
    Flow2 observeProfile(
            int promptTypeOrdinal,
            @NotNull String userId
                                  );

    Object insertProfile(
            @NotNull DemographicsProfileEntity profile,
            @NotNull ContinuationImpl continuation
                        );
}
