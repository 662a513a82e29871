/*
 * For anything holding resources that a caller frees by calling release.
 */
package app.gms.api;

public interface Releasable {
    void release();
}
