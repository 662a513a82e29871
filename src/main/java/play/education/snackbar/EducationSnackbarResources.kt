package play.education.snackbar

import localization.LocalizationManager

/**
 * What EducationSnackbarStateFlow reads its snackbar text from (called members only). The play
 * repository, which holds the string lookup, hands itself in.
 */
interface EducationSnackbarResources {
    /**
     * Implementers hand over their own lookup. The snackbar flow reads its text only through this.
     */
    val stringRepository: LocalizationManager
}
