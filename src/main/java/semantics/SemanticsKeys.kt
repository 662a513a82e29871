package semantics

object SemanticsKeys
{
    // Appends the child list to a copy of the parent list, or returns the child list when there is no parent
    object ListMerger : (List<String>?, List<String>) -> List<String> {
        override fun invoke(
            parentList: List<String>?,
            childList: List<String>
        ): List<String> {
            // With no parent list the child list itself is returned, not a copy.
            if (parentList == null) {
                return childList;
            }
            // Copying keeps the parent list unchanged; the result holds parent entries first, then
            // child entries.
            val merged = parentList.toMutableList();
            merged.addAll(childList);
            return merged;
        }
    }

    val mergeableListKey: SemanticsKey<List<String>> =
        SemanticsKey<List<String>>(
            ListMerger
        )
}
