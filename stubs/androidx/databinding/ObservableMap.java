// Stand-in for androidx.databinding.ObservableMap (the data binding runtime is not on Maven Central):
// a map that tells registered callbacks which key changed.
package androidx.databinding;

import java.util.Map;

public interface ObservableMap<K, V> extends Map<K, V> {
    void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback);

    void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback);

    abstract class OnMapChangedCallback<T extends ObservableMap<K, V>, K, V> {
        public abstract void onMapChanged(T sender, K key);
    }
}
