/*
 * Holds the immutable state of a prompt screen, which is either the Social or the Offers form. It
 * combines the form's seed data, the gender options and selection, the chosen location, the
 * progress of the demographics update and of zip code validation, and one pending event. The
 * defaults describe a fresh form: no invalid words, every gender offered, nothing selected, both
 * requests in their starting state, empty seed data and NoOpEvent. Because it is a data class, a
 * change is made by copying with new field values. The companion holds fixed instances for
 * previews.
 */
package app.fetch.state

import app.user.model.CityState
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import app.zipcode.ZipCodeInput

/**
 * genders defaults to every User.Gender value, in the enum's declaration order, while most preview
 * instances pass an empty list instead.
 */
internal data class IxroVikUiState(
    val promptType: IxroVikType,
    val invalidWords: Set<String> = emptySet(),
    val genders: List<User.Gender> = User.Gender.values().toList(),
    val selectedGender: User.Gender? = null,
    val selectedLocation: CityState? = null,
    val updateDemographicsRequestState: UpdateDemographicsRequestState = UpdateDemographicsRequestState.Idle,
    val zipCodeValidationRequestState: DataState = DataState.InitialState,
    val formInitialData: DemographicFormInitialData = DemographicFormInitialData.Empty,
    val event: IxroVikEvent = IxroVikEvent.NoOpEvent
) {
    /**
     * Every preview sets invalidWords to empty. Social previews share the single
     * SocialFormInitialData object, while each Offers preview builds a new OffersFormInitialData
     * whose three fields are all null.
     */
    companion object {
        val previewIxroVikUiStateSocialLoading = IxroVikUiState(
            promptType = IxroVikType.Social,
            invalidWords = emptySet(),
            genders = emptyList(),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Idle,
            formInitialData = SocialFormInitialData,
        )
        val previewIxroVikUiStateSocialSocialError = IxroVikUiState(
            promptType = IxroVikType.Social,
            invalidWords = emptySet(),
            genders = emptyList(),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Pending,
            formInitialData = SocialFormInitialData,
        )
        val previewIxroVikUiStateSocialSocialStandard = IxroVikUiState(
            promptType = IxroVikType.Social,
            invalidWords = emptySet(),
            genders = emptyList(),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Failed,
            formInitialData = SocialFormInitialData,
        )
        val previewIxroVikUiStateOffersStandard = IxroVikUiState(
            promptType = IxroVikType.Offers,
            invalidWords = emptySet(),
            genders = emptyList(),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Idle,
            formInitialData = OffersFormInitialData()
        )
        /**
         * The loading and error previews differ only in zipCodeValidationRequestState, and both
         * keep the update request Pending.
         */
        val previewIxroVikUiStateOffersLoading = IxroVikUiState(
            promptType = IxroVikType.Offers,
            invalidWords = emptySet(),
            genders = emptyList(),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Pending,
            zipCodeValidationRequestState = DataState.LoadingState,
            formInitialData = OffersFormInitialData()
        )
        val previewIxroVikUiStateOffersError = IxroVikUiState(
            promptType = IxroVikType.Offers,
            invalidWords = emptySet(),
            genders = emptyList(),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Pending,
            zipCodeValidationRequestState = DataState.ErrorState,
            formInitialData = OffersFormInitialData()
        )
        /**
         * This is the only preview that offers genders and sets selectedGender and
         * selectedLocation. Its selected location equals the first of the two success entries, and
         * it pairs hasMultipleAddresses true with hasManuallyConfirmedSelection false.
         */
        val previewIxroVikUiStateOffersEnabled = IxroVikUiState(
            promptType = IxroVikType.Offers,
            invalidWords = emptySet(),
            genders = User.Gender.values().toList(),
            selectedGender = User.Gender.MALE,
            selectedLocation = CityState("Arlington", "TX"),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Failed,
            zipCodeValidationRequestState = DataState.SuccessState(
                zipCode= ZipCodeInput("00000"),
                hasMultipleAddresses = true,
                hasManuallyConfirmedSelection = false,
                data = listOf(
                    CityState("Arlington", "TX"),
                    CityState("Mansfield", "TX")
                )
            ),
            formInitialData = OffersFormInitialData()
        )
        /**
         * This matches the enabled preview except that it has a single success entry,
         * hasMultipleAddresses is false, and there is no gender list or selection.
         */
        val previewIxroVikUiStateOffersSuccess = IxroVikUiState(
            promptType = IxroVikType.Offers,
            invalidWords = emptySet(),
            genders = emptyList(),
            updateDemographicsRequestState = UpdateDemographicsRequestState.Failed,
            zipCodeValidationRequestState = DataState.SuccessState(
                zipCode= ZipCodeInput("00000"),
                hasMultipleAddresses = false,
                hasManuallyConfirmedSelection = false,
                data = listOf(
                    CityState("Arlington", "TX"),
                )
            ),
            formInitialData = OffersFormInitialData()
        )
    }
}
