package com.microblink.core;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Utilities for comparing and rounding floating-point numbers.
 */
public final class Precision {

    /**
     * Bitwise representation of positive zero.
     */
    public static final long POSITIVE_ZERO_DOUBLE_BITS = Double.doubleToRawLongBits(+0.0);

    /**
     * Bitwise representation of negative zero.
     */
    public static final long NEGATIVE_ZERO_DOUBLE_BITS = Double.doubleToRawLongBits(-0.0);

    /**
     * Bitwise representation of positive zero.
     */
    public static final int POSITIVE_ZERO_FLOAT_BITS = Float.floatToRawIntBits(+0.0f);

    /**
     * Bitwise representation of negative zero.
     */
    public static final int NEGATIVE_ZERO_FLOAT_BITS = Float.floatToRawIntBits(-0.0f);

    /**
     * Mask of the sign bit of a double.
     */
    private static final long SGN_MASK = 0x8000000000000000L;

    /**
     * Mask of the sign bit of a float.
     */
    private static final int SGN_MASK_FLOAT = 0x80000000;

    /**
     * <p>
     * Largest double-precision floating-point number such that
     * {@code 1 + EPSILON} is numerically equal to 1. This value is an upper
     * bound on the relative error due to rounding real numbers to double
     * precision floating-point numbers.
     * </p>
     * <p>
     *
     * In IEEE 754 arithmetic, this is 2<sup>-53</sup>.
     * </p>
     *
     */
    public static final double EPSILON = Double.longBitsToDouble(4368491638549381120L);

    /**
     * Safe minimum, such that {@code 1 / SAFE_MIN} does not overflow. In IEEE 754
     * arithmetic, this is also the smallest normalized number 2<sup>-1022</sup>.
     */
    public static final double SAFE_MIN = Double.longBitsToDouble(4503599627370496L);

    /**
     * Checks if two double values are equal with the given tolerance.
     *
     * @param x     the first value.
     * @param y     the second value.
     * @param delta the difference to consider almost equal.
     * @return {@code true} if the values are almost equal.
     */
    public static boolean equals(final double x, final double y, final double delta) {
        // The ULP check runs first so that equal infinities match; their difference is NaN and
        // would fail the delta test. A NaN on either side gives false, and a negative delta leaves
        // only the ULP check able to succeed.
        return equals(x, y, 1) || Math.abs(y - x) <= delta;
    }

    /**
     * Checks if two double values are equal with the
     * given tolerance and implications of NaN.
     *
     * <p>
     * Returns {@code true} if both values are NaN, or neither is NaN and they are
     * equal within the specified delta.
     *
     * @param x     the first value.
     * @param y     the second value.
     * @param delta the difference to consider almost equal.
     * @return {@code true} if the values are almost equal, or both are NaN.
     */
    public static boolean equalsIncludingNaN(final double x, final double y, final double delta) {
        // One NaN against a number fails both tests, because the difference is NaN; two NaNs pass
        // through the first test.
        return equalsIncludingNaN(x, y) || Math.abs(y - x) <= delta;
    }

    /**
     * Returns true if both arguments are NaN or neither is NaN and are equal.
     *
     * @param x the first value.
     * @param y the second value.
     * @return {@code true} if the values are equal or both are NaN.
     */
    public static boolean equalsIncludingNaN(final double x, final double y) {
        final boolean xIsNan = Double.isNaN(x);
        final boolean yIsNan = Double.isNaN(y);
        // If either value is NaN, the result is true only when both are; otherwise the values must
        // be at most one ULP apart.
        return xIsNan | yIsNan ? !(xIsNan ^ yIsNan) : equals(x, y, 1);
    }

    /**
     * Returns true iff they are equal as defined by
     * {@link #equals(float,float,int) equals(x, y, 1)}.
     *
     * @param x first value.
     * @param y second value.
     * @return {@code true} if the values are equal.
     */
    public static boolean equals(final float x, final float y) {
        return equals(x, y, 1);
    }

    /**
     * Returns true if both arguments are NaN or neither is NaN and are equal.
     *
     * @param x the first value.
     * @param y the second value.
     * @return {@code true} if the values are equal or both are NaN.
     */
    public static boolean equalsIncludingNaN(final float x, final float y) {
        final boolean xIsNan = Float.isNaN(x);
        final boolean yIsNan = Float.isNaN(y);
        return xIsNan | yIsNan ? !(xIsNan ^ yIsNan) : equals(x, y, 1);
    }

    /**
     * Returns true if both arguments are equal or within the range of allowed error (inclusive).
     * Two float numbers are considered equal if there are {@code (maxUlps - 1)} (or fewer) floating
     * point numbers between them, i.e. two adjacent floating point numbers are considered equal.
     * Returns {@code false} if either of the arguments is NaN.
     *
     * @param x       first value.
     * @param y       second value.
     * @param maxUlps {@code (maxUlps - 1)} is the number of floating point
     *                values between {@code x} and {@code y}.
     * @return {@code true} if there are fewer than {@code maxUlps} floating
     * point values between {@code x} and {@code y}.
     */
    public static boolean equals(final float x, final float y, final int maxUlps) {
        // For values of one sign, the int bit patterns rise with magnitude, so their difference is
        // the ULP distance: 1.0f and the next float up differ by exactly 1. A negative maxUlps
        // makes every comparison false, even for identical values.
        final int xInt = Float.floatToRawIntBits(x);
        final int yInt = Float.floatToRawIntBits(y);
        final boolean isEqual;
        if (((xInt ^ yInt) & SGN_MASK_FLOAT) == 0) {
            // number have same sign, there is no risk of overflow
            isEqual = Math.abs(xInt - yInt) <= maxUlps;
        } else {
            // number have opposite signs, take care of overflow
            final int deltaPlus;
            final int deltaMinus;
            // With opposite signs, the negative value has the smaller int, because its sign bit
            // makes the int negative.
            if (xInt < yInt) {
                // These are the steps from +0 to the positive value and from -0 to the negative
                // one. Subtracting the -0 pattern, Integer.MIN_VALUE, wraps around to the
                // magnitude bits.
                deltaPlus = yInt - POSITIVE_ZERO_FLOAT_BITS;
                deltaMinus = xInt - NEGATIVE_ZERO_FLOAT_BITS;
            } else {
                deltaPlus = xInt - POSITIVE_ZERO_FLOAT_BITS;
                deltaMinus = yInt - NEGATIVE_ZERO_FLOAT_BITS;
            }

            // The distance across zero is deltaPlus + deltaMinus. Testing deltaPlus first and
            // comparing deltaMinus with the remainder avoids overflowing that sum. Example: the
            // smallest positive and negative subnormals give 1 + 1 = 2, so they match only for
            // maxUlps >= 2, while +0 and -0 give 0.
            if (deltaPlus > maxUlps) {
                isEqual = false;
            } else {
                isEqual = deltaMinus <= (maxUlps - deltaPlus);
            }
        }

        // NaN is rejected last because its bit patterns sit next to infinity: 0x7f800000 and
        // 0x7f800001 are one ULP apart, so the distance test alone would call them equal.
        return isEqual && !Float.isNaN(x) && !Float.isNaN(y);
    }

    /**
     * Checks if two float values are equal with the given tolerance.
     *
     * @param x     the first value.
     * @param y     the second value.
     * @param delta the difference to consider almost equal.
     * @return {@code true} if the values are almost equal.
     */
    public static boolean equals(final float x, final float y, final float delta) {
        // The ULP check runs first so that equal infinities match despite their NaN difference.
        return equals(x, y, 1) || Math.abs(y - x) <= delta;
    }

    /**
     * Checks if two float values are equal with the
     * given tolerance and implications of NaN.
     *
     * <p>
     * Returns {@code true} if both values are NaN, or neither is NaN and they are
     * equal within the specified delta.
     *
     * @param x     the first value.
     * @param y     the second value.
     * @param delta the difference to consider almost equal.
     * @return {@code true} if the values are almost equal, or both are NaN.
     */
    public static boolean equalsIncludingNaN(final float x, final float y, final float delta) {
        // Uses one ULP; a NaN against a number fails both tests, because the difference is NaN.
        return equalsIncludingNaN(x, y, 1) || Math.abs(y - x) <= delta;
    }

    /**
     * Returns true if both arguments are NaN or are equal or within the range of allowed error (inclusive).
     *
     * @param x       first value.
     * @param y       second value.
     * @param maxUlps {@code (maxUlps - 1)} is the number of floating point
     *                values between {@code x} and {@code y}.
     * @return {@code true} if both arguments are NaN or if there are less than {@code maxUlps}-1 floating point values between {@code x} and {@code y}.
     */
    public static boolean equalsIncludingNaN(final float x, final float y, final int maxUlps) {
        final boolean xIsNan = Float.isNaN(x);
        final boolean yIsNan = Float.isNaN(y);
        return xIsNan | yIsNan ? !(xIsNan ^ yIsNan) : equals(x, y, maxUlps);
    }

    /**
     * Compares two numbers given some amount of allowed error.
     *
     * @param x     the first double
     * @param y     the second double
     * @param delta the maximum delta between {@code x} and {@code y} for which the numbers
     *              are considered equal.
     * @return <ul><li>0 if the two arguments are numerically equal</li>
     * <li>-1 if {@code x} is less than {@code y}</li>
     * <li>1 if {@code x} is greater than {@code y}.</li></ul>
     */
    public static int compareTo(final double x, final double y, final double delta) {
        // Equality is tested first, so values within delta give 0 even when x < y. If either value
        // is NaN, neither test holds and the result is 1.
        if (equals(x, y, delta)) {
            return 0;
        } else if (x < y) {
            return -1;
        }
        return 1;
    }

    /**
     * Compares two numbers given some amount of allowed error.
     * Two float numbers are considered equal if there are {@code (maxUlps - 1)}
     * (or fewer) floating point numbers between them, i.e. two adjacent floating
     * point numbers are considered equal.
     *
     * @param x       the first double
     * @param y       the second double
     * @param maxUlps {@code (maxUlps - 1)} is the number of floating point
     *                values between {@code x} and {@code y}.
     * @return <ul><li>0 if the two arguments are numerically equal</li>
     * <li>-1 if {@code x} is less than {@code y}</li>
     * <li>1 if {@code x} is greater than {@code y}.</li></ul>
     */
    public static int compareTo(final double x, final double y, final int maxUlps) {
        // Any NaN falls through to 1, since the ULP test rejects NaN and x < y is false.
        if (equals(x, y, maxUlps)) {
            return 0;
        } else if (x < y) {
            return -1;
        }
        return 1;
    }

    /**
     * Returns true if the arguments are both NaN, or are equal or within
     * the range of allowed error (inclusive).
     * <p>
     * Two float numbers are considered equal if there are {@code (maxUlps - 1)}
     * (or fewer) floating point numbers between them, i.e. two adjacent floating
     * point numbers are considered equal.
     * </p>
     *
     * @param x       first value.
     * @param y       second value.
     * @param maxUlps {@code (maxUlps - 1)} is the number of floating point
     *                values between {@code x} and {@code y}.
     * @return {@code true} if there both are NaN or if
     * there are less than {@code maxUlps} floating point values between {@code x} and {@code y}.
     */
    public static boolean equalsIncludingNaN(double x, double y, int maxUlps) {
        boolean xIsNan = Double.isNaN(x);
        boolean yIsNan = Double.isNaN(y);
        return xIsNan | yIsNan ? !(xIsNan ^ yIsNan) : equals(x, y, maxUlps);
    }

    /**
     * Returns true iff they are equal as defined by
     * {@link #equals(double,double,int) equals(x, y, 1)}.
     *
     * @param x first value.
     * @param y second value.
     * @return {@code true} if the values are equal.
     */
    public static boolean equals(double x, double y) {
        return equals(x, y, 1);
    }

    /**
     * Returns true if both arguments are equal or within the range of allowed error (inclusive).
     * <p>
     * Two numbers are considered equal if their relative error is within a given relative
     * tolerance, i.e. when 'abs(a-b) / max(abs(a), abs(b))' is less than or equal to the tolerance.
     * </p>
     *
     * @param x     first value
     * @param y     second value
     * @param delta the comparative tolerance for relative values
     * @return {@code true} if both values are equal within the tolerance
     */
    public static boolean equalsWithRelativeTolerance(final double x, final double y, final double delta) {
        // This catches two zeros and equal infinities first; otherwise a zero absMax or an
        // infinite difference would make the ratio NaN and the result false.
        if (equals(x, y, 1)) {
            return true;
        }

        final double absMax = Math.max(Math.abs(x), Math.abs(y));
        // Example: x = 100, y = 101 gives 1 / 101, about 0.0099, so they are equal for delta 0.01.
        // A zero against any nonzero value gives 1. A NaN ratio compares false.
        final double relativeDifference = Math.abs((x - y) / absMax);

        return relativeDifference <= delta;
    }

    /**
     * Returns true if both arguments are equal or within the range of allowed
     * error (inclusive).
     * <p>
     * Two float numbers are considered equal if there are {@code (maxUlps - 1)}
     * (or fewer) floating point numbers between them, i.e. two adjacent floating
     * point numbers are considered equal.
     * </p>
     * <p>
     * Returns {@code false} if either of the arguments is NaN.
     * </p>
     *
     * @param x       first value
     * @param y       second value
     * @param maxUlps {@code (maxUlps - 1)} is the number of floating point
     *                values between {@code x} and {@code y}.
     * @return {@code true} if there are fewer than {@code maxUlps} floating
     * point values between {@code x} and {@code y}.
     */
    public static boolean equals(final double x, final double y, final int maxUlps) {
        // Same scheme as the float overload, on 64-bit patterns.
        final long xInt = Double.doubleToRawLongBits(x);
        final long yInt = Double.doubleToRawLongBits(y);

        final boolean isEqual;
        if (((xInt ^ yInt) & SGN_MASK) == 0L) {
            // number have same sign, there is no risk of overflow
            isEqual = Math.abs(xInt - yInt) <= maxUlps;
        } else {
            // number have opposite signs, take care of overflow
            final long deltaPlus;
            final long deltaMinus;
            if (xInt < yInt) {
                // Subtracting the -0 pattern, Long.MIN_VALUE, wraps around to the magnitude bits
                // of the negative value.
                deltaPlus = yInt - POSITIVE_ZERO_DOUBLE_BITS;
                deltaMinus = xInt - NEGATIVE_ZERO_DOUBLE_BITS;
            } else {
                deltaPlus = xInt - POSITIVE_ZERO_DOUBLE_BITS;
                deltaMinus = yInt - NEGATIVE_ZERO_DOUBLE_BITS;
            }

            // Checked first so that maxUlps - deltaPlus cannot go negative; the sum of both
            // distances is never formed and cannot overflow.
            if (deltaPlus > maxUlps) {
                isEqual = false;
            } else {
                isEqual = deltaMinus <= (maxUlps - deltaPlus);
            }

        }

        // Needed because NaN patterns follow infinity: 0x7ff0000000000000 and 0x7ff0000000000001
        // are one ULP apart.
        return isEqual && !Double.isNaN(x) && !Double.isNaN(y);
    }

    /**
     * Rounds the given value to the specified number of decimal places. The
     * value is rounded using {@link RoundingMode#HALF_UP}. If the value is
     * infinite or NaN, then the value is returned as is.
     *
     * @param value the value to round.
     * @param scale the number of digits to the right of the decimal point.
     * @return the rounded value, of infinite or NaN if the value was infinite or
     * NaN.
     */
    public static double round(final double value, final int scale) {
        return round(value, scale, RoundingMode.HALF_UP);
    }

    /**
     * Rounds the given value to the specified number of decimal places. The
     * value is rounded using the given rounding mode. If the value is infinite
     * or NaN, then the value is returned as is.
     *
     * @param value          the value to round.
     * @param scale          the number of digits to the right of the decimal point.
     * @param roundingMethod the rounding mode to use.
     * @return the rounded value, or infinity or NaN if the value was infinite or NaN.
     */
    public static double round(final double value, final int scale, final RoundingMode roundingMethod) {
        try {
            // Double.toString gives the shortest decimal that reads back to the value, so 2.675
            // rounds HALF_UP to 2.68; new BigDecimal(2.675) would hold the exact binary value,
            // just under 2.675, and round to 2.67. A negative scale rounds left of the decimal
            // point.
            double rounded = (new BigDecimal(Double.toString(value))).setScale(scale, roundingMethod).doubleValue();

            // distinguish between +0.0 and -0.0
            if (rounded == 0.0) {
                // BigDecimal has no negative zero, so a zero result would lose its sign;
                // multiplying by 0.0 restores it, so -0.001 at scale 2 gives -0.0.
                rounded = value * 0.0;
            }

            return rounded;
        } catch (final NumberFormatException ex) {
            // Only "Infinity" and "NaN" from Double.toString make BigDecimal throw
            // NumberFormatException here. An ArithmeticException from RoundingMode.UNNECESSARY is
            // not caught.
            Timberland.e(ex);
            if (Double.isInfinite(value)) {
                return value;
            }
            // else Double.isNaN(value)
            return Double.NaN;
        }
    }

    /**
     * Returns {@code (left + right) - left}, a delta close to {@code right}
     * that can be exactly added to {@code left}.
     *
     * @param left  the base value
     * @param right the original delta
     * @return the representable delta
     */
    public static double representableDelta(double left, double right) {
        // Example: left = 1.0, right = 1e-17 gives 0.0, because 1.0 + 1e-17 rounds back to 1.0;
        // the result is the part of right that survives the addition.
        return (right + left) - left;
    }

}
