package engine.runner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import g81.c_2.TrackingProtectionPolicy.CookiePolicy
import g81.c_2.TrackingProtectionPolicy.TrackingCategory

/** Tracking protection policy of the cookie behavior and trackers blocked in Tracking Protection. */
@Serializable
@SerialName("fetch.galsavex.scriptrunner.geckorunner.TrackingProtectionPolicy")
data class TrackingProtectionPolicy(
    val cookiePolicy: CookiePolicy,
    val cookiePolicyPrivateMode: CookiePolicy,
    val cookiePurging: Boolean,
    val strictSocialTrackingProtection: Boolean?,
    val trackingCategories: List<TrackingCategory>,
)
