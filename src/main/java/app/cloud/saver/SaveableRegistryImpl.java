/*
 * Keeps restored values and registered value providers in two insertion-ordered maps keyed by
 * string. registerProvider appends a provider to its key's list and returns a Registration that
 * takes it out again. performSave starts from a copy of the restored values and overwrites each
 * key that has providers with their current results. It throws if a non-null result fails the
 * canBeSaved predicate. consumeRestored hands out a key's restored values one at a time, front
 * first.
 */
package app.cloud.saver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SaveableRegistryImpl implements SaveableRegistry {
    public final Function1<Object, Boolean> canBeSavedPredicate;
    public final LinkedHashMap restoredValues;
    public final LinkedHashMap valueProviders;

    public SaveableRegistryImpl(Map<String, ? extends List<? extends Object>> restoredValues, Function1<Object, Boolean> canBeSaved) {
        this.canBeSavedPredicate = canBeSaved;
        // The caller's map is copied, so removals by consumeRestored change only this copy; a null
        // argument gives an empty map.
        this.restoredValues = restoredValues != null ? new LinkedHashMap(restoredValues) : new LinkedHashMap();
        this.valueProviders = new LinkedHashMap();
    }

    @Override
    public final boolean canBeSaved(@NotNull Object value) {
        return ((Boolean) this.canBeSavedPredicate.invoke(value)).booleanValue();
    }

    @Override
    @NotNull
    public final SaveableRegistry.Registration registerProvider(@NotNull String key, @NotNull Function0<? extends Object> valueProvider) {
        // Keys that are empty or only whitespace are rejected with IllegalArgumentException before
        // anything is registered.
        if (!(!StringsKt.isBlank(key))) {
            throw new IllegalArgumentException("Registered key is empty or blank".toString());
        }
        LinkedHashMap<String, List<Function0<Object>>> obj = this.valueProviders;
        Object obj2 = (List) obj.get(key);
        if (obj2 == null) {
            obj2 = new ArrayList();
            obj.put(key, (List) obj2);
        }
        ((List) obj2).add((Function0) valueProvider);

        return new SaveableRegistry.Registration() {
            @Override
            public final void unregister() {
                Map<String, List<Function0<Object>>> map = SaveableRegistryImpl.this.valueProviders;
                String str = key;
                // The list is taken out and put back only if still non-empty. A key therefore
                // loses its entry once its last provider is gone, and a key that keeps providers
                // moves to the end of the map's iteration order.
                List<Function0<Object>> list = map.remove(str);
                if (list != null) {
                    list.remove(valueProvider);
                }
                if (list != null && !((Collection) list).isEmpty()) {
                    SaveableRegistryImpl.this.valueProviders.put(str, (List) list);
                }
            }
        };
    }

    @Override
    @NotNull
    public final Map<String, List<Object>> performSave() {
        // Restored values that are neither consumed nor overridden by a provider are carried into
        // the result unchanged.
        Map mutableMap = MapsKt.toMutableMap(this.restoredValues);
        Iterator it = this.valueProviders.entrySet().iterator();
        while (it.hasNext()) {

            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            Object o = null;
            // With a single provider, a null result writes nothing, so a restored value under the
            // same key survives the save; a non-null result is stored as CollectionsKt.e returns
            // it.
            if (list.size() == 1) {
                Object objInvoke = ((Function0) list.get(0)).invoke();
                if (objInvoke != null) {
                    o = objInvoke;
                } else {
                    o = null;
                }
                if (o != null) {
                    if (canBeSaved(o)) {
                        mutableMap.put(key, (Object) CollectionsKt.e(o));
                    } else {
                        throw new IllegalStateException("item can't be saved".toString());
                    }
                }

            } else {
                // With several providers, results keep provider order and nulls stay as null
                // entries: providers returning 1, null, 3 save [1, null, 3], provided canBeSaved
                // accepts 1 and 3.
                Collection itemList = new ArrayList(list.size());

                for (int i = 0; i < list.size(); i++) {
                    Object o2 = ((Function0) list.get(i)).invoke();
                    if (o2 == null || canBeSaved(o2)) {
                        itemList.add(o2 == null ? null : o2);
                    } else {

                        throw new IllegalStateException("item can't be saved".toString());
                    }
                }
                mutableMap.put(key, (Object) itemList);
            }
        }
        return mutableMap;
    }

    @Override
    public final Object consumeRestored(@NotNull String key) {
        // Example: restored "a" as [x, y, z] returns x and leaves [y, z]. A one-element list
        // returns its value and leaves no entry, and a missing or empty list gives null. Both
        // branches of the inner conditional return list.get(0); the put only stores the tail.
        List<Object> list = (List<Object>) this.restoredValues.remove(key);
        return (list == null || list.isEmpty()) ? null : (list.size() <= 1 || this.restoredValues.put(key, list.subList(1, list.size())) == null) ? list.get(0) : list.get(0);
    }
}
