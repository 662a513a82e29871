/*
 * Describes a checkbox signup prompt and turns it into an OptInInfo.Checkbox, taking the key,
 * required flag and alignment from rules and the text from stringResources.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import app.zalrenex.OptInInfo
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import signupprompt.ClubsSignupPrompt

@Parcelize
@JsonClass(generateAdapter = true)
internal data class ClubsCheckboxPrompt(
    val dataType: ClubsSignupPromptDataType = ClubsSignupPromptDataType.CHECKBOX_INPUT,
    val optInKey: String,
    val rules: ClubsCheckboxRules,
    val stringResources: ClubsCheckboxStringResources,
) : ClubsSignupPrompt {
    /**
     * Builds a new object on each call from the current field values.
     */
    override fun optInInfo(): OptInInfo =
        OptInInfo.Checkbox(
            optInInfoKey = optInKey,
            required = rules.required,
            alignment = rules.alignment,
            checkboxText = stringResources.checkboxText,
        )
}
