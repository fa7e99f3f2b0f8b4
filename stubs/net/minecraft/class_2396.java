// Stand-in for Minecraft's ParticleType.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_2396<T> {
    private final class_2394.class_2395<T> factory;

    /**
     * Drops alwaysShow; Minecraft's ParticleType keeps it.
     */
    protected class_2396(boolean alwaysShow, class_2394.class_2395<T> factory) { this.factory = factory; }
    public class_2394.class_2395<T> method_10298() { return factory; }
    public abstract Codec<T> method_29138();
}
