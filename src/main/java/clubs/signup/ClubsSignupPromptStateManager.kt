package clubs.signup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Manages the state of opt-in prompts and tracks their completion status
 */
class ClubsSignupPromptStateManager {
    // Responses of the required prompts, mapping prompt keys to response values
    val promptStates = MutableStateFlow<Map<String, Boolean?>>(emptyMap())

    // Responses of the optional prompts, mapping prompt keys to response values
    val completedPrompts = MutableStateFlow<Map<String, Boolean?>>(emptyMap())

    // Emits true once every required prompt has a non-null response
    val allPromptsCompleted = promptStates.map { it.all { it.value != null } }
}
