package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPushNotificaitonUtilFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.activities.main.MainActivity_MembersInjector;
import com.lanlevan.lanlevan.dagger.module.MainModule;
import com.lanlevan.lanlevan.dagger.module.MainModule_ProvidesMainNavigatorFactory;
import com.lanlevan.lanlevan.dagger.subcomponent.MainSubcomponent;
import com.lanlevan.lanlevan.dagger.subcomponent.SplashSubcomponent;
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
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that owns the app-wide providers. Each subcomponent below reads these providers
 * through DaggerRepoComponent.this rather than building its own, so they are shared between
 * subcomponents.
 */
public final class DaggerRepoComponent implements RepoComponent {
    /**
     * Every builder provider hands out a fresh subcomponent builder on each get(), so each
     * injected fragment gets its own injector instance.
     */
    private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder> authCreationLimitFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;
    /**
     * The numeric suffixes only keep field names distinct. They do not match the numbering of the
     * fields of the same name inside the subcomponents, so match providers by their assigned
     * value, not by suffix.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;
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
    private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder> brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;
    private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
    private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;
    /**
     * Keyed by the exact runtime class. A subclass is not matched through its parent's entry, so
     * it needs its own key.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;
    private Provider<Network> provideNetworkProvider;
    private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;

    /**
     * Per-activity graph for MainActivity. initialize must run before inject, because the members
     * injector it builds is what inject delegates to. Calling inject first would dereference a
     * null field.
     */
    private final class MainSubcomponentImpl implements MainSubcomponent {

        /**
         * The order of the steps matters. Each provider is wired only after the providers it
         * consumes exist: the map before the dispatching injector, the push util before the
         * navigator, and all of them before the members injector. Moving a step earlier would pass
         * a still-null provider into a factory.
         */
        private void initialize(MainSubcomponentBuilder builder) {
            // The chooser and environment-selection entries reuse builders declared with the
            // library subcomponents. Fragments from that library are therefore injected through
            // this same map.
            providesChooserDialogFragmentInjectorProvider = DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
            providesEnvironmentSelectionFragmentInjectorProvider = DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
            // These assignments only alias the parent's builder providers. No new scope or
            // instance is created, so state held by a fragment subcomponent's parent is the
            // root's.
            bindAndroidInjectorFactoryProvider = DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider2 = DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider3 = DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider4 = DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider5 = DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider6 = DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider7 = DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider8 = DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider9 = DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider10 = DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider11 = DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider12 = DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider13 = DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider14 = DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider15 = DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider16 = DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider17 = DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider18 = DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider19 = DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider20 = DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider21 = DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider22 = DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider23 = DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider24 = DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider25 = DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider26 = DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider27 = DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider28 = DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider29 = DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider30 = DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider31 = DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
            bindAndroidInjectorFactoryProvider32 = DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
            // The scan fragment is registered under its own provider name but sits in the same map
            // as every other fragment.
            providesScanFragmentInjectorProvider = DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
            // Maps each fragment class to the builder of its injector subcomponent.
            mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(35)
                    .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
                    .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
                    .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
                    .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
                    .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
                    .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
                    .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
                    .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
                    .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
                    .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
                    .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
                    .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
                    .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
                    .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
                    .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
                    .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
                    .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
                    .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
                    .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
                    .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
                    .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
                    .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                            bindAndroidInjectorFactoryProvider20)
                    .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                            bindAndroidInjectorFactoryProvider21)
                    .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
                    .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
                    .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
                    .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
                    .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
                    .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
                    .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
                    .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
                    .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
                    .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
                    .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
                    .put(ScanFragment.class, providesScanFragmentInjectorProvider).build();

            // The dispatching injector resolves a fragment's injector by looking up its class in
            // this map. A fragment class that has no entry here cannot be injected through it, and
            // the lookup fails at injection time rather than at startup.
            dispatchingAndroidInjectorProvider =
                    DispatchingAndroidInjector_Factory.create(
                        mapOfClassOfAndProviderOfFactoryOfProvider
                    );

            // SingleCheck memoizes the first value it gets but does not lock. Under concurrent
            // first access more than one instance can be created. Only the one cached last is
            // returned afterwards.
            providesPushNotificaitonUtilProvider =
                    SingleCheck.provider(
                            AppModule_ProvidesPushNotificaitonUtilFactory.create());

            // DoubleCheck gives one navigator per MainSubcomponentImpl, created lazily and
            // thread-safe. The activity and anything else in this subcomponent that asks for a
            // navigator share that instance. A new MainSubcomponentImpl gets a new navigator.
            providesMainNavigatorProvider = DoubleCheck.provider(
                    MainModule_ProvidesMainNavigatorFactory.create(
                builder.mainModule,
                DaggerRepoComponent.this.providesReceiptRepoProvider,
                providesPushNotificaitonUtilProvider,
                DaggerRepoComponent.this.providesShoppingListRepoProvider,
                DaggerRepoComponent.this.providesPrefsCacheProvider));

            // The argument order must match the parameter order of
            // MainActivity_MembersInjector.create. Several arguments share supertypes, so swapping
            // two may still compile yet inject the wrong object into a field.
            mainActivityMembersInjector = MainActivity_MembersInjector.create(
                    dispatchingAndroidInjectorProvider,
                    DaggerRepoComponent.this.provideNetworkProvider,
                    DaggerRepoComponent.this.providesUserRepoProvider,
                    DaggerRepoComponent.this.providesFetchUrlManagerProvider,
                    DaggerRepoComponent.this.providesReceiptRepoProvider,
                    DaggerRepoComponent.this.providesCoachMarkBuilderProvider,
                    DaggerRepoComponent.this.providesPrefsCacheProvider,
                    providesMainNavigatorProvider,
                    providesPushNotificaitonUtilProvider,
                    DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
                    DaggerRepoComponent.this.providesShoppingListRepoProvider,
                    DaggerRepoComponent.this.providesRewardsGroupRepoProvider);
        }

        /**
         * Fills MainActivity's injectable members from the providers wired in initialize. Values
         * are fetched when injectMembers runs, so DoubleCheck and SingleCheck providers create
         * their instances on the first injection.
         */
        @Override
        public void inject(MainActivity activity) {
            mainActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Collects the module that MainSubcomponentImpl needs before it can be built. Dagger's
     * subcomponent builder contract requires the module to be supplied explicitly.
     */
    private final class MainSubcomponentBuilder extends MainSubcomponent.Builder {
        private MainModule mainModule;

        /**
         * Fails fast with IllegalStateException when mainModule was never set. A missing module
         * would otherwise surface later as a null passed to the navigator factory.
         */
        @Override
        public MainSubcomponent build() {
            if (mainModule == null) {
                // The message uses the canonical class name, so the error names MainModule
                // exactly.
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            return new MainSubcomponentImpl(this);
        }

        @Override
        public MainSubcomponentBuilder mainModule(MainModule module) {
            // checkNotNull rejects a null module right away with a NullPointerException. That
            // keeps the null check in build() meaningful, because it can then only see an unset
            // module, never an explicitly null one.
            this.mainModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Per-activity graph for the splash activity. Its fragment-injector fields are typed on the
     * support Fragment, while the root's fields are typed on Activity and Service. Entries from
     * the two sets cannot be swapped without a type error.
     */
    private final class SplashActivitySubcomponentImpl implements SplashSubcomponent.SplashActivitySubcomponent {
        /**
         * Fields with the same name as root fields shadow them inside this class. Code here that
         * means the root's provider must qualify it with DaggerRepoComponent.this.
         */
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;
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
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;
    }
}
