/*
 * Mutable holder of scanner capture settings, with public fields and no logic. The Boolean flags
 * start null and the numbers start at zero. thresholds is annotated NotNull but has no
 * initializer, so it must be assigned before it is read.
 */
package app.receipt.analytics;

import org.jetbrains.annotations.NotNull;

import ranges.FloatRange;

public final class ScantronSettings {
    public Boolean isAutoCapture;
    public Boolean isDebug;
    public Boolean isEnabled;
    public Boolean isFlashOn;
    public Boolean isInverted;
    public int maxBrightness;
    public int maxFrames;
    public int minBrightness;
    public int strokeWidth;
    public int frameRate;
    public int widthPx;
    public int heightPx;
    public int retryCount;
    public int marginPx;
    public double timeoutSeconds;
    public float exposure;
    public float focusDistance;
    public float zoomLevel;
    @NotNull
    public FloatRange<Float> thresholds;
    public double delaySeconds;
}
