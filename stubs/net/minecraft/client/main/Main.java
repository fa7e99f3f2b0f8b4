// Stand-in for the game's start: runs the mod's entrypoints, then lists the particle types.
package net.minecraft.client.main;

import cybetro.lib.client.CybetroLibClient;
import cybetro.lib.init.ParticleInit;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        new ParticleInit().onInitialize();
        new CybetroLibClient().onInitializeClient();
        for (class_2396<?> type : class_7923.field_41180) System.out.println(class_7923.field_41180.method_10221(type) + " " + ParticleFactoryRegistry.getInstance().get(type));
    }
}
