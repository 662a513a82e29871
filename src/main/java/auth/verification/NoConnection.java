/*
 * Singleton VerificationState whose equals matches any NoConnection and whose hashCode is a fixed
 * constant, so comparisons and hashed collections treat every instance as one value.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public final class NoConnection
  implements VerificationState
{
  @NotNull
  public static final NoConnection INSTANCE = new NoConnection();
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NoConnection)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return 933180684;
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "NoConnection";
  }
}
