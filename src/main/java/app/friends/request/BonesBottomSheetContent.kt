/*
 * Lays out the contacts permission sheet as one full-width, top-aligned column: a landing image,
 * the header, the body text, the action area and a maybe-later button, separated by theme spacers.
 * As a function object taking a ColumnScope, a sheet can call it as column-scoped content, but it
 * ignores the given scope and builds its own Column. One isExpanded flag drives both the body and
 * the actions, so the two stay in step.
 */
package app.friends.request

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bones2.BonesMaterialTheme

class BonesBottomSheetContent(
    val changedFlags: Int,
    val onLearnMore: () -> Unit,
    val onRequestPermission: () -> Unit,
    val onDismiss: () -> Unit,
    val isExpanded: Boolean,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ContactSyncScreens.LandingImage()
            BonesMaterialTheme.bonesSizes.SectionSpacer()
            ContactSyncScreens.PermissionHeader()
            BonesMaterialTheme.bonesSizes.HeaderSpacer()
            ContactSyncScreens.PermissionBody(isExpanded = isExpanded)
            BonesMaterialTheme.bonesSizes.SectionSpacer()
            // The permission-request and learn-more callbacks go only to the action area, and
            // dismissal is wired here only through the maybe-later button.
            ContactSyncScreens.PermissionAction(
                isExpanded = isExpanded,
                onRequestPermission = onRequestPermission,
                onLearnMore = onLearnMore,
            )
            BonesMaterialTheme.bonesSizes.ButtonSpacer()
            ContactSyncScreens.MaybeLaterButton(onDismiss = onDismiss)
        }
    }
}
