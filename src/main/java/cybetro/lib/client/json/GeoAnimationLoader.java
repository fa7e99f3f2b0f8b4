/*
 * Reads an animation JSON resource into GeoAnimationBuilder's records through GeoModelLoader's
 * shared reader.
 */
package cybetro.lib.client.json;

import net.minecraft.class_2960;

public class GeoAnimationLoader {
    public static GeoAnimationBuilder.GeometryAnimation load(class_2960 location) {
        return GeoModelLoader.read(location, GeoAnimationBuilder.GeometryAnimation.class);
    }
}
