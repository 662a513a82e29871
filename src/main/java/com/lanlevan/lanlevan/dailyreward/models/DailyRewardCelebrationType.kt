/*
 * Bundles the default sound, sound key and Lottie animation for each daily reward celebration.
 */
package com.lanlevan.lanlevan.dailyreward.models

import androidx.annotation.RawRes
import com.lanlevan.lanlevan.hop.R

enum class DailyRewardCelebrationType(
    val defaultSoundResId: Int,
    val defaultSoundKey: String,
    @RawRes val defaultLottieRes: Int,
    val animationMaxFrame: Int? = null
) {
    /**
     * The intro animation is capped at frame 90.
     */
    INTRO(
        R.raw.daily_reward_intro_sounds,
        "default_intro_sound_key",
        R.raw.spinner_animaton,
        90
    ),
    /**
     * The outro passes no frame limit, so animationMaxFrame stays null.
     */
    OUTRO(R.raw.daily_reward_outro_sounds, "default_outro_sound_key", R.raw.celebration_animation)
}
