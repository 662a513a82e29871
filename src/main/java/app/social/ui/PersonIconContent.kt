/*
 * Draws a 20 dp person icon tinted with DefaultPlayColor, then a 4 dp gap. Only when the friends
 * state is Success does it add a PointIcon showing the state's title. In any other state the icon
 * and spacer still appear, so the leading part of the slot stays in place.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.pointicon.PointIcon
import app.social.state.NewFriendsState
import app.style.wego.WeGoStyleDefaults

class PersonIconContent(
    private val state: NewFriendsState
) {

    @Composable
    operator fun invoke() {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.ic_person_2),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = DefaultPlayColor.colorCode
        )
        Spacer(modifier = Modifier.width(4.dp))
        val state = this.state
        // Non-Success states render no text, which leaves the icon and spacer on their own.
        if (state is NewFriendsState.Success) {
            PointIcon(
                text = state.title,
                style = WeGoStyleDefaults.current.standard.textStyle
            )
        }
    }
}
