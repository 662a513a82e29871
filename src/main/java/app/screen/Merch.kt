/*
 * Screen state that points at a merch item by its id.
 */
package app.screen

data class Merch(val merchId: String) : ScreenState
