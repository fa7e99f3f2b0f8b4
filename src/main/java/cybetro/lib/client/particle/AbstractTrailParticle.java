/*
 * Particle that records its own position every tick, newest first, and draws that history as a
 * ribbon of upright quads in one colour, each quad joining two neighbouring samples. Subclasses
 * choose the ribbon height, texture and how many samples to keep; the base tick runs before each
 * sample is taken, and rendering places every vertex relative to the camera.
 */
package cybetro.lib.client.particle;

import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3999;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;

@Environment(EnvType.CLIENT)
public abstract class AbstractTrailParticle extends class_703 {
    private final float trailR, trailG, trailB;
    /**
     * Starts opaque; subclasses may lower it to fade the trail.
     */
    protected float trailA = 1;
    /**
     * Newest position first, trimmed to sampleCount() after each tick.
     */
    private final Deque<class_243> samples = new ArrayDeque<>();

    protected AbstractTrailParticle(class_638 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int r, int g, int b) {
        super(world, x, y, z);
        field_3852 = xSpeed;
        field_3869 = ySpeed;
        field_3850 = zSpeed;
        // Scales 0–255 channels to 0–1, e.g. 64 becomes about 0.251.
        trailR = r / 255f;
        trailG = g / 255f;
        trailB = b / 255f;
    }

    public abstract float getTrailHeight();

    public abstract class_2960 getTrailTexture();

    /**
     * How many positions are kept; n samples draw n - 1 quads of four vertices, e.g. 10 samples
     * give 36 vertices.
     */
    public abstract int sampleCount();

    @Override
    public void method_3070() {
        // The base tick moves the particle first, so the recorded sample is this tick's position
        // after movement.
        super.method_3070();
        samples.addFirst(new class_243(field_3874, field_3854, field_3871));
        // A loop rather than one removal, so a smaller sampleCount() trims several samples at
        // once.
        while (samples.size() > sampleCount()) {
            samples.removeLast();
        }
    }

    @Override
    public void method_3074(class_4588 consumer, class_4184 camera, float tickDelta) {
        int light = method_3068(tickDelta);
        class_243 previous = null;
        for (class_243 sample : samples) {
            class_243 pos = sample.method_1020(camera.method_19326());
            // The first sample only seeds previous; each later one closes a quad with the newer
            // sample before it.
            if (previous != null) {
                // Corners run newer bottom, newer top, older top, older bottom, so the quad goes
                // round its edge and rises getTrailHeight() above both samples.
                for (class_243 corner : new class_243[] {previous, previous.method_1031(0, getTrailHeight(), 0), pos.method_1031(0, getTrailHeight(), 0), pos}) {
                    consumer.method_22912(corner.method_10216(), corner.method_10214(), corner.method_10215())
                            .method_22915(trailR, trailG, trailB, trailA).method_22916(light).method_1344();
                }
            }
            previous = pos;
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
}
