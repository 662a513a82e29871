/*
 * Models torch state by whether the torch is on: NoTorch and TorchError always report off, while
 * TorchActive's two value classes, Busy and Ready, carry a torchOn flag. In Busy and Ready,
 * equality, hash and text come from torchOn alone, and a Busy never equals a Ready with the same
 * flag, because each equals checks its own class.
 */
package torch;

import org.jetbrains.annotations.NotNull;

public abstract interface TorchState
{
  public abstract boolean isTorchOn();
  
  public static abstract interface TorchActive
    extends TorchState
  {
    public static final class Busy
      implements TorchState.TorchActive
    {
      public final boolean torchOn;
      
      public Busy(boolean torchOn)
      {
        this.torchOn = torchOn;
      }
      
      @Override
      public boolean isTorchOn()
      {
        return this.torchOn;
      }
      
      @Override
      public boolean equals(Object other)
      {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Busy)) {
          return false;
        }
        other = (Busy)other;
        return this.torchOn == ((Busy)other).torchOn;
      }
      
      @Override
      public int hashCode()
      {
        // Gives 1 when torchOn is true and 0 when false, so Busy(true).hashCode() is 1; equal Busy
        // values always share a hash, as HashMap keys require.
        int i = this.torchOn ? 1 : 0;
        int j = i;
        if (i != 0) {
          j = 1;
        }
        return j;
      }
      
      @Override
      @NotNull
      public String toString()
      {
        return "Busy(isTorchOn=" + this.torchOn + ")";
      }
    }
    
    public static final class Ready
      implements TorchState.TorchActive
    {
      public final boolean torchOn;
      
      public Ready(boolean torchOn)
      {
        this.torchOn = torchOn;
      }
      
      @Override
      public boolean isTorchOn()
      {
        return this.torchOn;
      }
      
      @Override
      public boolean equals(Object other)
      {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Ready)) {
          return false;
        }
        other = (Ready)other;
        return this.torchOn == ((Ready)other).torchOn;
      }
      
      @Override
      public int hashCode()
      {
        // Same scheme as Busy, so Ready(true) and Busy(true) both hash to 1 yet stay apart in
        // hashed collections because equals tells them apart.
        int i = this.torchOn ? 1 : 0;
        int j = i;
        if (i != 0) {
          j = 1;
        }
        return j;
      }
      
      @Override
      @NotNull
      public String toString()
      {
        return "Ready(isTorchOn=" + this.torchOn + ")";
      }
    }
  }
}
