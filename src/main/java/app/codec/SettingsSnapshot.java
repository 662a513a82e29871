package app.codec;

/**
 * Holds the {@link ClientConfig} taken from an {@link AccountModel}.
 */
public final class SettingsSnapshot {
  public final ClientConfig value;

  /**
   * A null chatMessage throws NullPointerException. The value reference is shared.
   */
  public SettingsSnapshot(AccountModel chatMessage) {
    this.value = chatMessage.value;
  }
}
