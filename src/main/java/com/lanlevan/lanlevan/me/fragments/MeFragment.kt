/*
 * Backs the Me tab's list screen with an injected profile image store and Me view model, and
 * reacts to list updates and bus events. Each list update is deferred through a Handler post, then
 * reloads the profile avatar and logs the screen load at most once per fragment instance. The
 * avatar is read from the store's cache when it reports one and fetched otherwise, on the IO
 * dispatcher. Every outcome, including failures, ends on the view's thread as either the bitmap or
 * the orange placeholder. Resuming refreshes the user and the inbox count, and bus events scroll
 * the list to the top or refresh again.
 */
package com.lanlevan.lanlevan.me.fragments

import analytics.ScreenLoadTracker
import android.graphics.Bitmap
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import base.BaseListFragment
import base.ScrolledToTopEvent
import bottombar.BottomBarScrollEvent
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ErrorLogger
import com.lanlevan.lanlevan.utils.safeLet
import com.lanlevan.lanlevan.utils.views.CircleImageView
import inbox.UserInboxUpdatedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listitems.ListItem
import me.MeViewModel
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ProfileImageRepository

/**
 * Fragment that is used when the user selects the "Me" tabs
 */
class MeFragment : BaseListFragment(hasBottomNavigation = true, backgroundColorId = R.color.grey200) {

    private val profileImageStore: ProfileImageRepository by inject()

    /**
     * Set on the first call and never reset here, so the tracker records one load per fragment
     * instance even though the lists update many times.
     */
    private var screenLoadLogged = false

    private fun logScreenLoadOnce() {
        if (screenLoadLogged) {
            return
        }
        screenLoadLogged = true
        ScreenLoadTracker.onScreenLoaded("me_screen_load")
    }

    override val viewModel: MeViewModel by viewModel()

    private fun loadProfileImage() {
        // Looked up through the activity's view hierarchy rather than this fragment's view, so it
        // is null when there is no activity or no such view.
        val me_image = activity?.findViewById<CircleImageView>(R.id.me_image)
        safeLet(activity, me_image, context) { _, image, context ->
            try {
                // Picks the source: the cached image is read without a context, otherwise
                // fetchProfileImage is given the context. Both paths run on Dispatchers.IO and
                // show the placeholder when they return null or throw.
                if (profileImageStore.hasCachedProfileImage()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            profileImageStore.getCachedProfileImage()?.let {
                                showBitmapOn(it, image)
                            } ?: run {
                                showPlaceholderOn(image)
                            }
                        } catch (e: Exception) {
                            ErrorLogger.logException(e)
                            showPlaceholderOn(image)
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            profileImageStore.fetchProfileImage(context)?.let {
                                showBitmapOn(it, image)
                            } ?: run {
                                showPlaceholderOn(image)
                            }
                        } catch (e: Exception) {
                            ErrorLogger.logException(e)
                            showPlaceholderOn(image)
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                showPlaceholderOn(image)
            }
        }
    }

    /**
     * Posted to the view's queue because callers run on an IO thread, and views may only be
     * changed on their UI thread.
     */
    private fun showBitmapOn(it: Bitmap, image: CircleImageView) {
        image.post {
            image.setImageDrawable(null)
            image.setImageBitmap(it)
        }
    }

    /**
     * Clears any bitmap and shows the orange Me icon. It is posted for the same reason as
     * showBitmapOn, since the IO coroutines call it too.
     */
    private fun showPlaceholderOn(image: CircleImageView) {
        image.post {
            image.setImageBitmap(null)
            image.setImageResource(R.drawable.ic_me_orange)
        }
    }

    /**
     * Both lists are ignored. The Handler is bound to the calling thread's looper, so the image
     * load and the log run after the current message finishes rather than inside the list update.
     */
    override fun onListsUpdated(previousList: List<ListItem>, currentList: List<ListItem>) {
        Handler().post {
            loadProfileImage()
            logScreenLoadOnce()
        }
    }

    @Subscribe
    fun onBottomBarScrollEvent(event: BottomBarScrollEvent) {
        // Only an event carrying the Me tab id scrolls this list to its first item; events for
        // other tabs are ignored.
        if (event.tabId == R.id.me_tab) {
            scrollToPosition(0)
        }
    }

    /**
     * Runs on every resume, so returning from another screen shows current user data and inbox
     * count.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshUser()
        viewModel.refreshInboxCount()
    }

    /**
     * Reaching the top reloads the avatar through the same cache-or-fetch path.
     */
    @Subscribe
    fun onScrolledToTopEvent(event: ScrolledToTopEvent) {
        loadProfileImage()
    }

    /**
     * An inbox change refreshes only the count, not the user or the avatar.
     */
    @Subscribe
    fun onUserInboxUpdated(event: UserInboxUpdatedEvent) {
        viewModel.refreshInboxCount()
    }

    companion object
}
