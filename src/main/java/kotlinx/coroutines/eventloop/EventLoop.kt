package kotlinx.coroutines.eventloop

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher that queues tasks, runs them one at a time and counts its users.
 */
public abstract class EventLoop : CoroutineDispatcher() {
    var queue: ArrayDeque<Runnable>? = null

    var useCount: Long = 0
    var shutdownRequested: Boolean = false

    companion object {
        // Unconfined users are counted in the upper 32 bits of useCount.
        private const val delta = 1L shl 32

        @JvmField
        val ZERO = 0
    }

    public abstract val thread: Thread

    public abstract fun processNextEvent(): Long

    public fun enqueue(task: Runnable) {
        // The queue is created on first use with room for 5 tasks, so a loop that never gets a
        // task never allocates one.
        val queue = queue ?: ArrayDeque<Runnable>(5).also { queue = it }
        queue.addLast(task)
    }

    public fun processNextTask(): Boolean {
        // Returns false when there is no queue or it is empty; a task that ran yields true.
        return queue?.removeFirstOrNull()?.run() != null
    }

    public abstract fun shutdown()

    public fun incrementUseCount(isUnconfined: Boolean) {
        // An unconfined user adds 2^32 and any other adds 1, so the two counts share one Long
        // without mixing.
        useCount += if (isUnconfined) delta else 1
        if (!isUnconfined) shutdownRequested = true
    }

    public fun decrementUseCount(isUnconfined: Boolean) {
        useCount -= if (isUnconfined) delta else 1
        // Shutdown happens only when the count drops to zero or below and a non-unconfined user
        // was counted at some point.
        if (useCount <= 0) {
            if (shutdownRequested) {
                shutdown()
            }
        }
    }
}
