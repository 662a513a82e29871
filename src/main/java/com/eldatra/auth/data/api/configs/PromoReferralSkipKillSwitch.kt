/*
 * Declares a remote boolean under promo_referral_skip_killswitch, defaulting to false.
 */
package com.eldatra.auth.data.api.configs

import com.eldatra.config.remote.RemoteBoolean

object PromoReferralSkipKillSwitch : RemoteBoolean(
    key = "promo_referral_skip_killswitch",
    defaultValue = false,
)
