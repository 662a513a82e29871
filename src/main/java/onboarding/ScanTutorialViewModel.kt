package onboarding

import androidx.lifecycle.ViewModel

import app.listeners.ResultListener
import app.resources4.StringIds

import com.lanlevan.lanlevan.R

import tutorial.ScanTutorialPage

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Holds the pages shown by the scan tutorial. */
class ScanTutorialViewModel(
    val recordEvent: ResultListener,
) : ViewModel() {

    /**
     * Pages appear in list order; the first two use the next label, and only the last uses the
     * done label, so adding a page means moving that label to the new final entry. The list is
     * fixed at construction and made immutable.
     */
    val tutorialPages: ImmutableList<ScanTutorialPage> = listOf(
        ScanTutorialPage(
            titleRes = StringIds.scan_tutorial_1_title,
            subtitleRes = StringIds.scan_tutorial_1_body,
            buttonRes = StringIds.lbl_signup_next,
            image = R.drawable.ic_scan_tips_page_1,
        ),
        ScanTutorialPage(
            titleRes = StringIds.scan_tutorial_2_title,
            subtitleRes = StringIds.scan_tutorial_2_body,
            buttonRes = StringIds.lbl_signup_next,
            image = R.drawable.ic_scan_tips_page_2,
        ),
        ScanTutorialPage(
            titleRes = StringIds.scan_tutorial_3_title,
            subtitleRes = StringIds.scan_tutorial_3_body,
            buttonRes = StringIds.scan_guide_done_cta,
            image = R.drawable.ic_scan_tips_page_3,
        ),
    ).toImmutableList()
}
