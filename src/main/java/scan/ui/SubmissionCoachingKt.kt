/*
 * Builds the error bottom sheet from score values. Its action hides the shared sheet in a
 * coroutine scope tied to this composition.
 */
package scan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.navigation4.GlobalBottomSheetState
import app.social.friends.ActionRef
import app.error3.ErrorContentProvider
import app.ui.error.ErrorBottomSheet
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.launch

@Composable
fun CameraXErrorBottomSheet(
  state: GlobalBottomSheetState,
  currentScore: Int,
  maxScore: Int,
  potentialScore: Int,
  dismissOnClick: Boolean,
  onClose: ActionRef,
) {
  // This is reassigned on every recomposition. onDismiss becomes onClose when dismissOnClick is
  // true and null otherwise.
  state.onDismiss = onClose.takeIf { dismissOnClick }
  val coroutineScope = rememberCoroutineScope()

  ErrorBottomSheet(
    content = ErrorContentProvider(currentScore, maxScore, potentialScore, R.string.fetch_ok),
    onAction = { coroutineScope.launch { CameraXErrorSheetEffect(state) } },
  )
}
