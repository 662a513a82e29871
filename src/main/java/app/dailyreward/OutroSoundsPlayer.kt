/*
 * Loads the outro sound on repeat: the default outro sound when no celebration is returned,
 * otherwise the celebration's sound file fetched by its id and "-sound".
 */
package app.dailyreward

internal suspend fun ComposeGameViewModel.playOutroSounds() {
    val celebration = getCelebrationUseCase.getCelebration(OutroSoundDefaults)

    if (celebration == null) {
        soundPlayer.loadSound(
            "default_outro_sound_key",
            OutroSoundDefaults.volume,
            playRepeatedly = true
        )
    } else {
        val file =
            celebrationsRepository.getCelebrationFile(celebration.id, "-sound", false)
        soundPlayer.loadCelebrationSound(file, celebration.id, playRepeatedly = true)
    }
}
