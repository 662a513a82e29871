package app.ui2

import android.graphics.Color
import q2.PersonalRecord2
import q2.fromArgb
import java.util.NoSuchElementException

public fun PersonalRecord2.Companion.parseHexColor(color: String): Long {
    // An empty string is rejected before indexing the first character.
    if (color.isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    // Input may come with or without a leading '#'; both forms are passed to Color.parseColor with
    // exactly one '#'.
    return if (color[0] == '#') {
        fromArgb(Color.parseColor(color))
    } else {
        fromArgb(Color.parseColor("#$color"))
    }
}
