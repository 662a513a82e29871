/*
 * Runs one action chosen by kind: 0 pops a NavController2 back stack and returns Unit, and any
 * other kind creates the referral data store.
 */
package app.navigation3

import android.content.Context
import app.datastore2.DataStoreFactory
import ea.NavController2

class ReferralStoreLambda(
  private val target: Any,
  private val kind: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        (target as NavController2).popBackStack()
        Unit
      }
      else -> DataStoreFactory.create(target as Context, "referral_data_store")
    }
  }
}
