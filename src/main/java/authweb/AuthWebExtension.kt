package authweb

import authdomain.AuthRepository
import localization.LocalizationManager
import snackbar.SnackBarDataSource

/**
 * Signs the web extension in for the current user (MainPresenter holds it); failures are shown
 * through the snackbar queue with the localized strings.
 */
class AuthWebExtension(
    private val authRepository: AuthRepository,
    private val snackBarDataSource: SnackBarDataSource,
    private val stringResolver: LocalizationManager
)
