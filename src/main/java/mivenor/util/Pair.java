/*
 * Key and value in two final fields, as fed to ConfigHandler.linkedMapOf.
 */
package mivenor.util;

public class Pair<K, V> {
    public final K key;
    public final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
