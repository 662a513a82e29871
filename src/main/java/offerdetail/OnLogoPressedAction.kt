/*
 * Routes a logo press to that club, with offer as the source.
 */
package offerdetail

suspend fun OfferDetailViewModel.OnLogoPressedAction(
    clubId: String,
) {
    clubsRouter.route(clubId, "offer")
}
