/*
 * Declares one remote boolean flag, keyed promo_codes_killswitch, whose default value is false.
 */
package com.eldatra.clubs.data.api.remoteconfigs

import com.eldatra.config.remote.RemoteBoolean

object ClubsRemoteConfigs {

      object PromoCodesKillSwitchEnabled : RemoteBoolean(
              key = "promo_codes_killswitch",
              defaultValue = false,
      )
}
