package app.offers.ui

import app.clubs.ClubsRouter

/** Lambda that opens the club with the given id. */
internal class ClubActionLambda(
  private val router: ClubsRouter,

) : (String, Boolean) -> Unit {
  /**
   * fromScreen is always "me" no matter which caller opens the club.
   */
  override fun invoke(clubId: String, isCashback: Boolean) {
    router.openClub(
      clubId = clubId,
      isStoreFront = isCashback,
      fromScreen = "me",
    )
  }
}
