/*
 * Returns the largest span among the placeables, or 0 when the list is empty.
 */
package app.ui2

import app.types.Placeable

public fun ArrayList<Placeable>.maxSpan(): Int {
    return maxOfOrNull { it.span } ?: 0
}
