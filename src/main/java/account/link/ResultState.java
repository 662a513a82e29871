/*
 * ResultState type with a nested stateless Ok singleton; EmptyState and ErrorState are its other
 * variants.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public interface ResultState {
    public static final class ResultStateOk
    implements ResultState {
        @NotNull
        public static final ResultStateOk INSTANCE = new ResultStateOk();
    }
}
