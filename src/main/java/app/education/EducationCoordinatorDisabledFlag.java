/*
 * Singleton feature flag identified only by its fixed key string; callers share INSTANCE, which
 * the static initializer creates once when the class loads.
 */
package app.education;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class EducationCoordinatorDisabledFlag implements FeatureFlag {

	@NotNull
	public static final EducationCoordinatorDisabledFlag INSTANCE;

	@Override // app.flags8.FeatureFlag
	@NotNull
	public final String key() {
		return "education_coordinator_disabled";
	}

	static {
		EducationCoordinatorDisabledFlag educationCoordinatorDisabledFlag = new EducationCoordinatorDisabledFlag();
		INSTANCE = educationCoordinatorDisabledFlag;
	}

}
