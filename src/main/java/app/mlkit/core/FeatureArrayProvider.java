/*
 * Holds a feature array given at construction and returns that same array reference from
 * getFeatures, so later changes to the array show through.
 */
package app.mlkit.core;

import app.boost.ui3.ParcelableFeatureVersion;
import app.gms.api.HasFeatures;

/**
 * Supplies a fixed array of features.
 *
 */
public final class FeatureArrayProvider implements HasFeatures {

    public final ParcelableFeatureVersion[] features;

    public FeatureArrayProvider( ParcelableFeatureVersion[] feats) {
      features = feats;
    }

  @Override
  public final ParcelableFeatureVersion[] getFeatures() {
    return this.features;
  }
}
