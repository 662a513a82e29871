package com.lanlevan.lanlevan;

import app.fragment.QueuingFragment;
import app.fragment.ViewPagerFragment;
import app.list.AppBarFragment;
import app.list.BasicListFragment;
import app.list.DialogListFragment;
import app.referral.MyReferralsTabFragment;
import com.lanlevan.lanlevan.auth.fragments.AuthFragment;
import com.lanlevan.lanlevan.clubs.fragments.ClubsSignupFragment;
import com.lanlevan.lanlevan.collection.views.fragments.CollectionDetailFragment;
import com.lanlevan.lanlevan.dailyreward.fragments.ComposeGameFragment;
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment;
import com.lanlevan.lanlevan.offers.views.fragments.OfferDetailFragment;
import com.lanlevan.lanlevan.pelmedor.fragments.PelmeDorFragment;
import com.lanlevan.lanlevan.referral.views.fragments.ReferralViewPagerFragment;
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsFragment;
import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.SuccessfulRedemptionFragment;
import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultFragment;
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderConfirmationFragment;
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderPlacedFragment;
import com.lanlevan.lanlevan.rewards.views.fragments.RewardRedeemedMerchDetailsFragment;
import com.lanlevan.lanlevan.scan.fragments.RejectedReceiptDialogFragment;
import com.lanlevan.lanlevan.social.fragments.GroupedActivityFeedFragment;
import com.lanlevan.lanlevan.social.fragments.SocialHubFragment;
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment;
import com.lanlevan.lanlevan.social.fragments.syncContacts.SyncContactsFragment;
import com.lanlevan.lanlevan.social.views.fragments.GameDetailFragment;
import com.lanlevan.lanlevan.social.views.fragments.PersonalRecordFragment;
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterArticlesListFragment;
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterReceiptSelectionFragment;
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.fragments.PersonalRecordLeaderboardsFragment;
import support.helpcenter.search.HelpCenterSearchArticleListFragment;

/**
 * The fragment component (Hilt's FragmentC): one injector for each Hilt fragment and view, and the
 * view-model factory entry point that Hilt's fragment bases read. FragmentInjector supplies them.
 */
public abstract class BaseComponentHost implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, coldstart.GeneratedComponent, app.list.VideoPlayerComponent,
        app.hilt.base.InjectedFragmentComponent, app.hilt.base.DetailFragmentComponent, app.hilt.base.FragmentEntryPoint,
        support.helpcenter.search.ArticlesListFragmentInjector, support.helpcenter.search.SearchArticlesHolderInjector,
        support.helpcenter.search.ReceiptSelectionFragmentInjector,
        com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderPlacedFragmentGeneratedInjector,
        com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderConfirmationFragmentGeneratedInjector,
        com.lanlevan.lanlevan.rewards.views.fragments.RewardRedeemedMerchDetailsFragmentGeneratedInjector,
        app.rewards.list.RewardListFragment_GeneratedInjector, app.fensarix.FensaRixFragmentInjector,
        com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailInjector,
        com.lanlevan.lanlevan.rewards.views.fragments.RedemptionDetailFragmentGeneratedInjector,
        app.fragment.InjectCallback, app.fragment.ViewPagerInjector, app.list.PlayerBindingListener,
        app.list.DialogListFragmentInjector, app.list.PlayerInjector, app.pelmedor.navigation.PelmeDorFragmentInjector,
        com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsFragmentInjector, app.redemption2.RedemptionFragmentInjector,
        support.helpcenter.search.FragmentInjector, app.referral.FragmentInjector,
        app.base.ReceiptChangeSubmittedEntryPoint, app.base.ReceiptDetailEntryPoint, app.base.BrandDetailFetchBlock,
        com.lanlevan.lanlevan.me.views.fragments.WelroNorFragmentInjector,
        com.lanlevan.lanlevan.me.views.fragments.PrivacyFragmentInjector,
        com.lanlevan.lanlevan.me.views.fragments.MeFragmentInjector,
        com.lanlevan.lanlevan.me.views.fragments.HelpCenterComposeFragmentInjector, app.hilt.FriendsTabFragmentInjector,
        app.referral.ReferralCodeEntryFragmentComponent,
        support.helpcenter.search.ViewArticleInjector, app.dalnovel.PlayerFragmentInjector,
        com.lanlevan.lanlevan.lorritec.fragments.LorriTecFragmentInjector,
        ui.hilt.HiltFragmentEntryPoint,
        app.hilt.GameListFragmentInjector,
        app.videoads.hilt.HiltVideoAdsEntryPoint,
        app.referral.ReferralCodeEntrySuccessDialogComponent, app.referral.ReferralViewPagerComponent,
        app.referral.GeneratedFragmentComponent, app.list.VideoPlayerMarker,
        hilt.fragment2.GeneratedComponentOwner {

    // The concrete subclass must implement every abstract injection here, or it won't compile. A
    // new fragment type needs both an injection here and its implementation there.
    public abstract void injectCollectionDetailFragment(CollectionDetailFragment fragment);

    public abstract void injectRewardsFragment(RewardsFragment fragment);

    public abstract void injectClubsSignupFragment(ClubsSignupFragment fragment);

    public abstract void injectEarnScreen(ViewPagerFragment fragment);

    public abstract void injectOfferDetailFragment(OfferDetailFragment fragment);

    public abstract void injectSocialProfileFragment(SocialProfileFragment fragment);

    // Hilt reaches this injection through injectArticlesListFragment below as well as by direct
    // call, so both paths inject the same way.
    public abstract void injectHelpCenterArticlesListFragment(HelpCenterArticlesListFragment fragment);

    public abstract void injectRewardsView(DialogListFragment fragment);

    // injectSearchArticlesHolderFragment below routes here, so this is the one place that injects
    // this fragment.
    public abstract void injectHelpCenterSearchFragment(HelpCenterSearchArticlesHolderFragment fragment);

    public abstract void injectAuthFragment(AuthFragment fragment);

    public abstract void injectSupportView(HelpCenterSearchArticleListFragment fragment);

    public abstract void injectPelmeDorFragment(PelmeDorFragment fragment);

    public abstract void injectRejectedReceiptDialogFragment(RejectedReceiptDialogFragment fragment);

    public abstract void injectSocialHubFragment(SocialHubFragment fragment);

    public abstract void injectGroupedActivityFeedFragment(GroupedActivityFeedFragment fragment);

    public abstract void injectReferralViewPagerFragment(ReferralViewPagerFragment fragment);

    public abstract void injectSweepResultFragment(SweepResultFragment fragment);

    public abstract void injectDiscoverFragment(DiscoverFragment fragment);

    public abstract void injectGameDetailFragment(GameDetailFragment fragment);

    public abstract void injectRewardsSection(BasicListFragment fragment);

    public abstract void injectPersonalRecordFragment(PersonalRecordFragment fragment);

    public abstract void injectProfileSection(PersonalRecordLeaderboardsFragment fragment);

    public abstract void injectSuccessfulRedemptionFragment(SuccessfulRedemptionFragment fragment);

    public abstract void injectRewardMerchOrderPlacedFragment(RewardMerchOrderPlacedFragment fragment);

    public abstract void injectSyncContactsFragment(SyncContactsFragment fragment);

    public abstract void injectRewardMerchOrderConfirmationFragment(RewardMerchOrderConfirmationFragment fragment);

    public abstract void injectRewardRedeemedMerchDetailsFragment(RewardRedeemedMerchDetailsFragment fragment);

    public abstract void injectComposeGameFragment(ComposeGameFragment fragment);

    public abstract void injectDetailSection(AppBarFragment fragment);

    public abstract void injectNoticeSection(MyReferralsTabFragment fragment);

    // injectReceiptSelectionFragment below routes here; change the injection here, not in the
    // override.
    public abstract void injectHelpCenterReceiptSelectionFragment(HelpCenterReceiptSelectionFragment fragment);

    public abstract void injectAccountSection(QueuingFragment fragment);

    // The help-center Hilt bases cast to their own injector types; each is one of the injections above.
    @Override
    public final void injectArticlesListFragment(HelpCenterArticlesListFragment fragment) {
        // These overrides are final, so a subclass can't give an injector interface a different
        // path from the abstract injection it forwards to.
        injectHelpCenterArticlesListFragment(fragment);
    }

    @Override
    public final void injectSearchArticlesHolderFragment(HelpCenterSearchArticlesHolderFragment fragment) {
        injectHelpCenterSearchFragment(fragment);
    }

    @Override
    public final void injectReceiptSelectionFragment(HelpCenterReceiptSelectionFragment fragment) {
        injectHelpCenterReceiptSelectionFragment(fragment);
    }

    // The other Hilt fragment bases cast the component to these injector types; each is one of the injections above.
    @Override
    public final void inject(QueuingFragment fragment) {
        // There is no null check here; the fragment passes straight through, so whatever the
        // injection does with null applies here too.
        injectAccountSection(fragment);
    }

    @Override
    public final void inject(ViewPagerFragment fragment) {
        injectEarnScreen(fragment);
    }

    @Override
    public final void bindPlayer(BasicListFragment fragment) {
        // The interface's method name differs, but the fragment type matches injectRewardsSection,
        // which does the work. Renaming either side needs the other kept in step.
        injectRewardsSection(fragment);
    }

    @Override
    public final void inject(DialogListFragment fragment) {
        injectRewardsView(fragment);
    }

    @Override
    public final void inject(AppBarFragment fragment) {
        injectDetailSection(fragment);
    }

    @Override
    public final void inject(PelmeDorFragment fragment) {
        injectPelmeDorFragment(fragment);
    }

    @Override
    public final void inject(RewardsFragment fragment) {
        injectRewardsFragment(fragment);
    }

    @Override
    public final void injectFragment(HelpCenterSearchArticleListFragment fragment) {
        // The interface calls this injectFragment. It forwards to injectSupportView, which takes
        // the same fragment type.
        injectSupportView(fragment);
    }

    @Override
    public final void inject(MyReferralsTabFragment fragment) {
        injectNoticeSection(fragment);
    }

    @Override
    public final void inject(ReferralViewPagerFragment fragment) {
        injectReferralViewPagerFragment(fragment);
    }
}
