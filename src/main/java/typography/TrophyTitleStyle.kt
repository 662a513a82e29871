package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.style.wego.WegoFonts

/** The personal record trophy page's title text (written for PersonalRecordScreen, which copies it with its own size and stroke): extra bold Wego type. */
val TrophyTitleStyle = TextStyle(fontFamily = WegoFonts.fontFamily, fontWeight = FontWeight.ExtraBold, fontSize = 46.sp)
