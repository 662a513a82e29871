/*
 * Shifts a typeface's weight by the system font weight adjustment on API 31 and later. It returns
 * null when no adjustment applies, so callers keep the typeface they already have.
 */
package app.ui.text;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.n_2;

public final class FontWeightAdjuster {
    public static Typeface adjustFontWeight(@NonNull Configuration config, @NonNull Typeface typeface) {
        // Integer.MAX_VALUE is the platform's undefined adjustment and 0 means no change, so both
        // cases return null.
        if (Build.VERSION.SDK_INT >= 31 && config.fontWeightAdjustment != Integer.MAX_VALUE && config.fontWeightAdjustment != 0 && typeface != null) {
            int fontVariationWeight = typeface.getWeight();
            // Example: a weight of 400 plus an adjustment of 300 passes 700 to n_2.b, with the
            // bounds 1 and 1000.
            int adjustedWeight = n_2.b(config.fontWeightAdjustment + fontVariationWeight, 1, 1000);
            return Typeface.create(typeface, adjustedWeight, typeface.isItalic());
        }
        return null;
    }
}
