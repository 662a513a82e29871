/*
 * Hierarchy of load states, each a stateless singleton reached through INSTANCE: Loaded, Loading,
 * Empty, and NetworkFailure and ServerFailure grouped under LoadFailure, so one instanceof
 * LoadFailure test catches both failures. None overrides equals, so values match only by identity.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public abstract class LoadState
{
  public static abstract class LoadFailure
    extends LoadState
  {
    public static final class NetworkFailure
      extends LoadState.LoadFailure
    {
      @NotNull
      public static final NetworkFailure INSTANCE = new NetworkFailure();
    }
    
    public static final class ServerFailure
      extends LoadState.LoadFailure
    {
      @NotNull
      public static final ServerFailure INSTANCE = new ServerFailure();
    }
  }
  
  public static final class Loaded
    extends LoadState
  {
    @NotNull
    public static final Loaded INSTANCE = new Loaded();
  }
  
  public static final class Loading
    extends LoadState
  {
    @NotNull
    public static final Loading INSTANCE = new Loading();
  }
  
  public static final class Empty
    extends LoadState
  {
    @NotNull
    public static final Empty INSTANCE = new Empty();
  }
}
