/*
 * Detaches a node from the job it was registered on, lock-free, through dispose. The node reports
 * itself active with no list, so it can stand alone as the job's whole state; once the job holds a
 * list, the node lives in that list instead. The lateinit job field must be set before parent,
 * dispose or toString run. Both removal paths retry on compare-and-set failure and stop once the
 * node is already unlinked or is no longer the state.
 */
package wh

import ad.JobStates
import bi.LockFreeNode
import bi.Removed

internal abstract class JobNode : JobSupportBase(), DisposableHandle, Incomplete {
    lateinit var job: JobImpl

    open val parent: ParentJob
        get() = job

    final override fun isActive(): Boolean = true

    final override fun list(): NodeList? = null

    final override fun dispose() {
        val job = this.job
        while (true) {
            val state = job.state
            if (state !is JobNode) {
                // the job keeps its nodes in a list: unlink this node from it
                if (state is Incomplete && state.list() != null) {
                    while (true) {
                        val next = this.next
                        // A Removed next, or a next pointing back at this node, means the node is
                        // already out of the list, so repeated dispose calls do nothing.
                        if (next is Removed) return
                        if (next === this) return
                        val nextNode = next as LockFreeNode
                        var removed = LockFreeNode.removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            LockFreeNode.removedRefUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            if (LockFreeNode.nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                            if (LockFreeNode.nextUpdater.get(this) !== next) break
                        }
                    }
                }
                return
            }
            if (state !== this) return
            // this node is the job's whole state: replace it with the empty active state
            while (true) {
                if (JobImpl.stateUpdater.compareAndSet(job, state, JobStates.EMPTY_ACTIVE)) return
                if (JobImpl.stateUpdater.get(job) !== state) break
            }
        }
    }

    final override fun toString() = "${this::class.java.simpleName}@${ValueParser.addressOf(this)}[job@${ValueParser.addressOf(job)}]"
}
