/*
 * Empty interface extending BaseReactionMarker; OfferReactionMarker and RewardMarker both extend
 * it.
 */
package markers;

public interface ReactionMarker extends BaseReactionMarker {
}
