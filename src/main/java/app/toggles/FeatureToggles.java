/*
 * Contract of three argument-free boolean checks, each answered by the implementing class.
 */
package app.toggles;

public interface FeatureToggles {

    boolean isEnabled();

    boolean isExperimentEnabled();

    boolean isDebugEnabled();
}
