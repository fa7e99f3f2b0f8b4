/*
 * Turns parsed geometry JSON into a model part tree: each bone becomes a part with its cubes,
 * pivot and rotation, hung under the root or under its parent's part, and the root is then baked
 * at the file's texture size.
 */
package cybetro.lib.client.json;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;
import net.minecraft.class_809;

public class GeoModelBuilder {
    public record Geometry(int texture_width, int texture_height, List<Bone> bones) {}

    public record Bone(String name, String parent, float[] pivot, float[] rotation, List<Cube> cubes) {}

    public record Cube(float[] origin, float[] size, int[] uv) {}

    // Parents come before their children.
    public static class_630 build(Geometry model, class_5609 mesh) {
        // Bone name to the part data built for it, so later bones can attach under it.
        Map<String, class_5610> parts = new HashMap<>();
        for (Bone bone : model.bones()) {
            class_5606 builder = class_5606.method_32108();
            // A bone with no cubes list becomes a part with no boxes.
            for (Cube c : bone.cubes() == null ? List.<Cube>of() : bone.cubes()) {
                // Sets the texture offset from uv[0] and uv[1] before adding the box, so each cube
                // needs two uv entries and three each for origin and size.
                builder.method_32101(c.uv()[0], c.uv()[1]).method_32097(c.origin()[0], c.origin()[1], c.origin()[2], c.size()[0], c.size()[1], c.size()[2]);
            }
            // pivot has no default, so every bone must give one.
            float[] p = bone.pivot();
            // A missing rotation means zero on every axis; degrees become radians below, e.g. 90
            // becomes about 1.5708.
            float[] r = bone.rotation() == null ? new float[3] : bone.rotation();
            class_5610 parent = bone.parent() == null ? mesh.method_32111() : parts.get(bone.parent());
            parts.put(bone.name(), parent.method_32117(bone.name(), builder,
                    class_5603.method_32091(p[0], p[1], p[2], r[0] * 0.017453292F, r[1] * 0.017453292F, r[2] * 0.017453292F)));
        }
        return mesh.method_32111().method_32112(model.texture_width(), model.texture_height());
    }

    public static class_809 buildItemTransforms(Geometry model) {
        // Display transforms are not read: every item gets the default.
        return class_809.field_4301;
    }
}
