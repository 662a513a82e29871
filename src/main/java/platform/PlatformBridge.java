package platform;

import callbacks.DefaultCodecCallbacks;

import codec.ICodecCallbacks;

import app.mlkit.core.OptionalModuleUtils;

import migrations.AddFriendsButtonViewHolder;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * Holds the components of a platform implementation.
 * The shared instance is created reflectively, and only when the platform is available.
 */
public abstract class PlatformBridge {
	/**
	 * Shared instance, or null when the platform is unavailable or its creation failed.
	 */
	public static final PlatformBridge components;

	public final ICodecCallbacks platform;

	public final OptionalModuleUtils dispatcher;

	public PlatformBridge(DefaultCodecCallbacks platform, OptionalModuleUtils dispatcher) {
		this.platform = platform;
		this.dispatcher = dispatcher;
	}

	static {
		PlatformBridge instance;
		if (AddFriendsButtonViewHolder.isAvailable()) {
			try {
				// Any failure here, including a cast failure if the class is not a PlatformBridge,
				// is caught, so class initialization still completes and components is null.
				instance = (PlatformBridge)AndroidComponentsImpl.class.getConstructor().newInstance();
			} catch (Throwable ignored) {
				instance = null;
			}
		} else {
			instance = null;
		}
		// Assigned once after the branches so that the final field is set on every path.
		components = instance;
	}
}
