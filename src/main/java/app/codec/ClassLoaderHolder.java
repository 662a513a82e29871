package app.codec;

/**
 * Requests its own class loader while the class initializes.
 */
public final class ClassLoaderHolder {

  public static final int NONE;

  static {
    NONE = 0;
    // The result is discarded. The call runs once, during class initialization.
    ClassLoaderHolder.class.getClassLoader();
  }
}
