/*
 * Factory that returns a new empty ArrayList on every create call.
 */
package util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList();
    }
}
