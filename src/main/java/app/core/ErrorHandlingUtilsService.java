/*
 * Final class with no state whose equals and hashCode overrides both throw NullPointerException.
 */
package app.core;

public final class ErrorHandlingUtilsService {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
