package app.pendingresult

/** A color string printed the way its [HexColor] wrapper prints it ("HexColor(color=...)"), for toString of states. */
fun String.formatHexColor(): String = HexColor(this).toString()
