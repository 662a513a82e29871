package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.BrowseRewardsActivity;
import com.lanlevan.lanlevan.activities.BrowseRewardsActivity_MembersInjector;
import com.lanlevan.lanlevan.fragments.BrandAwarenessAnimationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationLimitFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment;
import com.lanlevan.lanlevan.fragments.me.MeFragment;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeBoxFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeInspirationFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipesByCategoryFragment;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.lanlevan.fragments.rewards.ChallengeDetailFragment;
import com.lanlevan.lanlevan.fragments.rewards.RedeemRewardDialog;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardListFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsCategoryFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment;
import com.lanlevan.lanlevan.fragments.save.ChallengesFragment;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptDetailFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptImageFragment;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory;
import com.lanlevan.lanlevan.fragments.scan.edit.ReceiptEditFragment;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Raw and unchecked use is required because the fragment map stores subcomponent builder providers
 * under the wider AndroidInjector.Factory type, and every put casts through a raw Provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRepoComponent implements RepoComponent {
    private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder> authCreationLimitFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;
    // The numbered activity factory providers differ only by suffix; which activity each one
    // serves is fixed by the order it is put into the activity map, so reordering the numbers
    // changes the pairing.
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;
    // These two providers are typed for Service rather than Activity, so they belong in a service
    // map, not the activity map.
    private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;
    private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;
    private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder> brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;
    private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;
    // Activity-level dispatcher, kept apart from the fragment-level dispatcher that each activity
    // subcomponent builds for itself.
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
    private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;
    // Maps each activity class to the provider of its injector factory; the dispatching injector
    // for activities resolves through this map by exact class.
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;
    private Provider<Network> provideNetworkProvider;
    private Provider<EventBus> providesEventBusProvider;

    // Per-activity scope for BrowseRewardsActivity. It builds its own fragment injector map, so
    // the fragments listed in it are injectable only while they are hosted in this activity.
    private final class BrowseRewardsActivitySubcomponentImpl
            implements AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent {

        /**
         * Runs once per subcomponent instance. Nothing in it is lazy, so every provider it reads
         * from the outer component has to be set by the time an activity subcomponent is built.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BrowseRewardsActivitySubcomponentBuilder builder) {
            // These fields only alias providers already held by the outer component, so every
            // fragment builder comes from the component that built this subcomponent. Each must be
            // assigned before the map below is built, because the map captures the provider
            // references as they stand at that moment; a field assigned later would be missing
            // from the map.
            this.providesChooserDialogFragmentInjectorProvider = chooserDialogFragmentSubcomponentBuilderProvider;
            this.providesEnvironmentSelectionFragmentInjectorProvider = environmentSelectionFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider = saveViewPagerFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider2 = planViewPagerFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider3 = recipeInspirationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider4 = recipesByCategoryFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider5 = recipeDetailFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider6 = recipeBoxFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider7 = brandsCategoryFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider8 = challengesFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider9 = challengeDetailFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider10 = rewardsViewPagerFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider11 = rewardSearchGridFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider12 = redeemedFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider13 = meFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider14 = rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider15 = receiptEditFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider16 = receiptDetailFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider17 = receiptImageFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider18 = brandsSearchFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider19 = brandsFragmentSubcomponentBuilderProvider;
            // The two unseen-receipt notification fragments are nested classes of
            // UnseenReceiptNotificationFragmentFactory and each needs its own map key, since
            // lookup is by exact class and not by a shared parent.
            this.bindAndroidInjectorFactoryProvider20 = unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider21 = unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider22 = referralRedemptionFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider23 = regionEntryFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider24 = rewardListFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider25 = redeemRewardDialogSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider26 = authCreationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider27 = authCreationLimitFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider28 = brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider29 = authLandingFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider30 = authLoginFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider31 = regionSelectionFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider32 = shoppingListFragmentSubcomponentBuilderProvider;
            // ScanFragment is bound through a provides-style field rather than a numbered bind
            // field. It is still one of the 35 map entries.
            this.providesScanFragmentInjectorProvider = scanFragmentSubComponentBuilderProvider;
            // The map has exactly 35 entries and the builder is sized to 35, so adding or removing
            // a put means changing that number too. Each key is the concrete fragment class that
            // the dispatching injector looks up at inject time, so a fragment class missing from
            // this map cannot be injected through this subcomponent. Keys must be distinct, since
            // each class maps to a single factory provider.
            this.mapOfClassOfAndProviderOfFactoryOfProvider =
                MapProviderFactory
                    .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
                    .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
                    .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
                    .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
                    .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
                    .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
                    .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
                    .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
                    .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
                    .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
                    .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
                    .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
                    .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
                    .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
                    .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
                    .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
                    .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
                    .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
                    .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
                    .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
                    .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
                    .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
                    .put(
                        UnseenReceiptNotificationFragmentFactory
                            .UnseenReceiptZeroPointsNotificationFragment.class,
                        (Provider) bindAndroidInjectorFactoryProvider20)
                    .put(
                        UnseenReceiptNotificationFragmentFactory
                            .UnseenReceiptSuccessNotificationFragment.class,
                        (Provider) bindAndroidInjectorFactoryProvider21)
                    .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
                    .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
                    .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
                    .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
                    .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
                    .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
                    .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
                    .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
                    .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
                    .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
                    .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
                    .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
                    .build();

            // The dispatching injector is created from the fragment map, so the map has to be
            // built first. It is what lets fragments hosted by this activity find their own
            // subcomponent builder by class.
            this.dispatchingAndroidInjectorProvider =
                DispatchingAndroidInjector_Factory.create(
                    mapOfClassOfAndProviderOfFactoryOfProvider);
            // The argument order here must match the order
            // BrowseRewardsActivity_MembersInjector.create expects. The first argument is this
            // subcomponent's own fragment dispatcher, while the network, event bus, user repo and
            // rewards repository providers come from the enclosing component through
            // DaggerRepoComponent.this.
            this.browseRewardsActivityMembersInjector =
                BrowseRewardsActivity_MembersInjector.create(
                    dispatchingAndroidInjectorProvider,
                    DaggerRepoComponent.this.provideNetworkProvider,
                    DaggerRepoComponent.this.providesEventBusProvider,
                    DaggerRepoComponent.this.providesUserRepoProvider,
                    DaggerRepoComponent.this.providesRewardsRepositoryProvider
                );
        }

        @Override
        public void inject(BrowseRewardsActivity activity) {

            // All member fields of the activity are filled in one call by the injector set up in
            // initialize, so initialize has to have run before any inject call.
            browseRewardsActivityMembersInjector.injectMembers(activity);
        }
    }

    // Builds a BrowseRewardsActivitySubcomponent for a single activity instance. seedInstance must
    // be called before build.
    private final class BrowseRewardsActivitySubcomponentBuilder
            extends AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent.Builder {
        private BrowseRewardsActivity seedInstance;

        @Override
        public AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent build() {
            // A builder with no seed activity is rejected here rather than producing a
            // subcomponent with nothing to inject into. The message uses the activity's canonical
            // class name.
            if (seedInstance == null) {
                throw new IllegalStateException(BrowseRewardsActivity.class.getCanonicalName() + " must be set");
            }
            return new BrowseRewardsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowseRewardsActivity activity) {
            // A null activity fails at this point instead of later in build, so the
            // IllegalStateException in build only fires when seedInstance was never called.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Per-activity scope for ChallengeActivity, holding its own set of fragment factory providers.
    // The number 9 is skipped in the field names, so a numeric suffix does not line up one to one
    // with the position of the field in this list or with a given fragment.
    private final class ChallengeActivitySubcomponentImpl
            implements AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent {
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;
    }
}
