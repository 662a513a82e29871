/*
 * Offers two static shortcuts that wrap an ErrorStateData in a new NavGraphAuthDirections action
 * object, one for the connection-error sheet and one for its retry variant; each call returns a
 * new object.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.models.ErrorStateData;

import org.jetbrains.annotations.NotNull;

public final class AuthDirections {
    @NotNull
    public static ea.i0_2 actionGlobalConnectionErrorBottomSheetFragment(ErrorStateData data) {
        return new NavGraphAuthDirections.ActionGlobalConnectionErrorBottomSheetFragment(data);
    }

    @NotNull
    public static ea.i0_2 actionGlobalRetryConnectionErrorBottomSheetFragment(ErrorStateData data) {
        return new NavGraphAuthDirections.ActionGlobalRetryConnectionErrorBottomSheetFragment(data);
    }
}
