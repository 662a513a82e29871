/*
 * Wraps one File for x_2: get returns that same File, c gives its runtime class, d returns 1, and
 * a does nothing.
 */
package file.fetch;

import androidx.annotation.NonNull;

import app.util2.j_2;

import java.io.File;

import ld.x_2;

public final class FileFetcher implements x_2 {
    public final Object file;

    public FileFetcher(File m) {
        j_2.c(m, "Argument must not be null");
        this.file = m;
    }

    @Override
    public final void a() {
    }

    @NonNull
    @Override
    public final Class<File> c() {
        // For a File subclass this returns the subclass, not File.class.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final int d() {
        return 1;
    }

    @Override
    @NonNull
    public final Object get() {
        return this.file;
    }
}
