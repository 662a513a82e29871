package clubtabs

/** One entry of a club tab's contents: its [data] and the space, in dp, kept below its item. */
interface ClubsTabContentInfo {
    val data: ClubsTabContentData
    /**
     * In dp, as a Float, like ClubsHeaderState.spacing.
     */
    val spacing: Float
}
