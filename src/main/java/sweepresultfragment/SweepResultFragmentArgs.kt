package sweepresultfragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * SweepResultFragment's navigation arguments: the sweepstake id and the source, both required
 * strings (NavGraphMainDirections.sweepResultAction puts "id" and "source").
 */
data class SweepResultFragmentArgs(val id: String, val source: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SweepResultFragmentArgs {
            // Set before any read, so values unparcelled from the bundle resolve against this
            // app's classes.
            bundle.setClassLoader(SweepResultFragmentArgs::class.java.classLoader)
            // A missing or null key throws IllegalArgumentException with this message rather than
            // passing a null on.
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing or null" }
            val source = requireNotNull(bundle.getString("source")) { "Required argument \"source\" is missing or null" }
            return SweepResultFragmentArgs(id, source)
        }
    }
}
