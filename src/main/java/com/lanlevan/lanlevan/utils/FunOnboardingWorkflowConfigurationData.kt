/*
 * Holds the sign-up workflow settings that are read and written through Moshi. Every field has a
 * default, so a partial JSON object still yields a complete config. Each steps list is an ordered
 * list of NewUserWorkflowSteps for one sign-up path: email, social or phone. The class implements
 * UserSignUpWorkflowConfig, but phoneUserSignUpSteps has no override and so is not one of that
 * interface's members.
 */
package com.lanlevan.lanlevan.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FunOnboardingWorkflowConfigurationData(
    override val demographicsEntryRequiredInSignUpWorkflow: Boolean = true,
    override val birthdayRequiredInSignUpWorkflow: Boolean = true,
    override val regionRequiredInSignUpWorkflow: Boolean = true,
    override val phoneNumberRequiredInSignUpWorkflow: Boolean = false,
    override val genderRequiredInSignUpWorkflow: Boolean = false,
    @Json(name = "userSignUpSteps")
    override val emailUserSignUpSteps: List<NewUserWorkflowSteps> = listOf(
        NewUserWorkflowSteps.FUN_NAME_ENTRY,
        NewUserWorkflowSteps.FUN_BIRTHDAY_ENTRY,
        NewUserWorkflowSteps.FUN_REGION_ENTRY,
        NewUserWorkflowSteps.CCPA_PROMPT,
        NewUserWorkflowSteps.FUN_ONBOARDING_GUIDE,
        NewUserWorkflowSteps.LOCATION_PERMISSION_ASK,
        NewUserWorkflowSteps.ONBOARDING_GUIDE
    ),
    override val socialUserSignUpSteps: List<NewUserWorkflowSteps> = listOf(
        NewUserWorkflowSteps.REFERRAL_CODE,
        NewUserWorkflowSteps.FUN_NAME_ENTRY,
        NewUserWorkflowSteps.FUN_BIRTHDAY_ENTRY,
        NewUserWorkflowSteps.FUN_REGION_ENTRY,
        NewUserWorkflowSteps.CCPA_PROMPT,
        NewUserWorkflowSteps.FUN_ONBOARDING_GUIDE,
        NewUserWorkflowSteps.LOCATION_PERMISSION_ASK,
        NewUserWorkflowSteps.ONBOARDING_GUIDE
    ),
    val phoneUserSignUpSteps: List<NewUserWorkflowSteps> = listOf(
        NewUserWorkflowSteps.REFERRAL_CODE,
        NewUserWorkflowSteps.FUN_ONBOARDING_GUIDE,
        NewUserWorkflowSteps.LOCATION_PERMISSION_ASK,
        NewUserWorkflowSteps.ONBOARDING_GUIDE
    )
) : UserSignUpWorkflowConfig
