/*
 * Groups the celebration-type remote strings by name: a birthday entry plus High, Medium and Low
 * tiers for Physical and for Digital. The nested objects extend RemoteString rather than
 * ConfettiType, so the sealed classes act only as namespaces.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

sealed class ConfettiType {
  object Birthday : RemoteString(
    key = "celebrate_birthday_type",
    defValue = "birthdayconfetti"
  )

  /**
   * Physical and Digital use matching High, Medium and Low keys. Digital keys carry an "pelmedor"
   * prefix.
   */
  sealed class Physical {
    object High : RemoteString(
      key = "celebrate_high_type",
      defValue = "confetti"
    )

    object Medium : RemoteString(
      key = "celebrate_mid_type",
      defValue = "confetti"
    )

    /**
     * Unlike High and Medium, Low passes no default value, and Digital.Low does the same.
     */
    object Low : RemoteString(
      key = "celebrate_low_type"
    )
  }

  sealed class Digital {
    object High : RemoteString(
      key = "celebrate_pelmedor_high_type",
      defValue = "confetti"
    )

    object Medium : RemoteString(
      key = "celebrate_pelmedor_mid_type",
      defValue = "confetti"
    )

    object Low : RemoteString(
      key = "celebrate_pelmedor_low_type"
    )
  }
}
