package takeover

/** Ends the takeover from the browser's page: the link the page hands over (if any) and the browser to release. */
fun interface WebViewExitReference {
    /**
     * A fun interface, so a lambda taking (String?, Browser) can be passed.
     */
    operator fun invoke(url: String?, browser: Browser)
}
