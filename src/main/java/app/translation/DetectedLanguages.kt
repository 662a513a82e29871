package app.translation

/**
 * Facts about the languages that have been detected.
 *
 * @property documentLangTag the language tag detected for the document.
 * @property supportedDocumentLang a flag indicating if the detected document language is supported for
 *   translation
 * @property userPreferredLangTag the language tag preferred by the user.
 */
data class DetectedLanguages(
    val documentLangTag: String? = null,
    val supportedDocumentLang: Boolean? = false,
    val userPreferredLangTag: String? = null,
)
