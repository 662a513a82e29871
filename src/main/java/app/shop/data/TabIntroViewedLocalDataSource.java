package app.shop.data;

/**
 * Marker interface with no members, so implementers take on no contract here.
 */
public interface TabIntroViewedLocalDataSource {
}
