/*
 * Client particle that draws a textured trail chasing one entity, which is looked up by id in the
 * client world each tick. ColorData carries the colour and the entity id through the command text
 * form, the network buffer and a Codec, and Factory turns it into a particle. Each tick,
 * method_3070 fades the alpha and steers toward the entity, or calls method_3085 once the id no
 * longer resolves, then hands off to AbstractTrailParticle.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Trail that follows an entity by id, 0.25 above its position.
 */
@Environment(EnvType.CLIENT)
public class EntityTrailParticle extends AbstractTrailParticle {
    private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/entity_trail.png");
    /**
     * Kept as an id rather than an entity, so method_8469 looks it up in field_3851 every tick,
     * and a null result ends the follow branch.
     */
    private final int entityId;

    public EntityTrailParticle(class_638 world, double x, double y, double z, int r, int g, int b, int entityId) {
        super(world, x, y, z, 0, 0, 0, r, g, b);
        this.trailA = 0.8f;
        // With field_3847 at Integer.MAX_VALUE, the fade in method_3070 stays near 1 and
        // sampleCount stays at 10 unless field_3866 grows close to it.
        this.field_3847 = Integer.MAX_VALUE;
        this.field_3844 = 0;
        // The start point is copied into the position fields that method_3070 subtracts from the
        // entity position.
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        this.entityId = entityId;
    }

    @Override
    public void method_3070() {
        // The float cast avoids integer division: with field_3866 = 1000, fade = 1 -
        // 1000/2147483647 ≈ 0.9999995, so trailA stays about 0.8.
        float fade = 1 - (float) this.field_3866 / this.field_3847;
        this.trailA = 0.8f * fade;
        class_1297 entity = this.field_3851.method_8469(this.entityId);
        if (entity != null) {
            // The velocity is the entity position minus the current position, raised by 0.25.
            class_243 vec = entity.method_19538().method_1020(new class_243(this.field_3874, this.field_3854, this.field_3871)).method_1031(0.0, 0.25, 0.0);
            // The gap is recomputed each tick and used whole as the velocity: an entity at (10,
            // 64, 5) and a particle at (9, 64, 5) give (1, 0.25, 0).
            this.field_3852 = vec.method_10216();
            this.field_3869 = vec.method_10214();
            this.field_3850 = vec.method_10215();
        } else {
            // The velocity fields keep last tick's values here.
            this.method_3085();
        }
        // Runs last, so the superclass sees this tick's alpha and velocity.
        super.method_3070();
    }

    @Override
    public int method_3068(float tickDelta) {
        return 240;
    }

    @Override
    public float getTrailHeight() {
        return 1.0f;
    }

    @Override
    public class_2960 getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        // For field_3866 = 5, min(10, 2147483642) = 10, so fewer samples appear only when
        // field_3866 comes within 10 of field_3847.
        return Math.min(10, field_3847 - field_3866);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<ColorData> {
        @Override
        public class_703 method_3090(ColorData data, @NotNull class_638 level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new EntityTrailParticle(level, x, y, z, data.r(), data.g(), data.b(), data.entityId());
        }
    }

    /**
     * The order r, g, b, entityId is shared by the text, buffer and Codec forms.
     */
    public record ColorData(int r, int g, int b, int entityId) implements class_2394 {
        public static final class_2394.class_2395<ColorData> DESERIALIZER = new class_2394.class_2395<>() {
            @NotNull
            @Override
            public ColorData method_10296(@NotNull class_2396<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Each int must follow exactly one space: " 255 128 0 42" yields r=255, g=128, b=0
                // and entityId=42, while a missing space or a non-number throws
                // CommandSyntaxException.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                reader.expect(' ');
                int entityId = reader.readInt();
                return new ColorData(r, g, b, entityId);
            }

            @NotNull
            @Override
            public ColorData method_10297(@NotNull class_2396<ColorData> particleTypeIn, class_2540 buffer) {
                // Java evaluates the arguments left to right, so the reads match the write order
                // in method_10294.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        /**
         * Builds a new Codec on every call, keyed by the four component names.
         */
        public static Codec<ColorData> CODEC() {
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(ColorData::r),
                    Codec.INT.fieldOf("g").forGetter(ColorData::g),
                    Codec.INT.fieldOf("b").forGetter(ColorData::b),
                    Codec.INT.fieldOf("entityId").forGetter(ColorData::entityId)
            ).apply(codecBuilder, ColorData::new));
        }

        @Override
        public void method_10294(class_2540 buffer) {
            buffer.writeInt(this.r);
            buffer.writeInt(this.g);
            buffer.writeInt(this.b);
            buffer.writeInt(this.entityId);
        }

        @NotNull
        @Override
        public String method_10293() {
            // Prints the key class_7923.field_41180 gives for this type, then the four ints
            // separated by spaces, matching the tail DESERIALIZER parses; Locale.ROOT keeps the
            // number format independent of the system locale.
            return String.format(Locale.ROOT, "%s %d %d %d %d", class_7923.field_41180.method_10221(this.method_10295()), this.r, this.g, this.b, this.entityId);
        }

        @NotNull
        @Override
        public class_2396<ColorData> method_10295() {
            return ParticleInit.ENTITY_TRAIL.get();
        }

        /**
         * These replace the record's generated accessors, returning the fields unchanged but
         * marked client-only.
         */
        @Environment(EnvType.CLIENT)
        public int r() {
            return r;
        }

        @Environment(EnvType.CLIENT)
        public int g() {
            return g;
        }

        @Environment(EnvType.CLIENT)
        public int b() {
            return b;
        }

        @Environment(EnvType.CLIENT)
        public int entityId() {
            return entityId;
        }
    }
}
