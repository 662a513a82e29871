/*
 * Load result type parameterized by page and item types. Error is a stateless singleton case whose
 * equality and hash depend only on its type, so any two Error instances compare equal and hash
 * alike.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

public interface LoadResult<Page, Item> {

    final class Error implements LoadResult {

        @NotNull
        public static final LoadResult.Error INSTANCE = new LoadResult.Error();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof LoadResult.Error) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1819415427;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }
}
