/*
 * Abstract indexed sequence: subclasses supply positional reads, a size, an iterator and an update
 * that takes a view holder at an index.
 */
package app.collect.base;

import views.ImageListItemViewHolder;

import java.util.Iterator;

import markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public abstract class IndexedList<T> implements java.lang.Iterable<T>, KMappedMarker {

    public abstract T get(int i);

    public abstract int size();

    @Override
    public abstract Iterator<T> iterator();

    public abstract void update(int i, @NotNull ImageListItemViewHolder value);

}
