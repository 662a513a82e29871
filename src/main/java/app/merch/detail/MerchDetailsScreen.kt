package app.merch.detail

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.address.form.ShippingAddressForm
import app.apparel.Gender
import app.apparel.MerchSizeAvailable
import app.design.button.PrimaryButton
import app.design.controls.AppRadioButtonDefaults
import app.design.controls.LabeledRadioButton
import app.design.controls.TextLinkButton
import app.design.systembars.rememberSystemBarStyle
import app.design.text.AppText
import app.design.topbar.TransparentTopBar
import app.input.rememberTextInputState
import app.input.rememberZipCodeInputState
import app.merch.components.FeatureBadge
import app.merch.components.ImageGallery
import app.merch.components.ImageThumbnails
import app.merch.components.MerchImage
import app.merch.components.MerchThumbnail
import app.address.form.PointsPrice
import app.merch.components.SizeButton
import app.retry.AddressFormState
import app.retry.MerchLoadState
import app.retry.MerchTagState
import app.retry.MerchTypeState
import app.merch.model.rememberAddressFormState
import rewards.viewmodels.MerchDetailUiData
import app.redemption.card.DispatchLambda2
import app.resources.localizedString
import app.resources4.StringIds
import app.testing.testIdentifier
import app.theme.AppDimensions
import app.theme.AppTheme
import app.typography.LocalAppTypography
import com.eldatra.data.rewards.api.legacy.ShippingAddress
import kotlinx.coroutines.launch

@Composable
fun RedeemStateContent(
    state: MerchLoadState,
    onBack: () -> Unit,
    onGenderChange: (Gender) -> Unit,
    onRedeemObject: DispatchLambda2,
    isButtonEnabled: ButtonEnabledCheck
) {
    when (state) {
        is MerchLoadState.LoadingState -> Scaffold(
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
        ) {
            CircularProgressIndicator()
        }
        is MerchLoadState.ErrorState -> Scaffold(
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
            IconButton(onClick = onBack, modifier = Modifier.padding(padding)) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        }
        is MerchLoadState.SuccessState -> MerchandiseContent(state, onBack, onGenderChange, onRedeemObject, isButtonEnabled)
    }
}

@Composable
fun MerchandiseContent(
    state: MerchLoadState.SuccessState,
    onBack: () -> Unit,
    onGenderChange: (Gender) -> Unit,
    onRedeemObject: DispatchLambda2,
    isButtonEnabled: ButtonEnabledCheck
) {
    val shippingAddress: ShippingAddress? = state.lastKnownShippingAddress
    // An explicit saved address name wins over the account name; the other address fields start
    // empty when there is no saved address.
    val firstName = rememberTextInputState(TextFieldValue(shippingAddress?.firstName ?: state.userFirstName))
    val lastName = rememberTextInputState(TextFieldValue(shippingAddress?.lastName ?: state.userLastName))
    val addressLine1 = rememberTextInputState(TextFieldValue(shippingAddress?.address1 ?: ""))
    val addressLine2 = rememberTextInputState(TextFieldValue(shippingAddress?.address2 ?: ""))
    val city = rememberTextInputState(TextFieldValue(shippingAddress?.city ?: ""))
    // Falls back to the account's state when no saved address exists, so the region field is
    // usually pre-filled even for a first order.
    val region = rememberTextInputState(TextFieldValue(shippingAddress?.provinceCode ?: state.userState))
    val zipCodeInputState = rememberZipCodeInputState(
        shippingAddress?.zip ?: "",
        localizedString(StringIds.invalid_zip)
    )
    val formState = rememberAddressFormState(
        firstName = firstName,
        lastName = lastName,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        region = region,
        zipCodeInputState = zipCodeInputState,
        firstNameError = localizedString(StringIds.error_first_name_required),
        lastNameError = localizedString(StringIds.error_last_name_required),
        address1Error = localizedString(StringIds.invalid_address),
        address2Error = localizedString(StringIds.invalid_address),
        cityError = localizedString(StringIds.invalid_city),
        regionError = localizedString(StringIds.invalid_state)
    )
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Kept with rememberSaveable so gender and size survive rotation and process restore; the text
    // fields hold their own state through rememberTextInputState.
    val selectedGender = rememberSaveable { mutableStateOf<Gender?>(null) }
    val selectedSize = rememberSaveable { mutableStateOf("") }
    val zipCode = formState.zipCodeInputState.zipCode
    val pagerState = rememberPagerState { state.imageUrls.size }
    val thumbnailListState = rememberLazyListState()
    val scrollState = rememberScrollState()
    val headerHeight = remember { mutableStateOf(0f) }
    // Fraction of the header that has been scrolled away, 0..1
    val scrollFraction = remember {
        derivedStateOf {
            // Divides by the gallery-plus-thumbnails height measured at line 227, so the fade
            // completes once that block has scrolled off; e.g. 300px scrolled of a 600px header
            // gives 0.5, 900px clamps to 1. Before the first layout the height is 0, and the guard
            // yields 0 instead of a NaN or infinite alpha.
            if (headerHeight.value > 0f) (scrollState.value / headerHeight.value).coerceIn(0f, 1f) else 0f
        }
    }
    val bottomBarHeight = remember { mutableStateOf(0) }
    val bottomBarColor = remember {
        derivedStateOf { ComposeColor.White.copy(alpha = scrollFraction.value) }
    }
    // The back arrow flips to black at 75% scrolled, the point where the top bar behind it is
    // mostly opaque background, and eases over 250 ms so the swap doesn't flash as the fraction
    // crosses the threshold.
    val backButtonColor = animateColorAsState(
        if (scrollFraction.value >= 0.75f) ComposeColor.Black else ComposeColor.White,
        tween(250),
        label = "Back button color"
    )
    // Drops the circular backdrop at the same 75% threshold as the arrow tint, so the two change
    // together once the top bar itself gives enough contrast.
    val backButtonBackgroundColor = animateColorAsState(
        if (scrollFraction.value >= 0.75f) ComposeColor.Transparent else AppTheme.colors.backButtonBackground,
        tween(250),
        label = "Back button background color"
    )

    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .pointerInput(Unit) {
                // Tapping anywhere outside a field clears focus and hides the keyboard. This sits
                // before verticalScroll in the chain, so drags still scroll the column.
                detectTapGestures {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }
            }
            .verticalScroll(scrollState)
            .background(AppTheme.colors.background)
    ) {
        ImageGallery(
            pagerState,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(AppTheme.colors.background)
                .testIdentifier("merch_gallery", false),
            null
        ) { page ->
            MerchImage(state.imageUrls[page])
        }
        // Only this block reports its height, and the measurement is the thumbnails' own height,
        // not the full header; the scroll fraction is computed against it.
        ImageThumbnails(
            pagerState,
            Modifier.onGloballyPositioned { coordinates ->
                headerHeight.value = coordinates.size.height.toFloat()
            },
            thumbnailListState
        ) { index ->
            MerchThumbnail(state.imageUrls[index], pagerState.currentPage == index)
        }

        when (val tag = state.tag) {
            is MerchTagState.None -> Unit
            is MerchTagState.Featured -> {
                AppTheme.spacers.Large()
                val badgeShape = RoundedCornerShape(AppDimensions.corners.small)
                FeatureBadge(
                    Modifier
                        .defaultMinSize(minHeight = 28.dp)
                        .padding(start = 16.dp)
                        .background(ComposeColor(Color.parseColor(tag.color)), badgeShape)
                        .testIdentifier("feature_badge", false),
                    tag
                )
                AppTheme.spacers.Medium()
            }
        }

        if (!state.title.isBlank()) {
            AppText(
                state.title,
                Modifier
                    .padding(horizontal = 16.dp)
                    .testIdentifier("merch_title_text", false),
                style = LocalAppTypography.current.headings.medium
            )
            AppTheme.spacers.Medium()
            PointsPrice(state.price, state.priceDetail)
            AppTheme.spacers.Large()
        }

        when (val merchType = state.merchType) {
            is MerchTypeState.Apparel -> {
                // With no gender chosen the list is empty; the size selector is hidden in that
                // case by the AnimatedVisibility below, so the empty row is never shown.
                val sizes = when (selectedGender.value) {
                    Gender.MEN -> merchType.menSizes
                    Gender.WOMEN -> merchType.womenSizes
                    else -> emptyList()
                }
                AppText(
                    localizedString(StringIds.fetch_merch_department_text),
                    Modifier
                        .padding(horizontal = 16.dp)
                        .testIdentifier("merch_department_label", false),
                    style = LocalAppTypography.current.headings.small
                )
                AppTheme.spacers.Medium()
                Row(Modifier.padding(horizontal = 16.dp)) {
                    // Changing department resets the size first, because a size picked from the
                    // men's list need not exist in the women's list.
                    LabeledRadioButton(
                        modifier = Modifier.testIdentifier("merch_men_radio_button", false),
                        selected = selectedGender.value == Gender.MEN,
                        enabled = merchType.menEnabled,
                        colors = AppRadioButtonDefaults.colors(selectedColor = AppTheme.colors.accent),
                        onClick = {
                            selectedSize.value = ""
                            selectedGender.value = Gender.MEN
                        }
                    ) {
                        AppText(Gender.MEN.name)
                    }
                    AppTheme.spacers.Medium()
                    LabeledRadioButton(
                        modifier = Modifier.testIdentifier("merch_women_radio_button", false),
                        selected = selectedGender.value == Gender.WOMEN,
                        enabled = merchType.womenEnabled,
                        colors = AppRadioButtonDefaults.colors(selectedColor = AppTheme.colors.accent),
                        onClick = {
                            selectedSize.value = ""
                            selectedGender.value = Gender.WOMEN
                        }
                    ) {
                        AppText(Gender.WOMEN.name)
                    }
                }
                AppTheme.spacers.Medium()
                AnimatedVisibility(
                    visible = selectedGender.value != null,
                    enter = fadeIn(tween(300)) + expandVertically(expandFrom = Alignment.Top)
                ) {
                    SizeSelector(selectedSize, sizes)
                }
                AppTheme.spacers.Medium()
            }
            is MerchTypeState.Sized -> {
                SizeSelector(selectedSize, merchType.sizes)
                AppTheme.spacers.Medium()
            }
            MerchTypeState.None -> Unit
        }

        // The size chart depends on the chosen department, so the link only appears once a gender
        // is set; the let guards against it being cleared between composition and the click.
        if (selectedGender.value != null) {
            TextLinkButton(
                Modifier
                    .padding(start = 12.dp)
                    .testIdentifier("sizing_chart_button", false),
                localizedString(StringIds.fetch_merch_size_chart_text),
                onClick = { selectedGender.value?.let(onGenderChange) }
            )
            AppTheme.spacers.Medium()
        }

        if (!state.description.isBlank()) {
            AppText(
                localizedString(StringIds.fetch_merch_details_text),
                Modifier
                    .padding(horizontal = 16.dp)
                    .testIdentifier("merch_details_text", false),
                style = LocalAppTypography.current.headings.small
            )
            AppTheme.spacers.Medium()
            AppText(
                state.description,
                Modifier
                    .padding(horizontal = 16.dp)
                    .testIdentifier("merch_description_text", false)
            )
            AppTheme.spacers.Large()
        }

        val isSoldOut = state.isSoldOut
        val isRedeemable = state.isRedeemable
        // The address form is only offered when the item can actually be ordered; sold out or not
        // redeemable hides it, and the button text below explains why.
        if (isRedeemable && !isSoldOut) {
            ShippingAddressSection(state, formState, scrollState, bottomBarHeight.value) {
                // Focusing an address field scrolls to the bottom so the field and the continue
                // button stay above the keyboard.
                coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
            }
            AppTheme.spacers.Large()
        }

        // Sold out is checked before redeemability, so an item that is both shows the sold-out
        // text.
        val buttonText = if (isSoldOut) {
            localizedString(StringIds.fetch_merch_sold_out_text)
        } else if (!isRedeemable) {
            // The not-redeemable string is a format string that takes the points still required.
            localizedString(StringIds.reward_details_button_not_redeemable).format(state.pointsRequired)
        } else {
            localizedString(StringIds.reward_merch_order_continue_button_text)
        }
        val continueModifier = Modifier
            .padding(horizontal = 16.dp)
            .testIdentifier("continue_button", false)
        // Built on every recomposition so the enabled check sees current field values; empty
        // strings stand in for an unchosen gender or size.
        val uiData = MerchDetailUiData(
            selectedGender.value?.apiValue ?: "",
            selectedSize.value,
            formState.firstName.text,
            formState.lastName.text,
            formState.addressLine1.text,
            formState.addressLine2.text,
            formState.city.text,
            formState.region.text,
            zipCode
        )
        val enabled = isButtonEnabled.invoke(uiData, formState.zipCodeInputState.validationState)
        PrimaryButton(
            modifier = continueModifier,
            text = buttonText,
            onClick = {
                onRedeemObject.invoke(
                    MerchDetailUiData(
                        selectedGender.value?.apiValue ?: "",
                        selectedSize.value,
                        formState.firstName.text,
                        formState.lastName.text,
                        formState.addressLine1.text,
                        formState.addressLine2.text,
                        formState.city.text,
                        formState.region.text,
                        zipCode
                    )
                )
            },
            enabled = enabled
        )
        AppTheme.spacers.Large()
    }

    // Drawn after the scrolling column in the same parent, so the top bar overlays the content.
    // Its measured height is handed to the address section to correct the form's scroll target.
    Column(
        Modifier.onGloballyPositioned { coordinates ->
            bottomBarHeight.value = coordinates.size.height
        }
    ) {
        // The navigation-bar spacer's background fades from transparent to white in step with the
        // top bar; zIndex keeps it over its sibling.
        Spacer(
            Modifier
                .fillMaxWidth()
                .background(bottomBarColor.value)
                .padding(WindowInsets.navigationBars.asPaddingValues())
                .zIndex(1f)
        )
        // The top bar goes from fully transparent over the gallery to the plain background color
        // once the header is scrolled away.
        val topBarColor = AppTheme.colors.background.copy(alpha = scrollFraction.value)
        val systemBarStyle = rememberSystemBarStyle(false, true)
        TransparentTopBar(
            title = {},
            systemBarStyle = systemBarStyle,
            backgroundColor = topBarColor,
            navigationIcon = {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.background(backButtonBackgroundColor.value, CircleShape)
                ) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null, tint = backButtonColor.value)
                }
            }
        )
    }
}

@Composable
fun ShippingAddressSection(
    state: MerchLoadState.SuccessState,
    formState: AddressFormState,
    scrollState: ScrollState,
    bottomBarHeight: Int,
    onFieldFocused: () -> Unit
) {
    // The section starts in edit mode only when there is no saved address; a known address opens
    // read-only.
    val isEditing = rememberSaveable { mutableStateOf(state.lastKnownShippingAddress == null) }
    val formTop = remember { mutableStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    ShippingAddressForm(
        formState,
        isEditing.value,
        {},
        Modifier
            .onGloballyPositioned { coordinates ->
                formTop.value = coordinates.positionInParent().y - bottomBarHeight
            }
            .background(AppTheme.colors.background)
            .padding(horizontal = 16.dp),
        {
            // The toggle flips edit mode. Entering edit mode scrolls the form into view; leaving
            // it drops focus and hides the keyboard so no hidden field keeps input.
            isEditing.value = !isEditing.value
            if (isEditing.value) {
                coroutineScope.launch { scrollState.animateScrollTo(formTop.value.toInt()) }
            } else {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        },
        onFieldFocused
    )
}

@Composable
fun SizeSelector(
    selectedSize: MutableState<String>,
    sizes: List<MerchSizeAvailable>
) {
    Column {
        AppText(
            localizedString(StringIds.fetch_merch_size_text),
            Modifier
                .padding(horizontal = 16.dp)
                .testIdentifier("merch_size_label_text", false),
            style = LocalAppTypography.current.headings.small
        )
        AppTheme.spacers.Medium()
        LazyRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testIdentifier("merch_size_buttons_row", false),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each button shares the same selectedSize state, so choosing one size deselects the
            // others.
            items(sizes.size) { index ->
                SizeButton(sizes[index], selectedSize)
            }
        }
    }
}
