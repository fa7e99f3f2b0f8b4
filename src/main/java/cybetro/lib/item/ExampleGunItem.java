/*
 * Example item flagged as animated that owns one idle animation, primed at age 0 in the
 * constructor and offered through getAnimations; its settings pass straight to the base class.
 */
package cybetro.lib.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

import cybetro.lib.animation.GeoAnimatable;
import cybetro.lib.animation.GeoAnimation;

public class ExampleGunItem extends class_1792 implements IAnimatedItem, GeoAnimatable {
    private final GeoAnimation idle = new GeoAnimation(new class_2960("cybetro", "example_gun_idle"));

    public ExampleGunItem(class_1793 settings) {
        super(settings);
        idle.getState().method_41322(0);
    }

    @Override
    public List<GeoAnimation> getAnimations() {
        return List.of(idle);
    }
}
