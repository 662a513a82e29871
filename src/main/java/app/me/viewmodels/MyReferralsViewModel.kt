package app.me.viewmodels

import app.analytics.SnowflakeEventFactory
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import app.localization.LocalizationManager
import app.offers4.ReferredUserViewModel
import app.pendingresult.PendingStatus
import app.resources.Dimens
import app.ui.list.ButtonListItem
import app.fetch.list.ButtonStyle
import app.fetch.list.ColorToken
import app.fetch.list.ContentAlignment
import app.fetch.list.ImageListItem
import app.ui.list.ListItem
import app.ui.list.Margin
import app.fetch.list.ModelListItem
import app.ui.list.Padding
import app.fetch.list.SpacingSize
import app.ui.list.StyleOptions
import app.ui.list.TextListItem
import app.fetch.list.TextStyle2
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import listbinding.BaseListViewModel
import listbinding.LayoutBinding
import listitems.SpaceListItem
import listitems.SpaceSize
import locale.AppLocale
import org.greenrobot.eventbus.EventBus
import referral.ReferralDataWithReferredUsers
import media.store.MediaRepository
import java.text.NumberFormat

/**
 * Lists the user's referrals from the repository, falling back to an invite prompt when there are
 * none or loading fails.
 */
class MyReferralsViewModel(
    val navViewModel: ReferralViewPagerNavViewModel,
    private val localizationManager: LocalizationManager,
    private val eventBus: EventBus,
    val analyticsEventHandler: ResultListener,
    private val snowflakeEventFactory: SnowflakeEventFactory,
    private val referralsRepository: MediaRepository,
    application: Application,
) : BaseListViewModel(application),
    PlayerItemsSource {

    /**
     * The lazy strings are read from the localization manager on first use, not when the view
     * model is built.
     */
    val sendNudgeTitle by lazy {
        localizationManager.getString2(
            "my_referrals_send_nudge_title",
        )
    }

    val nudgeMessage by lazy {
        localizationManager.getString2(
            "referral_nudge_message",
        )
    }

    /**
     * Format string with one argument, the locale-formatted lifetime points count.
     */
    private val pointIconFormat by lazy {
        localizationManager.getString2(
            "point_icon_string_fmt",
        )
    }

    /**
     * Creates the view model with the pager's navigation view model, which the invite button
     * reports to.
     */
    interface MyReferralsViewModelFactory {
        fun create(
            navViewModel: ReferralViewPagerNavViewModel,
        ): MyReferralsViewModel
    }

    /**
     * Built anew on each call, so every emission gets fresh item instances.
     */
    private fun buildDefaultReferralItems() = arrayListOf<ListItem>(
        SpaceListItem(SpaceSize.MEDIUM),
        ImageListItem(
            DrawableResourceIds.add_friend_icon,
            height = Dimens.default_spacing_xxlarge,
            styleOptions =
            StyleOptions(
                contentAlignment = ContentAlignment.Center,
            ),
            tintColor = ColorToken.Grey400,
        ),
        TextListItem(
            id = ResourceIds.my_referrals_no_referrals_title,
            text =
                localizationManager.getString2(
                    "no_referrals",
                ),
            textStyle = TextStyle2.Body1Alt,
            styleOptions =
            StyleOptions(
                margin =
                    Margin(
                        SpacingSize.Large,
                        SpacingSize.ExtraLarge,
                        SpacingSize.Large,
                    ),
                contentAlignment = ContentAlignment.Center,
            ),
        ),
        ButtonListItem(
            id = ResourceIds.my_referrals_invite_friends_cta,
            text =
                localizationManager.getString2(
                    "my_referrals_invite_friends_cta",
                ),
            buttonStyle = ButtonStyle.TertiaryButton,
            onClick = {
                navViewModel
                    .emitEvent(
                        ReferralViewPagerNavViewModel
                            .Event
                            .OnGoToInviteFriends,
                    )
            },
            styleOptions =
            StyleOptions(
                margin = Margin(
                    topMargin = SpacingSize.XExtraLarge,
                ),
                contentAlignment = ContentAlignment.Center,
            ),
        ),
    )

    /**
     * Each repository emission is mapped to a full list, so the screen is rebuilt from scratch on
     * every update.
     */
    override fun getItems(): LiveData<
        List<ListItem>,
        > = referralsRepository.getReferrals()
        .asLiveData()
        .map { result ->
            when (result) {
                is PendingStatus.Success -> {
                    // The cast throws ClassCastException if a Success carries any other data type.
                    val referralData =
                        result.data as
                            ReferralDataWithReferredUsers

                    // An empty referred-user list shows the same empty state as a non-success
                    // result.
                    if (referralData.referredUsers.isEmpty()) {
                        buildDefaultReferralItems()
                    } else {
                        val data = referralData.referralData

                        // Order is fixed: title, lifetime points pill, then one row per referred
                        // user in repository order.
                        listOf<ListItem>(
                            TextListItem(
                                localizationManager.getString2(
                                    "my_referrals_title",
                                ),
                                textStyle = TextStyle2.Title5,
                                styleOptions =
                                StyleOptions(
                                    contentAlignment =
                                    ContentAlignment.Center,
                                    margin =
                                    Margin(
                                        topMargin =
                                        SpacingSize.ExtraLarge,
                                    ),
                                ),
                                id = ResourceIds.my_referrals_title,
                            ),

                            TextListItem(
                                text =
                                    pointIconFormat.format(
                                        NumberFormat
                                            .getNumberInstance(
                                                AppLocale.LOCALE,
                                            )
                                            .format(
                                                data.lifetimePoints,
                                            ),
                                    ),
                                textStyle = TextStyle2.Title2Points,
                                styleOptions =
                                StyleOptions(
                                    margin =
                                    Margin(
                                        topMargin =
                                        SpacingSize.Medium,
                                        bottomMargin =
                                        SpacingSize.ExtraLarge,
                                    ),
                                    addDecoration = true,
                                    padding =
                                    Padding(
                                        SpacingSize.MediumSmall,
                                        SpacingSize.Small,
                                        SpacingSize.MediumSmall,
                                        SpacingSize.Small,
                                    ),
                                    backgroundTint =
                                    ColorToken.Yellow100,
                                    backgroundDrawable =
                                    DrawableResourceIds.background_pill_40,
                                ),
                                id = ResourceIds
                                    .my_referrals_lifetime_points_value,
                                isCommaSeparated = true,
                                lineHeight = Dimens.default_spacing_zero,
                            ),

                            *referralData.referredUsers.map {
                                // Each row gets its own ReferredUserViewModel sharing the event
                                // bus, so row actions are posted as events rather than handled
                                // here.
                                ModelListItem(
                                    LayoutBinding(
                                        layout =
                                        LayoutResources
                                            .list_item_referral_history,
                                        viewModel =
                                        ReferredUserViewModel(
                                            referredUserViewData = it,
                                            localizationManager =
                                            localizationManager,
                                            eventBus = eventBus,
                                        ),
                                    ),
                                )
                            }.toTypedArray(),
                        )
                    }
                }

                else -> buildDefaultReferralItems()
            }
        }
}
