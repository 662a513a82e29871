/*
 * Singleton feature flag whose only behaviour is reporting the key
 * referral_code_entry_success_dialog_enabled; share INSTANCE.
 */
package flags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class ReferralCodeEntrySuccessDialogFlag implements FeatureFlag {

	public static final ReferralCodeEntrySuccessDialogFlag INSTANCE = new ReferralCodeEntrySuccessDialogFlag();

	@NotNull
	@Override
	public final String key() {
		return "referral_code_entry_success_dialog_enabled";
	}
}
