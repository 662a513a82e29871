package app.mlkit.core;

import app.boost.ui3.ParcelableFeatureVersion;
import app.gms.api.HasFeatures;

/**
 * Exposes a fixed array of feature versions as this container's feature set.
 */
public final class ComponentArrayContainer implements HasFeatures {

  public final ParcelableFeatureVersion[] components;

  public ComponentArrayContainer(ParcelableFeatureVersion[] components) {
    this.components = components;
  }

  @Override
  public final ParcelableFeatureVersion[] getFeatures() {
    // Reads the shared feature table; the value itself is not used.
    ParcelableFeatureVersion[] unusedFeatures = ModuleFeatures.FEATURES;
    // Returns the array passed to the constructor, not a copy, so callers can change it.
    return components;
  }
}
