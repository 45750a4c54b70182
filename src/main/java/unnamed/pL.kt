/*
 * A channel built on eL whose b never rejects an element. It first offers through super.b. When
 * that yields gL.b, it appends an hL.a node holding the element at the tail of the list from f().
 * Once a node is appended, the hL.a nodes queued before it are walked and k() is called on each
 * whose m() is false. The four flag overrides are fixed constants.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal open class pL<E> : eL<E>() {
    // Returns the node that blocked buffering (found before the tail), or null once the element is buffered
    private fun enqueueSender(element: E): tL<*>? {
        val send = hL.a(element)
        val tail = f()
        // Repeats until b(send, tail) returns true or a tL node is found at the tail.
        while (true) {
            val curTail = tail.h() as LockFreeLinkedListNode
            if (curTail is tL<*>) {
                return curTail
            } else if (curTail.b(send, tail)) {
                break
            }
        }
        removeClosedSenders(send)
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(closed: LockFreeLinkedListNode) {
        (closed.i() as? hL.a<E>)?.let { removeClosedSenders(it) }
    }

    /**
     * Example: super gives gL.b, enqueueSender appends and returns null, so gL.a is returned. If
     * enqueueSender returns a tL that is not an mL, the loop offers again.
     */
    override fun b(m: E): Any {
        while (true) {
            val result = super.b(m)
            if (result === gL.a) {
                return gL.a
            } else if (result !== gL.b) {
                return if (result !is mL<*>) throw IllegalStateException("Invalid offerInternal result $result") else result
            }
            val enqueueResult = enqueueSender(m) ?: return gL.a
            if (enqueueResult is mL<*>) return enqueueResult
        }
    }

    protected final override fun g(): Boolean = false

    protected final override fun h(): Boolean = false

    protected final override fun k(): Boolean = true

    protected final override fun l(): Boolean = true

    // Drops the buffered sends queued before the given one
    private fun removeClosedSenders(send: hL.a<out E>) {
        // Walks backward through i() and stops at the first node that is not an hL.a; nodes whose
        // m() is true are passed over without stopping the walk.
        var cur = send.i()
        while (cur is hL.a<*>) {
            if (!cur.m()) {
                cur.k()
            }
            cur = cur.i()
        }
    }
}
