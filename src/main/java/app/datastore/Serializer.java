package app.datastore;

import kotlin.Unit;

import m91.b0_2;
import m91.c0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Reads and writes values of T on the given sink and source; getDefaultValue supplies the value
 * when nothing is stored.
 */
public interface Serializer<T> {

    k6.b_2 getDefaultValue();

    Unit write(Object value, @NotNull b0_2 sink);

    k6.b_2 read(@NotNull c0_2 source);
}
