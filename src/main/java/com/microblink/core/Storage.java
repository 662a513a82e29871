/*
 * Returns the named SharedPreferences file in private mode, readable only by this app; the class
 * itself can't be instantiated.
 */
package com.microblink.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

@Keep
public final class Storage {

    private Storage() {
        throw new InstantiationError("Storage shouldn't be initialized");
    }

    public static SharedPreferences get(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
