/*
 * Base entity model that builds its part tree and animation data once, from locations the subclass
 * supplies, then poses and draws that tree. A pose pass in method_2819 resets the parts, applies
 * head yaw and pitch, then the subclass walk cycle, then each animation the entity reports, in
 * that order. method_2828 draws the whole tree from root.
 */
package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

import cybetro.lib.animation.GeoAnimatable;
import cybetro.lib.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationLoader;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.client.json.GeoModelLoader;

@Environment(EnvType.CLIENT)
public abstract class GeoEntityModel<T extends class_1297 & GeoAnimatable> extends class_583<T> implements GeoModel {
    private final class_630 root;
    private final GeoAnimationBuilder.GeometryAnimation animation;

    /**
     * getModelLocation, getMeshDefinition and getAnimationLocation are called here, before any
     * subclass field initialiser runs, so overrides must not read subclass instance state.
     */
    public GeoEntityModel() {
        root = GeoModelBuilder.build(GeoModelLoader.load(getModelLocation()), getMeshDefinition());
        animation = GeoAnimationLoader.load(getAnimationLocation());
    }

    public abstract class_630 getHead();

    @Override
    public GeoAnimationBuilder.GeometryAnimation getAnimation() {
        return animation;
    }

    public class_5609 getMeshDefinition() {
        return new class_5609();
    }

    @Override
    public class_630 root() {
        return root;
    }

    public void setupHeadAnimation(float netHeadYaw, float headPitch) {
        // 0.017453292 is π/180, which turns degrees into radians: a yaw of 90 becomes about
        // 1.5708.
        getHead().field_3675 = netHeadYaw * 0.017453292F;
        getHead().field_3654 = headPitch * 0.017453292F;
    }

    public abstract void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount);

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Reset all bone orientations
        root().method_32088().forEach(class_630::method_41923);

        // Setup head rotation
        setupHeadAnimation(netHeadYaw, headPitch);

        // Setup walk animation
        setupWalkAnimation(entity, limbSwing, limbSwingAmount);

        // Setup generic animations
        for (GeoAnimation animation : entity.getAnimations()) {
            // The value the id's method_12832 returns names the clip to build from the loaded
            // animation, and ageInTicks is the time passed to animate.
            animate(animation.getState(), GeoAnimationBuilder.build(getAnimation(), animation.getId().method_12832()), ageInTicks);
        }
    }

    @Override
    public void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root().method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
    }
}
