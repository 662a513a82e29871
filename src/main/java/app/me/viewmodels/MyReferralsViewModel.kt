/*
 * Turns the repository's referral data stream into the rows of a referrals list. getItems converts
 * the flow to LiveData and maps each PendingStatus to a row list. A Success with referred users
 * gives a title, a points pill and one row per user. A Success with no users, or any other status,
 * gives the empty-state rows from buildDefaultReferralItems. Text comes from localizationManager,
 * the invite button sends its event to navViewModel, and eventBus is handed to each referred-user
 * row.
 */
package app.me.viewmodels

import app.analytics.SnowflakeEventFactory
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import localization.LocalizationManager
import app.offers4.ReferredUserViewModel
import app.pendingresult.PendingStatus
import app.resources.Dimens
import app.fetch.list.FetchButtonListItem
import app.fetch.list.ButtonStyle
import app.fetch.list.ColorToken
import app.fetch.list.ContentAlignment
import app.fetch.list.FetchImageListItem
import app.fetch.list.ListItem
import app.fetch.list.FetchMargin
import app.fetch.list.ModelListItem
import app.fetch.list.FetchPadding
import app.fetch.list.SpacingSize
import app.fetch.list.FetchStyleOptions
import app.fetch.list.FetchTextListItem
import app.fetch.list.TextStyle2
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import listbinding.LayoutBinding
import listitems.SpaceListItem
import listitems.SpaceSize
import util.RegionSettings
import org.greenrobot.eventbus.EventBus
import referral.ReferralDataWithReferredUsers
import media.store.MediaRepository
import java.text.NumberFormat

/**
 * Supplies list rows through PlayerItemsSource.getItems. navViewModel receives the invite button's
 * navigation event, and eventBus is passed into each referred-user row.
 */
class MyReferralsViewModel(
    val navViewModel: ReferralViewPagerNavViewModel,
    private val localizationManager: LocalizationManager,
    private val eventBus: EventBus,
    val analyticsEventHandler: ResultListener,
    private val snowflakeEventFactory: SnowflakeEventFactory,
    private val referralsRepository: MediaRepository,
    application: Application,
) : AndroidViewModel(application),
    PlayerItemsSource {

    /**
     * Fetched from localizationManager on first read, and the same string is returned on every
     * later read. It is not used to build any rows here.
     */
    val sendNudgeTitle by lazy {
        localizationManager.getString(
            "my_referrals_send_nudge_title",
        )
    }

    /**
     * Cached on first read in the same way as sendNudgeTitle.
     */
    val nudgeMessage by lazy {
        localizationManager.getString(
            "referral_nudge_message",
        )
    }

    /**
     * The points total is inserted into this pattern as an already formatted string. Its
     * placeholder must therefore accept a string argument, because a numeric conversion such as %d
     * would make format throw.
     */
    private val pointIconFormat by lazy {
        localizationManager.getString(
            "point_icon_string_fmt",
        )
    }

    /**
     * Creation takes only navViewModel, so every other constructor argument must be supplied by
     * the implementation of this interface.
     */
    interface MyReferralsViewModelFactory {
        fun create(
            navViewModel: ReferralViewPagerNavViewModel,
        ): MyReferralsViewModel
    }

    /**
     * Builds a new mutable list on each call: a medium spacer, a grey-tinted centered add-friend
     * icon, the centered no-referrals text, and a tertiary invite button whose action emits
     * OnGoToInviteFriends on navViewModel. Strings are looked up again every time. The same rows
     * serve both an empty referral list and any non-Success status.
     */
    private fun buildDefaultReferralItems() = arrayListOf<ListItem>(
        SpaceListItem(SpaceSize.MEDIUM),
        FetchImageListItem(
            DrawableResourceIds.add_friend_icon,
            height = Dimens.default_spacing_xxlarge,
            styleOptions =
            FetchStyleOptions(
                justification = ContentAlignment.Center,
            ),
            tintColor = ColorToken.Grey400,
        ),
        FetchTextListItem(
            resourceId = ResourceIds.my_referrals_no_referrals_title,
            text =
                localizationManager.getString(
                    "no_referrals",
                ),
            style = TextStyle2.Body1Alt,
            styleOptions =
            FetchStyleOptions(
                margin =
                    FetchMargin(
                        SpacingSize.Large,
                        SpacingSize.ExtraLarge,
                        SpacingSize.Large,
                    ),
                justification = ContentAlignment.Center,
            ),
        ),
        FetchButtonListItem(
            resourceId = ResourceIds.my_referrals_invite_friends_cta,
            text =
                localizationManager.getString(
                    "my_referrals_invite_friends_cta",
                ),
            buttonStyle = ButtonStyle.TertiaryButton,
            action = {
                navViewModel
                    .emitEvent(
                        ReferralViewPagerNavViewModel
                            .Event
                            .OnGoToInviteFriends,
                    )
            },
            styleOptions =
            FetchStyleOptions(
                margin = FetchMargin(
                    top = SpacingSize.XExtraLarge,
                ),
                justification = ContentAlignment.Center,
            ),
        ),
    )

    /**
     * Each call wraps a fresh getReferralData flow in LiveData, which collects it only while
     * observers are active. Every emission rebuilds the whole row list, so rows and their per-user
     * view models are never reused between emissions.
     */
    override fun getItems(): LiveData<
        List<ListItem>,
        > = referralsRepository.getReferralData()
        .asLiveData()
        .map { result ->
            when (result) {
                is PendingStatus.Success -> {
                    // The Success payload must be a ReferralDataWithReferredUsers; the cast has no
                    // fallback and throws for any other type.
                    val referralData =
                        result.data as
                            ReferralDataWithReferredUsers

                    // With no referred users, the empty state is shown even if the totals hold
                    // points.
                    if (referralData.referredUsers.isEmpty()) {
                        buildDefaultReferralItems()
                    } else {
                        val data = referralData.referralData

                        // Rows are the title, the points pill, then one row per referred user in
                        // repository order, so three users give five rows. The total is grouped
                        // for RegionSettings.locale before it is inserted into pointIconFormat;
                        // for example, 12500 becomes 12,500 for a US English locale.
                        listOf<ListItem>(
                            FetchTextListItem(
                                localizationManager.getString(
                                    "my_referrals_title",
                                ),
                                style = TextStyle2.Title5,
                                styleOptions =
                                FetchStyleOptions(
                                    justification =
                                    ContentAlignment.Center,
                                    margin =
                                    FetchMargin(
                                        top =
                                        SpacingSize.ExtraLarge,
                                    ),
                                ),
                                resourceId = ResourceIds.my_referrals_title,
                            ),

                            FetchTextListItem(
                                text =
                                    pointIconFormat.format(
                                        NumberFormat
                                            .getNumberInstance(
                                                RegionSettings.locale,
                                            )
                                            .format(
                                                data.totalReferralPoints,
                                            ),
                                    ),
                                style = TextStyle2.Title2Points,
                                styleOptions =
                                FetchStyleOptions(
                                    margin =
                                    FetchMargin(
                                        top =
                                        SpacingSize.Medium,
                                        bottom =
                                        SpacingSize.ExtraLarge,
                                    ),
                                    padding =
                                    FetchPadding(
                                        SpacingSize.MediumSmall,
                                        SpacingSize.Small,
                                        SpacingSize.MediumSmall,
                                        SpacingSize.Small,
                                    ),
                                    backgroundColor =
                                    ColorToken.Yellow100,
                                    backgroundDrawable =
                                    DrawableResourceIds.background_pill_40,
                                    applyBackgroundColorToDrawable = true,
                                ),
                                resourceId = ResourceIds
                                    .my_referrals_lifetime_points_value,
                            ),

                            *referralData.referredUsers.map {
                                // Each referred user gets a list_item_referral_history binding
                                // with its own ReferredUserViewModel. The mapped array is spread
                                // into listOf after the two header rows.
                                ModelListItem(
                                    LayoutBinding(
                                        layout =
                                        LayoutResources
                                            .list_item_referral_history,
                                        viewModel =
                                        ReferredUserViewModel(
                                            referral = it,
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
