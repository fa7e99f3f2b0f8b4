// Stand-in for Minecraft's Entity.
package net.minecraft;

/**
 * Concrete with no arguments here; Minecraft's Entity is abstract and needs a type and a world.
 */
public class class_1297 {
    private class_243 pos = new class_243(0, 0, 0);

    public class_243 method_19538() { return pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
}
