package app.ui.util

import android.os.LocaleList

/** Turns the device's locale list into the language tags that analytics report. */
object LocaleConverter {
    /** The BCP 47 tag of each locale, in the device's order of preference. */
    fun toLanguageList(locales: LocaleList): ArrayList<String> {
        // Sized up front to the list's count; an empty list gives an empty result.
        val languages = ArrayList<String>(locales.size())
        for (index in 0 until locales.size()) {
            languages.add(locales[index].toLanguageTag())
        }
        return languages
    }
}
