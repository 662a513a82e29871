package app.marketing

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import playstore.GoToPlayStore

/**
 * The custom review prompt shown instead of the native in-app review (DisableNativeAppReview):
 * logo, body and a call to action that opens the store page (as app.reviewprompt.ReviewPromptSheet
 * lays it out). Closing or accepting hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppReviewWrapper() {
    // Null outside an Activity context; then the call to action only hides the sheet.
    val activity = LocalContext.current as? Activity
    // remember keeps the hidden state across recompositions, so once closed the sheet stays gone
    // while composed.
    var isVisible by remember { mutableStateOf(true) }
    // Returning early takes the sheet out of composition entirely.
    if (!isVisible) return
    ModalBottomSheet(onDismissRequest = { isVisible = false }) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(R.drawable.ic_primary_logo), contentDescription = null, modifier = Modifier.size(120.dp))
            Text(stringResource(R.string.review_prompt_body))
            Spacer(Modifier.height(44.dp))
            // The sheet is hidden before the store is opened, and is hidden even when no Activity
            // is found.
            Button(onClick = {
                isVisible = false
                activity?.let { GoToPlayStore().launch(it) }
            }) {
                Text(stringResource(R.string.review_prompt_cta))
            }
        }
    }
}
