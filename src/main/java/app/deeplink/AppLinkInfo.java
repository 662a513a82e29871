/*
 * Holds a link's optional label and whether it counts as an app link; toString renders both.
 */
package app.deeplink;

import org.jetbrains.annotations.NotNull;

public final class AppLinkInfo {
    public final String label;
    public final boolean isAppLink;

    public AppLinkInfo(String label, boolean isAppLink) {
        this.label = label;
        this.isAppLink = isAppLink;
    }

    @Override
    @NotNull
    public final String toString() {
        // For example, true with label "home" gives Applink(home), and false with a null label
        // gives Unclassified.
        String str = this.isAppLink ? "Applink" : "Unclassified";
        String str2 = this.label;
        if (str2 != null) {
            return str + '(' + str2 + ')';
        }
        return str;
    }
}
