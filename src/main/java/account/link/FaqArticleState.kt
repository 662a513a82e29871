package account.link

/**
 * The FAQ article screen's state: loading, the article's HTML with its title and whether it offers contact
 * support, or not found (no id, or the help center has no such article). Written (the states
 * FAQViewArticleViewModel sets; exists nowhere).
 */
sealed interface FaqArticleState {
    data object Loading : FaqArticleState

    /**
     * The article screen offers contacting support only when showContactUs is true.
     */
    data class Loaded(val htmlContent: String, val title: String, val showContactUs: Boolean) : FaqArticleState

    /**
     * Covers both a missing id and an article the help center does not have.
     */
    data object NotFound : FaqArticleState
}
