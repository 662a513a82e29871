package pair;

/**
 * A key with its value, as the SDK's type parser and map builder pass them.
 */
public final class KeyValuePair<K, V> {

    /**
     * There is no equals or hashCode, so pairs with equal contents still differ.
     */
    public final K key;
    public final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
