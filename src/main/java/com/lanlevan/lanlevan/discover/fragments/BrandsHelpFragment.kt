/*
 * Shows a help screen whose body is HTML text looked up by key from AnalyticsTracker and rendered
 * into a TextView. onCreateView inflates the layout. onViewCreated then fills the text, hides the
 * layout's own toolbar, posts a ScreenEvent on first creation only, and retitles the host's action
 * bar with an up button.
 */
package com.lanlevan.lanlevan.discover.fragments

import analytics.ScreenEvent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.hop.R
import di.getKoin
import events.EventDispatcher
import remote.AnalyticsTracker

class BrandsHelpFragment : Fragment() {
    /**
     * Resolved from Koin on first access, with a synchronized lazy, so concurrent first reads
     * share one instance.
     */
    private val remoteContent: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin(this).get(AnalyticsTracker::class, null, null) }

    companion object

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_question_mark, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentBody = view.findViewById<View>(R.id.question_mark_content) as TextView
        contentBody.setText(Html.fromHtml(remoteContent.repositoryString("question_mark_body")), TextView.BufferType.SPANNABLE)

        // clear out the toolbar
        view.findViewById<View>(R.id.toolbar).visibility = View.GONE

        // A non-null saved state means the fragment is being recreated, for example after
        // rotation, so the screen view is not counted twice.
        if (savedInstanceState == null) {
            EventDispatcher.getDefault().post(ScreenEvent("viewed_challenge_help"))
        }
        // The host may not be a MainActivity or may lack an action bar; the safe casts then skip
        // the calls, and any exception is only printed.
        try {
            (activity as? MainActivity)?.supportActionBar?.setTitle(remoteContent.repositoryString("save_title"))
            (activity as? MainActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
