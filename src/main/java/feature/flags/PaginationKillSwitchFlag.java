/*
 * FeatureFlag singleton identified by the constant key that key() returns, the same string on
 * every call.
 */
package feature.flags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class PaginationKillSwitchFlag
  implements FeatureFlag
{
  @NotNull
  public static final PaginationKillSwitchFlag INSTANCE = new PaginationKillSwitchFlag();
  
  @Override
  @NotNull
  public String key()
  {
    return "points_hub_pagination_kill_switch";
  }
}
