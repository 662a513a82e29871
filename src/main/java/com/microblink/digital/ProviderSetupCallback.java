/*
 * Receives each update of provider setup results through a single callback.
 */
package com.microblink.digital;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface ProviderSetupCallback {

    void onResultsChanged(@NonNull final ProviderSetupResults results);
}
