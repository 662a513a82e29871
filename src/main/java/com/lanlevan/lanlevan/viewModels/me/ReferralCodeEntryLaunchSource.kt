/*
 * Lists the screens or flows that can open referral code entry.
 */
package com.lanlevan.lanlevan.viewModels.me

enum class ReferralCodeEntryLaunchSource {
    SIGN_UP,
    ACTIVITY,
    PROFILE,
    INVITE_FRIENDS
}
