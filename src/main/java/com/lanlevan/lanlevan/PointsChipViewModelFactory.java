/*
 * Creates a PointsChipViewModel on each call from a checkbox-visibility flag and AppComponent
 * services, building a NotificationBadgeUseCases on the spot.
 */
package com.lanlevan.lanlevan;

import app.pointmenu.display.NotificationBadgeUseCases;
import app.pointmenu.viewmodels.PointsChipViewModel;
import app.redemption.RedemptionRepositoryHolder;

public final class PointsChipViewModelFactory implements PointsChipViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public PointsChipViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final PointsChipViewModel createViewModel(boolean isPointsCheckboxVisible) {
        ViewModelComponentImpl.SwitchingProvider provider = this.component;
        AppComponent app = provider.appComponent;
        return new PointsChipViewModel(isPointsCheckboxVisible, AppComponent.sharedService(app),
                app.pointsRepositoryProvider.get(), app.badgeRepositoryProvider.get(),
                new NotificationBadgeUseCases(new RedemptionRepositoryHolder(app.redemptionRepositoryProvider.get()),
                        app.badgeCountProvider(), app.semaphoreFlagProvider()));
    }
}
