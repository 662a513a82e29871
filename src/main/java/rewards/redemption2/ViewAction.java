/*
 * Marker interface for four gestures, LongPressAction, SwipeAction, ScrollAction and ClickAction,
 * each a stateless singleton. None overrides equals, so dispatch goes by instanceof or identity
 * with INSTANCE.
 */
package rewards.redemption2;

import org.jetbrains.annotations.NotNull;

public abstract interface ViewAction
{
  public static final class LongPressAction
    implements ViewAction
  {
    @NotNull
    public static final LongPressAction INSTANCE = new LongPressAction();
  }
  
  public static final class SwipeAction
    implements ViewAction
  {
    @NotNull
    public static final SwipeAction INSTANCE = new SwipeAction();
  }
  
  public static final class ScrollAction
    implements ViewAction
  {
    @NotNull
    public static final ScrollAction INSTANCE = new ScrollAction();
  }
  
  public static final class ClickAction
    implements ViewAction
  {
    @NotNull
    public static final ClickAction INSTANCE = new ClickAction();
  }
}
