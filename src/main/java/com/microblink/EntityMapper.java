/*
 * Converts a non-null source object of type S into a nullable T.
 */
package com.microblink;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface EntityMapper<T, S> {

    @Nullable
    T transform(@NonNull final S srcObj);
}
