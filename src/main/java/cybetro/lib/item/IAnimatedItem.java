/*
 * Marker interface with no members; items implement it to flag themselves as animated.
 */
package cybetro.lib.item;

public interface IAnimatedItem {
}
