package clubs

/** Opens a club's screens: the club, whether its store front opens, and the screen the user comes from. */
interface ClubsRouter {
    fun openClub(clubId: String, isStoreFront: Boolean, fromScreen: String)
}
