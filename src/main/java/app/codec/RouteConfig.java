package app.codec;

/**
 * Immutable set of route parts copied from a {@link RouteConfigBuilder}.
 */
public final class RouteConfig {
  /**
   * References are assigned, not copied, so changes to these objects show through both builder and
   * config. A null builder throws NullPointerException.
   */
  public final RouteHeader header;
  public final RouteKey rules;
  public final RouteIndex index;
  public final RouteStatus status;
  public final SettingsSnapshot cache;
  public final SupportWebViewClientComponent limits;

  /**
   * Initializes the model with values from a builder.
   *
   * @param builder builder to initialize the model from
   */
  public RouteConfig(RouteConfigBuilder builder) {
    this.header = builder.header;
    this.rules = builder.rules;
    this.index = builder.index;
    this.status = builder.status;
    this.cache = builder.cache;
    this.limits = builder.limits;
  }
}
