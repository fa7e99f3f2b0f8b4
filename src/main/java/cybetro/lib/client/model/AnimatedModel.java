/*
 * Lets a model drive bone rotations from keyframed animations: animate plays one at a class_7094
 * state's elapsed time, animateWalk plays one by limb swing, and both add interpolated angles to
 * parts found under root(). Because play adds to the current angles rather than setting them, the
 * pose has to be reset before each frame or rotations pile up.
 */
package cybetro.lib.client.model;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_630;
import net.minecraft.class_7094;

import cybetro.lib.client.json.GeoAnimationBuilder;

@Environment(EnvType.CLIENT)
public interface AnimatedModel {
    class_630 root();

    default void animate(class_7094 state, GeoAnimationBuilder.Animation animation, float ageInTicks) {
        state.method_43686(ageInTicks, 1);
        state.method_41323(s -> play(animation, s.method_43687(), 1));
    }

    default void animateWalk(GeoAnimationBuilder.Animation animation, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
        // Treats limbSwing as ticks of 50 ms, e.g. limbSwing 16 and maxSpeed 1 give 800 ms; weight
        // is limbSwingAmount * scaleFactor capped at 1, so an amount of 0 adds nothing.
        play(animation, (long) (limbSwing * 50 * maxSpeed), Math.min(limbSwingAmount * scaleFactor, 1));
    }

    private void play(GeoAnimationBuilder.Animation animation, long millis, float weight) {
        // Looping animations wrap into [0, length), e.g. 2500 ms on a 2 s loop gives 0.5 s; others
        // run past the end, where the last keyframe holds.
        float time = animation.loop() ? millis / 1000f % animation.length() : millis / 1000f;
        // For each bone with a rotation channel, takes the first part in the tree for which
        // method_41919(name) holds and rotates its child of that name; bones with no match are
        // skipped.
        animation.bones().forEach((name, channels) -> root().method_32088().filter(p -> channels.containsKey("rotation") && p.method_41919(name)).findFirst().ifPresent(parent -> {
            Map.Entry<Float, float[]> a = channels.get("rotation").floorEntry(time);
            Map.Entry<Float, float[]> b = channels.get("rotation").ceilingEntry(time);
            // Before the first key both ends take the first key, after the last both take the
            // last, so values clamp at the ends.
            a = a == null ? b : a;
            b = b == null ? a : b;
            // Fraction of the way between the keys, 0 when they coincide; e.g. keys at 0 s and 1 s
            // with time 0.25 give 0.25.
            float t = b.getKey() > a.getKey() ? (time - a.getKey()) / (b.getKey() - a.getKey()) : 0;
            float[] v = new float[3];
            for (int i = 0; i < 3; i++) {
                // Interpolates, scales by weight and converts degrees to radians: 0 to 8 degrees
                // at t 0.5 and weight 0.5 gives 2 degrees, about 0.0349.
                v[i] = (a.getValue()[i] + (b.getValue()[i] - a.getValue()[i]) * t) * weight * 0.017453292F;
            }
            class_630 part = parent.method_32086(name);
            part.field_3654 += v[0];
            part.field_3675 += v[1];
            part.field_3674 += v[2];
        }));
    }
}
