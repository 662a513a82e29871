/*
 * Lists the help center sections of one category, whose id and title come from the navigation
 * arguments. It fetches the sections through the Zendesk help center provider and binds them to a
 * RecyclerView through SectionsAdapter. Navigation goes out as EventBus NavigationEvent posts: the
 * search menu item opens help center search, and tapping a row opens that section with its id and
 * name. The toolbar title is applied in onResume and falls back to "Sections" when the argument is
 * null.
 */
package com.lanlevan.lanlevan.fragments.me.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.lanlevan.lanlevan.HelpCenterDirections
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import events.NavigationEvent
import org.greenrobot.eventbus.EventBus
import ox.f_2
import util.ViewUtils
import zendesk.support.Section
import zendesk.support.Support

class HelpCenterSectionsListFragment : BaseFragment(showBottomNav = false) {

    private var title: String? = null
    private var categoryId: Long? = null

    /**
     * Resolved lazily, so it is first read in onCreate, once the arguments are attached.
     */
    private val navArgs: HelpCenterSectionsListFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated before the request is sent, so the success callback can set its
     * adapter.
     */
    lateinit var rvSections: RecyclerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = navArgs.title
        categoryId = navArgs.categoryId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_help_center_sections_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMenu(R.menu.helpcenter_search)

        rvSections = view.findViewById(R.id.rv_categories)

        // Without a category id no request is made and the list stays empty.
        if (categoryId != null) {

            //Setup Provider
            val provider = Support.INSTANCE.provider()?.helpCenterProvider()

            //Get Sections, show if success.
            provider?.getSections(categoryId!!, object : f_2<List<Section>>() {

                override fun onSuccess(response: List<Section>?) {
                    if (response != null) {
                        rvSections.adapter = SectionsAdapter(response)
                    }
                    else {
                        // A null list goes through the same path as a failed request, so the user
                        // sees the generic error.
                        onError(null)
                    }
                }

                override fun onError(error: ox.a_2?) {
                    f50.a_2.a("Failed to get Categories")
                    ErrorHandlingUtils.handleZendeskError(error)
                    ViewUtils.showGenericError()
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search item is handled here; any other item falls through to BaseFragment.
        if (item.itemId == R.id.helpcenter_search) {
            EventBus.getDefault().post(NavigationEvent(HelpCenterDirections.toHelpCenterSearch()))
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume rather than once, so the title is applied again whenever the screen
        // comes back to the front.
        setToolbarTitle(title ?: "Sections")
    }

    inner class SectionsAdapter(items: List<Section>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * getItemCount and binding both read this list, so replacing it needs a RecyclerView
         * notify call before the rows change.
         */
        var sections = items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_basic_large, parent, false)
            return SectionViewHolder(view)
        }

        override fun getItemCount(): Int {
            return sections.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates SectionViewHolder.
            holder as SectionViewHolder
            holder.bind(sections[position])
        }


        inner class SectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * Replaced by bind whenever the holder is reused, so the click listener set once in
             * init acts on the row now shown.
             */
            var section: Section? = null
            val titleView: TextView = v.findViewById(R.id.tv_text)

            init {
                // Clicks anywhere on the row background, not only on the text, open the section.
                v.findViewById<View>(R.id.cl_background).setOnClickListener { openDetail() }
            }


            fun bind(section: Section) {
                this.section = section
                titleView.text = section.name
            }

            fun openDetail() {
                f50.a_2.a("View detail for: %s", section?.name)
                // With no bound section or no id, nothing is posted; the name passed along may be
                // null.
                section?.id?.let {
                    val direction = NavGraphMainDirections.toHelpCenterSection(it, section?.name)
                    EventBus.getDefault().post(NavigationEvent(direction))
                }
            }

        }
    }
}
