package app.social.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.lanlevan.lanlevan.R
import ui.strings.stringResource

/** The deny-all chip's label with the received count (strings from the labels' names). */
@Composable
fun DenyAllLabel(count: String) {
    // The count arrives already formatted and fills the label's format argument as it is.
    Text(text = stringResource(R.string.friend_requests_hub_deny_all_label, count))
}

/** The accept-all chip's label with the received count. */
@Composable
fun AcceptAllLabel(count: String) {
    Text(text = stringResource(R.string.friend_requests_hub_accept_all_label, count))
}
