/*
 * Empty interface extending Marker, with a nested empty interface that also extends Marker
 * directly.
 */
package markers;

public interface ReactionHolder extends Marker {

    interface ReactionHolderInner extends Marker {
    }

}
