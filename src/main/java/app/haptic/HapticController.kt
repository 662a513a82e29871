/*
 * Plays device vibrations only when settings and ringer mode allow. isHapticAllowed gates both
 * playWaveform and playEffect, and each then gets a Vibrator from getVibrator. Exceptions from the
 * vibrator are passed to ErrorReporter rather than thrown. cancelVibration stops any vibration
 * without checking these conditions.
 */
package app.haptic

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.infra.ErrorReporter
import com.eldatra.core.effects.FetchHapticFeedback

class HapticController(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val errorHandlingUtils: ErrorReporter
) {

    // Haptics play only when enabled in settings and the ringer is in vibrate or normal mode.
    fun isHapticAllowed(): Boolean {
        // A missing preference key counts as enabled, so haptics are on until the user turns them
        // off.
        if (!preferences.getBoolean("settings_haptic_feedback_enabled", true)) return false
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // If AudioManager is unavailable, ringerMode is null and falls to the else branch, which
        // is treated the same as silent mode.
        return when (audioManager?.ringerMode) {
            AudioManager.RINGER_MODE_VIBRATE -> true
            AudioManager.RINGER_MODE_NORMAL -> true
            else -> false
        }
    }

    // Picks the vibrator service according to the given SDK level.
    private fun getVibrator(sdk: Int = Build.VERSION.SDK_INT): Vibrator? {
        return if (sdk >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vibratorManager?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

    @SuppressLint("MissingPermission")
    fun playWaveform(hapticFeedback: FetchHapticFeedback) {
        val vibrator = getVibrator()
        // Uses the device's own SDK level here, unlike playEffect, which uses the caller's level.
        if (vibrator == null || !isHapticAllowed() || hapticFeedback.timingsAndAmplitudes.isEmpty()) return
        try {
            // The repeat index of -1 plays the waveform once with no looping.
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    hapticFeedback.timings,
                    hapticFeedback.amplitudes,
                    -1
                )
            )
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
        }
    }

    fun playEffect(
        effectId: Int,
        sdk: Int,
        triggerOneShot: Boolean,
        cancelFirst: Boolean
    ) {
        // This check comes first, so no vibrator lookup or error report happens when haptics are
        // off.
        if (!this.isHapticAllowed()) return
        // The caller's sdk picks both the vibrator service and the effect type, even if it differs
        // from the device's level.
        val vibrator = getVibrator(sdk)
                if (vibrator == null) {
                    errorHandlingUtils.reportError(
                        NullPointerException("Failed to fetch system vibrator. SDK version = $sdk"),
                        null
                    )
        }
        if (vibrator == null) return
        try {
            // Cancelling runs even when no new effect follows, such as below Q with triggerOneShot
            // false.
            if (cancelFirst) vibrator.cancel()
            if (sdk >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(VibrationEffect.createPredefined(effectId))
            } else if (triggerOneShot) {
                // On releases before Q, the fallback is a 100 ms pulse, where -1 means the default
                // amplitude.
                vibrator.vibrate(VibrationEffect.createOneShot(100L, -1))
            }
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
        }
    }

    fun cancelVibration() {
        val vibrator = getVibrator()
        vibrator?.cancel()
    }

}
