package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import zendesk.support.Article
import zendesk.support.Category
import zendesk.support.Section
import zendesk.support.Support

/**
 * The help center's FAQ (nav_graph_main helpCenterFAQListComposeFragment, its FAQ nav host): a signed-in user taps a
 * category, its section and the section's article, all from the Zendesk help center (the stand-in's content, put in by the
 * host once the app has started Zendesk for the user), and sees the article's title and its body in the web view.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpCenterFaqTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun categorySectionArticleShowsTheArticle() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
            as MainActivity
        val helpCenter = checkNotNull(Support.INSTANCE.provider()) { "the app started no Zendesk support" }.helpCenterProvider()
        listOf(helpCenter.categories, helpCenter.sections, helpCenter.articles).forEach { it.clear() }
        helpCenter.categories += Category(1L, "Points and rewards")
        helpCenter.sections += Section(11L, 1L, "Earning points")
        helpCenter.articles += Article(111L, 11L, "How do I earn points?", "<p>Scan any receipt within 14 days.</p>", emptyList(), 0)

        activity.presenter.navController!!.navigate(R.id.helpCenterFAQListComposeFragment, bundleOf("entryPoint" to FAQEntryPoint.HELP_CENTER))
        tap(await { text("Points and rewards") })
        tap(await { text("Earning points") })
        tap(await { text("How do I earn points?") })

        val body = await { views(activity.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data } }
        await { text("How do I earn points?")?.takeIf { "Scan any receipt within 14 days." in body } }
    }

    /**
     * The search screen's results list is its own child: left for the FAQ list and come back to (its view made again), the
     * screen holds one list, and none stays behind in the activity.
     */
    @Test
    fun searchKeepsOneResultsListAsItsChild() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
            as MainActivity
        val navController = activity.presenter.navController!!
        navController.navigate(R.id.helpCenterSearchArticlesHolderFragment, bundleOf("entryPoint" to FAQEntryPoint.HELP_CENTER))
        await { search()?.view }
        navController.navigate(R.id.helpCenterFAQListComposeFragment, bundleOf("entryPoint" to FAQEntryPoint.HELP_CENTER))
        await { true.takeIf { search() == null } }
        navController.popBackStack()
        val search = await { search()?.takeIf { it.isResumed } }
        Host.settle()
        assertEquals(listOf(search), fragments(activity.supportFragmentManager)
            .filter { it.tag == "HelpCenterSearchArticleListFragment" }.map { it.parentFragment })
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun search() = fragments(activity.supportFragmentManager).filterIsInstance<HelpCenterSearchArticlesHolderFragment>().firstOrNull()

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)

    private fun text(text: String) = Host.text(activity, text)

    private fun tap(node: SemanticsNode) = Host.tap(node)

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
