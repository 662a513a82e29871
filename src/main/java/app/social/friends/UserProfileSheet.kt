package app.social.friends

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.eldatra.data.social.api.models.profile.UserProfileResponse

/**
 * The sheet SocialNavigationManager shows for a user who is not a friend yet: avatar, name and
 * state. [activity] is the screen it was opened from; dismissing the sheet hides it and calls
 * [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserProfileSheet(user: UserProfileResponse, activity: Activity?, onDismiss: (() -> Unit)?) {
    // Remembered for this composition only, so once dismissed the sheet stays hidden until this
    // composable leaves and re-enters composition.
    var visible by remember { mutableStateOf(true) }
    // Returning early drops the sheet after dismissal even while the caller keeps calling this
    // composable.
    if (!visible) return
    // Hide first, then notify. A null onDismiss still closes the sheet.
    ModalBottomSheet(onDismissRequest = {
        visible = false
        onDismiss?.invoke()
    }) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = user.profile.avatarURL,
                contentDescription = user.profile.name,
                modifier = Modifier.size(72.dp).clip(CircleShape),
            )
            Text(text = user.profile.name, modifier = Modifier.padding(top = 8.dp))
            // The state line appears only when the profile has one, so there is no blank row.
            user.profile.state?.let { Text(text = it) }
        }
    }
}
