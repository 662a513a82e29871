/*
 * A UI event carrying a store name, compared by identity only.
 */
package app.scan

import app.events4.UiEvent

class StoreNameComposeEvent(
    val storeName: String
) : UiEvent
