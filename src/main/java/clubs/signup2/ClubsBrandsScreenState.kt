/*
 * Brands screen state: loading, one of two error kinds, or success holding the club id, toolbar
 * title and list entries.
 */
package clubs.signup2

sealed interface ClubsBrandsScreenState {
    object LoadingState : ClubsBrandsScreenState

    sealed interface BrandsErrorState : ClubsBrandsScreenState {
        object NoConnectionError : BrandsErrorState
        object UnknownError : BrandsErrorState
    }

    data class Success(
        val clubId: String,
        val toolbarTitleText: String,
        val clubsBrandsListItems: List<ClubsBrandsListItemState>,
    ) : ClubsBrandsScreenState
}
