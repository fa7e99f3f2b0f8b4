/*
 * Example entity owning one idle animation, primed with method_41322(0) in its constructor and
 * handed to models by getAnimations; the list is rebuilt on each call but always holds the same
 * instance, so the state persists.
 */
package cybetro.lib.entity;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

import cybetro.lib.animation.GeoAnimatable;
import cybetro.lib.animation.GeoAnimation;

public class ExampleMobEntity extends class_1297 implements GeoAnimatable {
    private final GeoAnimation idle = new GeoAnimation(new class_2960("cybetro", "example_mob_idle"));

    public ExampleMobEntity() {
        idle.getState().method_41322(0);
    }

    @Override
    public List<GeoAnimation> getAnimations() {
        return List.of(idle);
    }
}
