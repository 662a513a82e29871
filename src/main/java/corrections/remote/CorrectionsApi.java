/*
 * Remote corrections operations in continuation-passing style: each method takes a Continuation
 * and returns Object. updateSetting sends a boolean under a string key, fetchNudge completes with
 * a NudgeState, and fetchCatalog completes with a CatalogState for a type string.
 */
package corrections.remote;

import app.shopping.NudgeRequestDto;

import org.jetbrains.annotations.NotNull;

import productcatalog.CatalogState;
import productcatalog.NudgeState;

import q31.Continuation;

public interface CorrectionsApi {

    Object updateSetting(boolean enabled,
                         @NotNull String key,
                         @NotNull Continuation continuation);

    Object fetchNudge(@NotNull NudgeRequestDto request,
                      boolean areAllScoresEmpty,
                      @NotNull Continuation<? super NudgeState> continuation);

    Object fetchCatalog(@NotNull String type,
                        @NotNull Continuation<? super CatalogState> continuation);

}
