package app.mlkit.core;

/** Cleanup action that does nothing. */
public final class NoOpRunnable implements Runnable {

  @Override
  public final void run() {}

  public NoOpRunnable() {}
}
