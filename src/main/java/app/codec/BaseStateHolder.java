/*
 * Abstract class joining RoomFetchShopLocalDataSource with SessionOpener and a zero constant NONE.
 */
package app.codec;

public abstract class BaseStateHolder extends RoomFetchShopLocalDataSource implements SessionOpener {

  public final static int NONE;

  static {
    NONE = 0;
  }
}
