package app.database.migrations;

import y1.k_2;

public final class ContentAlphaKt {
    // Chooses one of the two alpha values from the theme flag and the luminance of the content color.
    public static float contentAlpha(float lowContrastAlpha, float highContrastAlpha, k_2 composer) {
        composer.w(-1528360391);
        long color = ((q2.q0_2) composer.E(r1.j1_2.a_6)).a;
        if (((r1.e1_2) composer.E(r1.f1_2.a_6)).g() ? !(q2.s0_2.g(color) > 0.5d) : !(q2.s0_2.g(color) < 0.5d)) {
            lowContrastAlpha = highContrastAlpha;
        }
        composer.K();
        return lowContrastAlpha;
    }

    public static float faintAlpha(int changed, k_2 composer) {
        composer.w(621183615);
        // Both arguments are 0.38, so the result does not depend on the theme or colour.
        float alpha = contentAlpha(0.38f, 0.38f, composer);
        composer.K();
        return alpha;
    }

    public static float highAlpha(k_2 composer) {
        composer.w(629162431);
        // Gives 1.0 or 0.87 depending on theme and content luminance.
        float alpha = contentAlpha(1.0f, 0.87f, composer);
        composer.K();
        return alpha;
    }

    public static float mediumAlpha(int changed, k_2 composer) {
        composer.w(1999054879);
        float alpha = contentAlpha(0.74f, 0.6f, composer);
        composer.K();
        return alpha;
    }
}
