/*
 * Runs the mod's entrypoints once, then checks trail registration, the example mob and gun models
 * under animation, error messages for missing data, trail parameter parsing and encoding, and a
 * trail following a moving entity. Drawing goes to a recording vertex consumer, so tests assert on
 * the exact vertices drawn.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import cybetro.lib.client.json.*;
import cybetro.lib.client.model.*;
import cybetro.lib.client.particle.EntityTrailParticle.ColorData;
import cybetro.lib.entity.ExampleMobEntity;
import java.util.*;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class CybetroLibTest {
    static final float DEG = 0.017453292F;
    static final class_2396<ColorData> TYPE = cybetro.lib.init.ParticleInit.ENTITY_TRAIL.get();
    /**
     * JUnit makes a new instance per test, so this list holds only the current test's vertices.
     */
    final List<double[]> drawn = new ArrayList<>(); // {x, y, z, alpha, light}
    /**
     * Each new vertex opens a row that the colour and light calls then fill; RGB is dropped.
     */
    final class_4588 consumer = new class_4588() {
        double[] v;
        public class_4588 method_22912(double x, double y, double z) { drawn.add(v = new double[] {x, y, z, 0, 0}); return this; }
        public class_4588 method_22915(float r, float g, float b, float a) { v[3] = a; return this; }
        public class_4588 method_22916(int light) { v[4] = light; return this; }
        public void method_1344() {}
    };

    @BeforeAll
    static void start() {
        // Both entrypoints must run before any test so the trail type is registered and has a
        // factory.
        net.minecraft.client.main.Main.main(null);
    }

    @Test
    void startRegistersTrail() {
        assertEquals("cybetro:entity_trail", class_7923.field_41180.method_10221(TYPE).toString());
        assertNotNull(ParticleFactoryRegistry.getInstance().get(TYPE));
    }

    @Test
    void mobModel() {
        var model = new ExampleMobEntityModel<>();
        var root = model.root().method_32086("root");
        for (int i = 0; i < 2; i++) {
            // Two identical calls must leave the same angles, so rotations added by animation must
            // not build up across frames.
            model.method_2819(new ExampleMobEntity(), 16, 0.75f, 60, 90, 45);
        }
        assertArrayEquals(new float[] {90 * DEG, 45 * DEG, 6 * DEG, 4 * DEG}, new float[] {model.getHead().field_3675,
                model.getHead().field_3654, root.method_32086("left_leg").field_3654, root.method_32086("body").field_3654}, 1e-5f);
        model.method_2828(null, consumer, 0, 0, 1, 1, 1, 1);
        // One vertex per cuboid, so the mob model draws four cuboids.
        assertEquals(4, drawn.size());
    }

    @Test
    void missingAnimationOrFileIsNamed() {
        var animations = new ExampleMobEntityModel<>().getAnimation();
        assertTrue(assertThrows(IllegalArgumentException.class, () -> GeoAnimationBuilder.build(animations, "fly")).getMessage().contains("fly"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> GeoModelLoader.load(new class_2960("cybetro", "x.json"))).getMessage().contains("cybetro:x.json"));
    }

    @Test
    void gunModel() {
        var model = new ExampleGunItemModel<>();
        // The item's base class here ignores its settings, so null is enough.
        var gun = new cybetro.lib.item.ExampleGunItem(null);
        model.setupAnim(gun, 20);
        model.setupAnim(gun, 20);
        assertEquals(5 * DEG, model.root().method_32086("gun").field_3675, 1e-5);
        model.method_2828(null, consumer, 0, 0, 1, 1, 1, 1);
        model.renderHands(null, consumer, 0, 0, 1, 1, 1, 1);
        // Vertex x values from both draws in order, one per cuboid.
        assertEquals(List.of(-1.0, 3.0, -6.0), drawn.stream().map(v -> v[0]).toList());
        // The same /assets/namespace/path form that GeoModelLoader reads from.
        assertNotNull(getClass().getResource("/assets/" + model.getTextureLocation(gun).toString().replace(':', '/')));
    }

    @Test
    void trailParameters() throws CommandSyntaxException {
        var factory = TYPE.method_10298();
        var data = factory.method_10296(TYPE, new StringReader(" 255 64 0 7"));
        assertEquals("cybetro:entity_trail 255 64 0 7", data.method_10293());
        var buf = new class_2540(io.netty.buffer.Unpooled.buffer());
        data.method_10294(buf);
        // A buffer round trip must give data equal to the original.
        assertEquals(data, factory.method_10297(TYPE, buf));
        // A non-number in the second field must fail to parse.
        assertThrows(CommandSyntaxException.class, () -> factory.method_10296(TYPE, new StringReader(" 1 x 0 7")));
    }

    @Test
    void trailFollowsEntity() {
        var world = new class_638();
        var mob = new ExampleMobEntity();
        world.method_2942(7, mob);
        // The last ColorData value, 7, is the id the mob was added under.
        var particle = ParticleFactoryRegistry.getInstance().get(TYPE).method_3090(new ColorData(255, 64, 0, 7), world, 0, 0, 0, 0, 0, 0);
        for (int i = 1; i <= 12; i++) {
            mob.method_5814(i, 2, 3);
            particle.method_3070();
        }
        particle.method_3074(consumer, new class_4184(), 0);
        // 36 vertices make 9 quads, so 10 of the 12 samples remain.
        assertEquals(36, drawn.size());
        // The first vertex is the newest sample, at the mob's last x of 12, y 2.25 and z 3, with
        // alpha 0.8 and light 240.
        assertArrayEquals(new double[] {12, 2.25, 3, 0.8, 240}, drawn.get(0), 1e-6);
        world.method_2945(7);
        particle.method_3070();
        // Once its entity leaves the world, one more tick must end the particle.
        assertFalse(particle.method_3086());
    }
}
