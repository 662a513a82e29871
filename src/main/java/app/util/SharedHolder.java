/*
 * Exposes one eagerly created, shared SharedImpl, which declares no members of its own.
 */
package app.util;

public final class SharedHolder<R> {

    public static final class SharedImpl<R> implements BrandDetailViewModel<R> {

    }

    public static final SharedImpl instance = new SharedImpl<>();

}
