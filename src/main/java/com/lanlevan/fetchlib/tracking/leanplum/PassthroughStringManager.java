/*
 * Implements StringManager directly over Android Resources, with no Leanplum overrides and no
 * placeholder replacement.
 */
package com.lanlevan.fetchlib.tracking.leanplum;

import android.content.res.Resources;
import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class PassthroughStringManager implements StringManager {

    private final Resources resources;

    public PassthroughStringManager(Resources resources) {
        this.resources = resources;
    }

    @NonNull
    @Override
    public String[] getStringArray(@ArrayRes int resId) {
        return resources.getStringArray(resId);
    }

    @Override
    public String getString(@StringRes int resId) {
        return resources.getString(resId);
    }

    @Override
    public void setPhoneNumber(@NonNull String phoneNumber) {
    }
}
