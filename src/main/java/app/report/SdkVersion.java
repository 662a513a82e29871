/*
 * Holds a list built once per instance from the fixed literal "3.0.0" and a "." delimiter.
 */
package app.report;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SdkVersion {
    @NotNull
    public final List<String> versionParts = StringsKt.Z("3.0.0", new String[]{"."}, 0, 6);
}
