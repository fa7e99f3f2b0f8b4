// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    /**
     * A repeated id overwrites here; Minecraft's registry rejects duplicates.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.values.put(id, value); return value; }
    public class_2960 method_10221(T value) { return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null); }
    @Override public Iterator<T> iterator() { return values.values().iterator(); }
}
