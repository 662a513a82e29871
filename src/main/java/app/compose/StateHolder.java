/*
 * Read-only State wrapper: the constructor creates a snapshot-backed mutable state holding the
 * initial value with the default policy, and getValue reads it back with an unchecked cast to T.
 */
package app.compose;

import org.jetbrains.annotations.NotNull;

import runtime.ComposeDefaults;
import runtime.ComposeSpecProvider;
import runtime.MutableSnapshotState;
import androidx.compose.runtime.State;

public final class StateHolder<T> implements State<T> {

    @NotNull
    public final MutableSnapshotState state;

    public StateHolder(T t) {
        this.state = ComposeDefaults.mutableStateOf(t, ComposeSpecProvider.DEFAULT);
    }

    @Override
    public final T getValue() {
        return (T) this.state.getValue();
    }
}
