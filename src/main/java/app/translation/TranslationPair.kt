package app.translation

/**
 * A pair of language tags to be used in translation.
 *
 * @property fromLanguage the tag representing the language to translate from.
 * @property toLanguage the tag representing the language to translate to.
 */
data class TranslationPair(
    val fromLanguage: String? = null,
    val toLanguage: String? = null,
)
