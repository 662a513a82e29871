package torch;

import androidx.camera.core.Camera;
import androidx.lifecycle.LifecycleObserver;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * A lifecycle observer as well, so implementers can follow the camera's owner alongside torch control.
 */
public abstract interface TorchController
  extends LifecycleObserver
{
  @NotNull
  public abstract StateFlow<TorchState> getTorchState();
  
  /**
   * The result arrives through the continuation as a ToggleTorchResult, not as a TorchState.
   */
  public abstract Object toggleTorch(@NotNull Camera detail, @NotNull Continuation<? super ToggleTorchResult> continuation);
}
