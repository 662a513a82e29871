package com.lanlevan.lanlevan.start

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The settings screen (nav_graph_main settingsFragment): it opens with its rows, and turning its sound effects switch off
 * stores the preference the celebration sounds read (settings_sound_effects_enabled).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsScreenTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun soundEffectsSwitchTurnsTheSoundsOff() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // semaphores is emptied so the user carries no flags.
        val activity = Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
            as MainActivity

        // Settings is opened directly through the nav controller, not through the UI.
        activity.presenter.navController!!.navigate(R.id.settingsFragment)
        // The two seconds give the settings screen time to lay out its rows.
        Host.settle(Duration.ofSeconds(2))
        val texts = Host.visibleTexts(activity)
        // The failure message lists the texts that were shown.
        assertTrue(texts.toString(), activity.getString(R.string.log_out) in texts)

        val title = activity.getString(R.string.settings_sound_effect_title)
        // firstNotNullOf fails the test if no window holds a row with the title.
        val row = semanticsRoots(activity.window.decorView).firstNotNullOf { findRow(it, title) }
        // The switch is the row's child with a toggleable state, and its click flips it from on to
        // off.
        row.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()

        // The default here is true, so this reads false only if the switch stored false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("settings_sound_effects_enabled", true))
    }

    private fun semanticsRoots(view: View): List<SemanticsNode> = when {
        // Each Compose view is its own semantics root, and the unmerged tree keeps a row's
        // children apart.
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { semanticsRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The node whose children hold the text [title] (a settings row), searched depth first. */
    private fun findRow(node: SemanticsNode, title: String): SemanticsNode? =
        if (node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }) node
        else node.children.firstNotNullOfOrNull { findRow(it, title) }
}
