package app.offers.model

import offers.EntryPoint
import receiptstate.ReceiptSession.SessionState

/**
 * Represents a session state with data for an animation sequence, capturing
 * where the animation starts and where it should end
 *
 * @property sessionId Unique identifier for the session
 * @property startPoints Initial point value
 * @property endPoints Final point value after change
 * @property source Source of the points change
 */
data class WithAnimation(
    val sessionId: String,
    val startPoints: Int,
    val endPoints: Int,
    val source: EntryPoint,
) : SessionState
