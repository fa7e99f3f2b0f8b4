// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 {
    private final Map<Integer, class_1297> entities = new HashMap<>();

    public class_1297 method_8469(int id) { return entities.get(id); }
    public void method_2942(int id, class_1297 entity) { entities.put(id, entity); }
    public void method_2945(int id) { entities.remove(id); }
}
