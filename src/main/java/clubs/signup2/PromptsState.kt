/*
 * Prompt state: either no prompts or a list of opt-in entries.
 */
package clubs.signup2

import app.zalrenex.OptInInfo

sealed class PromptsState {
    object NoPrompts : PromptsState()
    data class PromptsSuccess(
        val promptDataList: List<OptInInfo>
    ) : PromptsState()
}
