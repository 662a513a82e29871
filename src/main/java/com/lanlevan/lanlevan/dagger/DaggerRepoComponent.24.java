package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.receipt.ReceiptDetailsActivity;
import com.lanlevan.lanlevan.activities.receipt.ReceiptDetailsActivity_MembersInjector;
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

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked warnings come from the raw (Provider) casts below, which let a provider of a
 * subcomponent builder stand in for a provider of AndroidInjector.Factory. The casts hold only
 * while each builder type is itself a factory for the class it is keyed under.
 */
@SuppressWarnings("unchecked")
public final class DaggerRepoComponent implements RepoComponent {

    /**
     * The fields that hold builder providers are assigned outside this section. The subcomponent
     * below reads them while it initializes, so they must be non-null before any
     * ReceiptDetailsActivity is injected.
     */
    private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder> brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder> authCreationLimitFragmentSubcomponentBuilderProvider;

    /**
     * The numbered activity factory fields are distinguished only by their suffix. Their meaning
     * comes from the class key they are put under in the activity map, not from the number.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

    /**
     * Fields 17 and 18 are typed for Service, not Activity, so they belong to a separate service
     * injector map.
     */
    private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;

    private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;

    private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

    /**
     * This dispatches to an activity injector using the activity map provider in the field below.
     */
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

    /**
     * This maps each activity class to the provider of its injector factory. Its entries must stay
     * consistent with the numbered factory fields above.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

    private Provider<Network> provideNetworkProvider;

    private Provider<SharedPreferences> providesPrefsCacheProvider;

    /**
     * This is the per-activity subcomponent for ReceiptDetailsActivity. It gives the activity a
     * fragment injector that covers every listed fragment class, and it shares the network,
     * repository and preference providers with the parent component.
     */
    private final class ReceiptDetailsActivitySubcomponentImpl implements AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent {
        private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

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

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

        private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

        private MembersInjector<ReceiptDetailsActivity> receiptDetailsActivityMembersInjector;

        /**
         * All wiring happens once, in the constructor. A new instance is created each time the
         * builder is built, so every injected activity gets its own map provider and dispatching
         * injector.
         */
        private ReceiptDetailsActivitySubcomponentImpl(ReceiptDetailsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Fragment-level code can only look up the fields that this method assigns. Any builder
         * provider it reads from the parent must already be set before the parent hands out this
         * builder.
         */
        private void initialize(final ReceiptDetailsActivitySubcomponentBuilder builder) {
            // Each of these fields reuses the parent component's builder provider unchanged. Every
            // fragment subcomponent is therefore built from the parent graph, and this activity
            // contributes nothing to its bindings.
            this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
            this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
            // This assignment and those for 10 through 17 have no "this." prefix. They resolve to
            // fields that are not declared in this inner class, so they may reach the outer
            // class's activity and service factory fields of the same name. If so, the parent's
            // map entries for those names would be overwritten with fragment builders.
            bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider25 = (Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider26 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider27 = (Provider) DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider28 = (Provider) DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider29 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider30 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider31 = (Provider) DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider32 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
            // The scan fragment entry is assigned last but put last as well. The map is keyed by
            // class, so insertion order has no effect on lookup.
            this.providesScanFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
            // The capacity of 35 equals the number of put calls that follow. Adding or removing a
            // fragment binding means changing this count and adding or removing the matching field
            // and put line.
            this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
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
                    .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
                    .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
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
            // This has to run after the map is built, because the factory captures the map
            // provider it is given.
            this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
            // The argument order must match the order of the parameters of
            // ReceiptDetailsActivity_MembersInjector.create. Each provider is passed in as a
            // provider, not as a value, so a provider that is still null at this point would fail
            // only when injection happens.
            this.receiptDetailsActivityMembersInjector = ReceiptDetailsActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, DaggerRepoComponent.this.provideNetworkProvider, DaggerRepoComponent.this.providesUserRepoProvider, DaggerRepoComponent.this.providesReceiptRepoProvider, DaggerRepoComponent.this.providesPrefsCacheProvider);
        }

        @Override
        public void inject(ReceiptDetailsActivity activity) {
            receiptDetailsActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * This builder collects the activity instance before the subcomponent is created, following
     * the dagger.android seed-instance pattern.
     */
    private final class ReceiptDetailsActivitySubcomponentBuilder extends AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent.Builder {
        private ReceiptDetailsActivity seedInstance;

        @Override
        public AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent build() {
            // If build is called before seedInstance, it fails with the activity's class name in
            // the message rather than creating a subcomponent with no seed.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceiptDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new ReceiptDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceiptDetailsActivity activity) {
            // Passing a null activity fails here, at seeding time, so the check at build time only
            // catches the case where seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }
}
