/*
 * A base fragment that sets up a shared app bar each time it resumes. It either hides the bar or
 * wires insets, a postponed enter transition, the back icon, navigation and menu clicks, and a
 * title. When the options menu is on, it hosts a Compose points chip in the toolbar and copies the
 * chip's point count into that menu item's title for as long as the view lifecycle lasts.
 * Subclasses opt into EventBus delivery, which is registered in onResume and removed in onPause,
 * so events arrive only while the fragment is resumed.
 */
package app.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.pointmenu.viewmodels.PointsChipViewModel
import app.result.ApiRequestInfo
import app.social.viewmodels.PointsViewState
import app.ui.state.GlowingChip
import app.ui.state.StandardChip
import bottomsheets.PersonalRecord2
import app.ui.util.InsetsMarginListener
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.lanlevan.lanlevan.utils.views.FetchAppBar
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import semaphores.SemaphoreRepository
import com.lanlevan.lanlevan.debug.DebugMenuUtils

/**
 * Constructor flags fix the behaviour for each subclass: whether the bar is shown, whether the
 * points chip is set up, and whether EventBus registration happens.
 */
abstract class AppBarFragment(
    val hasAppBar: Boolean,
    val hasOptionsMenu: Boolean = false,
    val registersEventBus: Boolean = false,
    registerDebugInput: Boolean = false
) : HiltFragment() {

    /**
     * Returns null before the view exists, after it is destroyed, or when the layout has no bar
     * with this id, so every caller is null-safe.
     */
    fun getAppBar(): FetchAppBar? {
        return view?.findViewById(ResourceIds.app_bar)
    }

    /**
     * By default this is the lazily created PlayerViewModel. Subclasses override it, and the title
     * lookup in onResume checks it for InvalidWordDataSource.
     */
    open val state: ViewModel get() = viewModel.value

    private val viewModel: Lazy<PlayerViewModel> = viewModels()

    @JvmField
    val navViewModel: Lazy<PointsViewState> = viewModels()

    /**
     * Built through a Hilt creation callback that calls the factory's createViewModel with false
     * instead of using the default constructor path.
     */
    @JvmField
    val pointsViewModel: Lazy<PointsChipViewModel> = viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PointsChipViewModel.ViewModelFactory> { factory ->
                factory.createViewModel(false)
            }
        }
    )

    @Inject
    lateinit var semaphoreRepository: SemaphoreRepository

    @Inject
    lateinit var adsRepository: DebugMenuUtils

    @Inject
    lateinit var urlManager: ApiRequestInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading the property fails fast when the debug menu utilities were not injected
        adsRepository
    }

    /**
     * False for a fragment nested in another that already set the activity's app bar up (the
     * help-center search list sets it in its init), so it leaves the bar as its parent set it.
     */
    var useDefaultSetup: Boolean = true

    override fun onResume() {
        super.onResume()

        // When useDefaultSetup is false or no bar is found, all bar setup is skipped, but EventBus
        // registration below still runs.
        if (useDefaultSetup) getAppBar()?.let { appbar ->
            if (!hasAppBar) {
                appbar.visibility = View.GONE
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(appbar, InsetsMarginListener(false))

                // The enter transition stays postponed until something calls
                // startPostponedEnterTransition. CardBounceCallback gets the bar and this
                // fragment, and runs once just before the bar's next draw.
                postponeEnterTransition()
                OneShotPreDrawListener.add(appbar, CardBounceCallback(appbar, this))

                if (hasOptionsMenu) {
                    // Add compose Element
                    getAppBar()?.toolbar?.findViewById<ComposeView>(ResourceIds.points_compose_view)?.apply {
                        setContent {
                            PlayChipComposable(fragment = this@AppBarFragment)
                        }
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Only StandardChip and GlowingChip carry points. Any other state leaves
                        // the menu title as it was.
                        pointsViewModel.value.pointsChipState.collect { state ->
                            val points = when (state) {
                                is StandardChip -> state.points
                                is GlowingChip -> state.points
                                else -> null
                            }
                            if (points != null) {
                                findMenuItem(ResourceIds.points_compose_view)?.title = points
                            }
                        }
                    }
                }

                // Top-level tab destinations keep whatever navigation icon the toolbar already
                // has. Every other destination, or a null current destination, gets the back
                // arrow.
                val visitedToplevelDestinations = setOf(
                    ResourceIds.discover_fragment,
                    ResourceIds.social_hub_fragment,
                    ResourceIds.rewards_fragment,
                    ResourceIds.me_fragment
                )

                val sharedElementsShow = findNavController().currentDestination
                if (!visitedToplevelDestinations.contains(sharedElementsShow?.id)) {
                    appbar.toolbar.setNavigationIcon(DrawableResourceIds.ic_back)
                }
                // Routed through an open method, so subclasses can replace the default navigateUp.
                appbar.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

                // Toolbar menu clicks go through onOptionsItemSelected, so the points item is
                // handled there.
                appbar.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }

                // The state's title wins. Otherwise the destination label is used, with each
                // {name} placeholder filled in.
                appbar.toolbar.title =
                    (state as? InvalidWordDataSource)?.title
                        ?: sharedElementsShow?.let { destination ->
                            val args = arguments
                            val sharedElementsFirst = destination.label

                            sharedElementsFirst?.let { label ->
                                val regex = Regex("\\{(.+?)\\}")
                                // Example: label "Level {level}" with arguments containing level=3
                                // gives "Level 3". If the fragment's arguments lack the key, the
                                // declared default value is used. The non-greedy pattern handles
                                // each pair of braces on its own.
                                regex.replace(label) { matchResult: MatchResult ->
                                    val matchedString = matchResult.groups[1]!!.value
                                    destination.arguments[matchedString]?.let {
                                        args?.get(matchedString) ?: it.defaultValue
                                    }.toString()
                                }
                            }
                        }
            }
        }

        // Registering here and unregistering in onPause limits delivery to the resumed period.
        if (registersEventBus) {
            EventBus.getDefault().registerIfAbsent(this)
        }
    }

    open fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    override fun onPause() {
        super.onPause()

        if (registersEventBus) {
            EventBus.getDefault().unregisterIfPresent(this)
        }
    }

    /**
     * Posts PersonalRecord2 and consumes the click only for the points item. Returning false lets
     * other handlers process every other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ResourceIds.points_compose_view) {
            EventBus.getDefault().post(PersonalRecord2())
            return true
        }
        return false
    }

    @Subscribe
    open fun onPointsEarnedEvent(event: PointsEarnedEvent) {
        // Ignore base event
    }

    @Suppress("SameParameterValue")
    fun setToolbarMenu(@MenuRes menuRes: Int) {
        // Does nothing when the view or toolbar is missing. Each call appends the menu's items to
        // any already inflated.
        getAppBar()?.run {
            toolbar?.run {
                inflateMenu(menuRes)
            }
        }
    }

    fun setToolbarTitle(title: String?) {
        getAppBar()?.toolbar?.title = title
    }

    /**
     * Returns null if the bar, toolbar, menu or item is absent.
     */
    fun findMenuItem(menuId: Int): MenuItem? {
        return getAppBar()?.toolbar?.menu?.findItem(menuId)
    }
}
