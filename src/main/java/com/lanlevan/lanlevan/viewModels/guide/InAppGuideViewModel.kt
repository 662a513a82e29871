/*
 * Drives an in-app guide pager for one guide type. Pages are built once from the factory when the
 * view model is created and are served by index as fragment instances, while button labels come
 * from the session's strings. The close and got-it actions each post an analytics event for the
 * type. Both then call dismissGuide, which posts a close event and sets dismissed to true for
 * observers.
 */
package com.lanlevan.lanlevan.viewModels.guide

import analytics.AnalyticsEvent
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import events.CloseGuideEvent
import guide.GuidePageFactory
import guidepages.GuidePageFragment
import org.greenrobot.eventbus.EventBus
import session.AppSession

class InAppGuideViewModel(
    private val guideType: GuideType,
    private val guidePageFactory: GuidePageFactory,
    application: Application,
    private val eventBus: EventBus,
    private val appSession: AppSession
) : BaseViewModel(application) {

    enum class GuideType {
        SCAN_TIPS
    }

    /**
     * Built once at construction. The page count and every page index refer to this list.
     */
    private val guidePages = guidePageFactory.createPages(guideType)

    private val dismissedState = MutableLiveData<Boolean>(false)
    val dismissed: LiveData<Boolean> = dismissedState

    /**
     * Because this when is an expression over the enum, it must be exhaustive, so adding a
     * GuideType forces a new label here and in getNextButtonText.
     */
    fun getDoneButtonText() = when (guideType) {
        GuideType.SCAN_TIPS -> appSession.getString("scan_guide_done_cta")
    }

    fun getNextButtonText() = when (guideType) {
        GuideType.SCAN_TIPS -> appSession.getString("lbl_signup_next")
    }

    fun onCloseClicked() {
        when (guideType) {
            GuideType.SCAN_TIPS -> eventBus.post(AnalyticsEvent("scan_instructions_close"))
        }
        dismissGuide()
    }

    fun onGotItClicked() {
        when (guideType) {
            GuideType.SCAN_TIPS -> eventBus.post(AnalyticsEvent("scan_instructions_got_it"))
        }
        dismissGuide()
    }

    /**
     * This can be called directly as well as from both buttons. Each call posts another close
     * event and sets the value again.
     */
    fun dismissGuide() {
        eventBus.post(CloseGuideEvent())
        dismissedState.value = true
    }

    /**
     * pageNumber must be in 0 until getPageCount(); an index outside that range throws.
     */
    fun getPageFragment(pageNumber: Int): Fragment = GuidePageFragment.newInstance(guidePages[pageNumber])

    fun getPageCount() = guidePages.size

}
