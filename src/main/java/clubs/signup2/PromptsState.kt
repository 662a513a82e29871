package clubs.signup2

import prompts.PromptData

sealed class PromptsState {
    object NoPrompts : PromptsState()
    /**
     * promptDataList can be empty; NoPrompts is a separate case.
     */
    data class Success(
        val promptDataList: List<PromptData>
    ) : PromptsState()
}
