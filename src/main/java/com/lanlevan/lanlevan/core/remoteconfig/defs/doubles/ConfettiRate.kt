/*
 * Groups remote doubles for celebration rates: one birthday rate plus low, mid and high tiers for
 * physical and digital receipts. The class and nested objects only act as namespaces; each leaf is
 * a separate RemoteDouble with its own key and default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

/**
 * These are grouped by receipt kind. Digital keys carry an "pelmedor" infix, and physical keys
 * carry none.
 */
class ConfettiRate {
  object Birthday : RemoteDouble(
    key = "celebrate_birthday_rate",
    defaultValue = 10.0
  )

  object Physical {
    object Low : RemoteDouble(
      key = "celebrate_low_rate",
      defaultValue = 10.0
    )

    object Medium : RemoteDouble(
      key = "celebrate_mid_rate",
      defaultValue = 40.0
    )

    object High : RemoteDouble(
      key = "celebrate_high_rate",
      defaultValue = 50.0
    )
  }

  /**
   * Digital defaults rise more gently than physical ones: 10, 15 and 20 against 10, 40 and 50.
   */
  object Digital {
    object Low : RemoteDouble(
      key = "celebrate_pelmedor_low_rate",
      defaultValue = 10.0
    )

    object Medium : RemoteDouble(
      key = "celebrate_pelmedor_mid_rate",
      defaultValue = 15.0
    )

    object High : RemoteDouble(
      key = "celebrate_pelmedor_high_rate",
      defaultValue = 20.0
    )
  }
}
