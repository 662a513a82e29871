/*
 * Marks the redemption named in the view model's arguments as viewed.
 */
package zenvidex

suspend fun SweepsResultsViewModel.onResultsViewed() {
    viewedRedemptionUseCase.markViewed(args.redemptionId)
}
