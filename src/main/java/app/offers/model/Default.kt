/*
 * A session state that holds only a session id and its entry point.
 */
package app.offers.model

import offers.EntryPoint
import receiptstate.ReceiptSession.SessionState

data class Default(
    val sessionId: String,
    val source: EntryPoint,
) : SessionState
