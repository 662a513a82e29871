/*
 * A single Function1 whose behaviour depends on kind: list access, returning a stored
 * deserializer, or applying settings semantics.
 */
package app.discover.carousel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.SettingsState
import app.semantics.applySettingsSemantics
import app.serializers.Deserializer

// One class shared by several small lambdas; [kind] picks which body runs.
public class IndexedListLambda(
    public val `$receiver`: Any?,
    public val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * The no-argument form uses kind 1 with a null receiver, so invoke returns null.
   */
  public constructor() : this(null, 1)

  public override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        // Kind 0 indexes the receiver list; an out-of-range index throws.
        val index = (arg as Number).toInt()
        (`$receiver` as List<*>)[index]
        return null
      }
      1 -> return `$receiver` as Deserializer?
      else -> {
        (arg as SemanticsPropertyReceiver).applySettingsSemantics(`$receiver` as SettingsState)
        return Unit
      }
    }
  }
}
