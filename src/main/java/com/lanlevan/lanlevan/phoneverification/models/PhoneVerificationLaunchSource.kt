/*
 * Launch points for phone verification, each paired with a fixed analyticsKey string; for example,
 * Launch maps to "login".
 */
package com.lanlevan.lanlevan.phoneverification.models

enum class PhoneVerificationLaunchSource(val analyticsKey: String) {
    UpdateMe("update_me"),
    PhoneSignup("phone_signup"),
    SocialSignup("signup"),
    Abandon("abandon"),
    Redemption("reward_redemption"),
    Launch("login")
}
