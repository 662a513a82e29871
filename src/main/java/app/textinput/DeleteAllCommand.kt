/*
 * Edit command that empties the buffer by replacing the range from 0 to the gap buffer's length
 * with an empty string; all instances compare equal and share one hash.
 */
package app.textinput

class DeleteAllCommand : LeaderboardFragment {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.replace(0, buffer.gapBuffer.length, "")
    }

    override fun equals(obj: Any?) : Boolean {
        when (obj) {
            is DeleteAllCommand -> {
                return true
            }
            else -> return false
        }
    }

    override fun hashCode(): Int {
        return DeleteAllCommand::class.hashCode()
    }

    override fun toString(): String {
        return "DeleteAllCommand()"
    }
}
