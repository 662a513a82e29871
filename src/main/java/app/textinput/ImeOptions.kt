/*
 * Immutable keyboard configuration that holds capitalization, keyboard type and IME action as Int
 * codes, plus two flags. Equality compares each code through that kind's equalsValue helper. The
 * hash folds all five fields in a fixed order, and toString prints each code by its display name.
 */
package app.textinput

import app.animation3.BooleanHashMixer
import app.handlers.HashCombiner

public class ImeOptions(public val capitalization: Int,
                        public val keyboardType: Int,
                        public val imeAction: Int,
                        public val singleLine: Boolean,
                        public val autoCorrect: Boolean)
{
    public override fun equals(other: Any?) : Boolean
    {
        if (this === other) return true
        if (other !is ImeOptions) return false
        // Each check returns false at the first mismatch, so the order of checks affects only
        // speed, not the result.
        if (singleLine != other.singleLine) return false
        if (!KeyboardCapitalization.equalsValue(this.capitalization, other.capitalization)) return false
        if (autoCorrect != other.autoCorrect) return false
        if (!KeyboardType.equalsValue(keyboardType, other.keyboardType)) return false
        if (!ImeAction.equalsValue(imeAction, other.imeAction)) return false
        return true
    }

    public override fun hashCode() : Int
    {
        var aResult = singleLine.hashCode()
        // Fields are folded in with multiplier 31 in a fixed order, and reordering these steps
        // changes every hash value.
        aResult = HashCombiner.combine(capitalization, 31 * aResult, 31)
        aResult = BooleanHashMixer.mixHash(aResult, 31, autoCorrect)
        aResult = HashCombiner.combine(keyboardType, aResult, 31)
        aResult = HashCombiner.combine(imeAction, aResult, 31)
        return aResult
    }

    public override fun toString() : String {
        return "ImeOptions(" +
            "singleLine=" + singleLine +
            ", capitalization=" + KeyboardCapitalization.toDisplayString(this.capitalization) +
            ", autoCorrect=" + autoCorrect +
            ", keyboardType=" + KeyboardType.toDisplayString(this.keyboardType) +
            ", imeAction=" + ImeAction.toDisplayString(this.imeAction) +
            ", platformImeOptions=null)"
    }

    companion object {
        /**
         * Default codes are passed by position: capitalization 0, keyboard type 1, IME action 1,
         * not single-line, autocorrect on.
         */
        public val Default: ImeOptions = ImeOptions(0, 1, 1, false, true)
    }
}
