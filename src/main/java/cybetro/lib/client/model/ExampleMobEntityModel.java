/*
 * Points GeoEntityModel at the example mob's geometry and animation files, names the head part and
 * picks the walk clip.
 */
package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_630;

import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.entity.ExampleMobEntity;

@Environment(EnvType.CLIENT)
public class ExampleMobEntityModel<T extends ExampleMobEntity> extends GeoEntityModel<T> {
    @Override
    public class_2960 getModelLocation() {
        return new class_2960("cybetro", "geo/entity/example_mob.json");
    }

    @Override
    public class_2960 getAnimationLocation() {
        return new class_2960("cybetro", "animations/entity/example_mob.json");
    }

    /**
     * Walks root, body, head from the tree root on every call, and setupHeadAnimation calls this
     * twice per pose pass.
     */
    @Override
    public class_630 getHead() {
        return root().method_32086("root")
                .method_32086("body")
                .method_32086("head");
    }

    @Override
    public void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount) {
        // The example_mob_walk clip is built from getAnimation() anew on every pose pass, since
        // method_2819 calls this each time.
        animateWalk(GeoAnimationBuilder.build(getAnimation(), "example_mob_walk"), limbSwing, limbSwingAmount, 1.5f, 2f);
    }
}
