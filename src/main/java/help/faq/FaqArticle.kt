package help.faq

/**
 * A help center article as the FAQ's article screen reads it: its title, its HTML body and its labels
 * (the label "contact_fetch" offers contact support). Written (called members of SupportSDK and
 * FAQViewArticleViewModel; exists nowhere).
 */
data class FaqArticle(
    val title: String?,
    val body: String?,
    val labels: List<String>,
)
