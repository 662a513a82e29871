/*
 * Lazily creates one shared instance; ensureInstance is synchronized, so concurrent first calls
 * create only one.
 */
package app.collect;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
    }
}
