/*
 * Edit command that sets both composition bounds of the buffer to -1 and leaves its text and
 * selection untouched; all instances compare equal and hash by class.
 */
package app.textinput

public class FinishComposingTextCommand : LeaderboardFragment
{
    override fun applyTo(buffer: EditingBuffer) : Unit {
          buffer.compositionStart = -1
          buffer.compositionEnd = -1
    }

    override fun equals(obj: Any?) : Boolean
    {
        when (obj) {
            is FinishComposingTextCommand -> {
                return true
            }
            else -> return false
        }
    }

    override fun hashCode() : Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString() : String {
        return "FinishComposingTextCommand()"
    }
}
