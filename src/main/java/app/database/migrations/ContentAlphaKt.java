/*
 * Composable helpers that return a content alpha chosen from a theme flag and a content color,
 * both read through the composer. The faint, high and medium presets each pass a fixed pair to
 * contentAlpha.
 */
package app.database.migrations;

import androidx.compose.runtime.Composer;

public final class ContentAlphaKt {
    // Chooses one of the two alpha values from the theme flag and the luminance of the content color.
    public static float contentAlpha(float lowContrastAlpha, float highContrastAlpha, Composer composer) {
        composer.startReplaceableGroup(-1528360391);
        long color = ((androidx.compose.ui.graphics.Color) composer.consume(r1.j1_2.a_6)).a;
        // With the flag true, high is used unless ColorKt.g of the color exceeds 0.5; with it
        // false, high is used unless that value is below 0.5. So exactly 0.5 picks high either
        // way, and flag false with 0.3 keeps low.
        if (((r1.e1_2) composer.consume(r1.f1_2.a_6)).g() ? !(androidx.compose.ui.graphics.ColorKt.g(color) > 0.5d) : !(androidx.compose.ui.graphics.ColorKt.g(color) < 0.5d)) {
            lowContrastAlpha = highContrastAlpha;
        }
        composer.endReplaceableGroup();
        return lowContrastAlpha;
    }

    public static float faintAlpha(int changed, Composer composer) {
        composer.startReplaceableGroup(621183615);
        // Both alphas are 0.38, so the result is 0.38 whichever branch is taken.
        float alpha = contentAlpha(0.38f, 0.38f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }

    public static float highAlpha(Composer composer) {
        composer.startReplaceableGroup(629162431);
        float alpha = contentAlpha(1.0f, 0.87f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }

    public static float mediumAlpha(int changed, Composer composer) {
        composer.startReplaceableGroup(1999054879);
        float alpha = contentAlpha(0.74f, 0.6f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }
}
