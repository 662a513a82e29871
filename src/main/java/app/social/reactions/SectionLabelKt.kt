/*
 * Draws a full-width row padded 16 dp on every side, with a surface rendered in the primary accent
 * colour.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.ui.components.SurfaceComposables

@Composable
public fun SectionLabel() {
    // The Box aligns content TopStart, but the surface's own align modifier overrides this and
    // centres it in the padded row.
    val modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart, content =  {
        SurfaceComposables.renderSurface(Modifier.align(Alignment.Center), BonesLocals.bonesShape.accents.primary)
    })
}
