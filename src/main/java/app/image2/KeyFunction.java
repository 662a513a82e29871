package app.image2;

import keycontext.KeyContext;

import org.jetbrains.annotations.NotNull;

/**
 * Class used to create a string key given an object.
 *
 * @param <T> The type of object to get a key for.
 */
public interface KeyFunction<T> {

    /**
     * Create a key for the item and return it.
     *
     * @param object The object to create a key for.
     * @param keyContext The context for the key.
     * @return the key for the object.
     */
    String key(@NotNull T object, @NotNull KeyContext keyContext);
}
