package onboarding

import androidx.lifecycle.ViewModel

import app.listeners.ResultListener
import app.resources4.StringIds

import scantips.Drawables

import tutorial.ScanTutorialPage

import u61.c_2

import v61.j_2

/** Holds the pages shown by the scan tutorial. */
class ScanTutorialViewModel(
    val recordEvent: ResultListener,
) : ViewModel() {

    /**
     * Pages appear in list order; the first two use the next label, and only the last uses the
     * done label, so adding a page means moving that label to the new final entry. The list is
     * fixed at construction and wrapped by j_2.c.e into a c_2.
     */
    val tutorialPages: c_2<ScanTutorialPage> = j_2.c.e(listOf(
        ScanTutorialPage(
            titleRes = StringIds.scan_tutorial_1_title,
            descriptionRes = StringIds.scan_tutorial_1_body,
            nextButtonTextRes = StringIds.lbl_signup_next,
            imageRes = Drawables.ic_scan_tips_page_1,
        ),
        ScanTutorialPage(
            titleRes = StringIds.scan_tutorial_2_title,
            descriptionRes = StringIds.scan_tutorial_2_body,
            nextButtonTextRes = StringIds.lbl_signup_next,
            imageRes = Drawables.ic_scan_tips_page_2,
        ),
        ScanTutorialPage(
            titleRes = StringIds.scan_tutorial_3_title,
            descriptionRes = StringIds.scan_tutorial_3_body,
            nextButtonTextRes = StringIds.scan_guide_done_cta,
            imageRes = Drawables.ic_scan_tips_page_3,
        ),
    ))
}
