package l90

/** The Gmail e-receipt provider. */
object GmailProvider {
    /** Its provider id, also the scope key of its stored credentials. */
    const val ID = "gmail"
}
