package app.coroutines2

import java.text.Normalizer

/** The string with its accents removed: "brand namè" becomes "brand name". */
fun String.stripAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
