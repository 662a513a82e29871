/*
 * Measuring scope that adds measureItem and default unit conversions built on getDensity and
 * getFontScale.
 */
package app.ui4;

import dimensions.DpSizeFactory;

import geometry.ColorValue;

import app.types.LayoutResultFactory;
import app.types.Placeable;

import unit.DpSize;
import app.compose.units.TextUnitConverter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This scope allows measuring children with [measureItem].
 */
public interface DensityScope extends LayoutResultFactory {
    @NotNull
    public abstract List<Placeable> measureItem(int index, long constraints);

    // 4294967296L is the unit type bits of the packed text unit
    @Override
    default long toSp(float dp) {
        // Converts dp to sp by dividing by font scale, e.g. 12 dp at scale 1.5 becomes 8 sp.
        return TextUnitConverter.pack(4294967296L, dp / getFontScale());
    }

    @Override
    default long toDpSize(long size) {
        long packed;

        // An unspecified size passes through as DpSize.UNSPECIFIED; otherwise width and height are
        // each divided by density.
        if (size != ColorValue.UNSPECIFIED) {
            float width = pxToDp(ColorValue.getWidth(size));
            packed = DpSizeFactory.of(width, pxToDp(ColorValue.getHeight(size)));
        } else {

            packed = DpSize.UNSPECIFIED;

        }

        return packed;
    }

    @Override
    default long toEm(float px) {
        // Divides by both font scale and density, e.g. 30 px at density 3 and scale 1 gives 10.
        return TextUnitConverter.pack(4294967296L, px / (getFontScale() * getDensity()));
    }

    @Override
    default float intPxToDp(int px) {
        return px / getDensity();
    }

    @Override
    default float pxToDp(float px) {
        return px / getDensity();
    }
}
