package account.ui

/**
 * Adapts a link-click callback so the clicked text is swapped for the fixed support address before
 * forwarding.
 */
internal class SupportEmailLauncher(
    private val email: String,
    private val onLinkClick: (String, String) -> Unit,
) :
    (String, String) -> Unit {
    override fun invoke(
        text: String,
        url: String,
    ) {
        // the clicked text is ignored; the support address is passed along with the link
        onLinkClick(email, url)
    }
}
