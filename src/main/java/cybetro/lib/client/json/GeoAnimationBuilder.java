/*
 * Records that Gson fills from an animation JSON file, and a lookup by name that throws, naming
 * the animation, when it is absent.
 */
package cybetro.lib.client.json;

import java.util.Map;
import java.util.TreeMap;

public class GeoAnimationBuilder {
    public record GeometryAnimation(Map<String, Animation> animations) {}

    /**
     * Bone name, then channel name, then keyframes keyed by time in seconds.
     */
    public record Animation(float length, boolean loop, Map<String, Map<String, TreeMap<Float, float[]>>> bones) {}

    public static Animation build(GeometryAnimation file, String name) {
        Animation animation = file.animations().get(name);
        if (animation == null) {
            throw new IllegalArgumentException("No animation " + name);
        }
        return animation;
    }
}
