package engine.runner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mozilla.components.concept.engine.EngineSession.TrackingProtectionPolicy.CookiePolicy
import mozilla.components.concept.engine.EngineSession.TrackingProtectionPolicy.TrackingCategory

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
