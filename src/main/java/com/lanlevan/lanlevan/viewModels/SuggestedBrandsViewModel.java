/*
 * Holds two brand image URLs for a suggestion card, and reports loading until the first URL is
 * present.
 */
package com.lanlevan.lanlevan.viewModels;

import com.lanlevan.fetchlib.views.LoaderFrameLayout;

public class SuggestedBrandsViewModel implements LoaderFrameLayout.LoadingListener {

    private final String brandFirstImageUrl;
    private final String brandSecondImageUrl;

    public SuggestedBrandsViewModel(String brandFirstImageUrl, String brandSecondImageUrl) {
        this.brandFirstImageUrl = brandFirstImageUrl;
        this.brandSecondImageUrl = brandSecondImageUrl;
    }

    public String getFirstBrandImageUrl() {
        return brandFirstImageUrl;
    }

    public String getSecondBrandImageUrl() {
        return brandSecondImageUrl;
    }

    @Override
    public boolean isLoading() {
        // Only the first URL is checked, so the second may still be null once loading reports
        // false.
        return brandFirstImageUrl == null;
    }
}
