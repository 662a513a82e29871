package app.events4

/**
 * Asks the main presenter to open [url] (an article, a web page or an in-app action);
 * [fromDestination] is the screen it came from, [skipChangeTab] keeps the current tab.
 */
data class DoDeepLinkEvent @JvmOverloads constructor(
    val url: String?,
    val fromDestination: Int = -1,
    val skipChangeTab: Boolean = false,
) : UiEvent
