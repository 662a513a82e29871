/*
 * Shows the sync-contacts list on top of a shared base fragment, adding a search box,
 * swipe-to-delete and share-sheet navigation. Search text is trimmed, deduplicated and debounced
 * before it reaches the view model's filter, and the base list refresh runs only while the query
 * is blank. Navigation events from the view model open a text or email share through the share
 * launcher. That launcher is lateinit, so it must be assigned before the first event arrives.
 */
package com.lanlevan.lanlevan.social.fragments.syncContacts

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import app.sync.contacts.SyncContactsFragmentBase
import app.sync.contacts.SyncContactsSwipeCallback
import app.sync.contacts.SyncContactsTouchListener
import androidx.appcompat.content.res.AppCompatResources
import fetch.activity.FetchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import app.fetch.list.ListItem
import app.resources4.StringIds
import app.diagnostics.ReferralShareLauncher
import app.ui.util.flowOnTextChange as queryTextChanges
import app.social.viewmodels.SyncContactsViewModel

class SyncContactsFragment: SyncContactsFragmentBase(
        true,
        true,
        false,
        true,
        true,
        false,
        R.color.nd_background_input,
        false
) {

    private val viewModel by viewModels<SyncContactsViewModel>()

    /**
     * Hands the view model to the base class typed as a plain ViewModel.
     */
    override val state: ViewModel
        get() = viewModel

    private var searchView: SearchView? = null
    lateinit var shareHelper: ReferralShareLauncher
    private var recycleBinDrawable: Drawable? = null

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMenu(R.menu.sync_contacts_search_menu)
        setHasOptionsMenu(true)

        val searchItem = findMenuItem(R.id.search_contacts)
        // The cast targets a non-null SearchView, so a missing menu item or action view throws
        // here.
        searchView = searchItem?.actionView as SearchView
        searchItem!!.title = viewModel.localizationManager.getStringById(StringIds.social_find_friends)
        searchView?.queryHint = viewModel.localizationManager.getStringById(StringIds.social_find_friends)

        // Trimming first makes "ann" and "ann " equal, so distinctUntilChanged drops the second.
        // Only text that stays unchanged for 500 ms reaches updateFilter.
        val searchTextFlow = searchView?.queryTextChanges()?.mapLatest { it.trim() }
        searchTextFlow?.distinctUntilChanged()
                ?.debounce(500L)
                ?.onEach { filter -> viewModel.updateFilter(filter) }
                ?.flowOn(Dispatchers.IO)
                ?.launchIn(lifecycleScope)

        recyclerView?.let { it.setOnTouchListener(SyncContactsTouchListener(it, this)) }
        recycleBinDrawable = AppCompatResources.getDrawable(view.context, R.drawable.ic_recycle_bin)
        val deleteColor = view.context.getColor(R.color.bones_red900)
        val backgroundColor = ColorDrawable(deleteColor)
        val callback = SyncContactsSwipeCallback(this, recycleBinDrawable, backgroundColor)
        // The swipe callback draws the bin icon over a red background and is attached to the same
        // recycler view as the touch listener.
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)

        // Null events are ignored, as are hosts that are not a FetchActivity. A phonePreferred
        // value of false or null falls through to email with every contact detail, while true
        // shares by text with only the first.
        viewModel.getNavigationLiveData().observe(viewLifecycleOwner, { shareSheetData ->
                if (shareSheetData != null) {
                    (activity as? FetchActivity)?.let { activity ->
                    if (shareSheetData.phonePreferred == true) {
                        // Go to text messaging
                        shareHelper.shareByText(activity, shareSheetData.textMessage, InviteFriendsEntryPoint.SYNC_CONTACTS, shareSheetData.contactDetails?.firstOrNull())
                    } else {
                        // Go to email
                        shareHelper.shareByEmail(activity, shareSheetData.emailSubject, shareSheetData.emailMessage, InviteFriendsEntryPoint.SYNC_CONTACTS, shareSheetData.contactDetails)
                    }
                }
            }
        })
    }

    // List updates are only forwarded while no search query is entered
    override fun onItemsUpdated(previousList: List<ListItem>, currentList: List<ListItem>) {
        // isNullOrBlank is also true when searchView is null, so without a search view every
        // update is forwarded.
        if (searchView?.query.isNullOrBlank()) {
            super.onItemsUpdated(previousList, currentList)
        }
    }
}
