package app.shop.terms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.checkout.state.FilterCriteria
import app.checkout.state.TermsAndConditionsState
import app.error3.ErrorContentProvider
import app.shop.viewmodels.TermsAndConditionsViewModel
import app.ui.buttons.CloseButton
import coil.compose.AsyncImage
import com.lanlevan.lanlevan.R

/**
 * The merchant's terms and conditions sheet: its icon, points-per-dollar text and description,
 * then each terms section (inclusions, conditions, exclusions, points) with its header, icon and
 * items; a link in an item calls [onDisplayTermsAction] with its url.
 */
@Composable
fun TermsAndConditionsBottomSheet(
    merchantId: String?,
    onDismissAction: () -> Unit,
    onDisplayTermsAction: (url: String, label: String) -> Unit,
    viewModel: TermsAndConditionsViewModel =
        hiltViewModel<TermsAndConditionsViewModel, TermsAndConditionsViewModel.Factory>(
            key = merchantId,
            creationCallback = { factory -> factory.create(merchantId) },
        ),
) {
    // The default view model is keyed by merchantId, so sheets for different merchants don't share
    // state. Lifecycle-aware collection pauses while the sheet is below the started state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The close button is shown in every state, so the sheet can be dismissed while loading or
        // after an error.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            CloseButton(onClick = onDismissAction)
        }
        // Capturing the state in current lets the Success branch smart-cast it; the delegated
        // state property cannot be smart-cast.
        when (val current = state) {
            TermsAndConditionsState.Loading -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            // Shows nothing when the generic error has no title.
            TermsAndConditionsState.Error -> ErrorContentProvider.genericError.title?.let {
                Text(stringResource(it), textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(24.dp))
            }

            is TermsAndConditionsState.Success -> Column(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription means screen readers skip the icon.
                AsyncImage(model = current.merchantIcon, contentDescription = null, modifier = Modifier.size(56.dp))
                Text(current.pointsPerDollarText, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 8.dp))
                Text(current.merchantDescription, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 4.dp, bottom = 16.dp))
                // Null sections are dropped, and the remaining sections keep their order.
                current.items.filterNotNull().forEach { TermsSection(it, onDisplayTermsAction) }
            }
        }
    }
}

/** One terms section: the header and icon its kind has, then its items as a bulleted list. */
@Composable
private fun TermsSection(item: FilterCriteria, onDisplayTermsAction: (url: String, label: String) -> Unit) {
    // This when is exhaustive with no else branch, so a new FilterCriteria kind will not compile
    // until it has a header and an icon.
    val (header, icon) = when (item) {
        is FilterCriteria.Inclusions -> R.string.terms_inclusions_header to R.drawable.ic_success_check_mark_dark_green
        is FilterCriteria.Conditions -> R.string.terms_conditions_header to R.drawable.info_fill
        is FilterCriteria.Exclusions -> R.string.terms_exclusions_header to R.drawable.ic_excludes
        is FilterCriteria.Points -> R.string.terms_points_header to R.drawable.point_chip_grey
    }
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription is used because the header text beside the icon already
            // names the section.
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
            Text(stringResource(header), style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(start = 8.dp))
        }
        // Each item gets its own bulleted Text, so an empty list shows only the header. The label
        // passed with a link is the whole raw item text, not just the link's text.
        item.items.forEach { entry ->
            // Items may carry html; a link opens the terms link web view.
            val text = AnnotatedString.fromHtml(entry, linkInteractionListener = { link ->
                (link as? LinkAnnotation.Url)?.let { onDisplayTermsAction(it.url, entry) }
            })
            // The bullet is prefixed as plain text, and the parsed html keeps its links after it.
            // The 28 dp start indent lines items up with the header text: a 20 dp icon plus an 8
            // dp gap.
            Text(
                AnnotatedString("\u2022 ") + text,
                style = MaterialTheme.typography.body2,
                modifier = Modifier.padding(start = 28.dp, top = 4.dp),
            )
        }
    }
}
