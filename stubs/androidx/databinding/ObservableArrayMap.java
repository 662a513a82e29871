// Stand-in for androidx.databinding.ObservableArrayMap (the data binding runtime is not on Maven Central):
// a map that calls its callbacks after each put, remove and clear, with the key concerned
// (null for clear).
package androidx.databinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ObservableArrayMap<K, V> extends HashMap<K, V> implements ObservableMap<K, V> {
    private final List<OnMapChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        callbacks.remove(callback);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        notifyChange(key);
        return old;
    }

    @Override
    public V remove(Object key) {
        // Notifies even for absent keys; the library's map notifies only when it removed one.
        V value = super.remove(key);
        notifyChange(key);
        return value;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            notifyChange(null);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyChange(Object key) {
        // A copy, so a callback may remove itself while being called.
        for (OnMapChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onMapChanged(this, key);
        }
    }
}
