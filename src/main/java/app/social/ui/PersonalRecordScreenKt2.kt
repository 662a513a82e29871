/*
 * Composes the personal record screen and a circular profile avatar. PersonalRecordScreen holds
 * the selected tab, a lazy-list scroll state, a MutableStateFlow seeded with chipSelected and a
 * state seeded with the palette background. Two launched effects, both restarted whenever the
 * screen key, selected tab or first visible item changes, receive these holders together with
 * uiState, and a SubcomposeLayout is handed the same holders plus friendsTab to build the screen.
 * ProfilePhoto draws the given bitmap, or a bundled drawable when it is null, in the same 24dp
 * circle.
 */
package app.social.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.social.state.SocialHubUiState
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun PersonalRecordScreen(uiState: SocialHubUiState, friendsTab: @Composable () -> Unit) {
    // rememberSaveable keeps the tab across configuration changes; its first value comes from
    // SavedTabInitializer given uiState and 1.
    val selectedTab = rememberSaveable(init = SavedTabInitializer(uiState, 1))
    SystemBarAppearance(true)
    val listState = rememberLazyListState(0, 0)
    val stack = ColorConstants.surface
    val chipSelected = ColorConstants.chipSelected
    val bgColor = DesignTokensHolder.current.palette.background()
    // remember keeps one flow instance across recompositions, so the effects and layout share it.
    val contentColor = remember { MutableStateFlow(chipSelected) }
    val scaffoldBg = remember { mutableStateOf(bgColor) }
    // Scrolling to a new first visible item restarts this effect, so its block reruns as the list
    // moves.
    LaunchedEffect(
        uiState.screenKey,
        selectedTab.value,
        listState.firstVisibleItemIndex,
        SocialHubScreenEffect(uiState, contentColor, listState, selectedTab, stack, chipSelected)
    )
    LaunchedEffect(
        uiState.screenKey,
        selectedTab.value,
        listState.firstVisibleItemIndex,
        SocialHubScreenEffect2(uiState, listState, chipSelected, bgColor, selectedTab, scaffoldBg)
    )
    val modifier = Modifier.fillMaxSize(1.0f)
    // The layout policy reads the same contentColor and scaffoldBg holders the effects were given.
    SubcomposeLayout(modifier, ScreenLayoutPolicy(contentColor, uiState, selectedTab, scaffoldBg, friendsTab))
}

@Composable
fun ProfilePhoto(bitmap: Bitmap?) {
    if (bitmap != null) {
        // Order matters: background spans the whole 40dp-wide area including the 16dp end padding,
        // while only the inner 24dp is clipped to a circle.
        val modifier2 = Modifier
            .background(ColorConstants.surface, RectangleShape)
            .padding(end = 16.dp)
            .clip(CircleShape)
            .size(24.dp)
        Image(
            bitmap.asImageBitmap(),
            stringResource(StringIds.profile_photo_content_description),
            modifier2,
            contentScale = ContentScale.Crop
        )
    } else {
        // Same chain as the bitmap branch so both avatars occupy identical space.
        val modifier3 = Modifier
            .background(ColorConstants.surface, RectangleShape)
            .padding(end = 16.dp)
            .clip(CircleShape)
            .size(24.dp)
        Image(
            painterResource(DrawableResourceIds.ic_me_orange),
            stringResource(StringIds.profile_photo_content_description),
            modifier3,
            contentScale = ContentScale.Crop
        )
    }
}
