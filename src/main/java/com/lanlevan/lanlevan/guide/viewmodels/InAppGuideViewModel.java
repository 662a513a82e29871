/*
 * Builds the ordered pages of an in-app guide once, in the constructor, from the guide type. For
 * SCAN_TIPS it reads three title/body pairs through the dependencies' localization manager and
 * picks each page's image by the SCAN_TIPS_ICONS experiment. The page list and a visibility flag
 * that starts hidden are then exposed as fields for the view to read.
 */
package com.lanlevan.lanlevan.guide.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;
import com.lanlevan.lanlevan.hop.R;

import org.greenrobot.eventbus.EventBus;

import experiments.ExperimentChecker;

import flags.ExperimentFlag;

import guidepages.GuidePage;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view model that holds the pages of an in-app guide
 *
 * @param guideType the type of guide to show, determines the pages and their images
 * @param localizationManager handles determining the correct localized string
 */
public final class InAppGuideViewModel extends ViewModel {
    public final GuideType guideType;
    public final EventBus emitter;
    public final FetchLocalizationManager localizationManager;
    public final List<GuidePage> guideItems;
    public final MutableLiveData<Boolean> isVisible;
    /**
     * Same LiveData object as isVisible, so a value set through either is observed through both.
     */
    public final MutableLiveData visibilityState;

    public InAppGuideViewModel(GuideType guideType, InAppGuideDependencies dependencies, EventBus eventBus, FetchLocalizationManager localizationManager) {
        super();
        Intrinsics.checkNotNullParameter(guideType, "guideType");
        this.guideType = guideType;
        this.emitter = eventBus;
        // Kept as a field; the page strings below come from dependencies.localizationManager
        // instead.
        this.localizationManager = localizationManager;
        switch (guideType) {
            case SCAN_TIPS: {
                // Each title and body key is looked up separately, and requireNonNull makes
                // construction fail fast if the dependencies carry no localization manager.
                FetchLocalizationManager titleStrings = dependencies.localizationManager;
                Objects.requireNonNull(titleStrings);
                String title = titleStrings.getString("scan_tutorial_1_title");
                FetchLocalizationManager bodyStrings = dependencies.localizationManager;
                Objects.requireNonNull(bodyStrings);
                // With SCAN_TIPS_ICONS enabled the page gets the ic_scan_tips drawable, otherwise
                // the scan_tips_guide drawable; the flag is checked again for each page.
                GuidePage firstPage = new GuidePage(title, bodyStrings.getString("scan_tutorial_1_body"), ExperimentChecker.isEnabled(dependencies.experimentChecker, ExperimentFlag.SCAN_TIPS_ICONS) ? R.drawable.ic_scan_tips_page_1 : R.drawable.scan_tips_guide_page1);
                titleStrings = dependencies.localizationManager;
                Objects.requireNonNull(titleStrings);
                title = titleStrings.getString("scan_tutorial_2_title");
                bodyStrings = dependencies.localizationManager;
                Objects.requireNonNull(bodyStrings);
                GuidePage secondPage = new GuidePage(title, bodyStrings.getString("scan_tutorial_2_body"), ExperimentChecker.isEnabled(dependencies.experimentChecker, ExperimentFlag.SCAN_TIPS_ICONS) ? R.drawable.ic_scan_tips_page_2 : R.drawable.scan_tips_guide_page2);
                titleStrings = dependencies.localizationManager;
                Objects.requireNonNull(titleStrings);
                title = titleStrings.getString("scan_tutorial_3_title");
                bodyStrings = dependencies.localizationManager;
                Objects.requireNonNull(bodyStrings);
                GuidePage thirdPage = new GuidePage(title, bodyStrings.getString("scan_tutorial_3_body"), ExperimentChecker.isEnabled(dependencies.experimentChecker, ExperimentFlag.SCAN_TIPS_ICONS) ? R.drawable.ic_scan_tips_page_3 : R.drawable.scan_tips_guide_page3);
                this.guideItems = dx.a_2.G(new GuidePage[]{firstPage, secondPage, thirdPage});
                // Starts false, so the guide is hidden until something sets it.
                this.isVisible = new MutableLiveData<>(false);
                this.visibilityState = this.isVisible;
                return;
            }
            // Any other guide type aborts construction with an exception, so each new GuideType
            // constant needs its own case.
            default:
                throw new m8.a_2();
        }
    }

    /**
     * Enum of guides supported by this view model
     */
    public static enum GuideType {
        /**
         * The only guide type, handled by the SCAN_TIPS case above.
         */
        SCAN_TIPS;

        private GuideType() {
        }
    }
}
