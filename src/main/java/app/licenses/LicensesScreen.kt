package app.licenses

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.helpcenter3.LoadState
import oss.libraries.License
import oss.libraries.OssLibrary
import oss.libraries.Scm
import ui.theme.ContentSlot

/**
 * Shows a header, then either loading rows or one row per library; the click handlers are passed
 * to each row unchanged.
 * ShowContentSlot is ContentSlot's; the item lambdas take their LazyItemScope receiver explicitly; BonesListItem's
 * Title/Subtitle/ActionButtons slots (another version) are the built item's leadingIcon/trailingIcon/footer (its body
 * column's title- and subtitle-styled slots, as the Me rows use them; its header slot is never drawn), and the row contents
 * (LibraryNameContent, LicenseTextContent, LicenseButtonsContent objects) are invoked.
 */
@Composable
fun LicensesScreen(
    state: LoadState,
    onViewLicense: (License) -> Unit,
    onViewSource: (Scm) -> Unit,
    topBar: @Composable () -> Unit
) {

    // Top level content for the screen
    ContentSlot.ShowContentSlot {
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = { topBar() },
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                ) {
                    // The header is emitted before the state check, so it appears in every state.
                    item {
                        LicenseItems.headerItem(this)
                    }
                    // Any state other than Loading or Success falls to the empty branch and leaves
                    // only the header.
                    when (state) {
                        is LoadState.Loading -> {
                            // Ten placeholder rows while the libraries load
                            items(10) {
                                LicenseItems.dividerItem(this, it)
                            }
                        }
                        is LoadState.Success -> {
                            // Every library row ends with its own divider, so the last library is
                            // also followed by one.
                            items(
                                count = state.libraries.size,
                                contentType = { null },
                                itemContent = { index ->
                                    LicenseDetail(state.libraries[index], onViewLicense, onViewSource)
                                    Divider(Modifier.padding(vertical = 16.dp))
                                }
                            )
                            // This item is added once, after all libraries, even when the list is
                            // empty.
                            item {
                                LicenseItems.placeholderItem(this)
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
    }
}

@Composable
private fun LicenseDetail(
    library: OssLibrary,
    onViewLicense: (License) -> Unit,
    onViewSource: (Scm) -> Unit
) {
    BonesListItem(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
        leadingIcon = { LibraryNameContent(library)() },
        trailingIcon = { LicenseTextContent(library)() },
        footer = { LicenseButtonsContent(library, onViewLicense, onViewSource)() }
    )
}

@Composable
internal fun LicensesPreview() {
    // Uses the fixed slots from LicenseItems, so it needs no library or load state.
    BonesListItem(
        leadingIcon = LicenseItems.titleItem,
        trailingIcon = { LicenseItems.subtitleItem() },
        footer = LicenseItems.buttonsItem
    )
}
