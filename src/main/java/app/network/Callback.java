package app.network;

/**
 * Marker type; ResponseHandler casts listeners to t_2.
 */
public interface Callback {
}
