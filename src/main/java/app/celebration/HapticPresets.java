/*
 * Builds a fixed set of haptic patterns and celebration presets once, when the class is
 * initialized, and exposes them as public static final fields. Each haptic pattern is an array of
 * Pair entries, each holding a long and an int, passed to a FetchHapticFeedback constructor. A
 * FetchCelebration takes a CelebrationStyle or null, a second argument that is null in every call
 * here, and a FetchHapticFeedback or null. A MilestoneCelebration takes three such celebrations.
 * One local array variable is reassigned for every pattern, so each constructor call has to run
 * right after its own array is assigned and before the next assignment, or it would receive the
 * following pattern.
 */
package app.celebration;

import com.eldatra.core.effects.FetchHapticFeedback;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.logos.ReceiptType;

/**
 * Holds only static constants set in the static block below, so any reader of a field triggers
 * construction of every preset at once.
 */
public final class HapticPresets {
    /**
     * Celebration with the High style over ReceiptType.Fallback and no feedback object.
     */
    @NotNull
    public static final FetchCelebration tapEffect;
    /**
     * Same style as tapEffect, paired with the long repeating pattern built just before it is
     * assigned.
     */
    @NotNull
    public static final FetchCelebration doubleTapEffect;
    /**
     * Two-entry pattern whose first values sum to 900.
     */
    @NotNull
    public static final FetchHapticFeedback DEFAULT;
    @NotNull
    public static final FetchHapticFeedback longPressEffect;
    @NotNull
    public static final FetchHapticFeedback successEffect;
    @NotNull
    public static final FetchHapticFeedback alertEffect;
    /**
     * Three-stage celebration in which every stage gets sharedFeedback, and only the last stage
     * has a style.
     */
    @NotNull
    public static final MilestoneCelebration combinedEffect;
    @NotNull
    public static final FetchHapticFeedback notificationEffect;
    @NotNull
    public static final FetchHapticFeedback warningEffect;

    static {
        // The only preset with no haptic pattern, since the feedback argument is null; in that it
        // differs from doubleTapEffect.
        tapEffect = new FetchCelebration(new CelebrationStyle.High(ReceiptType.Fallback.INSTANCE), null, null);

        // Java cannot create an array of a parameterized Pair type directly, so a raw Pair[] holds
        // the Long/Integer pairs and the compiler does not check their element types.
        Pair[] arrpair = new Pair[]{new Pair<>(500L, 0), new Pair<>(400L, 175)};
        // The default pattern, used where a celebration brings no haptics of its own
        DEFAULT = new FetchHapticFeedback(arrpair);
        // Each reassignment creates a new array and does not overwrite the elements of the one
        // already passed to DEFAULT. This pattern is one (2000, 0) entry followed by six repeats
        // of (300, 175) and (200, 0), so its first values sum to 2000 + 6 × 500 = 5000.
        arrpair = new Pair[]{new Pair<>(2000L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0)};
        // Uses the same confetti style as tapEffect but adds a haptic pattern.
        doubleTapEffect = new FetchCelebration(new CelebrationStyle.High(ReceiptType.Fallback.INSTANCE), null, new FetchHapticFeedback(arrpair));
        // The second values climb step by step from 25 to 216, hold at 216, and then fall by about
        // 4 or 5 per entry to 0. Almost all first values are 50. The one pair (40, 195) followed
        // by (10, 216) still adds up to 50 between those two steps.
        arrpair = new Pair[]{new Pair<>(0L, 25), new Pair<>(50L, 28), new Pair<>(50L, 30), new Pair<>(50L, 33), new Pair<>(50L, 35), new Pair<>(50L, 38), new Pair<>(50L, 40), new Pair<>(50L, 43), new Pair<>(50L, 45), new Pair<>(50L, 48), new Pair<>(50L, 51), new Pair<>(50L, 53), new Pair<>(50L, 56), new Pair<>(50L, 58), new Pair<>(50L, 61), new Pair<>(50L, 63), new Pair<>(50L, 78), new Pair<>(50L, 93), new Pair<>(50L, 108), new Pair<>(50L, 123), new Pair<>(50L, 127), new Pair<>(50L, 127), new Pair<>(50L, 140), new Pair<>(50L, 153), new Pair<>(50L, 174), new Pair<>(40L, 195), new Pair<>(10L, 216), new Pair<>(50L, 216), new Pair<>(50L, 216), new Pair<>(50L, 216), new Pair<>(50L, 216), new Pair<>(50L, 216), new Pair<>(50L, 216), new Pair<>(40L, 216), new Pair<>(50L, 212), new Pair<>(50L, 208), new Pair<>(50L, 203), new Pair<>(50L, 199), new Pair<>(50L, 195), new Pair<>(50L, 190), new Pair<>(50L, 186), new Pair<>(50L, 182), new Pair<>(50L, 177), new Pair<>(50L, 173), new Pair<>(50L, 169), new Pair<>(50L, 164), new Pair<>(50L, 160), new Pair<>(50L, 156), new Pair<>(50L, 151), new Pair<>(50L, 147), new Pair<>(50L, 143), new Pair<>(50L, 138), new Pair<>(50L, 134), new Pair<>(50L, 130), new Pair<>(50L, 125), new Pair<>(50L, 121), new Pair<>(50L, 117), new Pair<>(50L, 112), new Pair<>(50L, 108), new Pair<>(50L, 104), new Pair<>(50L, 99), new Pair<>(50L, 95), new Pair<>(50L, 91), new Pair<>(50L, 86), new Pair<>(50L, 82), new Pair<>(50L, 78), new Pair<>(50L, 73), new Pair<>(50L, 69), new Pair<>(50L, 65), new Pair<>(50L, 60), new Pair<>(50L, 56), new Pair<>(50L, 52), new Pair<>(50L, 47), new Pair<>(50L, 43), new Pair<>(50L, 39), new Pair<>(50L, 34), new Pair<>(50L, 30), new Pair<>(50L, 26), new Pair<>(50L, 21), new Pair<>(50L, 17), new Pair<>(50L, 13), new Pair<>(50L, 8), new Pair<>(50L, 4), new Pair<>(50L, 0)};
        longPressEffect = new FetchHapticFeedback(arrpair);
        // Three entries whose first values sum to 30 + 170 + 30 = 230. The second values go 100,
        // then 0, then 40.
        arrpair = new Pair[]{new Pair<>(30L, 100), new Pair<>(170L, 0), new Pair<>(30L, 40)};
        successEffect = new FetchHapticFeedback(arrpair);
        // The same six repeats of (300, 175) and (200, 0) as the doubleTapEffect pattern, but it
        // opens with (0, 0) instead of (2000, 0), so its first values sum to 3000 rather than
        // 5000.
        arrpair = new Pair[]{new Pair<>(0L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0), new Pair<>(300L, 175), new Pair<>(200L, 0)};
        // One feedback instance shared by all three parts of the combined effect
        FetchHapticFeedback sharedFeedback = new FetchHapticFeedback(arrpair);
        // Entries with a second value of 0, namely (61, 0) and (45, 0), split this pattern into
        // three runs of nonzero values. The last run ends on (17, 16), not on a zero.
        arrpair = new Pair[]{new Pair<>(0L, 52), new Pair<>(1L, 66), new Pair<>(4L, 121), new Pair<>(11L, 101), new Pair<>(8L, 114), new Pair<>(19L, 64), new Pair<>(26L, 51), new Pair<>(61L, 0), new Pair<>(0L, 132), new Pair<>(17L, 111), new Pair<>(7L, 133), new Pair<>(19L, 72), new Pair<>(40L, 60), new Pair<>(29L, 43), new Pair<>(45L, 0), new Pair<>(1L, 43), new Pair<>(31L, 40), new Pair<>(24L, 25), new Pair<>(42L, 28), new Pair<>(48L, 16), new Pair<>(26L, 25), new Pair<>(17L, 16)};
        alertEffect = new FetchHapticFeedback(arrpair);
        // sharedFeedback must already exist here because all three stages take it. Only the third
        // stage carries a confetti style; the first two pass null for it.
        combinedEffect = new MilestoneCelebration(new FetchCelebration(null, null, sharedFeedback), new FetchCelebration(null, null, sharedFeedback), new FetchCelebration(new CelebrationStyle.High(ReceiptType.Fallback.INSTANCE), null, sharedFeedback));
        // A long pattern in which entries with a second value of 0 and large first values, such as
        // (421, 0), (283, 0) and (430, 0), separate groups of short nonzero entries. It ends with
        // alternating single nonzero entries and long zero entries, finishing on (22, 73).
        arrpair = new Pair[]{new Pair<>(97L, 0), new Pair<>(1L, 40), new Pair<>(1L, 66), new Pair<>(16L, 40), new Pair<>(17L, 62), new Pair<>(421L, 0), new Pair<>(1L, 4), new Pair<>(2L, 51), new Pair<>(19L, 24), new Pair<>(2L, 60), new Pair<>(26L, 23), new Pair<>(4L, 58), new Pair<>(26L, 20), new Pair<>(43L, 3), new Pair<>(283L, 0), new Pair<>(4L, 56), new Pair<>(16L, 31), new Pair<>(26L, 9), new Pair<>(29L, 2), new Pair<>(2L, 22), new Pair<>(19L, 10), new Pair<>(1L, 39), new Pair<>(21L, 18), new Pair<>(25L, 6), new Pair<>(2L, 32), new Pair<>(30L, 20), new Pair<>(43L, 2), new Pair<>(297L, 0), new Pair<>(3L, 57), new Pair<>(27L, 19), new Pair<>(1L, 38), new Pair<>(20L, 17), new Pair<>(24L, 5), new Pair<>(13L, 58), new Pair<>(15L, 31), new Pair<>(28L, 8), new Pair<>(26L, 3), new Pair<>(11L, 12), new Pair<>(2L, 60), new Pair<>(8L, 87), new Pair<>(12L, 55), new Pair<>(37L, 29), new Pair<>(4L, 82), new Pair<>(14L, 46), new Pair<>(9L, 75), new Pair<>(17L, 37), new Pair<>(2L, 67), new Pair<>(31L, 25), new Pair<>(15L, 33), new Pair<>(1L, 81), new Pair<>(6L, 67), new Pair<>(1L, 65), new Pair<>(22L, 29), new Pair<>(27L, 10), new Pair<>(20L, 5), new Pair<>(1L, 49), new Pair<>(17L, 26), new Pair<>(1L, 74), new Pair<>(20L, 35), new Pair<>(23L, 13), new Pair<>(1L, 21), new Pair<>(34L, 6), new Pair<>(2L, 52), new Pair<>(20L, 22), new Pair<>(15L, 12), new Pair<>(24L, 5), new Pair<>(96L, 3), new Pair<>(4L, 63), new Pair<>(25L, 30), new Pair<>(9L, 38), new Pair<>(6L, 65), new Pair<>(24L, 34), new Pair<>(30L, 16), new Pair<>(9L, 27), new Pair<>(47L, 10), new Pair<>(3L, 16), new Pair<>(25L, 10), new Pair<>(43L, 11), new Pair<>(32L, 5), new Pair<>(58L, 1), new Pair<>(430L, 0), new Pair<>(13L, 30), new Pair<>(1L, 64), new Pair<>(19L, 35), new Pair<>(2L, 77), new Pair<>(19L, 62), new Pair<>(13L, 44), new Pair<>(8L, 47), new Pair<>(19L, 78), new Pair<>(20L, 38), new Pair<>(30L, 21), new Pair<>(11L, 36), new Pair<>(24L, 17), new Pair<>(9L, 33), new Pair<>(36L, 10), new Pair<>(4L, 26), new Pair<>(49L, 9), new Pair<>(2L, 23), new Pair<>(19L, 12), new Pair<>(22L, 6), new Pair<>(43L, 5), new Pair<>(5L, 18), new Pair<>(52L, 5), new Pair<>(20L, 7), new Pair<>(69L, 2), new Pair<>(310L, 1), new Pair<>(912L, 0), new Pair<>(0L, 84), new Pair<>(379L, 0), new Pair<>(31L, 76), new Pair<>(849L, 0), new Pair<>(22L, 73)};
        notificationEffect = new FetchHapticFeedback(arrpair);
        arrpair = new Pair[]{new Pair<>(0L, 59), new Pair<>(11L, 0), new Pair<>(6L, 100), new Pair<>(37L, 47), new Pair<>(47L, 9), new Pair<>(1292L, 0), new Pair<>(70L, 75), new Pair<>(17L, 45), new Pair<>(27L, 0), new Pair<>(20L, 64), new Pair<>(46L, 45), new Pair<>(9L, 86), new Pair<>(53L, 5), new Pair<>(43L, 41), new Pair<>(5L, 76), new Pair<>(21L, 89), new Pair<>(754L, 0), new Pair<>(0L, 61), new Pair<>(11L, 0), new Pair<>(27L, 1), new Pair<>(1L, 116), new Pair<>(46L, 0), new Pair<>(1L, 21), new Pair<>(2L, 86), new Pair<>(31L, 0), new Pair<>(4L, 6), new Pair<>(22L, 0), new Pair<>(0L, 2), new Pair<>(12L, 0), new Pair<>(49L, 1), new Pair<>(471L, 0), new Pair<>(125L, 27), new Pair<>(24L, 97), new Pair<>(19L, 7), new Pair<>(32L, 91), new Pair<>(21L, 21), new Pair<>(5L, 96), new Pair<>(58L, 17), new Pair<>(15L, 85), new Pair<>(44L, 48), new Pair<>(24L, 74), new Pair<>(18L, 51), new Pair<>(9L, 89), new Pair<>(31L, 29), new Pair<>(1431L, 0), new Pair<>(107L, 48), new Pair<>(5L, 71), new Pair<>(19L, 43), new Pair<>(8L, 67), new Pair<>(19L, 38), new Pair<>(13L, 54), new Pair<>(19L, 32), new Pair<>(64L, 10), new Pair<>(16L, 30), new Pair<>(7L, 43), new Pair<>(23L, 97), new Pair<>(19L, 59), new Pair<>(20L, 92), new Pair<>(20L, 55), new Pair<>(18L, 102), new Pair<>(40L, 51), new Pair<>(13L, 69), new Pair<>(21L, 37), new Pair<>(15L, 58), new Pair<>(62L, 29), new Pair<>(3L, 63), new Pair<>(1451L, 0), new Pair<>(1L, 20), new Pair<>(11L, 78), new Pair<>(41L, 69), new Pair<>(18L, 96), new Pair<>(8L, 77), new Pair<>(10L, 111), new Pair<>(16L, 76), new Pair<>(15L, 75), new Pair<>(4L, 102), new Pair<>(19L, 71), new Pair<>(15L, 106), new Pair<>(12L, 89), new Pair<>(14L, 91), new Pair<>(12L, 72), new Pair<>(12L, 108), new Pair<>(11L, 83), new Pair<>(21L, 71), new Pair<>(11L, 74), new Pair<>(6L, 106), new Pair<>(42L, 44), new Pair<>(18L, 39), new Pair<>(1L, 55), new Pair<>(20L, 39), new Pair<>(47L, 41), new Pair<>(16L, 27), new Pair<>(24L, 22), new Pair<>(21L, 31), new Pair<>(16L, 20), new Pair<>(834L, 0), new Pair<>(43L, 61), new Pair<>(2L, 98), new Pair<>(38L, 13), new Pair<>(34L, 106), new Pair<>(13L, 93), new Pair<>(35L, 11), new Pair<>(22L, 51), new Pair<>(30L, 29), new Pair<>(12L, 66), new Pair<>(18L, 101), new Pair<>(33L, 45), new Pair<>(27L, 61), new Pair<>(65L, 16), new Pair<>(52L, 43), new Pair<>(33L, 21), new Pair<>(41L, 31), new Pair<>(3724L, 0), new Pair<>(0L, 61), new Pair<>(11L, 0), new Pair<>(27L, 1), new Pair<>(1L, 116), new Pair<>(46L, 0), new Pair<>(1L, 21), new Pair<>(1L, 86), new Pair<>(32L, 0), new Pair<>(3L, 6), new Pair<>(23L, 0), new Pair<>(0L, 2), new Pair<>(11L, 0), new Pair<>(50L, 1), new Pair<>(1L, 0), new Pair<>(222L, 30), new Pair<>(54L, 20), new Pair<>(18L, 0), new Pair<>(18L, 20), new Pair<>(21L, 0), new Pair<>(13L, 30)};
        // Built but never stored
        new FetchHapticFeedback(arrpair);
        arrpair = new Pair[]{new Pair<>(0L, 0), new Pair<>(2000L, 0), new Pair<>(50L, 31), new Pair<>(1050L, 63), new Pair<>(50L, 31), new Pair<>(650L, 0), new Pair<>(50L, 63), new Pair<>(50L, 127), new Pair<>(50L, 95), new Pair<>(50L, 63), new Pair<>(50L, 31), new Pair<>(50L, 0), new Pair<>(50L, 31), new Pair<>(50L, 63), new Pair<>(50L, 95), new Pair<>(50L, 127), new Pair<>(50L, 95), new Pair<>(50L, 63), new Pair<>(50L, 31), new Pair<>(50L, 0), new Pair<>(50L, 31), new Pair<>(50L, 63), new Pair<>(50L, 95), new Pair<>(50L, 127), new Pair<>(50L, 95), new Pair<>(50L, 63), new Pair<>(50L, 31), new Pair<>(1150L, 0), new Pair<>(50L, 63), new Pair<>(50L, 127), new Pair<>(50L, 63), new Pair<>(350L, 0), new Pair<>(50L, 63), new Pair<>(50L, 127), new Pair<>(50L, 63), new Pair<>(2950L, 0)};
        // Built but never stored
        new FetchHapticFeedback(arrpair);
        // The shortest pattern here: a single (20, 40) entry.
        arrpair = new Pair[]{new Pair<>(20L, 40)};
        warningEffect = new FetchHapticFeedback(arrpair);
    }
}
