/*
 * Holds five plain constants with no fields, methods or custom behavior.
 */
package com.lanlevan.lanlevan.referral.viewmodels;

public enum ReferralCodeEntryLaunchSource {
    ONBOARDING,
    SIGN_UP,
    ACTIVITY,
    PROFILE,
    INVITE_FRIENDS;
}
