package com.lanlevan.lanlevan.start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The screens within a few touches of the start, on a phone of 360 by 740 dp: from the landing a user signs in with a
 * phone number and code by touch, then touches each bottom tab, the social hub's own tabs and the scan button, each touch
 * taking effect (the next step, the tab selected, the drawer open). Every
 * screen on the way shows each control and text whole: none of them 0 px or off the screen (but inside what scrolls),
 * and each view that takes a touch is the one a finger on its middle reaches. Each screen is saved as a picture
 * under target/walk.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneScreenWalkTest {
    private lateinit var activity: Activity
    private val faults = mutableListOf<String>()

    @After
    fun stop() = Host.stop()

    @Test
    fun screensFromTheStartFitAPhoneAndTakeTouches() {
        activity = Host.launch { it.phoneCodes[NUMBER] = CODE; it.users["user-1"] = NetworkUser.MOCK.copy(id = "user-1", semaphores = emptyMap(), phoneNumber = NUMBER) }
        check("landing")
        touch(activity.getString(R.string.phone_signup_cta_label))
        check("phone-number")
        type(NUMBER)
        touch(activity.getString(R.string.phone_verification_signup_cta))
        Host.await(activity) { Host.text(activity, activity.getString(R.string.otp_submit_button)) }
        check("phone-code")
        type(CODE)
        touch(activity.getString(R.string.otp_submit_button))
        activity = Host.follow(activity) { it is MainActivity }
        check("discover")
        for (tab in listOf(R.string.tab_bar_main_shop, R.string.tab_bar_main_social, R.string.tab_bar_main_me, R.string.tab_bar_main_save)) {
            touch(activity.getString(tab))
            Host.await(activity) { Host.clickable(Host.text(activity, activity.getString(tab))!!).takeIf { it.config.getOrNull(SemanticsProperties.Selected) == true } }
            check(activity.resources.getResourceEntryName(tab))
        }
        touch(activity.getString(R.string.tab_bar_main_social))
        for (tab in listOf(R.string.social_leaderboards_tab_text, R.string.social_friends_tab_text)) {
            val label = Host.await(activity) { views(activity.window.decorView).firstOrNull { it is TextView && it.text == activity.getString(tab) } }
            touch(label)
            Host.await(activity) { (label.parent as View).takeIf { it.isSelected } }
            check(activity.resources.getResourceEntryName(tab))
        }
        touch(Host.await(activity) { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "open_drawer" } })
        Host.await(activity) { activity.findViewById<View>(R.id.scan_drawer_scrim)?.takeIf { it.isShown } }
        check("scan-drawer")
        assertEquals("", faults.joinToString("\n"))
    }

    /** Saves the screen's picture and notes each shown control or text that is 0 px, off the screen or covered. */
    private fun check(screen: String) {
        Host.settle(Duration.ofSeconds(2))
        Host.savePng(activity, File("target/walk/$screen.png"))
        val decor = activity.window.decorView
        val window = Rect(0, 0, decor.width, decor.height)
        fun fault(what: String) { faults += "$screen: $what" }
        fun walk(view: View, scrolled: Boolean) {
            if (view.visibility != View.VISIBLE || view.alpha == 0f) return
            val shows = (view is TextView && view.text.isNotBlank()) || (view is ImageView && view.drawable != null) || view.hasOnClickListeners()
            if (shows && !scrolled) {
                val place = place(view)
                if (place.isEmpty) fault("${name(view)} is 0 px ($place)")
                else if (!window.contains(place)) fault("${name(view)} at $place is off the $window screen")
                else if (view.hasOnClickListeners() && !reaches(decor, view, place.centerX(), place.centerY())) fault("${name(view)} at $place is covered")
            }
            val scrolls = scrolled || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is RecyclerView ||
                view is AdapterView<*> || view is ViewPager
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode, scrolls, window, ::fault)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), scrolls)
        }
        walk(decor, false)
    }

    private fun walk(node: SemanticsNode, scrolled: Boolean, window: Rect, fault: (String) -> Unit) {
        if (node.config.getOrNull(SemanticsProperties.InvisibleToUser) != null) return
        val scrolls = scrolled || node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null ||
            node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
        if (!scrolls && (text.isNotBlank() || node.config.getOrNull(SemanticsActions.OnClick) != null)) {
            // where it lies, whole: a composition may draw outside its own view (where no view above clips it)
            val at = node.positionInWindow
            val place = Rect(at.x.toInt(), at.y.toInt(), at.x.toInt() + node.size.width, at.y.toInt() + node.size.height)
            if (place.isEmpty) fault("\"$text\" is 0 px ($place)")
            else if (!window.contains(place)) fault("\"$text\" at $place is off the $window screen")
        }
        node.children.forEach { walk(it, scrolls, window, fault) }
    }

    private fun place(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Whether a touch at [x], [y] goes to [target] (or a view inside it): the topmost view there that takes touches. */
    private fun reaches(root: View, target: View, x: Int, y: Int): Boolean {
        fun top(view: View): View? {
            if (view.visibility != View.VISIBLE || !place(view).contains(x, y)) return null
            if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) top(view.getChildAt(i))?.let { return it }
            return view.takeIf { it.isClickable || it === target }
        }
        return generateSequence(top(root)) { it.parent as? View }.any { it === target }
    }

    private fun name(view: View) =
        view.javaClass.simpleName + (if (view.id > 0) " " + view.resources.getResourceEntryName(view.id) else "") + ((view as? TextView)?.text?.let { " \"$it\"" } ?: "")

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A finger's tap on the middle of the Compose text [text] (the first found as the screen is drawn). */
    private fun touch(text: String) {
        val node = Host.await(activity) { Host.draw(activity); Host.text(activity, text) }
        val b = node.boundsInWindow
        touch(b.center.x, b.center.y)
    }

    private fun touch(node: SemanticsNode) = node.boundsInWindow.let { touch(it.center.x, it.center.y) }

    private fun touch(view: View) = place(view).let { touch(it.exactCenterX(), it.exactCenterY()) }

    private fun touch(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            val event = MotionEvent.obtain(time, at, action, x, y, 0)
            assertTrue("a touch at $x, $y", activity.window.decorView.dispatchTouchEvent(event) || action == MotionEvent.ACTION_UP)
            event.recycle()
        }
        Host.settle()
    }

    /** Types into the last text field of the screen. */
    private fun type(text: String) {
        val field = Host.await(activity) { Host.nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Host.settle()
    }

    private companion object {
        const val NUMBER = "4145550123"
        const val CODE = "123456"
    }
}
