package socialui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import app.social.ui.PersonalRecordContent
import app.social.viewmodels.PersonalRecordTrophyState
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource

/**
 * Route of the personal record trophy page (PersonalRecordFragment's content): shows the page passed in the arguments.
 * The third argument (null at the only call site) is taken as the retry handler; [source] is not read by the content.
 */
@Composable
fun PersonalRecordTrophyScreen(
    source: PersonalRecordLaunchSource,
    trophyPageData: PersonalRecordTrophyPage,
    onTryAgain: (() -> Unit)?,
    onShareScreenshot: (Bitmap) -> Unit,
    onBack: () -> Unit
) {
    PersonalRecordContent(
        uiState = PersonalRecordTrophyState.Initial(trophyPageData),
        onSharePRScreenshot = onShareScreenshot,
        onError = {},
        onTryAgain = { onTryAgain?.invoke() },
        onBackClick = onBack
    )
}
