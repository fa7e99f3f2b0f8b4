// Stand-in for Minecraft's Particle.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3874, field_3854, field_3871, field_3852, field_3869, field_3850;
    protected float field_3844;
    protected int field_3866, field_3847;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) { field_3851 = world; field_3874 = x; field_3854 = y; field_3871 = z; }

    public void method_3070() {
        if (field_3866++ >= field_3847) { method_3085(); return; }
        field_3869 -= 0.04 * field_3844;
        field_3874 += field_3852; field_3854 += field_3869; field_3871 += field_3850;
    }

    public void method_3085() { dead = true; }
    public boolean method_3086() { return !dead; }
    /**
     * Always 0 here; Minecraft's Particle reads world light at its position.
     */
    public int method_3068(float tickDelta) { return 0; }
    public abstract void method_3074(class_4588 consumer, class_4184 camera, float tickDelta);
    public abstract class_3999 method_18122();
}
