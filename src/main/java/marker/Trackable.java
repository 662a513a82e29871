/*
 * Declares no members, so implementing it only tags a type.
 */
package marker;

public interface Trackable {
}
