/*
 * Creates an InviteFriendsViewModel for a given InviteFriendsEntryPoint. Referral, string, result
 * and share dependencies are wired in from the SwitchingProvider.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint;

import app.listeners.ResultListener;
import app.referral.viewmodel.InviteFriendsViewModel;
import app.referral.domain.ReferralShareContentUseCase;
import strings.StringRepository;

public final class ProvidesInviteFactory implements InviteFriendsViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesInviteFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public InviteFriendsViewModel create(InviteFriendsEntryPoint inviteFriendsEntryPoint) {
        // The referral repository is fetched twice: from the component for the view model, and
        // from the module's component for the new ReferralShareContentUseCase. Whether both are
        // the same instance depends on those providers.
        return new InviteFriendsViewModel(inviteFriendsEntryPoint, this.component.component.referralRepository.get(), (StringRepository) this.component.component.dispatcherHolder.get(), (ResultListener) this.component.component.cacheHolder.get(), new ReferralShareContentUseCase(this.component.module.component.referralRepository.get()), this.component.component.shareManager.get());
    }
}
