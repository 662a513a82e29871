/*
 * Turns a target into a no-argument function. The integer kind chooses how the target is cast and
 * what is done with it when invoked.
 */
package app.referral.ui3

import android.content.Context
import app.referral.viewmodel.ReferralCodeEntryViewModel
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import app.datastore2.b_2

class ThunkFunction(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> b_2.a(target as Context, "scan_data_store")
        1 -> {
            (target as () -> Unit).invoke()
            // Kind 1 returns Unit after the callback, because invoke must always yield a value.
            Unit
        }
        else -> (target as ReferralCodeEntryViewModel).launchSource == ReferralCodeEntryLaunchSource.SIGN_UP
    }
}
