/*
 * ViewModelBinding that holds one ClubsLandingViewModel, set once in the constructor and never
 * reassigned.
 */
package clubs.landing;

import binding.ViewModelBinding;

public final class LandingViewModelRef extends ViewModelBinding {
    public final ClubsLandingViewModel viewModel;

    public LandingViewModelRef(ClubsLandingViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
