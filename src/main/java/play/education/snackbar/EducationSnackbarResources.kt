package play.education.snackbar

import localization.LocalizationManager

/**
 * What EducationSnackbarStateFlow reads its snackbar text from (written session 10, HG, D2: called members only). The play
 * repository, which holds the string lookup, hands itself in.
 */
interface EducationSnackbarResources {
    val stringRepository: LocalizationManager
}
