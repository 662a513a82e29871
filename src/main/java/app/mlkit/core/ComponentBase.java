/*
 * Base for task hosts that build a component of type T from a container S; the second constructor
 * lets several hosts share one SerialExecutor queue.
 */
package app.mlkit.core;

import androidx.annotation.NonNull;

import errors.MlKitException;

public abstract class ComponentBase<T, S extends ComponentContainer> extends TaskHost {

  public ComponentBase() {}

  public ComponentBase(SerialExecutor serialExecutor) {
    super(serialExecutor);
  }

  @NonNull
  public abstract T createComponent(@NonNull S componentContainer) throws MlKitException;
}
