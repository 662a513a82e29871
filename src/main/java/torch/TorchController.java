package torch;

import androidx.lifecycle.m_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Extends m_2, so implementers must also meet that contract alongside torch control.
 */
public abstract interface TorchController
  extends m_2
{
  @NotNull
  public abstract a71.r1_2 getTorchState();
  
  /**
   * The result arrives through the continuation as a ToggleTorchResult, not as a TorchState.
   */
  public abstract Object toggleTorch(@NotNull f0.k_2 detail, @NotNull Continuation<? super ToggleTorchResult> continuation);
}
