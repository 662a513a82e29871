package offers.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * OfferDetailFragment's navigation arguments, under the keys NavGraphMainDirections.offerDetailAction
 * puts: a missing currentIndex reads as -1 and a missing sortMode/source as "" (that action's
 * defaults); challengeId and deeplink may be null.
 */
data class OfferDetailFragmentArgs(
    val currentIndex: Int,
    val challengeId: String?,
    val sortMode: String,
    val source: String,
    val deeplink: String?,
) : NavArgs {

    /**
     * fromBundle(toBundle()) gives equal args: every key is written, and null strings stay null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putInt("currentIndex", this.currentIndex)
        result.putString("sortMode", this.sortMode)
        result.putString("source", this.source)
        result.putString("deeplink", this.deeplink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this module's
            // classes.
            bundle.setClassLoader(OfferDetailFragmentArgs::class.java.classLoader)
            return OfferDetailFragmentArgs(
                currentIndex = bundle.getInt("currentIndex", -1),
                challengeId = bundle.getString("challengeId"),
                sortMode = bundle.getString("sortMode") ?: "",
                source = bundle.getString("source") ?: "",
                deeplink = bundle.getString("deeplink"),
            )
        }
    }
}
