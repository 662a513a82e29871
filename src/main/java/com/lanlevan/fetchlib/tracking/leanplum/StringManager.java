/*
 * Contract for resolving string and string-array resources, so callers can swap the
 * Leanplum-backed and plain implementations.
 */
package com.lanlevan.fetchlib.tracking.leanplum;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface StringManager {
    @NonNull
    String[] getStringArray(@ArrayRes int resId);

    String getString(@StringRes int resId);

    void setPhoneNumber(@NonNull String phoneNumber);
}
