/*
 * Collects pending pairs of node and key, then calls K1 on every node that visitSubtreeIf finds
 * below them, in a pass handed to owner.A. scheduleInvalidation hands over a pass only when none
 * is pending. The pass reads the pendingOwners entries first, starting each search at the owner's
 * Y.e, then the pendingLayoutNodes entries, and gathers all results in one set. visitSubtreeIf
 * walks the subtree depth first with its own stack, looks only at nodes carrying the 0x20 bit, and
 * stops below any h_2 whose T().a accepts the key.
 */
package app.ui.invalidation

import androidx.compose.ui.g_2
import androidx.compose.ui.node.a_2
import androidx.compose.ui.node.e_2
import androidx.compose.ui.node.s_2
import app.ui.invalidation.c_2
import app.ui.invalidation.d_2
import app.ui.invalidation.h_2
import java.util.HashSet

class TreeInvalidator(val owner: s_2) {

    /**
     * Inserted [a_2] nodes, paired by index with [pendingKeys].
     */
    val pendingLayoutNodes = a2.d_2<a_2>(
        arrayOfNulls<a_2>(16)
    )

    /**
     * Each key must sit at the same index as its node in pendingLayoutNodes, because the pass
     * reads pendingKeys.a[i] for the node at index i.
     */
    val pendingKeys = a2.d_2<c_2<*>>(
        arrayOfNulls<c_2<*>>(16)
    )

    /**
     * Removed [e_2] nodes, paired by index with [pendingOwnerKeys].
     */
    val pendingOwners = a2.d_2<e_2>(
        arrayOfNulls<e_2>(16)
    )

    /**
     * Follows the same index pairing as pendingKeys, but against pendingOwners.
     */
    val pendingOwnerKeys = a2.d_2<c_2<*>>(
        arrayOfNulls<c_2<*>>(16)
    )

    /**
     * Whether an update pass has already been handed to [owner] and not run yet.
     */
    var invalidationScheduled = false

    /**
     * A second call before the pass runs does nothing, so many entries queued together share one
     * pass.
     */
    fun scheduleInvalidation() {
        if (!invalidationScheduled) {
            invalidationScheduled = true
            owner.A {
                // The flag is cleared first, so a call made while this pass runs schedules another
                // one.
                invalidationScheduled = false
                val updatedSet = HashSet<a_2>()
                // removed nodes are searched from the head of their node chain
                val ownerCount = pendingOwners.c
                val owners = pendingOwners.a
                for (i in 0 until ownerCount) {
                    val layoutNode = owners[i] as e_2
                    val lastModifier = pendingOwnerKeys.a[i] as c_2<*>
                    val head = layoutNode.Y.e
                    // Entries whose y flag is false are skipped without a visit.
                    if (head.y) {
                        visitSubtreeIf(head, lastModifier, updatedSet)
                    }
                }
                pendingOwners.h()
                pendingOwnerKeys.h()
                val nodeCount = pendingLayoutNodes.c
                val layoutNodes = pendingLayoutNodes.a
                for (i in 0 until nodeCount) {
                    val layoutNode = layoutNodes[i] as a_2
                    val lastModifier = pendingKeys.a[i] as c_2<*>
                    if (layoutNode.y) {
                        visitSubtreeIf(layoutNode, lastModifier, updatedSet)
                    }
                }
                pendingLayoutNodes.h()
                pendingKeys.h()
                // K1 runs only after both queues have been read. Because the results are a set, it
                // runs once per node even when several entries found that node.
                updatedSet.forEach { it.K1() }
            }
        }
    }

    companion object {

        /**
         * Adds to [result] every [a_2] below [node] whose element is a [d_2] that reads [type].
         * The search does not go below a [h_2] that provides [type] itself.
         */
        @JvmStatic
        fun visitSubtreeIf(
            node: g_2.c_2,
            type: c_2<*>,
            result: HashSet<a_2>
        ) {
            // Throws IllegalStateException when node.a_6.y is false.
            check(node.a_6.y) {
                "visitSubtreeIf called on an unattached node"
            }

            val stack = a2.d_2<g_2.c_2>(
                arrayOfNulls<g_2.c_2>(16)
            )

            // without a child node, start from the children of the owning layout node
            val child = node.a_6.g
            if (child == null) {
                f3.i_2.a(stack, node.a_6)
            } else {
                stack.d(child)
            }

            // depth first traversal; 0x20 is the kind bit of modifier local nodes
            traversal@ while (stack.n()) {
                // next comes from the last slot, so the most recently pushed node is handled
                // first.
                val next = stack.q(
                    stack.c - 1
                ) as g_2.c_2

                if (next.d and 0x20 != 0) {
                    var delegate: g_2.c_2? = next
                    while (delegate != null) {
                        if (delegate.c and 0x20 != 0) {
                            // if there are delegate children, search them as well
                            var child: g_2.c_2? = delegate

                            var nodes: a2.d_2<g_2.c_2>? = null
                            while (child != null) {
                                if (child is h_2) {
                                    if (child is a_2) {
                                        if (child.A is d_2 && child.I.contains(type)) {
                                            result.add(child)
                                        }
                                    }
                                    // a node that provides the key itself hides it from its subtree
                                    if (child.T().a(type)) {
                                        // This skips f3.i_2.a for next, so nothing below it is
                                        // pushed, and the rest of its delegate chain is not
                                        // checked.
                                        continue@traversal
                                    }
                                } else if (child.c and 0x20 != 0 && child is f3.j_2) {
                                    // Counts the delegate children that carry the 0x20 bit. With
                                    // exactly one, it becomes child directly and no list is made.
                                    // From the second one on, all of them, the first included, go
                                    // into nodes, and child is then taken through f3.i_2.b.
                                    var count = 0
                                    var delegateChild = child.B
                                    while (delegateChild != null) {
                                        if (delegateChild.c and 0x20 != 0) {
                                            count++
                                            if (count == 1) {
                                                child = delegateChild
                                            } else {
                                                if (nodes == null) {
                                                    nodes = a2.d_2<g_2.c_2>(
                                                        arrayOfNulls<g_2.c_2>(16)
                                                    )
                                                }
                                                if (child != null) {
                                                    nodes.d(child)
                                                    child = null
                                                }
                                                nodes.d(delegateChild)
                                            }
                                        }
                                        delegateChild = delegateChild.g
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                child = f3.i_2.b(nodes)
                            }
                        }
                        delegate = delegate.g
                    }
                }
                f3.i_2.a(stack, next)
            }
        }
    }
}
