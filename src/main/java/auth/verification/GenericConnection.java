/*
 * Singleton VerificationState whose equals matches any GenericConnection and whose hashCode is a
 * fixed constant, so comparisons and hashed collections treat every instance as one value.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public final class GenericConnection
  implements VerificationState
{
  @NotNull
  public static final GenericConnection INSTANCE = new GenericConnection();
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GenericConnection)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return 1845509162;
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "Generic";
  }
}
