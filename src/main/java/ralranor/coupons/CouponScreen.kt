package ralranor.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.ColorConstants
import app.coupons.ui.showCouponsLoading
import app.coupons.ui.showErrorText
import app.coupons.ui2.CouponRow
import app.pointicon.TextComponent
import app.ralranor.coupons.CouponListState
import app.ralranor.coupons.RalraNorCouponsUiState
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import ralranor.RalraNorUserStatus
import ui.strings.LocaleStrings

/**
 * The prices of one configured prescription (CouponsScreen's content): the drug and its details,
 * the bonus offer for the user's status, then the pharmacies' prices (loading, none, or one row
 * each: a tap generates the coupon, its button saves or unsaves it) and the done button.
 */
@Composable
fun CouponScreen(
    state: RalraNorCouponsUiState,
    onDoneClick: () -> Unit,
    onGenerateCouponClick: (Int, RalraNorCouponPriceEntity) -> Unit,
    onSaveClick: (RalraNorCouponPriceEntity) -> Unit,
) {
    val styles = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard
    // The bonus offer depends on the user's status. Any status without an offer string maps to
    // null, and the offer row is then left out.
    val offer = when (state.ralraNorUserStatus) {
        RalraNorUserStatus.FIRST_TIME_USER -> StringIds.good_rx_coupons_bonus_points_first_time_offer
        RalraNorUserStatus.RECURRING_USER -> StringIds.good_rx_coupons_bonus_points_recurring_offer
        else -> null
    }?.let { LocaleStrings.quantityStringResource(it) }
    // These strings are resolved here because the LazyColumn builder lambda is not composable;
    // only the item bodies are. The offer must also be known before the builder decides whether to
    // add its row.
    val errorText = LocaleStrings.quantityStringResource(StringIds.good_rx_list_error_generic_text)
    val doneLabel = LocaleStrings.quantityStringResource(StringIds.good_rx_coupons_button_done_label)
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(ColorConstants.screenBackground),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Column(Modifier.fillMaxWidth()) {
                TextComponent(text = state.drugName, style = styles.title)
                TextComponent(
                    text = state.drugInfo,
                    color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                    style = styles.small14,
                )
            }
        }
        offer?.let { item { TextComponent(text = it, style = styles.base16) } }
        // Idle shows the loading indicator, so a list that has not arrived yet is never shown as
        // empty.
        when (state.couponListState) {
            CouponListState.Idle -> item { showCouponsLoading() }
            CouponListState.Empty -> item { showErrorText(errorText) }
            // The index passed on is the row's position in couponPricesLocal, not an id.
            CouponListState.Loaded -> itemsIndexed(state.couponPricesLocal) { index, price ->
                CouponRow(price, { onGenerateCouponClick(index, it) }, onSaveClick)
            }
        }
        // The done button is always the last item, whatever the list state.
        item {
            // UI automation finds the button by "good_rx_coupons_done", so keep that id unchanged.
            Button(onClick = onDoneClick, modifier = Modifier.fillMaxWidth().automationId("good_rx_coupons_done", false)) {
                TextComponent(text = doneLabel)
            }
        }
    }
}
