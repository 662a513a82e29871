/*
 * Declares one feature, named app_set_id at version 1, and a one-element list containing it.
 */
package app.appset.parcel;

import app.boost.ui3.ParcelableFeatureVersion;

public final class AppSetIdConstants {

    public static final ParcelableFeatureVersion appSetIdFeature = new ParcelableFeatureVersion("app_set_id", 1L);
    public static final ParcelableFeatureVersion[] featureList = {appSetIdFeature};
}
