package app.referral.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent

/** The referral code on a white patch, laid over the middle of the QR code. */
@Composable
fun ReferralCodeLabel(code: String, modifier: Modifier) {
    Box(modifier.background(Color.White, RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
        TextComponent(text = code, color = Color.Black, textAlign = TextAlign.Center)
    }
}
