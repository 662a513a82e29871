/*
 * ValueProvider whose get returns null on every call and holds no state.
 */
package app.filesync;

import providers.ValueProvider;

public final class NullProvider implements ValueProvider {
    @Override
    public final Object get() {
        return null;
    }
}
