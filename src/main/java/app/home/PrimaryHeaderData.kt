/*
 * Holds a user's id, image and name, a store name, an occurrence time, colours, theme, icon, a
 * NumberParsingUtils helper and an avatar style in one PrimaryHeaderData. It also builds one mock
 * value through the shorter constructor. textColor defaults to ColorConstants.defaultTextColor in
 * both constructors.
 */
package app.home

import androidx.compose.ui.graphics.Color
import app.bones2.ColorConstants
import app.social.NumberParsingUtils
import org.joda.time.DateTime
import app.ui2.parseHexColor
import com.lanlevan.lanlevan.DrawableResourceIds

data class PrimaryHeaderData (
    val userId: String,
    val userImg: String,
    val userName: String,
    val storeName: String,
    val tagBackgroundColor: Color,
    val occurredOnDate: DateTime,
    val textColor: Color = ColorConstants.defaultTextColor,
    val isRare: Boolean,
    val themeUiData: ThemeUiData,
    val cardIcon: Int?,
    val socialCardUiHelper: NumberParsingUtils,
    val avatarType: CardIconStyle
) {
    /**
     * Shorter form for callers without a store or avatar style. It fills storeName with an empty
     * string, sets isRare to true and sets avatarType to CardIconStyle.DEFAULT, so every value
     * built this way counts as rare.
     */
    constructor(
        userId: String,
        userImg: String,
        userName: String,
        tagBackgroundColor: Color,
        occurredOnDate: DateTime,
        textColor: Color = ColorConstants.defaultTextColor,
        themeUiData: ThemeUiData,
        cardIcon: Int?,
        socialCardUiHelper: NumberParsingUtils
    ) : this(
        userId,
        userImg,
        userName,
        "",
        tagBackgroundColor,
        occurredOnDate,
        textColor,
        true,
        themeUiData,
        cardIcon,
        socialCardUiHelper,
        CardIconStyle.DEFAULT
    )
}

/**
 * Goes through the shorter constructor, so isRare is true; the Z suffix fixes the occurrence
 * instant in UTC.
 */
val RECEIPT_FINISH_ROW_MOCK_DATA = PrimaryHeaderData(
    userId = "",
    userImg = "",
    userName = "",
    tagBackgroundColor = parseHexColor("#FFEDD5"),
    occurredOnDate = DateTime("2022-09-07T12:28:38Z"),
    textColor = ColorConstants.defaultTextColor,
    themeUiData = ThemeUiData(
        "https://img.example/activities/receipt_default.png",
        ColorConstants.defaultTextColor
    ),
    cardIcon = DrawableResourceIds.social_global_icon,
    socialCardUiHelper = NumberParsingUtils()
)
