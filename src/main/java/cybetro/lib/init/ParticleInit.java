/*
 * Main entrypoint that registers the entity trail particle type under cybetro:entity_trail; the
 * type is built once, with ColorData's parser and codec.
 */
package cybetro.lib.init;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import cybetro.lib.client.particle.EntityTrailParticle.ColorData;

public class ParticleInit implements ModInitializer {
    /**
     * An anonymous subclass supplies the codec, which the type class leaves abstract.
     */
    private static final class_2396<ColorData> ENTITY_TRAIL_TYPE = new class_2396<>(false, ColorData.DESERIALIZER) {
        @Override
        public Codec<ColorData> method_29138() {
            return ColorData.CODEC();
        }
    };
    /**
     * A supplier over one static instance, so every get() gives the same object and lookups keyed
     * by that type match what was registered.
     */
    public static final Supplier<class_2396<ColorData>> ENTITY_TRAIL = () -> ENTITY_TRAIL_TYPE;

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41180, new class_2960("cybetro", "entity_trail"), ENTITY_TRAIL.get());
    }
}
