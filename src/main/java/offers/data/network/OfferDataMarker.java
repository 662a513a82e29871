/*
 * Empty interface with no members, used only as a type that other classes can implement.
 */
package offers.data.network;

public interface OfferDataMarker {
}
