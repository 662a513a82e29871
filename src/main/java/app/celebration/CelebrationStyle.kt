/*
 * Resolves a celebration level to the four remote-config definitions for confetti type, images,
 * colors and rate, so one style value selects a matching set of all four.
 */
package app.celebration

import app.logos.ReceiptType
import com.eldatra.config.remote.RemoteDouble
import com.eldatra.config.remote.RemoteJsonArray
import com.eldatra.config.remote.RemoteString
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType

sealed class CelebrationStyle() {
    /**
     * Each subclass must supply all four; there is no shared default.
     */
    abstract val confettiType: RemoteString
    abstract val confettiImages: RemoteJsonArray
    abstract val confettiColors: RemoteJsonArray
    abstract val confettiRate: RemoteDouble

    /**
     * Fallback, the default, picks every Physical.High definition and Empty picks every
     * Digital.High one; the when expressions have no else branch, so a new ReceiptType case must
     * be handled in all four or the class stops compiling.
     */
    data class High(private val receiptType: ReceiptType = ReceiptType.Fallback): CelebrationStyle() {
        override val confettiType = when (receiptType) {
            ReceiptType.Fallback -> ConfettiType.Physical.High
            ReceiptType.Empty -> ConfettiType.Digital.High
        }

        override val confettiImages = when (receiptType) {
            ReceiptType.Fallback -> ConfettiImages.Physical.High
            ReceiptType.Empty -> ConfettiImages.Digital.High
        }

        override val confettiColors = when (receiptType) {
            ReceiptType.Fallback -> ConfettiColors.Physical.High
            ReceiptType.Empty -> ConfettiColors.Digital.High
        }

        override val confettiRate = when (receiptType) {
            ReceiptType.Fallback -> ConfettiRate.Physical.High
            ReceiptType.Empty -> ConfettiRate.Digital.High
        }
    }
}
