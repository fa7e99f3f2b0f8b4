/*
 * Client entrypoint that binds the trail particle type to its factory; ENTITY_TRAIL always returns
 * one shared object, so this key is the same type the main entrypoint registers.
 */
package cybetro.lib.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.init.ParticleInit;

@Environment(EnvType.CLIENT)
public class CybetroLibClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(ParticleInit.ENTITY_TRAIL.get(), new EntityTrailParticle.Factory());
    }
}
