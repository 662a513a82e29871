/*
 * A single-method contract that exposes a DurationFormatter through getMediaCache.
 */
package app.di3;

import app.time.format.DurationFormatter;

public interface HasMediaCache {
    DurationFormatter getMediaCache();
}
