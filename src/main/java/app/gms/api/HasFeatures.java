/*
 * Lets a type expose an array of ParcelableFeatureVersion values, marked non-null.
 */
package app.gms.api;

import androidx.annotation.NonNull;

import app.boost.ui3.ParcelableFeatureVersion;

public interface HasFeatures {
    @NonNull
    ParcelableFeatureVersion[] getFeatures();
}
