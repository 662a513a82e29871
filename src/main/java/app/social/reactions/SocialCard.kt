/*
 * Builds the header of a social card: an avatar, a name with a banner on the right, then a row
 * with an optional tag, the event date and an optional icon, and finally an optional secondary
 * content slot. SocialCard pulls every value from one PrimaryHeaderData and passes parts of it to
 * the smaller composables below. Taps on the avatar and on the name both call onPrimaryHeaderClick
 * with the whole data object. The avatar can also carry a second click that calls its
 * SocialActionHandler, but only when PrimaryHeaderAvatar's style and rarity check passes.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.social.SocialActionHandler
import app.social.SocialActionListener
import app.home.BannerBrushData
import app.home.BannerColorData
import app.home.CardIconStyle
import app.home.PrimaryHeaderData
import app.time.format.RelativeTimeFormatter
import app.typography.LocalAppTypography
import org.joda.time.DateTime
import ui.modifier.thenIf
import ui.modifier.withTestId
import ui.strings.LocaleStrings

/**
 * Used as the name's end padding. It matches the 16.dp literals used for the header's side and top
 * padding.
 */
val cardPadding = 16.dp

@Composable
fun SocialCard(
    modifier: Modifier,
    data: PrimaryHeaderData,
    onPrimaryHeaderClickHandler: SocialActionListener,
    iconScale: ContentScale,
    content: (@Composable () -> Unit)?
) {
    // The caller's modifier goes first, so its size or padding constraints wrap the full-width,
    // content-height row.
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // weight(1f) lets this inner row take all the width of the outer row that is left after
        // the 16dp side paddings.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f)
                .withTestId("primary_header_id", false)
        ) {
            // The click is added before padding(top = 16.dp), so the 16dp strip above the avatar
            // is also tappable. With indication = null no ripple is drawn. The top padding stays
            // outside the avatar's own 40dp size, so the avatar slot is 56dp tall.
            PrimaryHeaderAvatar(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = { onPrimaryHeaderClickHandler.onPrimaryHeaderClick(data) }
                    )
                    .padding(top = 16.dp),
                url = data.userImg,
                socialActionHandler = data.actionHandler,
                isRare = data.isRare,
                iconScale = iconScale,
                cardIconStyle = data.avatarType
            )

            Spacer(modifier = Modifier.width(6.dp))

            Column {
                Row {
                    // Here the padding comes before clickable, so the 16dp above the name is not
                    // tappable. weight(1f) gives the name all the width the banner column does not
                    // use.
                    PrimaryHeaderName(
                        name = data.userName,
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClick = { onPrimaryHeaderClickHandler.onPrimaryHeaderClick(data) }
                            )
                    )

                    Column(
                        modifier = Modifier.align(Alignment.Top),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Both branches show banner.title and differ only in how the fill is
                        // given: a theme brush for rare cards or the banner's own color for the
                        // rest.
                        val banner = data.banner
                        // Rare cards take the banner fill from the theme brush, others from the banner's own color
                        if (data.isRare) {
                            val brush = BonesLocals.colors.brand.primary as SolidColor
                            BrushBannerContent(BannerBrushData(brush, banner.title), Modifier)
                        } else {
                            ColorBannerContent(BannerColorData(banner.color, banner.title), Modifier)
                        }
                    }
                }

                BonesLocals.spacers.Small()

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty tag removes both the tag and its trailing spacer, so the date
                    // starts at the row's left edge.
                    if (data.tag.isNotEmpty()) {
                        // With fill = false, each weighted child may use up to its share of the
                        // space but shrinks to fit its content. For example, with 350dp free and
                        // weights 2, 1 and 0.5, the tag can take up to 200dp, the date up to 100dp
                        // and the icon up to 50dp, although the icon asks for only 12dp.
                        SocialTagText(
                            data.tag,
                            data.tagTextColor,
                            data.tagBackgroundColor,
                            Modifier.weight(2f, fill = false)
                        )
                        BonesLocals.spacers.Small()
                    }

                    PrimaryHeaderDate(
                        eventDateTime = data.eventDateTime,
                        modifier = Modifier.weight(1f, fill = false)
                    )

                    // The spacer sits inside let, so it appears only when an icon is shown.
                    data.iconRes?.let { iconRes ->
                        BonesLocals.spacers.Small()
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .weight(0.5f, fill = false)
                                .withTestId("social_card_icon_id", false)
                        )
                    }
                }

                // A null content adds no Box at all, so no empty space is left below the date row.
                if (content != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.End)
                            .withTestId("secondary_header_id", false)
                    ) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Shows the 40dp avatar. DEFAULT style clips it to a circle. Any other style uses
 * RoundedCornerShape(10), which is 10 percent of the size, so about 4dp corners.
 */
@Composable
fun PrimaryHeaderAvatar(
    modifier: Modifier,
    url: String,
    socialActionHandler: SocialActionHandler,
    isRare: Boolean,
    iconScale: ContentScale,
    cardIconStyle: CardIconStyle,
) {
    // Only a default-style avatar on a rare card reacts to clicks
    val isClickable = cardIconStyle == CardIconStyle.DEFAULT && isRare
    // The handler is the remember key, so the lambda is built again only when a different handler
    // arrives. thenIf adds it only when isClickable is true.
    val clickAction: Modifier.() -> Modifier = remember(socialActionHandler) {
        { clickable { socialActionHandler.handle() } }
    }

    // thenIf comes before the size modifiers, so the optional click covers the whole 40dp image,
    // inside any click the caller supplied.
    NetworkImage(
        modifier = modifier
            .thenIf(isClickable, clickAction)
            .width(40.dp)
            .height(40.dp)
            .clip(if (cardIconStyle == CardIconStyle.DEFAULT) CircleShape else RoundedCornerShape(10))
            .withTestId("social_card_avatar_id", false),
        imageUrl = url,
        contentScale = iconScale
    )
}

/**
 * The name is cut to one line with an ellipsis, and the end padding keeps it apart from the banner
 * column.
 */
@Composable
fun PrimaryHeaderName(name: String, modifier: Modifier) {
    TextComponent(
        text = name,
        modifier = modifier
            .padding(end = cardPadding)
            .withTestId("social_card_name_id", false),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.label.bold
    )
}

@Composable
fun PrimaryHeaderDate(
    eventDateTime: DateTime,
    modifier: Modifier,
) {
    // now is read on each recomposition, so the relative text only changes when the composable
    // recomposes.
    val now = DateTime.now()
    // Previews show the raw ISO timestamp instead of a relative time
    val dateText = if (LocalInspectionMode.current) {
        eventDateTime.toString()
    } else {
        RelativeTimeFormatter(LocaleStrings.current).formatRelativeTime(eventDateTime, now, true)
    }
    TextComponent(
        text = dateText,
        modifier = modifier.withTestId("social_card_date_id", false),
        color = BonesLocals.colors.text.secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.body.regular
    )
}
