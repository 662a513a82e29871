/*
 * Renders a merchandise detail screen from a MerchLoadState. RedeemStateContent wraps it in a
 * scaffold with a back bar and shows a spinner, nothing, or MerchandiseContent, depending on the
 * state. MerchandiseContent keeps the user's choices in saveable state: gender, size and the
 * address fields. It shows the gallery, tag, price, department and size pickers, description and
 * address form, and it rebuilds a MerchDetailUiData from those choices on every recomposition.
 * SizeSelector and ShippingAddressSection write straight into state objects that
 * MerchandiseContent owns, so their edits flow back into that data. The caller decides through
 * isButtonEnabled whether continuing is allowed, and it receives the data through onRedeemObject.
 */
package app.merch.detail

// The screen was written against a design system that exists nowhere (app.design.*, app.input.*,
// app.merch.components.*, app.address.form.*, AppTheme/AppText/PrimaryButton/TransparentTopBar). Rewritten as ordinary
// composables (material + coil) with the same names, parameters and content: gallery + thumbnails, tag badge, title,
// price, department radios, size buttons, size chart link, details, shipping address form, continue button, back bar.
// The state is the built MerchLoadState (Loading/Error/Success); the callback types that exist nowhere (DispatchLambda2's
// redeem case, ButtonEnabledCheck) are the function types of their calls.

import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.apparel.Gender
import app.apparel.MerchSizeAvailable
import app.resources4.StringIds
import app.retry.MerchLoadState
import app.retry.MerchTagState
import app.retry.MerchTypeState
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import rewards.viewmodels.MerchDetailUiData
import ui.strings.stringResource

/**
 * Entry point for the screen. The back arrow calls onBack in every state, while the other
 * callbacks are handed on unchanged and only reach MerchandiseContent when the state is Success.
 */
@Composable
fun RedeemStateContent(
    state: MerchLoadState,
    onBack: () -> Unit,
    onGenderChange: (Gender) -> Unit,
    onRedeemObject: (MerchDetailUiData) -> Unit,
    isButtonEnabled: (MerchDetailUiData, Boolean) -> Boolean
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // The Error state puts nothing in the box, so the user sees only the top bar with its
            // back arrow.
            when (state) {
                is MerchLoadState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is MerchLoadState.Error -> Unit
                is MerchLoadState.Success -> MerchandiseContent(state, onBack, onGenderChange, onRedeemObject, isButtonEnabled)
            }
        }
    }
}

/**
 * Holds all user input as local saveable state, so the caller only learns about choices through
 * onGenderChange, isButtonEnabled and onRedeemObject.
 */
@Composable
fun MerchandiseContent(
    state: MerchLoadState.Success,
    onBack: () -> Unit,
    onGenderChange: (Gender) -> Unit,
    onRedeemObject: (MerchDetailUiData) -> Unit,
    isButtonEnabled: (MerchDetailUiData, Boolean) -> Boolean
) {
    // rememberSaveable runs each initializer once and restores the value after recreation, so a
    // later state carrying a different saved address does not overwrite what the user has typed.
    val address = state.lastKnownShippingAddress
    // An explicit saved address name wins over the account name; the other fields start empty without a saved address.
    val firstName = rememberSaveable { mutableStateOf(address?.shippingAddressFirstname ?: state.userFirstName) }
    val lastName = rememberSaveable { mutableStateOf(address?.shippingAddressLastname ?: state.userLastName) }
    val addressLine1 = rememberSaveable { mutableStateOf(address?.address1 ?: "") }
    val addressLine2 = rememberSaveable { mutableStateOf(address?.address2 ?: "") }
    val city = rememberSaveable { mutableStateOf(address?.city ?: "") }
    val region = rememberSaveable { mutableStateOf(address?.provinceCode ?: state.userState) }
    val zipCode = rememberSaveable { mutableStateOf(address?.zip ?: "") }
    // A unisex shirt has no department radios, so it starts as UNISEX; every other type starts unset.
    val selectedGender = rememberSaveable { mutableStateOf(if (state.merchTypeState is MerchTypeState.UnisexShirt) Gender.UNISEX else null) }
    // The empty string means no size is chosen; department changes reset the size to this same
    // value.
    val selectedSize = rememberSaveable { mutableStateOf("") }
    // The page count is read from the gallery list, so an empty gallery gives a pager with no
    // pages and an empty thumbnail row.
    val pagerState = rememberPagerState { state.galleryImages.size }
    val scrollState = rememberScrollState()
    // This scope is tied to this composition and is used by thumbnail clicks to run the suspending
    // animateScrollToPage.
    val coroutineScope = rememberCoroutineScope()

    // The whole screen scrolls vertically as one column, while the gallery pager and both LazyRows
    // inside it scroll horizontally.
    Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
        HorizontalPager(pagerState, Modifier.fillMaxWidth().height(320.dp).testTag("merch_gallery")) { page ->
            AsyncImage(model = state.galleryImages[page].src, contentDescription = state.galleryImages[page].alt,
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        }
        LazyRow(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.galleryImages.size) { index ->
                val selected = pagerState.currentPage == index
                AsyncImage(model = state.galleryImages[index].src, contentDescription = null,
                    modifier = Modifier.size(56.dp)
                        .border(BorderStroke(if (selected) 2.dp else 1.dp, if (selected) ComposeColor.Black else ComposeColor.LightGray))
                        .clickable { coroutineScope.launch { pagerState.animateScrollToPage(index) } })
            }
        }

        when (val tag = state.tagState) {
            is MerchTagState.EmptyTag -> Unit
            is MerchTagState.TagSuccess -> {
                // Both colour strings go through android's Color.parseColor, which throws on a
                // string it cannot parse, so the tag must carry valid colour strings such as
                // "#RRGGBB".
                Text(tag.text, color = ComposeColor(Color.parseColor(tag.textColor)),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp)
                        .background(ComposeColor(Color.parseColor(tag.backgroundColor)), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp).testTag("feature_badge"))
            }
        }

        // A blank title hides the price row as well, since both sit inside this branch.
        if (state.title.isNotBlank()) {
            Text(state.title, style = MaterialTheme.typography.h5, modifier = Modifier.padding(16.dp).testTag("merch_title_text"))
            // Price: the discounted price, with the original one beside it when on sale.
            Row(Modifier.padding(horizontal = 16.dp)) {
                Text(state.discountedPrice.toString(), style = MaterialTheme.typography.subtitle1)
                // When isDiscounted is false, only discountedPrice is shown, so that field must
                // hold the price actually charged.
                if (state.isDiscounted) {
                    Spacer(Modifier.size(8.dp))
                    Text(state.originalPrice.toString(), style = MaterialTheme.typography.body2, color = ComposeColor.Gray)
                }
            }
            Spacer(Modifier.height(16.dp))
        }

        when (val merchType = state.merchTypeState) {
            is MerchTypeState.NonUnisexShirt -> {
                // With no gender chosen the size list is empty and the selector hidden.
                val sizes = when (selectedGender.value) {
                    Gender.MEN -> merchType.mensList
                    Gender.WOMEN -> merchType.womenList
                    else -> emptyList()
                }
                Text(stringResource(StringIds.fetch_merch_department_text), style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.padding(horizontal = 16.dp).testTag("merch_department_label"))
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Changing department resets the size first: a men's size need not exist in the women's list.
                    RadioButton(selectedGender.value == Gender.MEN, { selectedSize.value = ""; selectedGender.value = Gender.MEN },
                        Modifier.testTag("merch_men_radio_button"), enabled = merchType.isMensAvailable)
                    Text(Gender.MEN.name)
                    Spacer(Modifier.size(16.dp))
                    RadioButton(selectedGender.value == Gender.WOMEN, { selectedSize.value = ""; selectedGender.value = Gender.WOMEN },
                        Modifier.testTag("merch_women_radio_button"), enabled = merchType.isWomenAvailable)
                    Text(Gender.WOMEN.name)
                }
                // The size list and the chosen size share selectedSize, so a tap in SizeSelector
                // is seen here and in uiData on the next recomposition.
                if (selectedGender.value != null) SizeSelector(selectedSize, sizes)
            }
            is MerchTypeState.UnisexShirt -> SizeSelector(selectedSize, merchType.unisexList)
            // A generic item has no picker, so gender stays null, the size chart link never
            // appears, and uiData carries empty gender and size strings.
            MerchTypeState.Generic -> Unit
        }

        // The size chart depends on the chosen department, so the link only shows once a gender is set.
        if (selectedGender.value != null) {
            // Tapping the chart link passes the currently selected gender to onGenderChange; the
            // null check cannot fail here, since this branch only composes with a gender set.
            TextButton(onClick = { selectedGender.value?.let(onGenderChange) },
                modifier = Modifier.padding(start = 8.dp).testTag("sizing_chart_button")) {
                Text(stringResource(StringIds.fetch_merch_size_chart_text))
            }
        }

        // The details heading and description are hidden together when the description is blank.
        if (state.description.isNotBlank()) {
            Text(stringResource(StringIds.fetch_merch_details_text), style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).testTag("merch_details_text"))
            Text(state.description, modifier = Modifier.padding(horizontal = 16.dp).testTag("merch_description_text"))
            Spacer(Modifier.height(16.dp))
        }

        // The address form is only offered when the item can be ordered; the button text says why otherwise.
        if (state.isRedeemable && !state.isSoldOut) {
            // The list order is the on-screen field order, and each pair hands over the state
            // object itself, so typing updates the vals above directly.
            ShippingAddressSection(listOf(
                StringIds.first_name_hint to firstName, StringIds.last_name_hint to lastName,
                StringIds.street_address_hint to addressLine1, StringIds.address_unit_hint to addressLine2,
                StringIds.city_hint to city, StringIds.state_hint to region, StringIds.zip_code_hint to zipCode
            ))
        }

        // Sold out is checked before redeemability, so an item that is both sold out and not
        // redeemable shows the sold-out text.
        val buttonText = if (state.isSoldOut) {
            stringResource(StringIds.fetch_merch_sold_out_text)
        } else if (!state.isRedeemable) {
            // A format string that takes the points still required.
            stringResource(StringIds.reward_details_button_not_redeemable, state.userPointsMissing)
        } else {
            stringResource(StringIds.reward_merch_order_continue_button_text)
        }
        // Built on every recomposition so the enabled check sees current field values.
        val uiData = MerchDetailUiData(
            selectedGender.value?.type ?: "", selectedSize.value, firstName.value, lastName.value,
            addressLine1.value, addressLine2.value, city.value, region.value, zipCode.value
        )
        // uiData is rebuilt from the current field values on each recomposition, and onClick
        // captures that copy, so it sends what is on screen; a missing gender is sent as "".
        // Whether the button is enabled is the caller's decision, given the data and a flag that
        // is true only when the zip code is not blank.
        Button(
            onClick = { onRedeemObject(uiData) },
            enabled = isButtonEnabled(uiData, zipCode.value.isNotBlank()),
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("continue_button")
        ) { Text(buttonText) }
    }
}

/** The shipping address form: name, address lines, city, region and zip, each with its hint (app/address/form AddressFormContent's hints). */
@Composable
fun ShippingAddressSection(fields: List<Pair<Int, MutableState<String>>>) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(StringIds.reward_redeemed_merch_shopping_address_text), style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.testTag("merch_shipping_address_text"))
        // Each pair holds a string resource id for the label and the caller's state object; the
        // field reads and writes that state directly, so no value is kept here.
        fields.forEach { (hint, field) ->
            OutlinedTextField(field.value, { field.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(hint)) })
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Shows a heading and one button per size, in list order; an empty list leaves only the heading.
 */
@Composable
fun SizeSelector(
    selectedSize: MutableState<String>,
    sizes: List<MerchSizeAvailable>
) {
    Column {
        Text(stringResource(StringIds.fetch_merch_size_text), style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.padding(16.dp).testTag("merch_size_label_text"))
        LazyRow(Modifier.padding(horizontal = 16.dp).testTag("merch_size_buttons_row"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // All buttons share selectedSize, so choosing one size deselects the others.
            items(sizes.size) { index ->
                val size = sizes[index]
                // A size whose available flag is false is shown but cannot be tapped. The
                // highlight compares size strings, so "M" selected gives every "M" button a 2dp
                // border and the rest 1dp.
                OutlinedButton(
                    onClick = { selectedSize.value = size.size },
                    enabled = size.available,
                    border = BorderStroke(if (selectedSize.value == size.size) 2.dp else 1.dp, ComposeColor.Black)
                ) { Text(size.size) }
            }
        }
    }
}
