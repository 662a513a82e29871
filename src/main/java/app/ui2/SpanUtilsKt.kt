/*
 * Reports content when there are any items or the size differs from PackedSize(0L).
 */
package app.ui2

import app.compose.units.PackedSize
import h1.InvalidWordDataSource

public fun InvalidWordDataSource.hasContent(): Boolean {
    return items.isNotEmpty() || size != PackedSize(0L)
}
