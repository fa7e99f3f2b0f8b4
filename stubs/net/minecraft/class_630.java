// Stand-in for Minecraft's ModelPart: drawing gives one vertex a cuboid.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_630 {
    public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private class_5603 pose;

    public class_630(List<float[]> cuboids, Map<String, class_630> children) { this.cuboids = cuboids; this.children = children; }

    public class_630 method_32086(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(); }

    public Stream<class_630> method_32088() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088)); }
    public boolean method_41919(String name) { return children.containsKey(name); }
    public void method_41918(class_5603 transform) { pose = transform; }

    public void method_41923() {
        field_3657 = pose.x(); field_3656 = pose.y(); field_3655 = pose.z();
        field_3654 = pose.pitch(); field_3675 = pose.yaw(); field_3674 = pose.roll();
    }

    public void method_22699(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Adds only the pivot; Minecraft's ModelPart also applies rotation and the matrix stack.
        for (float[] c : cuboids) consumer.method_22912(c[0] + field_3657, c[1] + field_3656, c[2] + field_3655).method_22915(red, green, blue, alpha).method_22916(light).method_1344();
        // Children are offset by their own pivot only, not by this part's.
        children.values().forEach(child -> child.method_22699(stack, consumer, light, overlay, red, green, blue, alpha));
    }
}
