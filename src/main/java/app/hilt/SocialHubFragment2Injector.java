package app.hilt;

/**
 * Injection component of SocialHubFragment2, with no members.
 */
public interface SocialHubFragment2Injector {
}
