/*
 * TorchState singleton whose isTorchOn is always false; equals matches any NoTorch and hashCode is
 * constant, so every instance counts as one value in comparisons and hashed collections.
 */
package torch;

import org.jetbrains.annotations.NotNull;

public final class NoTorch
  implements TorchState
{
  @NotNull
  public static final NoTorch INSTANCE = new NoTorch();
  
  @Override
  public boolean isTorchOn()
  {
    return false;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NoTorch)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return -1261082988;
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "NoTorch";
  }
}
