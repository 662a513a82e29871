/*
 * Builds the content of the referral-success celebration screen as list items and handles its only
 * button. getItems assembles the body: a spacer, a title, an image, the point total and a subtitle
 * naming the referred friends from userNamesCsv. getItemsFor supplies the button. Its action
 * reports an advocate_viewed event through the web-socket sender, asks the celebration navigation
 * manager for the next dismissal event, and posts that event or a fallback on the EventBus. Each
 * item getter returns a new LiveData holding a fixed list, so nothing updates after the list is
 * built.
 */
package app.referral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.diagnostics.FetchCelebrationNavManager
import com.lanlevan.lanlevan.utils.NavigationMode
import app.analytics.EventJsonBuilder
import app.events4.DiscoverFragmentEvent
import app.fetch.list.ButtonStyle
import app.fetch.list.FetchButtonListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.FetchImageListItem
import app.fetch.list.FetchTextListItem
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.fetch.list.TextStyle2
import app.friends.WebSocketEventSender
import app.list.PlayerItemsSource
import app.list.PlayerStateSource
import app.resources.Dimens
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.R.id as ViewIds
import androidx.navigation.NavController
import listitems.SpaceListItem
import listitems.SpaceSize
import localization.LocalizationManager
import org.greenrobot.eventbus.EventBus

class ReferralSuccessCelebrationViewModel(
    val points: Int,
    val userNamesCsv: String?,
    val aggregatedReferralsId: String?,

    private val eventBus: EventBus,
    private val sendWebSocketEvent: WebSocketEventSender,
    private val fetchLocalizationManager: LocalizationManager,
    private val fetchCelebrationNavManager: FetchCelebrationNavManager,
    private val fetchEventJsonBuilder: EventJsonBuilder

) : ViewModel(), PlayerItemsSource, PlayerStateSource {
    /**
     * Takes only the three per-screen values, so an implementation has to supply the five
     * remaining constructor dependencies itself.
     */
    interface ReferralSuccessCelebrationViewModelFactory {
        fun create(
            points: Int,
            userNamesCsv: String?,
            aggregatedReferralsId: String?
        ): ReferralSuccessCelebrationViewModel
    }

    /**
     * Rebuilds the list on every call, adding items top to bottom, so reordering the add calls
     * reorders the screen.
     */
    override fun getItems(): LiveData<List<ListItem>> {
        val items: MutableList<ListItem> = ArrayList<ListItem>()

        items.add(SpaceListItem(size = SpaceSize.LARGE))

        items.add(
            FetchTextListItem(
                text = fetchLocalizationManager.getString("referral_success_celebration_title"),
                style = TextStyle2.Title2,
                resourceId = ViewIds.referral_success_celebration_title
            )
        )

        // The image reuses the eltanix celebration dimensions.
        val heightPx = Dimens.eltanix_celeb_image_height
        val widthPx = Dimens.eltanix_celeb_image_width
        items.add(
            FetchImageListItem(
                imageResource = DrawableResourceIds.referral_success_celebration,
                height = heightPx,
                width = widthPx,
                styleOptions = FetchStyleOptions(margin = FetchMargin(top = SpacingSize.Large))
            )
        )


        // points is the only argument to String.format, so the localized format must not expect
        // more than one argument, or formatting throws.
        items.add(
            FetchTextListItem(
                text = String.format(
                    fetchLocalizationManager.getString("global_point_icon_label_format"),
                    points
                ),
                style = TextStyle2.Title2,
                styleOptions = FetchStyleOptions(margin = FetchMargin(top = SpacingSize.Large)),
                resourceId = ViewIds.referral_success_celebration_point_value,
                drawableRes = PointIconStyle.DEFAULT.getIconRes()
            )
        )

        // A null CSV gives an empty list and falls through to the error subtitle. Names are split
        // on commas only, with no trimming, so "Ana, Bo" keeps the leading space in " Bo".
        val userNames = userNamesCsv?.split(",") ?: listOf<String>()
        // Placeholders are filled by plain text replacement: a placeholder absent from the
        // localized string is simply skipped, and one the string has but no branch replaces stays
        // visible as written.
        val subtitle = when {
            userNames.size == 1 -> fetchLocalizationManager.getString("referral_success_subtitle_1_friend")
                .replace("[FRIEND_NAME_0]", userNames.first())

            userNames.size == 2 -> fetchLocalizationManager.getString("referral_success_subtitle_2_friends")
                .replace("[FRIEND_NAME_0]", userNames.first())
                .replace("[FRIEND_NAME_1]", userNames.elementAt(1))

            userNames.size == 3 -> fetchLocalizationManager.getString("referral_success_subtitle_3_friends")
                .replace("[FRIEND_NAME_0]", userNames.first())
                .replace("[FRIEND_NAME_1]", userNames.elementAt(1))
                .replace("[FRIEND_NAME_2]", userNames.elementAt(2))

            // Only the first three names are shown and the rest are counted. "A,B,C,D,E" gives
            // numLeft 2 and the plural string with [n] replaced by 2, while four names give
            // numLeft 1 and the singular string with [n] replaced by 1.
            userNames.size >= 4 -> {
                val numLeft = userNames.size - 3

                if (numLeft > 1) {
                    fetchLocalizationManager.getString("referral_success_subtitle_n_friends_plural")
                        .replace("[FRIEND_NAME_0]", userNames.first())
                        .replace("[FRIEND_NAME_1]", userNames.elementAt(1))
                        .replace("[FRIEND_NAME_2]", userNames.elementAt(2))
                        .replace("[n]", (userNames.size - 3).toString())
                } else {
                    fetchLocalizationManager.getString("referral_success_subtitle_n_friends_singular")
                        .replace("[FRIEND_NAME_0]", userNames.first())
                        .replace("[FRIEND_NAME_1]", userNames.elementAt(1))
                        .replace("[FRIEND_NAME_2]", userNames.elementAt(2))
                        .replace("[n]", (userNames.size - 3).toString())
                }
            }

            else -> fetchLocalizationManager.getString("referral_success_subtitle_error")
        }
        items.add(
            FetchTextListItem(
                text = subtitle,
                style = TextStyle2.Title5DefaultAlt,
                styleOptions = FetchStyleOptions(margin = FetchMargin(top = SpacingSize.Large)),
                resourceId = ViewIds.referral_success_celebration_subtitle
            )
        )

        // A new MutableLiveData is created on each call, so observers of an earlier result never
        // see a rebuilt list.
        return MutableLiveData(items)
    }

    /**
     * Each call returns a new LiveData holding the ColorResources.white value, independent of any
     * state in this class.
     */
    override fun getPlaybackState(): MutableLiveData<Int> {
        return MutableLiveData(ColorResources.white)
    }

    override fun isPlayerReady(): Boolean {
        return false
    }

    /**
     * Returns one primary button with large top and bottom margins. The analytics event and the
     * navigation post happen again each time its action runs.
     */
    override fun getItemsFor(navController: NavController): LiveData<List<ListItem>> {
        val items: MutableList<ListItem> = ArrayList<ListItem>()

        // In the action, common data is added first, and eventType and aggregatedReferralsId are
        // put afterwards, so they overwrite any keys of the same name. aggregatedReferralsId may
        // be null and is then sent as a null value.
        items.add(
            FetchButtonListItem(
                text = fetchLocalizationManager.getString("referral_success_celebration_button_text"),
                buttonStyle = ButtonStyle.PrimaryButton,
                styleOptions = FetchStyleOptions(
                    margin = FetchMargin(
                        top = SpacingSize.Large,
                        bottom = SpacingSize.Large
                    )
                ),
                resourceId = ViewIds.referral_success_celebration_button,
                action = {
                    val properties = LinkedHashMap<String, Any?>()
                    fetchEventJsonBuilder.addCommonData(properties)
                    properties["eventType"] = "advocate_viewed"
                    properties["aggregatedReferralsId"] = aggregatedReferralsId
                    sendWebSocketEvent.sendEvent(properties)

                    val event = fetchCelebrationNavManager.nextEvent(NavigationMode.DISMISSAL)

                    if (event != null) {
                        // The manager's queued event takes precedence, and the fallback below is
                        // posted only when nextEvent returns null.
                        eventBus.post(event)
                    } else {
                        // No follow-up navigation queued: leave the celebration screen instead
                        eventBus.post(
                            DiscoverFragmentEvent(
                                ViewIds.referralSuccessCelebrationFragment,
                                4,
                                true
                            )
                        )
                    }
                }
            )
        )


        return MutableLiveData(items)
    }
}
