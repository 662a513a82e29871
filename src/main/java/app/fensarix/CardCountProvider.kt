/*
 * Supplies the pager's page count as the number of alertable redemptions, and the cast throws
 * unless the state is Success.
 */
package app.fensarix

import alertstate.AlertState

class CardCountProvider(val state: AlertState) : () -> Int {
    override fun invoke(): Int = (state as AlertState.Success).alertableRedemptions.size
}
