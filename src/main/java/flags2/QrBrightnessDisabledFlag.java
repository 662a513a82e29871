/*
 * Singleton feature flag that only reports the lookup key is_qr_brightness_disabled; callers share
 * INSTANCE.
 */
package flags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class QrBrightnessDisabledFlag implements FeatureFlag {

	public static final QrBrightnessDisabledFlag INSTANCE = new QrBrightnessDisabledFlag();

	@NotNull
	@Override
	public final String key() {
		return "is_qr_brightness_disabled";
	}
}
