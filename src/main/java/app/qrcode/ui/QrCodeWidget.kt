package app.qrcode.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.graphics.Color
import app.glance.style.withTestTag
import app.play.ui.PlayLoadingIndicator

@Composable
fun QrCodeWidget(
    bitmap: Bitmap?,
    contentDescription: String,
    modifier: GlanceModifier,
    contentScale: ContentScale,
    content: (@Composable () -> Unit)?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Without a bitmap a placeholder is shown instead, keeping the box size.
        if (bitmap == null) {
            PlayLoadingIndicator()
        } else {
            // A white background (the design system's QR colour is not in the tree), rounded corners and
            // inner padding give the code a light border; padding
            // comes last so it sits inside the background.
            Image(
                provider = ImageProvider(bitmap),
                contentDescription = contentDescription,
                modifier = GlanceModifier
                    .background(ColorProvider(Color.White))
                    .fillMaxSize()
                    .cornerRadius(4.dp)
                    .padding(2.dp)
                    .withTestTag("automation_widget_qr_code"),
                contentScale = contentScale,
            )
        }
        // Overlay content draws after the image so it stacks on top, and only when a bitmap
        // exists, never over the placeholder.
        content?.let { if (bitmap != null) it() }
    }
}
