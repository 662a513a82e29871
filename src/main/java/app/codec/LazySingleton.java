/*
 * The first ensureInstance call creates the shared object, and synchronization means racing first
 * calls create only one.
 */
package app.codec;

// Lazy singleton
public final class LazySingleton {

  public static LazySingleton instance;

  public static synchronized void ensureInstance() {
    if (instance == null) {
      instance = new LazySingleton();
    }
  }
}
