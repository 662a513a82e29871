/*
 * Defines five fixed indicator looks as subclasses of one abstract style. A caller picks an
 * instance and reads width, height, visibility, getDuration and a two-entry color list from it.
 * The base class supplies width 1.0, height 1.0 and visible true. Each subclass changes a result
 * by overriding a getter rather than the base fields. Every subclass builds its values once in its
 * constructor from ColorConstants and Color2, and its getters return those same stored objects.
 */
package app.scan.state;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import graphics.Color2;
import app.bones2.ColorConstants;

/** Base for the indicator styles: width, height, visibility, one color and a pair of gradient colors.
 */
public abstract class IndicatorStyle {
    /**
     * These base fields are final and always 1.0, 1.0 and true; reading them directly skips the
     * subclass overrides, so read through the getters.
     */
    public final float width;
    public final float height;
    public final boolean visible;

    public IndicatorStyle() {
        this.width = 1.0f;
        this.height = 1.0f;
        this.visible = true;
    }

    /**
     * Each subclass returns a value stored in its constructor.
     */
    public abstract long getDuration();

    @NotNull
    public abstract List<Color2> getColors();

    public float getWidth() {
        return this.width;
    }
    public float getHeight() {
        return this.height;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public static final class DisabledIndicatorStyle extends IndicatorStyle {
        public final float indicatorHeight;
        public final long duration;
        @NotNull
        public final List<Color2> colors;

        /**
         * Height 1.1 reaches callers only through the getHeight override; the inherited height
         * field stays 1.0.
         */
        public DisabledIndicatorStyle() {
            this.indicatorHeight = 1.1f;
            // Built by Color2.withAlpha from accentColor with 0.5, the same as in
            // GradientIndicatorStyle.
            this.duration = Color2.withAlpha(ColorConstants.accentColor, 0.5f, 14);
            this.colors = CollectionsKt.listOf(new Color2[]{new Color2(ColorConstants.accentColor), new Color2(ColorConstants.accentColor)});
        }

        @Override
        public long getDuration() {
            return this.duration;
        }

        @NotNull
        @Override
        public List<Color2> getColors() {
            return this.colors;
        }

        /**
         * Hidden: this style and DimmedIndicatorStyle are the only ones that report false.
         */
        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public float getHeight() {
            return this.indicatorHeight;
        }
    }

    public static final class GradientIndicatorStyle extends IndicatorStyle {
        public final long duration;
        @NotNull
        public final List<Color2> colors;

        /**
         * Gradient runs from neutralColor to accentColor.
         */
        public GradientIndicatorStyle() {
            this.duration = Color2.withAlpha(ColorConstants.accentColor, 0.5f, 14);
            this.colors = CollectionsKt.listOf(new Color2[]{new Color2(ColorConstants.neutralColor), new Color2(ColorConstants.accentColor)});
        }

        @Override
        public long getDuration() {
            return this.duration;
        }

        @NotNull
        @Override
        public List<Color2> getColors() {
            return this.colors;
        }
    }

    public static final class StandardIndicatorStyle extends IndicatorStyle {
        public final float indicatorWidth;
        public final long duration;
        @NotNull
        public final List<Color2> colors;

        /**
         * Same two colors as GradientIndicatorStyle; the duration comes from secondaryColor
         * instead of accentColor, and getWidth returns 1.0, as the base does.
         */
        public StandardIndicatorStyle() {
            this.indicatorWidth = 1.0f;
            this.duration = Color2.withAlpha(ColorConstants.secondaryColor, 0.5f, 14);
            this.colors = CollectionsKt.listOf(new Color2[]{new Color2(ColorConstants.neutralColor), new Color2(ColorConstants.accentColor)});
        }

        @Override
        public float getWidth() {
            return this.indicatorWidth;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }

        @NotNull
        @Override
        public List<Color2> getColors() {
            return this.colors;
        }
    }

    public static final class DimmedIndicatorStyle extends IndicatorStyle {
        public final float indicatorHeight;
        public final long duration;
        @NotNull
        public final List<Color2> colors;

        /**
         * Matches DisabledIndicatorStyle in height 1.1 and hidden visibility, but uses
         * neutralColor for the duration and for both colors.
         */
        public DimmedIndicatorStyle() {
            this.indicatorHeight = 1.1f;
            this.duration = Color2.withAlpha(ColorConstants.neutralColor, 0.5f, 14);
            this.colors = CollectionsKt.listOf(new Color2[]{new Color2(ColorConstants.neutralColor), new Color2(ColorConstants.neutralColor)});
        }

        @Override
        public long getDuration() {
            return this.duration;
        }

        @NotNull
        @Override
        public List<Color2> getColors() {
            return this.colors;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public float getHeight() {
            return this.indicatorHeight;
        }
    }

    /** Zero width, default-colored style. */
    public static final class TransparentIndicatorStyle extends IndicatorStyle {
        public final long duration;
        @NotNull
        public final List<Color2> colors;

        /**
         * The duration and both colors are Color2.DEFAULT_VALUE.
         */
        public TransparentIndicatorStyle() {
            Color2.Companion companion = Color2.Companion;
            this.duration = Color2.DEFAULT_VALUE;
            this.colors = CollectionsKt.listOf(new Color2[]{new Color2(this.duration), new Color2(this.duration)});
        }

        @Override
        public float getWidth() {
            // The only override that changes width; every other style reports 1.0.
            return 0.0F;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }

        @NotNull
        @Override
        public List<Color2> getColors() {
            return this.colors;
        }
    }

}
