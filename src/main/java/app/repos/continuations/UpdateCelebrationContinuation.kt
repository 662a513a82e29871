/*
 * Refreshes one celebration's local assets. Its lottie and sound files are updated from their URL
 * paths, its haptics are fetched again, and the record is upserted with whatever haptic was
 * obtained. If all three succeed, the method returns no UI event. If any of them fails, the
 * celebration is still saved, but the method returns an error event whose analytics event carries
 * each asset's result and URL.
 */
package app.repos.continuations

import analytics2.AnalyticsEvent
import util.getUriPath
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.core.effects.FetchHapticFeedback

class UpdateCelebrationContinuation {
  suspend fun updateCelebration(
    celebrationsRepository: CelebrationsRepository,
    celebration: Celebration,
  ): UiEvent {
    val lottieUri = celebration.lottieUrl.getUriPath()
    // A lottie URL with no path skips the update and counts as a failure, the same as when
    // updateFile returns false.
    val lotteSuccess = lottieUri?.let { uri ->
      celebrationsRepository.updateFile(
        celebrationsRepository.getCelebrationFile(celebration.id, "-lottie", true),
        uri,
        celebrationsRepository.getCelebrationFile(celebration.id, "-lottie", false),
        true
      )
    } ?: false

    val soundUri = celebration.soundUrl.getUriPath()
    val soundSuccess = soundUri?.let { uri ->
      celebrationsRepository.updateFile(
        celebrationsRepository.getCelebrationFile(celebration.id, "-sound", true),
        uri,
        celebrationsRepository.getCelebrationFile(celebration.id, "-sound", false),
        false
      )
    } ?: false

    // A null haptic result marks the haptics as failed and stores the celebration with a null
    // haptic.
    val androidHoc = celebrationsRepository.getUpdatedHaptics(celebration)
    return if (soundSuccess && lotteSuccess && androidHoc != null) {
      celebrationsRepository.celebrationsDao.upsertCelebration(
        celebration.copy(haptic = FetchHapticFeedback(androidHoc))
      )
      UiEvent.NoEvent
    } else {
      celebrationsRepository.celebrationsDao.upsertCelebration(
        celebration.copy(haptic = androidHoc?.let { FetchHapticFeedback(it) })
      )
      // Each asset's outcome is reported separately. For example, if only the sound fails,
      // sound_file_success is false while lottie_file_success and haptics_success are true.
      UiEvent.ErrorEvent(
        AnalyticsEvent(
          eventName = "celebration_update_failed",
          params = mapOf(
            "celebration_id" to celebration.id,
            "lottie_file_success" to lotteSuccess,
            "lottie_url" to celebration.lottieUrl,
            "sound_file_success" to soundSuccess,
            "sound_url" to celebration.soundUrl,
            "sound_uri" to celebration.soundUrl.getUriPath(),
            "haptics_success" to (androidHoc != null),
            "haptics_url" to celebration.androidHapticUrl,
            "haptics_uri" to celebration.androidHapticUrl.getUriPath(),
          )
        )
      )
    }
  }
}
