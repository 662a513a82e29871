/*
 * Immutable value holding an error report: a required script ID plus an optional stack and HTML
 * snapshot. It has value-based equality, hashing and a readable toString. Its JSON adapter never
 * passes a null scriptId.
 */
package com.lanlevan.lanlevan.pelmedor.processors.base;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * Param of error callback
 *
 * @property [scriptId]    The script ID where the error occurred
 * @property [stack]       The stack trace where the error occurred
 * @property [html]        The HTML at the time the error occurred
 **/
@JsonClass(generateAdapter = true)
public final class ErrorCallbackParam {
    public final String scriptId;
    public final String stack;
    public final String html;

    public ErrorCallbackParam(String scriptId, String stack, String html) {
        this.scriptId = scriptId;
        this.stack = stack;
        this.html = html;
    }

    @Override
    public final String toString() {
        String scriptId = this.scriptId;
        String stack = this.stack;
        String html = this.html;

        return "ErrorCallbackParam(scriptId=" + scriptId + ", stack=" + stack + ", html=" + html + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (scriptId*31 + stack)*31 + html, counting a null stack or html as
        // 0; scriptId is dereferenced directly, so it must be non-null.
        int result = this.scriptId.hashCode() * 31;

        result = (result + (this.stack == null ? 0 : this.stack.hashCode())) * 31;

        int htmlHash = this.html == null ? 0 : this.html.hashCode();

        return result + htmlHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorCallbackParam)) {
            return false;
        } else {
            ErrorCallbackParam param = (ErrorCallbackParam) other;

            // Intrinsics.areEqual compares null-safely, so two params with null stacks, or null
            // html, still count as equal.
            if (!Intrinsics.areEqual(this.scriptId, param.scriptId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stack, param.stack)) {
                return false;
            } else if (!Intrinsics.areEqual(this.html, param.html)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
