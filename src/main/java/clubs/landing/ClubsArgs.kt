package clubs.landing

/**
 * Arguments for a club screen.
 *
 * @property clubId id of the club
 * @property clubEntryPoint where the club was entered from
 * @property tabId optional id of the tab to show
 * */
data class ClubsArgs(
	val clubId: String,
	val clubEntryPoint: String,
	val tabId: String?
)
