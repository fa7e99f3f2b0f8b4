// Stand-in for Fabric API's ParticleFactoryRegistry; the game looks factories up here.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;
import net.minecraft.*;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }
    public <T> void register(class_2396<T> type, class_707<T> factory) { factories.put(type, factory); }
    @SuppressWarnings("unchecked")
    public <T> class_707<T> get(class_2396<T> type) { return (class_707<T>) factories.get(type); }
}
