/*
 * Single-method interface that produces a value of type T on each get call.
 */
package util.function;

public interface Supplier<T> {
    T get();
}
