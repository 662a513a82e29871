package app.translation

/**
 * Signals the state of the Translation Engine and its readiness/completeness for translating a page.
 *
 * @property isEngineReady a flag indicating readiness for requesting a page translation, if it is 'false' indicates not yet ready for requests
 * @property requestedTranslationPair reflects the language pair to which the page will
 *   be translated.
 */
data class TranslationEngineState(
    val detectedLanguages: DetectedLanguages? = null,
    val error: String? = null,
    val isEngineReady: Boolean? = false,
    val hasVisibleChange: Boolean? = false,
    val requestedTranslationPair: TranslationPair? = null,
)
