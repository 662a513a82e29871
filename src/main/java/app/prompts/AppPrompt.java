/*
 * Models app prompt analytics events built on AnalyticsEvent; RatedApp is the shared rated_app
 * event.
 */
package app.prompts;

import analytics2.AnalyticsEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class AppPrompt extends AnalyticsEvent {

  /** mask is the Kotlin default mask: its bits 2 and 4 leave params and label at their defaults (null). */
  public AppPrompt(String eventName, Map<String, ? extends Object> params, String label, int mask) {
    // Example: mask 2 keeps label but drops params; mask 0 keeps both.
    super(eventName, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? null : label);
  }

  public static final class RatedApp extends AppPrompt {

    @NotNull
    public static final RatedApp RATED_APP = new RatedApp("rated_app", null, null, 6);

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // Only the type matters: any two RatedApp objects are equal, and hashCode is constant to
      // match.
      if (!(obj instanceof RatedApp)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 1773160368;
    }

    @Override
    @NotNull
    public final String toString() {
      return "RatedApp";
    }

    public RatedApp(String eventName, Map<String, ? extends Object> params, String label, int mask) {
      super(eventName, params, label, mask);
    }
  }
}
