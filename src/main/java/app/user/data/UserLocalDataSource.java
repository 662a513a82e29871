package app.user.data;

/**
 * Marker interface with no members.
 */
public interface UserLocalDataSource {
}
