/*
 * Injects its dependencies through the activity component, then shows the update screen in
 * Compose, where a click passes this activity to goToPlayStore and a dismiss finishes it.
 */
package com.lanlevan.lanlevan.deprecate.activities

import android.os.Bundle
import appupdate.AppUpdateScreen
import fetch.activity.FetchActivity
import androidx.activity.compose.setContent
import app.bones2.ContentHost
import com.lanlevan.lanlevan.ActivityComponentBase
import playstore.GoToPlayStore
import ui.theme.ContentSlot

class AppUpdateActivity: FetchActivity() {

    override fun inject() {
        (generatedComponent() as ActivityComponentBase).injectAppUpdateActivity(this)
    }

    /**
     * Filled by injectAppUpdateActivity in inject(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goToPlayStore: GoToPlayStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ContentSlot.ShowContentSlot {
                ContentHost {
                    AppUpdateScreen(
                        onClick = { goToPlayStore.launch(this@AppUpdateActivity) },
                        onDismiss = { finish() },
                        null
                    )
                }
            }
        }
    }
}
