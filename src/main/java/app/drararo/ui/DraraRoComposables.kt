/*
 * Holds a shared menu icon composable: a white 24 dp image taken from the ic_kebab_menu drawable.
 */
package app.drararo.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R

object DraraRoComposables {

    val kebabMenuIcon: @Composable () -> Unit = {
        Icon(
                painterResource(R.drawable.ic_kebab_menu),
                null,
                Modifier.size(24.dp),
                Color.White,
        )
    }
}
