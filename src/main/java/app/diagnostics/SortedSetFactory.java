/*
 * Dagger factory where get returns a fresh empty TreeSet on each call. createInstance instead
 * gathers every ItemSet.Item instance bound in the given scope into a new ItemSet.
 */
package app.diagnostics;

import platform.ItemSet;

import dagger.internal.Factory;
import components.Key;
import components.Scope;

import java.util.Set;
import java.util.TreeSet;

import javax.inject.Provider;

public final class SortedSetFactory implements Factory, Provider {
    @Override
    public Object get() {
        return new TreeSet();
    }

    @Override
    public Object createInstance(Scope scope) {
        Set set = scope.getInstances(Key.of(ItemSet.Item.class));
        return new ItemSet(set);
    }
}
