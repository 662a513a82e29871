/*
 * Describes five looks of the slide-to-submit control as subclasses of one abstract style. The UI
 * reads background, gradient, border width, alpha, the pressed and animated flags and a disabled
 * color from whichever instance matches the control's state. Values are fixed in each constructor
 * from ColorConstants, Color2 and the ScanSubmitZoneKt spacings. The exceptions are the pressed
 * flag of SlidingStyle and ReleaseToSubmitStyle and the alpha of DisabledSlideStyle, which the
 * caller passes in. getLabel takes a Composer and returns a localized string only for SlidingStyle
 * and ReleaseToSubmitStyle, and an empty string for the rest.
 */
package app.scan.state;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import graphics.Color2;
import app.resources4.StringIds;
import androidx.compose.runtime.Composer;
import scan.ui.ScanSubmitZoneKt;
import ui.strings.LocaleStrings;
import app.bones2.ColorConstants;

/** Styles of the slide-to-submit control.
 *
 * */
public abstract class SlideToSubmitStyle {
    /**
     * Base defaults: alpha 1.0 and Color2.DEFAULT_VALUE as the disabled color. Only
     * DisabledSlideStyle changes the alpha, and only SlidingStyle and ReleaseToSubmitStyle change
     * the disabled color.
     */
    public final float alpha;
    public final long idleBackgroundColor;

    public SlideToSubmitStyle() {
        this.alpha = 1.0f;
        Color2.Companion companion = Color2.Companion;
        this.idleBackgroundColor = Color2.DEFAULT_VALUE;
    }

    /**
     * Each subclass returns a background fixed in its constructor.
     */
    public abstract long getBackgroundColor();

    @NotNull
    public abstract List<Color2> getGradientColors();

    /**
     * Only SlidingStyle and ReleaseToSubmitStyle return the flag they were built with; the other
     * three always return false, PressedSlideStyle included.
     */
    public abstract boolean isPressed();

    public float getAlpha() {
        return this.alpha;
    }

    public long getDisabledColor() {
        return this.idleBackgroundColor;
    }

    /** No label by default. */
    @NotNull
    public String getLabel(Composer $composer) {
        // The start and end group calls stay paired even with nothing read between them, so the
        // composer's group structure stays balanced.
        $composer.startReplaceableGroup(1414494234);
        $composer.endReplaceableGroup();
        return "";
    }

    /**
     * Either largeSpacing (IdleSlideStyle, SlidingStyle) or mediumSpacing (the other three).
     */
    public abstract float getBorderWidth();

    /**
     * IdleSlideStyle is the only style that returns false.
     */
    public abstract boolean isAnimated();

    /**
     * Resting look: not pressed, not animated, largeSpacing border, and Color2.DEFAULT_VALUE for
     * the background and both gradient stops.
     */
    public static final class IdleSlideStyle extends SlideToSubmitStyle {
        public final float borderWidth;
        public final long backgroundColorValue;
        @NotNull
        public final List<Color2> gradientColors;

        public IdleSlideStyle() {
            this.borderWidth = ScanSubmitZoneKt.largeSpacing;
            Color2.Companion companion = Color2.Companion;
            this.backgroundColorValue = Color2.DEFAULT_VALUE;
            this.gradientColors = CollectionsKt.listOf(new Color2[]{new Color2(this.backgroundColorValue), new Color2(this.backgroundColorValue)});
        }

        @Override
        public long getBackgroundColor() {
            return this.backgroundColorValue;
        }

        @NotNull
        @Override
        public List<Color2> getGradientColors() {
            return this.gradientColors;
        }

        @Override
        public boolean isPressed() {
            return false;
        }

        @Override
        public float getBorderWidth() {
            return this.borderWidth;
        }

        @Override
        public boolean isAnimated() {
            return false;
        }
    }

    /** Style labelled "slide to submit".

     * */
    public static final class SlidingStyle extends SlideToSubmitStyle {
        public final boolean pressed;
        public final boolean animated;
        public final float borderWidth;
        public final long backgroundColorValue;
        @NotNull
        public final List<Color2> gradientColors;
        public final long disabledColor;

        /**
         * The pressed flag is stored as given and reported by isPressed; nothing else in this
         * style changes with it.
         */
        public SlidingStyle(boolean pressed) {
            this.pressed = pressed;
            this.animated = true;
            this.borderWidth = ScanSubmitZoneKt.largeSpacing;
            long accentColor = ColorConstants.accentColor;
            // Background is accentColor passed through Color2.withAlpha with 0.2, while both
            // gradient stops are the same full accentColor.
            this.backgroundColorValue = Color2.withAlpha(accentColor, 0.2f, 14);
            this.gradientColors = CollectionsKt.listOf(new Color2[]{new Color2(accentColor), new Color2(accentColor)});
            // Overrides the base default with mutedColor passed through withAlpha with 0.3.
            this.disabledColor = Color2.withAlpha(ColorConstants.mutedColor, 0.3f, 14);
        }

        @Override
        public long getBackgroundColor() {
            return this.backgroundColorValue;
        }

        @NotNull
        @Override
        public List<Color2> getGradientColors() {
            return this.gradientColors;
        }

        @Override
        public long getDisabledColor() {
            return this.disabledColor;
        }

        @NotNull
        @Override
        public String getLabel(Composer $composer) {
            $composer.startReplaceableGroup(-1348070950);
            // The text comes from a quantity string resource looked up with count 0 inside this
            // override's own replaceable group.
            String label = LocaleStrings.quantityStringResource(StringIds.theia_scan_ui_slide_to_submit, 0, $composer);
            $composer.endReplaceableGroup();
            return label;
        }

        @Override
        public boolean isPressed() {
            return this.pressed;
        }

        @Override
        public float getBorderWidth() {
            return this.borderWidth;
        }

        @Override
        public boolean isAnimated() {
            return this.animated;
        }
    }

    /**
     * Animated, not pressed, with a mediumSpacing border, a background of neutralColor passed
     * through withAlpha with 0.6, and a gradient from neutralColor to neutralDarkColor. The
     * disabled color and empty label come from the base class.
     */
    public static final class PressedSlideStyle extends SlideToSubmitStyle {
        public final float borderWidth;
        public final long backgroundColorValue;
        @NotNull
        public final List<Color2> gradientColors;
        public final boolean animated;

        public PressedSlideStyle() {
            this.animated = true;
            this.borderWidth = ScanSubmitZoneKt.mediumSpacing;
            this.backgroundColorValue = Color2.withAlpha(ColorConstants.neutralColor, 0.6f, 14);
            this.gradientColors = CollectionsKt.listOf(new Color2[]{new Color2(ColorConstants.neutralColor), new Color2(ColorConstants.neutralDarkColor)});
        }

        @Override
        public long getBackgroundColor() {
            return this.backgroundColorValue;
        }

        @NotNull
        @Override
        public List<Color2> getGradientColors() {
            return this.gradientColors;
        }

        @Override
        public boolean isPressed() {
            return false;
        }

        @Override
        public float getBorderWidth() {
            return this.borderWidth;
        }

        @Override
        public boolean isAnimated() {
            return this.animated;
        }
    }

    /** Style labelled "release to submit".

     * */
    public static final class ReleaseToSubmitStyle extends SlideToSubmitStyle {
        public final boolean pressed;
        public final boolean animated;
        public final float borderWidth;
        public final long backgroundColorValue;
        @NotNull
        public final List<Color2> gradientColors;
        public final long disabledColor;

        /**
         * Shares PressedSlideStyle's border and gradient, but has a lower background alpha (0.2
         * instead of 0.6). It also adds a disabled color of lightColor at 0.7, a caller-given
         * pressed flag and the release-to-submit label.
         */
        public ReleaseToSubmitStyle(boolean pressed) {
            this.pressed = pressed;
            this.animated = true;
            this.borderWidth = ScanSubmitZoneKt.mediumSpacing;
            this.backgroundColorValue = Color2.withAlpha(ColorConstants.neutralColor, 0.2f, 14);
            this.gradientColors = CollectionsKt.listOf(new Color2[]{new Color2(ColorConstants.neutralColor), new Color2(ColorConstants.neutralDarkColor)});
            this.disabledColor = Color2.withAlpha(ColorConstants.lightColor, 0.7f, 14);
        }

        @Override
        public long getBackgroundColor() {
            return this.backgroundColorValue;
        }

        @NotNull
        @Override
        public List<Color2> getGradientColors() {
            return this.gradientColors;
        }

        @Override
        public boolean isPressed() {
            return this.pressed;
        }

        @Override
        public long getDisabledColor() {
            return this.disabledColor;
        }

        @NotNull
        @Override
        public String getLabel(Composer $composer) {
            $composer.startReplaceableGroup(244497500);
            // Same lookup as in SlidingStyle.getLabel, with count 0, but with a different string
            // id and its own group key.
            String label = LocaleStrings.quantityStringResource(StringIds.theia_scan_ui_release_to_submit, 0, $composer);
            $composer.endReplaceableGroup();
            return label;
        }

        @Override
        public float getBorderWidth() {
            return this.borderWidth;
        }

        @Override
        public boolean isAnimated() {
            return this.animated;
        }
    }

    /** Style whose alpha is given by the caller.

     * */
    public static final class DisabledSlideStyle extends SlideToSubmitStyle {
        public final float disabledAlpha;
        public final float borderWidth;
        public final long backgroundColorValue;
        @NotNull
        public final List<Color2> gradientColors;
        public final boolean animated;

        /**
         * Any float is stored unchecked and returned by getAlpha; for example, new
         * DisabledSlideStyle(0.4f) reports alpha 0.4 while every other style reports 1.0.
         */
        public DisabledSlideStyle(float disabledAlpha) {
            this.disabledAlpha = disabledAlpha;
            this.animated = true;
            this.borderWidth = ScanSubmitZoneKt.mediumSpacing;
            ColorConstants colorConstants = ColorConstants.INSTANCE;
            // Uses outlineColor as it is, without withAlpha; both gradient stops are
            // Color2.DEFAULT_VALUE.
            this.backgroundColorValue = ColorConstants.outlineColor;
            Color2.Companion companion = Color2.Companion;
            long transparentColor = Color2.DEFAULT_VALUE;
            this.gradientColors = CollectionsKt.listOf(new Color2[]{new Color2(transparentColor), new Color2(transparentColor)});
        }

        @Override
        public long getBackgroundColor() {
            return this.backgroundColorValue;
        }

        @NotNull
        @Override
        public List<Color2> getGradientColors() {
            return this.gradientColors;
        }

        @Override
        public boolean isPressed() {
            return false;
        }

        @Override
        public float getBorderWidth() {
            return this.borderWidth;
        }

        /**
         * The only getAlpha override, so this is the one style whose alpha is not 1.0 unless the
         * caller passes 1.0.
         */
        @Override
        public float getAlpha() {
            return this.disabledAlpha;
        }

        @Override
        public boolean isAnimated() {
            return this.animated;
        }
    }
}
