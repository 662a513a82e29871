/*
 * Empty type; HiltBottomSheetFragment casts its component to it during injection.
 */
package app.list;

public interface VideoPlayerMarker {
}
