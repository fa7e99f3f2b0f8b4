/*
 * Contract shared by the entity and item bases: geometry and animation locations, the loaded
 * animation data, and the root part that AnimatedModel also declares.
 */
package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_630;

import cybetro.lib.client.json.GeoAnimationBuilder;

@Environment(EnvType.CLIENT)
public interface GeoModel extends AnimatedModel {
    class_2960 getModelLocation();

    class_2960 getAnimationLocation();

    GeoAnimationBuilder.GeometryAnimation getAnimation();

    @Override
    class_630 root();
}
