package com.lanlevan.lanlevan.dagger;

import android.content.SharedPreferences;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.fragments.BrandAwarenessAnimationFragment;
import com.lanlevan.lanlevan.fragments.BrandAwarenessAnimationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationLimitFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationLimitFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLandingFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLoginFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment;
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RedeemRewardDialog;
import com.lanlevan.lanlevan.fragments.rewards.RedeemRewardDialog_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RewardListFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardListFragment_MembersInjector;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository_Factory;
import com.lanlevan.lanlevan.repos.RewardsGroupRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the provider fields and the nested subcomponent implementations and builders that wire
 * fragment and dialog injectors to their repository and helper dependencies.
 */
public final class DaggerRepoComponent implements RepoComponent {
    private Provider<Network> provideNetworkProvider;
    private Provider<FraudControlRepo> providesFraudControlRepoProvider;
    /**
     * The shared preferences provider is passed to the brand awareness, shopping list and reward
     * list screens; all three read the same cache.
     */
    private Provider<SharedPreferences> providesPrefsCacheProvider;
    private Provider<ChallengeRepository> providesChallengeRepoProvider;
    private Provider<RewardsGroupRepository> providesRewardsGroupRepoProvider;
    private Provider<ErrorDialogHandler> providesErrorDialogHandlerProvider;
    private Provider<StringManager> providesLeanplumStringManagerProvider;
    private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;
    /**
     * Several auth screens take this GsonBuilder provider, so a change to how it is configured
     * affects login and account creation together.
     */
    private Provider<GsonBuilder> providesGsonBuilderProvider2;
    private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;
    private Provider<String> providesAppNameProvider;
    /**
     * The app version and app name are both plain String providers, so only the field that is
     * passed selects which value a consumer gets. Passing one in place of the other compiles
     * without error.
     */
    private Provider<String> providesAppVersionProvider;
    private Provider<EventBus> providesEventBusProvider;
    private Provider<ShoppingListRepository> providesShoppingListRepoProvider;
    private Provider<UserRepository> providesUserRepoProvider;

    /**
     * Injects AuthLoginFragment with the user repository, error dialog handler, string manager,
     * Gson builder and event bus. The members injector is built once in the constructor and reused
     * for every inject call on this instance.
     */
    private final class AuthLoginFragmentSubcomponentImpl
            implements AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent {
        private MembersInjector<AuthLoginFragment> authLoginFragmentMembersInjector;

        /**
         * The builder is passed only to match the initialize signature; the wiring reads the outer
         * component's providers.
         */
        private AuthLoginFragmentSubcomponentImpl(AuthLoginFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(AuthLoginFragmentSubcomponentBuilder builder) {
            // The argument order must match the parameter order of
            // AuthLoginFragment_MembersInjector.create. Several of these providers have distinct
            // types, but reordering two of the same type would silently swap dependencies.
            this.authLoginFragmentMembersInjector = AuthLoginFragment_MembersInjector.create(providesUserRepoProvider, providesErrorDialogHandlerProvider, providesLeanplumStringManagerProvider, providesGsonBuilderProvider2, providesEventBusProvider);
        }

        @Override
        public void inject(AuthLoginFragment authLoginFragment) {
            authLoginFragmentMembersInjector.injectMembers(authLoginFragment);
        }
    }

    /**
     * Collects the fragment this subcomponent is being created for. seedInstance must be called
     * with a non-null value before build().
     */
    private final class AuthLoginFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder {
        private AuthLoginFragment seedInstance;

        @Override
        public void seedInstance(AuthLoginFragment instance) {
            // checkNotNull rejects a null fragment here, so build() only sees null when
            // seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent build() {
            // Building without a seed fails fast with the fragment's canonical name in the
            // message, instead of producing a subcomponent that was never tied to a fragment.
            if (seedInstance == null) {
                throw new IllegalStateException(AuthLoginFragment.class.getCanonicalName() + " must be set");
            }
            return new AuthLoginFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects AuthLandingFragment with the fraud control repository and a status repository built
     * for this subcomponent.
     */
    private final class AuthLandingFragmentSubcomponentImpl
            implements AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent {
        private MembersInjector<AuthLandingFragment> authLandingFragmentMembersInjector;
        private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

        private AuthLandingFragmentSubcomponentImpl(AuthLandingFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(AuthLandingFragmentSubcomponentBuilder builder) {
            // Each landing subcomponent builds its own SimpleStatusRepository factory from the
            // shared network, request builder factory, app version and app name providers, so the
            // status repository is not shared with other screens through this component.
            this.simpleStatusRepositoryProvider = SimpleStatusRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider, providesAppVersionProvider, providesAppNameProvider);
            this.authLandingFragmentMembersInjector = AuthLandingFragment_MembersInjector.create(providesFraudControlRepoProvider, simpleStatusRepositoryProvider);
        }

        @Override
        public void inject(AuthLandingFragment authLandingFragment) {
            authLandingFragmentMembersInjector.injectMembers(authLandingFragment);
        }
    }

    private final class AuthLandingFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder {
        private AuthLandingFragment seedInstance;

        @Override
        public void seedInstance(AuthLandingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AuthLandingFragment.class.getCanonicalName() + " must be set");
            }
            return new AuthLandingFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects BrandAwarenessAnimationFragment with the user and challenge repositories and the
     * shared preferences cache.
     */
    private final class BrandAwarenessAnimationFragmentSubcomponentImpl
            implements AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent {
        private MembersInjector<BrandAwarenessAnimationFragment> brandAwarenessAnimationFragmentMembersInjector;

        private BrandAwarenessAnimationFragmentSubcomponentImpl(BrandAwarenessAnimationFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(BrandAwarenessAnimationFragmentSubcomponentBuilder builder) {
            this.brandAwarenessAnimationFragmentMembersInjector = BrandAwarenessAnimationFragment_MembersInjector.create(providesUserRepoProvider, providesChallengeRepoProvider, providesPrefsCacheProvider);
        }

        @Override
        public void inject(BrandAwarenessAnimationFragment brandAwarenessAnimationFragment) {
            brandAwarenessAnimationFragmentMembersInjector.injectMembers(brandAwarenessAnimationFragment);
        }
    }

    private final class BrandAwarenessAnimationFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder {
        private BrandAwarenessAnimationFragment seedInstance;

        @Override
        public void seedInstance(BrandAwarenessAnimationFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BrandAwarenessAnimationFragment.class.getCanonicalName() + " must be set");
            }
            return new BrandAwarenessAnimationFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects AuthCreationLimitFragment with the user repository only.
     */
    private final class AuthCreationLimitFragmentSubcomponentImpl
            implements AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent {
        private MembersInjector<AuthCreationLimitFragment> authCreationLimitFragmentMembersInjector;

        private AuthCreationLimitFragmentSubcomponentImpl(AuthCreationLimitFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(AuthCreationLimitFragmentSubcomponentBuilder builder) {
            this.authCreationLimitFragmentMembersInjector = AuthCreationLimitFragment_MembersInjector.create(providesUserRepoProvider);
        }

        @Override
        public void inject(AuthCreationLimitFragment authCreationLimitFragment) {
            authCreationLimitFragmentMembersInjector.injectMembers(authCreationLimitFragment);
        }
    }

    private final class AuthCreationLimitFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder {
        private AuthCreationLimitFragment seedInstance;

        @Override
        public void seedInstance(AuthCreationLimitFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AuthCreationLimitFragment.class.getCanonicalName() + " must be set");
            }
            return new AuthCreationLimitFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects AuthCreationFragment with the user repository, string manager, error dialog handler,
     * a region repository of its own and the Gson builder.
     */
    private final class AuthCreationFragmentSubcomponentImpl
            implements AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent {
        private MembersInjector<AuthCreationFragment> authCreationFragmentMembersInjector;
        private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;

        private AuthCreationFragmentSubcomponentImpl(AuthCreationFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(AuthCreationFragmentSubcomponentBuilder builder) {
            // The region repository factory is created per subcomponent instance, so each auth
            // creation injection gets a provider of its own rather than one shared across screens.
            // It must be assigned before the members injector below, which takes it as an
            // argument.
            this.politicalRegionRepositoryProvider = PoliticalRegionRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);
            this.authCreationFragmentMembersInjector = AuthCreationFragment_MembersInjector.create(providesUserRepoProvider, providesLeanplumStringManagerProvider, providesErrorDialogHandlerProvider, politicalRegionRepositoryProvider, providesGsonBuilderProvider2);
        }

        @Override
        public void inject(AuthCreationFragment authCreationFragment) {
            authCreationFragmentMembersInjector.injectMembers(authCreationFragment);
        }
    }

    private final class AuthCreationFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder {
        private AuthCreationFragment seedInstance;

        @Override
        public void seedInstance(AuthCreationFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AuthCreationFragment.class.getCanonicalName() + " must be set");
            }
            return new AuthCreationFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects RegionSelectionFragment with a region repository of its own.
     */
    private final class RegionSelectionFragmentSubcomponentImpl
            implements AndroidModule_ProvidesRegionSelectionFragmentInjector.RegionSelectionFragmentSubcomponent {
        private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;
        private MembersInjector<RegionSelectionFragment> regionSelectionFragmentMembersInjector;

        private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(RegionSelectionFragmentSubcomponentBuilder builder) {
            // Same per-subcomponent region repository wiring as the auth creation screen. The
            // assignment order matters because the members injector captures this field's value at
            // creation time; swapping the two lines would hand it a null provider.
            this.politicalRegionRepositoryProvider = PoliticalRegionRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);
            this.regionSelectionFragmentMembersInjector = RegionSelectionFragment_MembersInjector.create(politicalRegionRepositoryProvider);
        }

        @Override
        public void inject(RegionSelectionFragment regionSelectionFragment) {
            regionSelectionFragmentMembersInjector.injectMembers(regionSelectionFragment);
        }
    }

    private final class RegionSelectionFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesRegionSelectionFragmentInjector.RegionSelectionFragmentSubcomponent.Builder {
        private RegionSelectionFragment seedInstance;

        @Override
        public void seedInstance(RegionSelectionFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesRegionSelectionFragmentInjector.RegionSelectionFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RegionSelectionFragment.class.getCanonicalName() + " must be set");
            }
            return new RegionSelectionFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects RedeemRewardDialog with the string manager only.
     */
    private final class RedeemRewardDialogSubcomponentImpl
            implements AndroidModule_ProvidesRedeemRewardDialogInjector.RedeemRewardDialogSubcomponent {
        private MembersInjector<RedeemRewardDialog> redeemRewardDialogMembersInjector;

        private RedeemRewardDialogSubcomponentImpl(RedeemRewardDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(RedeemRewardDialogSubcomponentBuilder builder) {
            this.redeemRewardDialogMembersInjector = RedeemRewardDialog_MembersInjector.create(providesLeanplumStringManagerProvider);
        }

        @Override
        public void inject(RedeemRewardDialog redeemRewardDialog) {
            redeemRewardDialogMembersInjector.injectMembers(redeemRewardDialog);
        }
    }

    private final class RedeemRewardDialogSubcomponentBuilder
            extends AndroidModule_ProvidesRedeemRewardDialogInjector.RedeemRewardDialogSubcomponent.Builder {
        private RedeemRewardDialog seedInstance;

        @Override
        public void seedInstance(RedeemRewardDialog instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesRedeemRewardDialogInjector.RedeemRewardDialogSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RedeemRewardDialog.class.getCanonicalName() + " must be set");
            }
            return new RedeemRewardDialogSubcomponentImpl(this);
        }
    }

    /**
     * Injects ShoppingListFragment with the shopping list, challenge, user and rewards group
     * repositories, the string manager and the preferences cache. Six providers go in
     * positionally, so order must follow the create signature.
     */
    private final class ShoppingListFragmentSubcomponentImpl
            implements AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent {
        private MembersInjector<ShoppingListFragment> shoppingListFragmentMembersInjector;

        private ShoppingListFragmentSubcomponentImpl(ShoppingListFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final ShoppingListFragmentSubcomponentBuilder builder) {
            this.shoppingListFragmentMembersInjector = ShoppingListFragment_MembersInjector.create(providesShoppingListRepoProvider, providesChallengeRepoProvider, providesLeanplumStringManagerProvider, providesUserRepoProvider, providesRewardsGroupRepoProvider, providesPrefsCacheProvider);
        }

        @Override
        public void inject(ShoppingListFragment shoppingListFragment) {
            shoppingListFragmentMembersInjector.injectMembers(shoppingListFragment);
        }
    }

    private final class ShoppingListFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder {
        private ShoppingListFragment seedInstance;

        @Override
        public void seedInstance(ShoppingListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ShoppingListFragment.class.getCanonicalName() + " must be set");
            }
            return new ShoppingListFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects RewardListFragment with the user repository, the preferences cache and the coach
     * mark builder.
     */
    private final class RewardListFragmentSubcomponentImpl
            implements AndroidModule_ProvidesRewardListFragmentInjector.RewardListFragmentSubcomponent {
        private MembersInjector<RewardListFragment> rewardListFragmentMembersInjector;

        private RewardListFragmentSubcomponentImpl(RewardListFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final RewardListFragmentSubcomponentBuilder builder) {
            this.rewardListFragmentMembersInjector = RewardListFragment_MembersInjector.create(providesUserRepoProvider, providesPrefsCacheProvider, providesCoachMarkBuilderProvider);
        }

        @Override
        public void inject(RewardListFragment rewardListFragment) {
            rewardListFragmentMembersInjector.injectMembers(rewardListFragment);
        }
    }

    private final class RewardListFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesRewardListFragmentInjector.RewardListFragmentSubcomponent.Builder {
        private RewardListFragment seedInstance;

        @Override
        public void seedInstance(RewardListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesRewardListFragmentInjector.RewardListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RewardListFragment.class.getCanonicalName() + " must be set");
            }
            return new RewardListFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Injects RegionEntryFragment with a region repository of its own.
     */
    private final class RegionEntryFragmentSubcomponentImpl
            implements AndroidModule_ProvidesDRegionEntryFragmentInjector.RegionEntryFragmentSubcomponent {
        private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;
        private MembersInjector<RegionEntryFragment> regionEntryFragmentMembersInjector;

        private RegionEntryFragmentSubcomponentImpl(RegionEntryFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(RegionEntryFragmentSubcomponentBuilder builder) {
            // Assigned first for the same reason as in the other region screens: the members
            // injector reads this provider when it is created, not when it injects.
            this.politicalRegionRepositoryProvider = PoliticalRegionRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);
            this.regionEntryFragmentMembersInjector = RegionEntryFragment_MembersInjector.create(politicalRegionRepositoryProvider);
        }

        @Override
        public void inject(RegionEntryFragment regionEntryFragment) {
            regionEntryFragmentMembersInjector.injectMembers(regionEntryFragment);
        }
    }

    private final class RegionEntryFragmentSubcomponentBuilder
            extends AndroidModule_ProvidesDRegionEntryFragmentInjector.RegionEntryFragmentSubcomponent.Builder {
        private RegionEntryFragment seedInstance;

        @Override
        public void seedInstance(RegionEntryFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidModule_ProvidesDRegionEntryFragmentInjector.RegionEntryFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RegionEntryFragment.class.getCanonicalName() + " must be set");
            }
            return new RegionEntryFragmentSubcomponentImpl(this);
        }
    }

    /**
     * Holds the members injector for ReferralRedemptionFragment.
     */
    private final class ReferralRedemptionFragmentSubcomponentImpl
            implements AndroidModule_ProvidesReferralRedemptionFragmentInjector.ReferralRedemptionFragmentSubcomponent {
        private MembersInjector<ReferralRedemptionFragment> referralRedemptionFragmentMembersInjector;
    }
}
