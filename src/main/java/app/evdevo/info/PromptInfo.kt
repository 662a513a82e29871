package app.evdevo.info

/**
 * What a demographics prompt held when the user left it (reported with the abandon event).
 */
sealed interface PromptInfo {
    data class PromptInfoData(val birthday: String, val zipCode: String) : PromptInfo
}
