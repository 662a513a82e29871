package com.lanlevan.lanlevan.dagger;

import android.content.SharedPreferences;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipeBoxFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeBoxFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipeInspirationFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeInspirationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipesByCategoryFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipesByCategoryFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.ChallengeDetailFragment;
import com.lanlevan.lanlevan.fragments.rewards.ChallengeDetailFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.BrandsCategoryFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsCategoryFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.ChallengesFragment;
import com.lanlevan.lanlevan.fragments.save.ChallengesFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment_MembersInjector;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.RecipeRepository;
import com.lanlevan.lanlevan.repos.RewardsRepository;
import com.lanlevan.lanlevan.repos.RewardsRepositoryResourcesWrapper;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Component that supplies shared repositories and helpers to the fragments listed below. Each
 * fragment type has a builder and a subcomponent pair that follows one pattern: seed the fragment,
 * build, then inject.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * The provider fields are not final. Each subcomponent reads them once, when it is constructed,
   * and keeps what it read inside its MembersInjector. A provider reassigned after a subcomponent
   * exists does not reach that subcomponent.
   */
  private Provider<SharedPreferences>
      providesPrefsCacheProvider;

  private Provider<UserRepository>
      providesUserRepoProvider;

  private Provider<ChallengeRepository>
      providesChallengeRepoProvider;

  private Provider<EventBus>
      providesEventBusProvider;

  private Provider<RewardsRepository>
      providesRewardsRepositoryProvider;

  private Provider<ShoppingListRepository>
      providesShoppingListRepoProvider;

  private Provider<ToolTip.Builder>
      providesCoachMarkBuilderProvider;

  private Provider<RecipeRepository>
      providesRecipeRepoProvider;

  private Provider<RewardsRepositoryResourcesWrapper>
      providesRewardsRepositoryResourcesWrapperProvider;

  private Provider<StringManager>
      providesLeanplumStringManagerProvider;

  /**
   * Inner, non-static class, so initialize can read the enclosing component's provider fields
   * directly. Every instance is tied to one DaggerRepoComponent.
   */
  private final class SaveViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent {
    private MembersInjector<SaveViewPagerFragment> saveViewPagerFragmentMembersInjector;

    /**
     * The builder is accepted only so initialize can be given it. Nothing from the builder,
     * including the seeded fragment, is read here.
     */
    private SaveViewPagerFragmentSubcomponentImpl(SaveViewPagerFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The injector is built once for each subcomponent and reused for every inject call on that
     * instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SaveViewPagerFragmentSubcomponentBuilder builder) {

      // The argument order must match the parameter order of the create method, here the string
      // manager and then the coach mark builder. The Provider types differ, so a swap fails to
      // compile instead of injecting the wrong object.
      this.saveViewPagerFragmentMembersInjector =
          SaveViewPagerFragment_MembersInjector.create(providesLeanplumStringManagerProvider, providesCoachMarkBuilderProvider);
    }

    /**
     * Sets the fragment's injected members from the providers captured in initialize. Each call
     * asks the providers again, so whether the fragment gets a shared or a new instance depends on
     * the provider.
     */
    @Override
    public void inject(SaveViewPagerFragment saveViewPagerFragment) {
      saveViewPagerFragmentMembersInjector.injectMembers(saveViewPagerFragment);
    }
  }

  private final class RedeemedFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent {
    private MembersInjector<RedeemedFragment> redeemedFragmentMembersInjector;

    private RedeemedFragmentSubcomponentImpl(RedeemedFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RedeemedFragmentSubcomponentBuilder builder) {

      // The user repository comes first and the rewards repository second, in the order the create
      // method declares.
      this.redeemedFragmentMembersInjector =
          RedeemedFragment_MembersInjector.create(
              providesUserRepoProvider, providesRewardsRepositoryProvider);
    }

    @Override
    public void inject(RedeemedFragment redeemedFragment) {
      redeemedFragmentMembersInjector.injectMembers(redeemedFragment);
    }
  }

  private final class RewardSearchGridFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent {
    private MembersInjector<RewardSearchGridFragment> rewardSearchGridFragmentMembersInjector;

    private RewardSearchGridFragmentSubcomponentImpl(
        RewardSearchGridFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardSearchGridFragmentSubcomponentBuilder builder) {

      // This fragment receives the resources wrapper, not the plain rewards repository.
      this.rewardSearchGridFragmentMembersInjector =
          RewardSearchGridFragment_MembersInjector.create(
              providesUserRepoProvider, providesRewardsRepositoryResourcesWrapperProvider);
    }

    @Override
    public void inject(RewardSearchGridFragment rewardSearchGridFragment) {
      rewardSearchGridFragmentMembersInjector.injectMembers(rewardSearchGridFragment);
    }
  }

  private final class RewardsViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent {
    private MembersInjector<RewardsViewPagerFragment> rewardsViewPagerFragmentMembersInjector;

    private RewardsViewPagerFragmentSubcomponentImpl(
        RewardsViewPagerFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardsViewPagerFragmentSubcomponentBuilder builder) {

      this.rewardsViewPagerFragmentMembersInjector =
          RewardsViewPagerFragment_MembersInjector.create(
              providesUserRepoProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(RewardsViewPagerFragment rewardsViewPagerFragment) {
      rewardsViewPagerFragmentMembersInjector.injectMembers(rewardsViewPagerFragment);
    }
  }

  private final class ChallengeDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent {
    private MembersInjector<ChallengeDetailFragment> challengeDetailFragmentMembersInjector;

    private ChallengeDetailFragmentSubcomponentImpl(
        ChallengeDetailFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChallengeDetailFragmentSubcomponentBuilder builder) {

      this.challengeDetailFragmentMembersInjector =
          ChallengeDetailFragment_MembersInjector.create(
              providesChallengeRepoProvider, providesShoppingListRepoProvider);
    }

    @Override
    public void inject(ChallengeDetailFragment challengeDetailFragment) {
      challengeDetailFragmentMembersInjector.injectMembers(challengeDetailFragment);
    }
  }

  private final class ChallengesFragmentSubcomponentImpl
      implements AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent {
    private MembersInjector<ChallengesFragment> challengesFragmentMembersInjector;

    private ChallengesFragmentSubcomponentImpl(ChallengesFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChallengesFragmentSubcomponentBuilder builder) {

      // This fragment takes the most dependencies, five. The argument order must match the create
      // signature exactly, because each position is typed to a different Provider.
      this.challengesFragmentMembersInjector =
          ChallengesFragment_MembersInjector.create(
              providesUserRepoProvider,
              providesChallengeRepoProvider,
              providesPrefsCacheProvider,
              providesShoppingListRepoProvider,
              providesCoachMarkBuilderProvider);
    }

    @Override
    public void inject(ChallengesFragment challengesFragment) {
      challengesFragmentMembersInjector.injectMembers(challengesFragment);
    }
  }

  private final class BrandsCategoryFragmentSubcomponentImpl
      implements AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent {
    private MembersInjector<BrandsCategoryFragment> brandsCategoryFragmentMembersInjector;

    private BrandsCategoryFragmentSubcomponentImpl(
        BrandsCategoryFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandsCategoryFragmentSubcomponentBuilder builder) {

      // This is the only subcomponent that receives the EventBus provider.
      this.brandsCategoryFragmentMembersInjector =
          BrandsCategoryFragment_MembersInjector.create(
              providesUserRepoProvider, providesChallengeRepoProvider, providesEventBusProvider);
    }

    @Override
    public void inject(BrandsCategoryFragment brandsCategoryFragment) {
      brandsCategoryFragmentMembersInjector.injectMembers(brandsCategoryFragment);
    }
  }

  private final class RecipesByCategoryFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipesByCategoryFragmentInjector.RecipesByCategoryFragmentSubcomponent {
    private MembersInjector<RecipesByCategoryFragment> recipesByCategoryFragmentMembersInjector;

    private RecipesByCategoryFragmentSubcomponentImpl(
        RecipesByCategoryFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipesByCategoryFragmentSubcomponentBuilder builder) {

      // Depends only on the recipe repository. The recipe box and inspiration subcomponents follow
      // the same one-argument form.
      this.recipesByCategoryFragmentMembersInjector =
          RecipesByCategoryFragment_MembersInjector.create(providesRecipeRepoProvider);
    }

    @Override
    public void inject(RecipesByCategoryFragment recipesByCategoryFragment) {
      recipesByCategoryFragmentMembersInjector.injectMembers(recipesByCategoryFragment);
    }
  }

  private final class RecipeDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipeDetailFragmentInjector.RecipeDetailFragmentSubcomponent {
    private MembersInjector<RecipeDetailFragment> recipeDetailFragmentMembersInjector;

    private RecipeDetailFragmentSubcomponentImpl(
        RecipeDetailFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeDetailFragmentSubcomponentBuilder builder) {

      // Recipe repository, coach mark builder, then preferences. This order differs from the order
      // the challenges fragment uses for the same kinds of dependency.
      this.recipeDetailFragmentMembersInjector =
          RecipeDetailFragment_MembersInjector.create(providesRecipeRepoProvider, providesCoachMarkBuilderProvider, providesPrefsCacheProvider);
    }

    @Override
    public void inject(RecipeDetailFragment recipeDetailFragment) {
      recipeDetailFragmentMembersInjector.injectMembers(recipeDetailFragment);
    }
  }

  private final class RecipeBoxFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipeBoxFragmentInjector.RecipeBoxFragmentSubcomponent {
    private MembersInjector<RecipeBoxFragment> recipeBoxFragmentMembersInjector;

    private RecipeBoxFragmentSubcomponentImpl(
        RecipeBoxFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeBoxFragmentSubcomponentBuilder builder) {

      this.recipeBoxFragmentMembersInjector = RecipeBoxFragment_MembersInjector.create(providesRecipeRepoProvider);
    }

    @Override
    public void inject(RecipeBoxFragment recipeBoxFragment) {
      recipeBoxFragmentMembersInjector.injectMembers(recipeBoxFragment);
    }
  }

  private final class RecipeInspirationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipeInspirationFragmentInjector.RecipeInspirationFragmentSubcomponent {
    private MembersInjector<RecipeInspirationFragment> recipeInspirationFragmentMembersInjector;

    private RecipeInspirationFragmentSubcomponentImpl(
        RecipeInspirationFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeInspirationFragmentSubcomponentBuilder builder) {

      this.recipeInspirationFragmentMembersInjector =
          RecipeInspirationFragment_MembersInjector.create(providesRecipeRepoProvider);
    }

    @Override
    public void inject(RecipeInspirationFragment recipeInspirationFragment) {
      recipeInspirationFragmentMembersInjector.injectMembers(recipeInspirationFragment);
    }
  }

  private final class PlanViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesPlanViewPagerFragmentInjector.PlanViewPagerFragmentSubcomponent {
    private MembersInjector<PlanViewPagerFragment> planViewPagerFragmentMembersInjector;

    private PlanViewPagerFragmentSubcomponentImpl(
        PlanViewPagerFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanViewPagerFragmentSubcomponentBuilder builder) {

      // Only the string manager is supplied. The plan pager does not receive the coach mark
      // builder that the save pager gets.
      this.planViewPagerFragmentMembersInjector =
          PlanViewPagerFragment_MembersInjector.create(providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(PlanViewPagerFragment planViewPagerFragment) {
      planViewPagerFragmentMembersInjector.injectMembers(planViewPagerFragment);
    }
  }

  /**
   * Holds the fragment until build is called. Each call to build creates a new subcomponent, and
   * with it a new injector.
   */
  private final class RedeemedFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent.Builder {
    private RedeemedFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent build() {
      // Build refuses to run until seedInstance has been called with a non-null fragment. The
      // IllegalStateException names the missing type by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RedeemedFragment.class.getCanonicalName() + " must be set");
      }
      return new RedeemedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedeemedFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment fails
      // here instead of later in build. Calling this again replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RewardSearchGridFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRewardSearchGridFragmentInjector
          .RewardSearchGridFragmentSubcomponent.Builder {
    private RewardSearchGridFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent
        build() {
      // Same rule as the other builders: no seeded fragment means no subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RewardSearchGridFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardSearchGridFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RewardSearchGridFragment fragment) {
      // Null is rejected immediately. The last non-null value wins.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RewardsViewPagerFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRewardsViewPagerFragmentInjector
          .RewardsViewPagerFragmentSubcomponent.Builder {
    private RewardsViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RewardsViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardsViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RewardsViewPagerFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ChallengeDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesChallengeDetailFragmentInjector
          .ChallengeDetailFragmentSubcomponent.Builder {
    private ChallengeDetailFragment seedInstance;

    @Override
    public AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChallengeDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new ChallengeDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ChallengesFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent
          .Builder {
    private ChallengesFragment seedInstance;

    @Override
    public AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent build() {
      // Without this check the challenges subcomponent could be built for no fragment at all. The
      // guard keeps seeding required even though initialize does not read the seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChallengesFragment.class.getCanonicalName() + " must be set");
      }
      return new ChallengesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class BrandsCategoryFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesBrandsCategoryFragmentInjector
          .BrandsCategoryFragmentSubcomponent.Builder {
    private BrandsCategoryFragment seedInstance;

    @Override
    public AndroidModule_ProvidesBrandsCategoryFragmentInjector
        .BrandsCategoryFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BrandsCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new BrandsCategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandsCategoryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipesByCategoryFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipesByCategoryFragmentInjector
          .RecipesByCategoryFragmentSubcomponent.Builder {
    private RecipesByCategoryFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipesByCategoryFragmentInjector
        .RecipesByCategoryFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipesByCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipesByCategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipesByCategoryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipeBoxFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipeBoxFragmentInjector
          .RecipeBoxFragmentSubcomponent.Builder {
    private RecipeBoxFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipeBoxFragmentInjector
        .RecipeBoxFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipeBoxFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipeBoxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeBoxFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipeDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipeDetailFragmentInjector
          .RecipeDetailFragmentSubcomponent.Builder {
    private RecipeDetailFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipeDetailFragmentInjector
        .RecipeDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipeDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipeDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipeInspirationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipeInspirationFragmentInjector
          .RecipeInspirationFragmentSubcomponent.Builder {
    private RecipeInspirationFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipeInspirationFragmentInjector
        .RecipeInspirationFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipeInspirationFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipeInspirationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeInspirationFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class PlanViewPagerFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesPlanViewPagerFragmentInjector
          .PlanViewPagerFragmentSubcomponent.Builder {
    private PlanViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesPlanViewPagerFragmentInjector.PlanViewPagerFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlanViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new PlanViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlanViewPagerFragment fragment) {
      // Null is rejected immediately, which matches every other builder in this component.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
