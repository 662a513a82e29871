/*
 * Holds one top-level Lazy that builds a FetchHapticFeedback from an ordered list of Long-to-Int
 * pairs the first time its value is read. Kotlin's default lazy is synchronized, so the list and
 * object are built only once, even with concurrent first reads; @JvmField exposes the Lazy itself,
 * so Java callers must call getValue(). The list has seven alternating blocks at 255 and 0, then a
 * descending ramp.
 */
package app.haptics

import com.eldatra.core.effects.FetchHapticFeedback

// Alternating full-strength and silent pulse blocks, followed by a gradual fade-out.
@JvmField
val patterns = lazy {
    // The Long parts add up to 2790 for the seven blocks. The first block is 0 + 7×50 + 40 = 390,
    // and each later block is 10 + 7×50 + 40 = 400, so 390 + 6×400 = 2790. The ramp adds 49 steps
    // × 50 = 2450, for a total of 5240. Over its 49 entries, the ramp drops from 249 to 0 by 5 or
    // 6 each step, spreading the fall from 255 roughly evenly. The pair order is the playback
    // order that FetchHapticFeedback receives.
    FetchHapticFeedback(
        listOf(
            0L to 255,

            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,

            40L to 255,

            10L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,

            40L to 0,

            10L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,

            40L to 255,

            10L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,

            40L to 0,

            10L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,

            40L to 255,

            10L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,
            50L to 0,

            40L to 0,

            10L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,
            50L to 255,

            40L to 255,

            50L to 249,
            50L to 244,
            50L to 239,
            50L to 233,
            50L to 228,
            50L to 223,
            50L to 217,
            50L to 212,
            50L to 207,
            50L to 202,
            50L to 196,
            50L to 191,
            50L to 186,
            50L to 180,
            50L to 175,
            50L to 170,
            50L to 165,
            50L to 159,
            50L to 154,
            50L to 149,
            50L to 143,
            50L to 138,
            50L to 133,
            50L to 128,
            50L to 122,
            50L to 117,
            50L to 112,
            50L to 106,
            50L to 101,
            50L to 96,
            50L to 90,
            50L to 85,
            50L to 80,
            50L to 75,
            50L to 69,
            50L to 64,
            50L to 59,
            50L to 53,
            50L to 48,
            50L to 43,
            50L to 38,
            50L to 32,
            50L to 27,
            50L to 22,
            50L to 16,
            50L to 11,
            50L to 6,
            50L to 1,
            50L to 0,
        ),
    )
}
