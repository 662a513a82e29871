package app.datastore;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * The flag starts false and, being atomic, can be set once and read across threads.
 */
public final class SharedFlag {

    @NotNull
    public final AtomicBoolean closed = new AtomicBoolean(false);
}
