/*
 * Turns the fragment's placed-order arguments into a read-only confirmation screen for a merch
 * redemption. getItems builds the scrolling rows from the RedeemMerchBody, localized strings and
 * values computed once at construction: today's date, the gender label and the card texts.
 * getItemsFor supplies a single Done button. Pressing Done runs navigateToRewards, which writes
 * landingArea, and that value leaves the class only through landingAreaState. emitAnalyticsEvent
 * launches the celebration extension in viewModelScope, and the player-source overrides return
 * fixed values.
 */
package rewards.viewmodels

import android.content.SharedPreferences
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.apparel.Gender
import app.fetch.list.ButtonStyle
import app.fetch.list.ColorToken
import app.fetch.list.ContentAlignment
import app.fetch.list.FetchButtonListItem
import app.fetch.list.FetchCardListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.FetchTextListItem
import app.fetch.list.FetchHorizontalDoubleTextListItem
import app.fetch.list.FetchImageListItem
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.fetch.list.TextStyle2
import app.fetch.list.FetchDividerListItem
import app.list.PlayerItemsSource
import app.list.PlayerStateSource
import app.repos.continuations.CelebrationsRepository
import app.repos.continuations.RemoteRangeProvider
import app.infra.CoroutineContextProvider
import localization.FetchLocalizationManager
import listitems.BadgeListItem
import listitems.SpaceListItem
import listitems.SpaceSize
import org.greenrobot.eventbus.EventBus
import androidx.navigation.NavController
import org.joda.time.DateTime
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderPlacedFragmentArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * celebrationsRepository is left public because the public inline extension
 * celebrationEventSuspend reads it, and Kotlin does not let a public inline function reference
 * private members.
 */
class RewardMerchOrderPlacedViewModel @AssistedInject internal constructor(
    @Assisted args: RewardMerchOrderPlacedFragmentArgs,
    private val eventBus: EventBus,
    private val sharedPreferences: SharedPreferences,
    private val zendeskArticleRepository: RemoteRangeProvider,
    val celebrationsRepository: CelebrationsRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val fetchLocalizationManager: FetchLocalizationManager
) : ViewModel(), PlayerItemsSource, PlayerStateSource {

    /**
     * Read once from the navigation args. Every row in getItems, the gender label and the
     * department checks read this same object, so the screen shows the order as it was passed in.
     */
    private val redeemMerchBody: RedeemMerchBody = args.placedOrderDetails
    private val orderId = args.merchRedemptionId

    /**
     * Title and body for the sales-final card are created once here, so each getItems call hands
     * the card the same LiveData instances instead of new ones.
     */
    private val titleText =
        MutableLiveData(fetchLocalizationManager.getString("reward_merch_order_placed_card_item_title"))
    private val bodyText =
        MutableLiveData(fetchLocalizationManager.getString("reward_merch_order_placed_card_body"))

    /**
     * Chosen once at construction by comparing department with the MEN and UNISEX type strings.
     * Any other value, including null or blank, falls through to the women's label. For example, a
     * department equal to Gender.UNISEX.type yields the unisex string. The label only reaches the
     * screen through the department row, which appears only when department is not blank.
     */
    private val genderText = when (redeemMerchBody.department) {
        Gender.MEN.type -> fetchLocalizationManager.getString("reward_merch_mens_text")
        Gender.UNISEX.type -> fetchLocalizationManager.getString("reward_merch_unisex_text")
        else -> fetchLocalizationManager.getString("reward_merch_women_text")
    }

    /**
     * Both formats pin Locale.US, so digits and field order do not follow the device locale.
     * parser reads the ISO yyyy-MM-dd form that orderDate is built from, and formatter writes it
     * back as MM/dd/yyyy.
     */
    private val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * This is the day the view model was created, not a date from the order body. Joda's current
     * DateTime in the default zone is printed by ISODateTimeFormat.date() as yyyy-MM-dd and then
     * parsed back, which leaves a java.util.Date at the start of that day. Because it is fixed at
     * construction, a view model that lives past midnight keeps showing the earlier day.
     */
    private val orderDate: Date? =
        parser.parse(org.joda.time.format.ISODateTimeFormat.date().print(DateTime()))

    /**
     * Text form of orderDate, formatted once. It is null exactly when orderDate is null, and its
     * only reader is the rewarded row, which is built only in the non-null case.
     */
    private val formattedOrderDate = orderDate?.let {
        formatter.format(it)
    }

    /**
     * Starts as null; navigateToRewards sets it, and the fragment hands it to the rewards landing.
     */
    private val landingArea = MutableLiveData<RewardsNavigationArea?>(null)

    /**
     * Exposes the same landingArea object typed as LiveData, so callers can observe it but only
     * this class can assign it.
     */
    val landingAreaState: LiveData<RewardsNavigationArea?>
        get() = landingArea

    /**
     * Builds a fresh LiveData on every call, so changes show only when the list is requested
     * again. Rows that evaluate to null are left out: the rewarded line when orderDate is null, and
     * the order-info rows when department is null or blank.
     */
    override fun getItems(): LiveData<List<ListItem?>> =
        MutableLiveData(
            listOfNotNull(
                FetchImageListItem(
                    imageUrl = redeemMerchBody.previewImageUrl,
                    scaleType = ImageView.ScaleType.FIT_CENTER,
                    styleOptions = FetchStyleOptions(
                        backgroundColor = ColorToken.White,
                        showBorder = true
                    ),
                ),
                FetchTextListItem(
                    text = redeemMerchBody.title,
                    style = TextStyle2.Title3,
                    resourceId = ResourceIds.rewards_merch_order_placed_product_title,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(top = SpacingSize.Small),
                        showBorder = true,
                        justification = ContentAlignment.Center
                    ),
                ),
                orderDate?.let {
                    // The localized format receives redemptionLabel first and the formatted date
                    // second, so the format string's placeholders must expect them in that order.
                    // String.format without a locale argument uses the device's default locale for
                    // any number formatting.
                    FetchTextListItem(
                        text = String.format(
                            fetchLocalizationManager.getString("reward_merch_order_placed_rewarded_label"),
                            redeemMerchBody.redemptionLabel, formattedOrderDate
                        ),
                        style = TextStyle2.Body2,
                        resourceId = ResourceIds.rewards_merch_order_placed_product_description,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(top = SpacingSize.ExtraSmall),
                            showBorder = true,
                            justification = ContentAlignment.Center
                        ),
                    )
                },
                // The badge holder sets backgroundDrawable as the label's background resource; a colour resource works there.
                BadgeListItem(
                    fetchLocalizationManager.getString("reward_merch_order_placed_processing"),
                    textStyle = TextStyle2.SmallMDRewardPurple,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(top = SpacingSize.MediumSmall),
                        backgroundDrawable = ColorResources.bones_purple100
                    ),
                ),
                FetchHorizontalDoubleTextListItem(
                    fetchLocalizationManager.getString("reward_merch_order_placed_qty_text"),
                    TextStyle2.Body1,
                    String.format(
                        fetchLocalizationManager.getString("global_point_icon_label_format"),
                        redeemMerchBody.pointsNeeded
                    ),
                    TextStyle2.Small,
                    FetchStyleOptions(
                        margin = FetchMargin(
                            left = SpacingSize.None
                        ),
                        showBorder = true,
                        justification = ContentAlignment.Left
                    ),
                    FetchStyleOptions(
                        margin = FetchMargin(
                            top = SpacingSize.ExtraSmall,
                            right = SpacingSize.None
                        ),
                        showBorder = true,
                        textColor = ColorToken.Grey400,
                        justification = ContentAlignment.Right
                    ),
                    FetchStyleOptions(
                        margin = FetchMargin(
                            top = SpacingSize.Medium
                        )
                    ),
                    pointIconStyle = PointIconStyle.GREY
                ),
                FetchDividerListItem(
                    true,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(
                            top = SpacingSize.Medium,
                            bottom = SpacingSize.XExtraSmall
                        ),
                        backgroundColor = ColorToken.Border
                    )
                ),
                // The card's only public image slot is the left one (its constructor fixes no right image).
                FetchCardListItem(
                    id = ResourceIds.rewards_merch_order_placed_sales_final_card,
                    title = titleText,
                    body = bodyText,
                    leftImageResource = DrawableResourceIds.reward_merch_all_sales_are_final_asset,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(
                            top = SpacingSize.Medium
                        ),
                        justification = ContentAlignment.Left,
                    ),
                    cardBackgroundColor = ColorToken.Yellow100,
                ),
                FetchButtonListItem(
                    text = fetchLocalizationManager.getString("reward_merch_order_placed_when_reward_ready"),
                    buttonStyle = ButtonStyle.TertiaryButton,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(top = SpacingSize.Medium, bottom = SpacingSize.XExtraSmall),
                        backgroundColor = ColorToken.Transparent,
                        justification = ContentAlignment.Left
                    ),
                    resourceId = ResourceIds.rewards_merch_order_placed_when_reward_ready_text
                ),
                FetchDividerListItem(
                    true,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(
                            top = SpacingSize.Medium,
                            bottom = SpacingSize.XExtraSmall
                        ),
                        backgroundColor = ColorToken.Border
                    )
                ),
                FetchTextListItem(
                    text = fetchLocalizationManager.getString("reward_merch_order_placed_shipping_address"),
                    style = TextStyle2.Body2DefaultBold,
                    resourceId = ResourceIds.rewards_merch_order_placed_shipping_address_title,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(top = SpacingSize.Medium),
                        showBorder = true,
                        justification = ContentAlignment.Left,
                        textColor = ColorToken.DefaultAltDark,
                    ),
                ),
                FetchTextListItem(
                    text = redeemMerchBody.customer?.customerFirstName + " " + redeemMerchBody.customer?.customerLastName,
                    style = TextStyle2.Body1,
                    resourceId = ResourceIds.rewards_merch_order_placed_user_full_name,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(top = SpacingSize.Small),
                        showBorder = true,
                        justification = ContentAlignment.Left,
                    ),
                ),
                FetchTextListItem(
                    text = redeemMerchBody.shippingAddress.address1 + " " +
                            redeemMerchBody.shippingAddress.address2,
                    style = TextStyle2.Body1,
                    resourceId = ResourceIds.rewards_merch_order_placed_user_full_address,
                    styleOptions = FetchStyleOptions(
                        showBorder = true,
                        justification = ContentAlignment.Left,
                    ),
                ),
                FetchTextListItem(
                    text = redeemMerchBody.shippingAddress.city + ", " +
                            redeemMerchBody.shippingAddress.provinceCode + " " +
                            redeemMerchBody.shippingAddress.zip,
                    style = TextStyle2.Body1,
                    resourceId = ResourceIds.rewards_merch_order_placed_city_state_zip,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(
                            bottom = if (!redeemMerchBody.department.isNullOrBlank()) SpacingSize.Small
                            else SpacingSize.None
                        ),
                        showBorder = true,
                        justification = ContentAlignment.Left,
                    ),
                ),
                if (!redeemMerchBody.department.isNullOrBlank()) {
                    // Each of the three order-info rows runs the same isNullOrBlank check on
                    // department, so they appear or vanish together. This check also sets the city
                    // row's bottom margin. With a department, that row ends with Small spacing
                    // before this Large-topped heading. Without one, it has no bottom margin and
                    // the trailing spacer follows it directly.
                    FetchTextListItem(
                        text = fetchLocalizationManager.getString("reward_merch_order_placed_order_info"),
                        style = TextStyle2.Body2DefaultBold,
                        resourceId = ResourceIds.rewards_merch_order_placed_order_info_text,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.Large,
                                bottom = SpacingSize.Small
                            ),
                            showBorder = true,
                            justification = ContentAlignment.Left,
                            textColor = ColorToken.DefaultAltDark,
                        ),
                    )
                } else {
                    null
                },
                if (!redeemMerchBody.department.isNullOrBlank()) {
                    // Shows genderText rather than the raw department string, so a department
                    // equal to Gender.MEN.type is rendered as the men's label inside the localized
                    // department format.
                    FetchTextListItem(
                        text = String.format(
                            fetchLocalizationManager.getString("reward_merch_order_placed_department"),
                            genderText
                        ),
                        style = TextStyle2.Body1,
                        resourceId = ResourceIds.rewards_merch_order_placed_user_department_text,
                        styleOptions = FetchStyleOptions(
                            showBorder = true,
                            justification = ContentAlignment.Left,
                        ),
                    )
                } else {
                    null
                },
                if (!redeemMerchBody.department.isNullOrBlank()) {
                    // Size goes straight from the order body into the localized format. The row's
                    // bottom Medium margin is the last spacing before the trailing SpaceListItem.
                    FetchTextListItem(
                        text = String.format(
                            fetchLocalizationManager.getString("reward_merch_order_placed_size"),
                            redeemMerchBody.size
                        ),
                        style = TextStyle2.Body1,
                        resourceId = ResourceIds.rewards_merch_order_placed_user_size_text,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(bottom = SpacingSize.Medium),
                            showBorder = true,
                            justification = ContentAlignment.Left,
                        ),
                    )
                } else {
                    null
                },
                SpaceListItem(
                    size = SpaceSize.MEDIUM
                )
            ).toCollection(ArrayList())
        )

    /**
     * Returns a new LiveData holding the constant ColorResources.white on every call; nothing in
     * this class ever changes that value.
     */
    override fun getPlaybackState(): MutableLiveData<Int> =
        MutableLiveData(ColorResources.white)

    /**
     * Fixed at true; no state in this class can change it.
     */
    override fun isPlayerReady(): Boolean = true

    /**
     * Builds a fresh one-item list holding the Done button on every call. The button's action is a
     * bound reference to navigateToRewards, so a tap only writes landingArea. Any navigation
     * happens wherever landingAreaState is observed.
     */
    override fun getItemsFor(navController: NavController): LiveData<List<ListItem?>> =
        MutableLiveData(
            listOf(
                FetchButtonListItem(
                    text = fetchLocalizationManager.getString("merch_order_placed_done"),
                    buttonStyle = ButtonStyle.PrimaryButton,
                    action = this::navigateToRewards,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(
                            top = SpacingSize.Medium,
                            bottom = SpacingSize.Medium
                        )
                    ),
                    resourceId = ResourceIds.reward_redeemed_merch_order_placed_done
                )
            )
        )

    /**
     * Done: back to the rewards landing on its processing section, where the order now waits (the
     * row above shows it as processing).
     */
    fun navigateToRewards() {
        // LiveData.value may only be set on the main thread. Assigning the same section again
        // still dispatches to active observers, so they receive it once more on a repeated tap.
        landingArea.value = RewardsNavigationArea.PROCESSING_SECTION
    }

    /**
     * Sent once per fragment creation. The one event piece of this view model is the
     * order-placed celebration (CelebrationEventSuspend), run on the injected context provider.
     */
    fun emitAnalyticsEvent() {
        // Runs on the provider's main context inside viewModelScope, so the emission is cancelled
        // if the view model is cleared first. Every call launches its own coroutine, so two calls
        // emit two celebrations.
        viewModelScope.launch(coroutineContextProvider.main()) { celebrationEventSuspend() }
    }

    /**
     * Dagger generates this factory's implementation. Callers supply only the navigation args to
     * create, and every other constructor parameter comes from the injection graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: RewardMerchOrderPlacedFragmentArgs): RewardMerchOrderPlacedViewModel
    }
}
