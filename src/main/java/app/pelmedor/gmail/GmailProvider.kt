package app.pelmedor.gmail

/** The Gmail e-receipt provider: its provider id and the Google scope it signs in with. */
object GmailProvider {
    const val PROVIDER_ID = "gmail"

    /**
     * This scope grants read-only access to Gmail.
     */
    const val ID = "https://www.googleapis.com/auth/gmail.readonly"
}
