package validation

/** Builds the regular expressions that script inputs and button rules are checked against. */
class ComponentInputValidatorUseCase {
    private val patterns = mutableMapOf<String, Regex>()

    /**
     * Compiles each distinct pattern once. An invalid pattern throws and is not cached.
     */
    val regexFactory: (String) -> Regex = { pattern -> patterns.getOrPut(pattern) { Regex(pattern) } }
}
