/*
 * Lists Zendesk Help Center categories and sends a tapped category either straight to an article
 * list or to a sections screen. onViewCreated installs the search menu, requests the categories
 * asynchronously and sets the title, and the success callback puts a CategoryAdapter on the
 * RecyclerView. Tapping a row in CategoryViewHolder starts a second request for that category's
 * sections and decides by their count. Exactly one section posts the article-list action for that
 * section; any other count posts the sections action from
 * HelpCenterCategoryListFragmentDirections. All navigation goes out as NavigationEvent posts on
 * the default EventBus, and failures show the no-internet or the generic error screen depending on
 * connectivity at that moment.
 */
package com.lanlevan.lanlevan.fragments.me.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.HelpCenterSearchDirections
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import f50.a_2
import org.greenrobot.eventbus.EventBus
import ob.BaseFragment
import ok.HelpCenterViewModel
import org.koin.android.ext.android.inject
import wt.ErrorScreens
import yh.NavigationEvent
import zendesk.support.Category
import zendesk.support.Section
import zendesk.support.Support

class HelpCenterCategoryListFragment : BaseFragment() {

    /**
     * Injected lazily by Koin; used only to look up the localized title.
     */
    private val viewModel: HelpCenterViewModel by inject()

    /**
     * Assigned before the request starts, so the success callback can set its adapter.
     */
    lateinit var rvCategories: RecyclerView

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.helpcenter_search -> {
                EventBus.getDefault().post(
                    NavigationEvent(HelpCenterSearchDirections.toSearchAction())
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMenu(R.menu.helpcenter_search)

        rvCategories = view.findViewById(R.id.rv_categories)
        // If provider() or helpCenterProvider() is null, no request is sent and no callback runs,
        // so the list stays empty with no error screen.
        Support.INSTANCE.provider()?.helpCenterProvider()?.getCategories(object : ZendeskCallback<List<Category>>() {
            override fun onError(errorResponse: ErrorResponse?) {
                a_2.a("Failed to get Categories")
                ErrorHandlingUtils.handleErrorResponse(errorResponse)
                // Offline at the time of failure gives the no-internet screen; any other failure
                // gives the generic error screen.
                if (!ConnectionListener.isConnected()) {
                    ErrorScreens.showNoInternet()
                } else {
                    ErrorScreens.showGenericError()
                }
            }

            // A null result installs no adapter, while an empty list gives an adapter with zero
            // rows.
            override fun onSuccess(categories: List<Category>?) {
                categories?.forEach {
                    a_2.a("Category: ${it.name}")
                }
                categories?.let {
                    rvCategories.adapter = CategoryAdapter(it)
                }
            }

        })

        // The title is set right after the request is started and does not wait for the categories
        // to arrive.
        setTitle(viewModel.getString("help_category_title"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_help_center_categories_list, container, false)
    }

    inner class CategoryAdapter (items: List<Category>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Kept as passed in; replacing it does not refresh the list.
         */
        var categories = items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_basic_large, parent, false)

            return CategoryViewHolder(view)
        }

        override fun getItemCount(): Int {
            return categories.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only CategoryViewHolder instances.
            val categoryViewHolder = holder as CategoryViewHolder
            categoryViewHolder.bind(categories[position])
        }

        inner class CategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * Null until the first bind, and replaced each time the holder is recycled and bound
             * again.
             */
            var category: Category? = null

            var titleView: TextView = v.findViewById(R.id.tv_text)

            init {
                // Registered once per holder; the click reads category at tap time, not at bind
                // time.
                v.findViewById<View>(R.id.cl_background).setOnClickListener { openDetail() }
            }

            fun bind(category: Category) {
                this.category = category

                titleView.text = category.name
            }

            /**
             * Every tap starts a new sections request, so repeated taps can post repeated
             * navigation events; a null category or id does nothing.
             */
            fun openDetail() {
                a_2.a("View detail for: ${category?.name}")
                category?.let { category ->
                    category.id?.let { categoryId ->
                        Support.INSTANCE.provider()?.helpCenterProvider()?.getSections(categoryId, object : ZendeskCallback<List<Section>>() {
                            override fun onError(errorResponse: ErrorResponse?) {
                                a_2.a("Failed to get Categories")
                                ErrorHandlingUtils.handleErrorResponse(errorResponse)
                                if (!ConnectionListener.isConnected()) {
                                    ErrorScreens.showNoInternet()
                                } else {
                                    ErrorScreens.showGenericError()
                                }
                            }

                            // A null list posts nothing, while an empty list falls into the else
                            // branch and opens the sections screen.
                            override fun onSuccess(sections: List<Section>?) {
                                sections?.let {
                                    // For example, a single section named "Billing" with id 42
                                    // posts the article-list action with sectionId 42 and title
                                    // "Billing"; if that section's id is null, nothing is posted.
                                    if (it.size == 1) { //NOTE: If only has one section then show articles in section
                                        a_2.a("Single Article")
                                        it[0].id?.let { sectionId ->
                                            a_2.a("Single Section Id: $sectionId")
                                            val title = it[0].name
                                            EventBus.getDefault().post(
                                                NavigationEvent(
                                                    NavGraphMainDirections.toArticleListFragmentAction(sectionId, title)
                                                )
                                            )
                                        }
                                    } else { //NOTE: Otherwise show the category's sections
                                        // This reads the holder's current category when the
                                        // callback runs, so if the row was rebound during the
                                        // request, the action carries the newer category's id and
                                        // name.
                                        this@CategoryViewHolder.category?.let { category ->
                                            category.id?.let { categoryId ->
                                                EventBus.getDefault().post(
                                                    NavigationEvent(HelpCenterCategoryListFragmentDirections.toSectionsAction(categoryId, this@CategoryViewHolder.category?.name))
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        })
                    }
                }
            }
        }
    }
}
