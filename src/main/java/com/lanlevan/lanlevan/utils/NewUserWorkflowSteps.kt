/*
 * The steps that can appear in a sign-up steps list.
 */
package com.lanlevan.lanlevan.utils

enum class NewUserWorkflowSteps {
    DEMOGRAPHICS_ENTRY,
    CCPA_PROMPT,
    LOCATION_PERMISSION_ASK,
    REFERRAL_CODE,
    ONBOARDING_GUIDE,
    FUN_NAME_ENTRY,
    FUN_BIRTHDAY_ENTRY,
    FUN_REGION_ENTRY,
    FUN_ONBOARDING_GUIDE,
}
