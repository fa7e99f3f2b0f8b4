/*
 * Supplies GeoItemModel with the example gun's geometry, animation and texture files in the
 * cybetro namespace, and draws chosen parts of the built tree by name. The display transforms are
 * read from the geometry file itself, because getDisplayLocation returns getModelLocation.
 */
package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import cybetro.lib.item.ExampleGunItem;

@Environment(EnvType.CLIENT)
public class ExampleGunItemModel<T extends ExampleGunItem> extends GeoItemModel<T> {
    @Override
    public class_2960 getModelLocation() {
        return new class_2960("cybetro", "geo/item/example_gun.json");
    }

    @Override
    public class_2960 getAnimationLocation() {
        return new class_2960("cybetro", "animations/item/example_gun.json");
    }

    @Override
    public class_2960 getDisplayLocation() {
        return getModelLocation();
    }

    /**
     * Draws only the "left_arm" and "right_arm" parts, while method_2828 draws only "gun", so
     * callers can render the arms and the weapon in separate passes; the names refer to parts
     * built from geo/item/example_gun.json.
     */
    @Override
    public void renderHands(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root().method_32086("left_arm").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
        root().method_32086("right_arm").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
    }

    @Override
    public class_2960 getTextureLocation(T item) {
        return new class_2960("cybetro", "textures/item/example_gun.png");
    }

    @Override
    public void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root().method_32086("gun").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
    }
}
