/*
 * Base item model that builds a part tree, animation data and display transforms once, in the
 * constructor, from locations the subclass supplies. setupAnim resets the parts and replays every
 * animation the item reports at ageInTicks; method_2828 then draws root as posed, so setupAnim has
 * to run first for the pose to show. Subclasses add a per-item texture and a separate renderHands
 * pass.
 */
package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5609;
import net.minecraft.class_630;
import net.minecraft.class_809;

import cybetro.lib.animation.GeoAnimatable;
import cybetro.lib.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationLoader;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.client.json.GeoModelLoader;
import cybetro.lib.item.IAnimatedItem;

@Environment(EnvType.CLIENT)
public abstract class GeoItemModel<T extends class_1792 & IAnimatedItem & GeoAnimatable> extends class_3879 implements GeoModel {
    private final class_630 root;
    private final GeoAnimationBuilder.GeometryAnimation animation;
    private final class_809 transforms;

    public GeoItemModel() {
        // The render type function is fixed in this super call for every subclass.
        super(class_1921::method_23578);

        // These loads call subclass overrides before subclass fields are initialised, and
        // getDisplayLocation is loaded separately even when it names the same file as the
        // geometry.
        root = GeoModelBuilder.build(GeoModelLoader.load(getModelLocation()), getMeshDefinition());
        animation = GeoAnimationLoader.load(getAnimationLocation());
        transforms = GeoModelBuilder.buildItemTransforms(GeoModelLoader.load(getDisplayLocation()));
    }

    @Override
    public GeoAnimationBuilder.GeometryAnimation getAnimation() {
        return animation;
    }

    public class_5609 getMeshDefinition() {
        return new class_5609();
    }

    public class_809 getTransforms() {
        return transforms;
    }

    public abstract class_2960 getTextureLocation(T item);

    public abstract class_2960 getDisplayLocation();

    public abstract void renderHands(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha);

    @Override
    public class_630 root() {
        return root;
    }

    /**
     * Unlike the entity model, there is no head or walk step, only the reset and the reported
     * animations, with each clip chosen by the value of the id's method_12832.
     */
    public void setupAnim(T item, float ageInTicks) {
        // Reset all bone orientations
        root().method_32088().forEach(class_630::method_41923);

        for (GeoAnimation animation : item.getAnimations()) {
            animate(animation.getState(), GeoAnimationBuilder.build(getAnimation(), animation.getId().method_12832()), ageInTicks);
        }
    }

    @Override
    public void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root().method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
    }
}
