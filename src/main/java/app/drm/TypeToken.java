package app.drm;

/**
 * Generic interface exposing one shared anonymous instance typed as Object.
 */
public interface TypeToken<T> {
    TypeToken<Object> token = new TypeToken<Object>() {
    };
}
