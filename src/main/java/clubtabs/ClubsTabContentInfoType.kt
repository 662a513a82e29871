package clubtabs

/** The "type" label of a club tab's content entry; each label maps to one content class. */
enum class ClubsTabContentInfoType {
    /**
     * Each constant pairs with one content class.
     */
    HEADER,
    BRANDS,
    OFFER,
    EXTERNAL_CONTENT,
    MILESTONE,
    RECEIPT
}
