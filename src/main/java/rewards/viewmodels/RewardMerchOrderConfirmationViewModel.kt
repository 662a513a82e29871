/*
 * Builds the scrolling content and the fixed footer of a merch order confirmation screen from a
 * redemption body that it loads from RedemptionRepository. The reward LiveData loads that body
 * once and then sets isLoading to false. Both getItems and getItemsFor map isLoading and read
 * reward.value only after that change, so the body is in place when the rows are built. Until then
 * the content shows a single loading row and the footer is empty. All visible text comes from
 * FetchLocalizationManager by string id, and the place-order button is given this view model
 * through RedeemMerchAction.
 */
package rewards.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import app.fetch.list.ButtonStyle
import app.fetch.list.ColorToken
import app.fetch.list.ContentAlignment
import app.fetch.list.FetchButtonListItem
import app.fetch.list.FetchCardListItem
import app.fetch.list.FetchDividerListItem
import app.fetch.list.FetchLoadingListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchPadding
import app.fetch.list.FetchStyleOptions
import app.fetch.list.FetchTextListItem
import app.fetch.list.FetchHorizontalDoubleTextListItem
import app.fetch.list.FetchImageListItem
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.fetch.list.TextStyle2 as TextStyle
import app.infra.CoroutineContextProvider
import app.apparel.Gender
import app.list.InvalidWordDataSource
import app.list.PlayerItemsSource
import app.list.PlayerStateSource
import app.redemption3.RedemptionRepository
import app.resources4.StringIds
import app.user.domain.RefreshUserUseCase
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ResourceIds
import org.greenrobot.eventbus.EventBus
import listitems.SpaceListItem
import listitems.SpaceSize
import localization.FetchLocalizationManager
import androidx.navigation.NavController
import redemption.domain.RedeemRewardUseCase

/**
 * Acts as the source for the item list, player state and invalid word interfaces. eventBus,
 * coroutineContextProvider, redeem and refreshUser are internal, so any code in the same module
 * that holds this view model can read them; the place-order button's action receives this
 * instance.
 */
class RewardMerchOrderConfirmationViewModel(
    application: Application,
    internal val eventBus: EventBus,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val redeem: RedeemRewardUseCase,
    private val redemptionRepository: RedemptionRepository,
    val localizationManager: FetchLocalizationManager,
    internal val refreshUser: RefreshUserUseCase,
) : AndroidViewModel(application),
    PlayerItemsSource,
    PlayerStateSource,
    InvalidWordDataSource {

    /**
     * Starts true and is set to false only by the reward builder, so in this class it only moves
     * from loading to loaded. Both item lists depend on it.
     */
    internal val isLoading = MutableLiveData(true)
    /**
     * The liveData builder block runs only once reward has an active observer. Until something
     * observes reward, isLoading stays true and both lists stay in their loading form. By default
     * the block runs on the main thread, which the plain value assignment to isLoading needs.
     */
    internal val reward = liveData {
        emit(redemptionRepository.getRedeemMerchBody())
        // Runs after emit, so reward.value already holds the body when the mapped lists see false.
        // If these two lines were swapped, the rows would be built from a null reward.
        isLoading.value = false
    }

    /**
     * The title and the description below are fetched once, when the view model is built. They are
     * handed as LiveData to the sales-final card's title and body.
     */
    val titleText = MutableLiveData(localizationManager.getStringById(StringIds.reward_merch_confirmation_card_item_title))
    val descriptionText = MutableLiveData(localizationManager.getStringById(StringIds.reward_merch_confirmation_card_item_description_text))
    /**
     * Maps the loading flag to the content rows. Each call returns a new LiveData chain. Within a
     * chain, distinctUntilChanged stops a repeated flag value from rebuilding the list, so the
     * rows are built again only when the flag actually changes.
     */
    override fun getItems(): LiveData<List<ListItem>> {
        // Reads reward.value inside the map instead of observing reward. It relies on the builder
        // emitting the body before it clears the flag.
        return isLoading.distinctUntilChanged().map { loading ->
            if (loading) {
                // A single loading row stands in for the whole screen while the body is fetched.
                listOf(FetchLoadingListItem())
            } else {
                // listOfNotNull drops the two department rows below when they evaluate to null.
                // The remaining rows keep this order: image, title, redemption label, sales-final
                // card, shipping heading, full name, street line, city line, divider, order info
                // heading, quantity, closing divider and space.
                listOfNotNull(
                    FetchImageListItem(
                        imageUrl = reward.value?.previewImageUrl,
                        scaleType = ImageView.ScaleType.FIT_CENTER,
                        styleOptions = FetchStyleOptions(
                            showBorder = true,
                            backgroundColor = ColorToken.White,
                        ),
                        onClick = {
                        },
                    ),
                    FetchTextListItem(
                        text = reward.value?.title,
                        style = TextStyle.Title3,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(top = SpacingSize.Small),
                            showBorder = true,
                            justification = ContentAlignment.Center,
                        ),
                        resourceId = ResourceIds.rewards_merch_confirmation_product_title,
                    ),
                    FetchTextListItem(
                        text = reward.value?.redemptionLabel,
                        style = TextStyle.Body2,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(top = SpacingSize.ExtraSmall),
                            showBorder = true,
                            justification = ContentAlignment.Center,
                        ),
                        resourceId = ResourceIds.rewards_merch_confirmation_product_description,
                    ),
                    FetchCardListItem(
                        id = ResourceIds.rewards_merch_confirmation_sales_final_card,
                        title = titleText,
                        body = descriptionText,
                        leftImageResource = DrawableResourceIds.reward_merch_all_sales_are_final_asset,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(top = SpacingSize.Large),
                            justification = ContentAlignment.Left,
                            padding = FetchPadding(),
                        ),
                        cardBackgroundColor = ColorToken.Yellow100,
                    ),
                    FetchTextListItem(
                        text = localizationManager.getStringById(
                            StringIds.reward_merch_confirmation_shipping_address_text,
                        ),
                        style = TextStyle.Body2DefaultBold,
                        resourceId = ResourceIds.rewards_merch_confirmation_shipping_address_title,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(top = SpacingSize.Large),
                            showBorder = true,
                            justification = ContentAlignment.Left,
                            textColor = ColorToken.DefaultAltDark,
                        ),
                    ),
                    FetchTextListItem(
                        text = "${reward.value?.customer?.customerFirstName} " +
                            reward.value?.customer?.customerLastName,
                        style = TextStyle.Body1,
                        resourceId = ResourceIds.rewards_merch_confirmation_user_full_name,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(top = SpacingSize.Small),
                            showBorder = true,
                            justification = ContentAlignment.Left,
                        ),
                    ),
                    FetchTextListItem(
                        text = "${reward.value?.shippingAddress?.address1} " +
                            reward.value?.shippingAddress?.address2,
                        style = TextStyle.Body1,
                        resourceId = ResourceIds.rewards_merch_confirmation_user_full_address,
                        styleOptions = FetchStyleOptions(
                            showBorder = true,
                            justification = ContentAlignment.Left,
                        ),
                    ),
                    FetchTextListItem(
                        text = "${reward.value?.shippingAddress?.city}, ${reward.value?.shippingAddress?.provinceCode} ${reward.value?.shippingAddress?.zip}",
                        style = TextStyle.Body1,
                        resourceId = ResourceIds.rewards_merch_confirmation_city_state_zip,
                        styleOptions = FetchStyleOptions(
                            showBorder = true,
                            justification = ContentAlignment.Left,
                        ),
                    ),
                    FetchDividerListItem(
                        true,
                        FetchStyleOptions(
                            margin = FetchMargin(
                                left = SpacingSize.Medium,
                                top = SpacingSize.Medium,
                                right = SpacingSize.Medium,
                                bottom = SpacingSize.Medium,
                            ),
                            backgroundColor = ColorToken.Border,
                        ),
                    ),
                    FetchTextListItem(
                        text = localizationManager.getStringById(StringIds.reward_merch_confirmation_order_info_text),
                        style = TextStyle.Body2DefaultBold,
                        resourceId = ResourceIds.rewards_merch_confirmation_order_info_title,
                        styleOptions = FetchStyleOptions(
                            showBorder = true,
                            justification = ContentAlignment.Left,
                            textColor = ColorToken.DefaultAltDark,
                        ),
                    ),
                    FetchTextListItem(
                        text = localizationManager.getStringById(StringIds.reward_merch_confirmation_quantity_1_text),
                        resourceId = ResourceIds.rewards_merch_confirmation_quantity_text,
                        style = TextStyle.Body1,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.Small,
                                bottom =
                                reward.value?.department?.takeIf { it.isNotBlank() }
                                    ?.let { SpacingSize.XExtraSmall } ?: SpacingSize.None,
                            ),
                            showBorder = true,
                            justification = ContentAlignment.Left,
                        ),
                    ),
                    // Department and size rows are only shown when the merch has a department
                    reward.value?.department?.takeIf { it.isNotBlank() }
                        ?.let {
                            // Built only for a non-blank department. The left text fills the
                            // localized department format with a label chosen from the department
                            // value. The right text puts pointsNeeded into the point icon label
                            // format, with the grey icon style. The quantity row above runs the
                            // same blank check to pick its bottom margin: XExtraSmall when these
                            // rows follow it, and None when they do not.
                            FetchHorizontalDoubleTextListItem(
                                leftText = String.format(
                                    localizationManager.getStringById(StringIds.reward_merch_confirmation_department_text),
                                    when (reward.value?.department) {
                                        // The department string is compared against each Gender's
                                        // type value in turn, and the first match picks the
                                        // localized label.
                                        Gender.MEN.type -> localizationManager.getStringById(
                                            StringIds.reward_merch_mens_text,
                                        )

                                        // Any non-blank department that equals neither the MEN
                                        // type nor the UNISEX type falls through to the else
                                        // branch and shows the women label. An unexpected value is
                                        // therefore still labeled, not dropped.
                                        Gender.UNISEX.type -> localizationManager.getStringById(
                                            StringIds.reward_merch_unisex_text,
                                        )

                                        else -> localizationManager.getStringById(
                                            StringIds.reward_merch_women_text,
                                        )
                                    },
                                ),
                                leftTextStyle = TextStyle.Body1,
                                rightText = String.format(
                                    localizationManager.getStringById(StringIds.global_point_icon_label_format),
                                    reward.value?.pointsNeeded,
                                ),
                                rightTextStyle = TextStyle.Small,
                                leftStyleOptions = FetchStyleOptions(
                                    margin = FetchMargin(left = SpacingSize.None),
                                    justification = ContentAlignment.Left,
                                    showBorder = true,
                                ),
                                rightStyleOptions = FetchStyleOptions(
                                    justification = ContentAlignment.Right,
                                    showBorder = true,
                                    textColor = ColorToken.Grey400,
                                    margin = FetchMargin(right = SpacingSize.None),
                                ),
                                styleOptions = FetchStyleOptions(),
                                pointIconStyle = PointIconStyle.GREY,
                            )
                        },
                    reward.value?.department?.takeIf { it.isNotBlank() }
                        ?.let {
                            // Uses the same department check as the row above, so the size row
                            // appears only together with a department. The size value is placed
                            // into the localized size format with String.format, and the
                            // XExtraSmall bottom margin sits before the closing divider.
                            FetchTextListItem(
                                text = String.format(
                                    localizationManager.getStringById(StringIds.reward_merch_confirmation_size_text),
                                    reward.value?.size,
                                ),
                                style = TextStyle.Body1,
                                resourceId = ResourceIds.rewards_merch_confirmation_user_size_text,
                                styleOptions = FetchStyleOptions(
                                    showBorder = true,
                                    justification = ContentAlignment.Left,
                                    margin = FetchMargin(
                                        bottom = SpacingSize.XExtraSmall,
                                    ),
                                ),

                            )
                        },
                    FetchDividerListItem(
                        true,
                        FetchStyleOptions(
                            margin = FetchMargin(
                                left = SpacingSize.Medium,
                                top = SpacingSize.Large,
                                right = SpacingSize.Medium,
                                bottom = SpacingSize.Medium,
                            ),
                            backgroundColor = ColorToken.Border,
                        ),
                    ),
                    SpaceListItem(SpaceSize.MEDIUM),
                )
            }
        }
    }

    /**
     * A getter with no stored value, so every read asks the localization manager again.
     */
    override val title: String
        get() = localizationManager.getStringById(StringIds.merch_confirmation_review_and_place_order)

    /**
     * Each call returns a new LiveData that already holds ColorResources.white. Nothing in this
     * class keeps it or sets it again.
     */
    override fun getPlaybackState(): MutableLiveData<Int> {
        return MutableLiveData(ColorResources.white)
    }

    /**
     * Always reports ready, whatever the loading state.
     */
    override fun isPlayerReady() = true

    /**
     * Builds the footer from the same loading flag as getItems. While loading it shows nothing;
     * once the body is in, it shows the order total row and the place-order button.
     */
    override fun getItemsFor(navController: NavController): LiveData<List<ListItem>> {
        return isLoading.distinctUntilChanged().map { loading ->
            if (loading) {
                // Returns an empty list rather than a loading row, so the footer stays blank until
                // the body arrives, while the content list shows the spinner.
                emptyList()
            } else {
                // The total row formats pointsNeeded with the same point label format as the
                // department row, here at Title5 size with the default icon style. The button's
                // RedeemMerchAction is built with this view model, which gives it the internal
                // properties declared in the constructor.
                listOfNotNull(
                    FetchHorizontalDoubleTextListItem(
                        leftText = localizationManager.getStringById(StringIds.reward_merch_confirmation_order_total_text),
                        leftTextStyle = TextStyle.Title5,
                        rightText = String.format(
                            localizationManager.getStringById(StringIds.global_point_icon_label_format),
                            reward.value?.pointsNeeded,
                        ),
                        rightTextStyle = TextStyle.Title5,
                        leftStyleOptions = FetchStyleOptions(margin = FetchMargin(left = SpacingSize.None), showBorder = true, justification = ContentAlignment.Left),
                        rightStyleOptions = FetchStyleOptions(margin = FetchMargin(right = SpacingSize.None), showBorder = true, justification = ContentAlignment.Right),
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.Medium,
                                bottom = SpacingSize.Medium,
                            ),
                        ),
                        pointIconStyle = PointIconStyle.DEFAULT,
                    ),
                    FetchButtonListItem(
                        text = localizationManager.getStringById(StringIds.reward_merch_place_order),
                        buttonStyle = ButtonStyle.PrimaryButton,
                        styleOptions = FetchStyleOptions(margin = FetchMargin(bottom = SpacingSize.Medium), showBorder = true),
                        resourceId = ResourceIds.reward_merch_place_order_button,
                        action = RedeemMerchAction(this),
                    ),
                )
            }
        }
    }
}
