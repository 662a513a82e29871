package app.address.form

import androidx.compose.runtime.Composable
import app.error.ErrorIcon
import app.error.ErrorSubtitle
import app.error.ErrorTitle
import app.error3.ErrorContentProvider

/**
 * All three entries render parts of the same server error content, whatever their thumbnail names
 * suggest.
 */
object ThumbnailComposables {

    /**
     * Shows the error icon for the server error content.
     */
    val placeholder = @Composable {
        ErrorIcon.showErrorIcon(errorContent = ErrorContentProvider.serverError)
    }

    /**
     * Shows the error title for the server error content.
     */
    val badge = @Composable {
        ErrorTitle.showTitle(ErrorContentProvider.serverError)
    }

    /**
     * Shows the error subtitle for the server error content.
     */
    val subtitle = @Composable {
        ErrorSubtitle.showSubtitle(ErrorContentProvider.serverError)
    }
}
