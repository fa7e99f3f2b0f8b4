/*
 * Ties an animation id to one class_7094 state made with the object; owners prime it with
 * method_41322 and AnimatedModel.animate advances it each frame.
 */
package cybetro.lib.animation;

import net.minecraft.class_2960;
import net.minecraft.class_7094;

public class GeoAnimation {
    private final class_2960 id;
    private final class_7094 state = new class_7094();

    public GeoAnimation(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    public class_7094 getState() {
        return state;
    }
}
