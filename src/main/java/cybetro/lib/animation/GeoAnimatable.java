/*
 * Gives callers every animation an object owns, as one list.
 */
package cybetro.lib.animation;

import java.util.List;

public interface GeoAnimatable {
    List<GeoAnimation> getAnimations();
}
