package help.faq

/**
 * One row of the FAQ's category, section or article list: its name and the help center id it opens.
 * Written (called members of FAQListViewModel and the row DisplayItem; exists nowhere).
 */
data class FaqDisplayItem(
    val question: String,
    val id: Long,
)
