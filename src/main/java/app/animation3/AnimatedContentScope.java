/*
 * Marker interface: an AnimationProvider that declares no members of its own.
 */
package app.animation3;

public interface AnimatedContentScope extends AnimationProvider {
}
