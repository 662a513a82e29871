package sync

/** Compares content the device holds with the server's list of it. */
class RemoteContentSyncHelper {
    /** The local entries that the remote list no longer holds (removed, or changed, on the server). */
    fun <T> getDiffList(remote: List<T>, local: List<T>): List<T> = local.filterNot { it in remote }
}
