/*
 * Screen state that selects redemption details by redemption id.
 */
package app.screen

data class Details(val redemptionId: String) : ScreenState
