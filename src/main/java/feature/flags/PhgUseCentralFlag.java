/*
 * FeatureFlag singleton whose key() returns one constant string on every call.
 */
package feature.flags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class PhgUseCentralFlag
  implements FeatureFlag
{
  @NotNull
  public static final PhgUseCentralFlag INSTANCE = new PhgUseCentralFlag();
  
  @Override
  @NotNull
  public String key()
  {
    return "phg_use_central";
  }
}
