/*
 * Models the demographics section as idle, loading or loaded. Only the loaded state carries
 * prefill data, item flags and the user's current gender and region picks.
 */
package app.corrections.state

import app.analytics3.ProfileCompletionItemState
import app.analytics3.ProfileCompletionPrefillData
import app.collection.TitledText
import com.eldatra.user.data.api.models.User

/**
 * UI states of the demographics section.
 */
sealed class DemographicsUiState {
    object Idle : DemographicsUiState()

    object Loading : DemographicsUiState()

    data class Success(
        val prefillData: ProfileCompletionPrefillData,
        val itemsState: ProfileCompletionItemState,
        val selectedGender: User.Gender?,
        val selectedRegion: TitledText?,
    ) : DemographicsUiState()
}
