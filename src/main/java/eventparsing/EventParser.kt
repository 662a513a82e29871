package eventparsing

import app.pendingresult.Result

/** Turns one raw text message of the web socket into its typed event, or a failure. */
interface EventParser {
    /**
     * A message that does not parse comes back as a failure Result.
     */
    fun parse(rawJson: String): Result<Any>
}
