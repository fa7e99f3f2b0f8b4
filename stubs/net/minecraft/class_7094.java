// Stand-in for Minecraft's AnimationState.
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
    private float lastProgress;
    private Long timeRunning;

    public void method_41322(int age) { lastProgress = age; timeRunning = 0L; }

    public void method_43686(float animationProgress, float speed) {
        if (timeRunning != null) timeRunning += (long) ((animationProgress - lastProgress) * 50 * speed);
        lastProgress = animationProgress;
    }

    public void method_41323(Consumer<class_7094> action) { if (timeRunning != null) action.accept(this); }
    /**
     * This throws a NullPointerException if start was never called, unlike Minecraft, which keeps
     * a plain long.
     */
    public long method_43687() { return timeRunning; }
}
