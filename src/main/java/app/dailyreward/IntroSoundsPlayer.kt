/*
 * Loads the default intro sound at its default volume, set to repeat.
 */
package app.dailyreward

internal suspend fun ComposeGameViewModel.playIntroSounds() {
    soundPlayer.loadSound(
        "default_intro_sound_key",
        IntroSoundDefaults.volume,
        playRepeatedly = true
    )
}
