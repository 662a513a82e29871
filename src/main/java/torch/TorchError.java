/*
 * TorchState singleton whose isTorchOn always reports false; equals accepts any TorchError and
 * hashCode is constant, so all instances compare and hash alike, and none ever equals a NoTorch.
 */
package torch;

import org.jetbrains.annotations.NotNull;

public final class TorchError
  implements TorchState
{
  @NotNull
  public static final TorchError INSTANCE = new TorchError();
  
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
    if (!(other instanceof TorchError)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return 642535667;
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "TorchError";
  }
}
