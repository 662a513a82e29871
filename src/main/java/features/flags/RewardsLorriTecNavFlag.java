package features.flags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * A feature flag to control the entry point to the rewards point hub.
 */
public final class RewardsLorriTecNavFlag implements FeatureFlag {

   @NotNull
   public static final RewardsLorriTecNavFlag INSTANCE = new RewardsLorriTecNavFlag();

   @Override
   @NotNull
   public final String key() {
      // This key is the remote lookup name; changing it detaches the flag from its configured
      // value.
      return "rewards_points_hub_nav_enabled";
   }

}
