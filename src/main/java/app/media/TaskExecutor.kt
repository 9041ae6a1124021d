package app.media

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Object to handle background tasks
 */
object TaskExecutor {

    /**
     * The pool is sized at twice the CPU count. It is a ScheduledExecutorService, so delayed
     * submits pass the check in submitTask.
     */
    private val executor: Executor = Executors.newScheduledThreadPool(
        Runtime.getRuntime().availableProcessors() * 2
    )
    private val taskExecutor: Executor = executor
    private val pendingTasks = ArrayList<Task>()
    private val currentTaskName = ThreadLocal<String?>()

    /**
     * Submits the task to the executor, scheduling it when a delay is given
     */
    private fun submitTask(taskRunnable: Runnable, delay: Long): Future<*>? {
        val future: Future<*>?

        if (delay > 0) {
            val executor = taskExecutor
            if (executor !is ScheduledExecutorService) {
                throw IllegalArgumentException("The executor set does not support scheduling")
            }

            future = executor.schedule(taskRunnable, delay, TimeUnit.MILLISECONDS)
        } else {
            val executor = taskExecutor
            if (executor is ExecutorService) {
                future = executor.submit(taskRunnable)
            } else {
                executor.execute(taskRunnable)
                future = null
            }
        }

        return future
    }

    /**
     * Checks whether a scheduled task with the given key is pending
     */
    private fun hasActiveTask(name: String?): Boolean {
        for (task in pendingTasks) {
            if (task.isScheduled && name == task.key) {
                return true
            }
        }

        return false
    }


    /**
     * Removes and returns the first pending task with the given key
     */
    private fun removeTask(name: String?): Task? {
        // Removes only the first match by key, in insertion order.
        val length = pendingTasks.size

        for (i in 0 until length) {
            if (name == pendingTasks[i].key) {
                return pendingTasks.removeAt(i)
            }
        }

        return null
    }

    /**
     * Enqueue the task
     */
    @Synchronized
    fun enqueue(task: Task) {
        var future: Future<*>? = null

        // Tasks sharing a key run one at a time. While one with the key is scheduled, a newcomer
        // is only parked in pendingTasks, and finish2 of the earlier task submits it. Tasks with a
        // null key are always submitted.
        if (task.key == null || !hasActiveTask(task.key)) {
            task.isScheduled = true
            future = submitTask(task, task.delay)
        }

        // Tasks with neither name nor key are never tracked, and neither are tasks already
        // running.
        if ((task.name != null || task.key != null)
            && !task.running.get()
        ) {
            task.setFuture(future)
            pendingTasks.add(task)
        }
    }


    /**
     * Abstract task to be executed
     *
     * @param name Name of task
     * @param delay Delay in milliseconds
     * @param key Key of task
     */
    abstract class Task(

        val name: String?,
        var delay: Long,
        val key: String?
    ) : Runnable {

        val running = AtomicBoolean()
        var isScheduled: Boolean = false
        private var future: Future<*>? = null
        private var deadline: Long = 0

        /**
         * A delay of zero or less becomes 0. A task created at 1000 with delay 500 gets deadline
         * 1500.
         */
        init {
            if (delay > 0) {
                deadline = delay + System.currentTimeMillis()
            } else {
                delay = 0
            }
        }

        /**
         * Actual task to be executed overridden by derived classes
         */
        abstract fun execute()

        /**
         * After finishing the task check if any other is waiting
         * if yes enqueue it in executor
         */
        fun finish2() {
            if (name == null && key == null) return

            currentTaskName.set(null)

            synchronized(TaskExecutor::class.java) {
                TaskExecutor.pendingTasks.remove(this)

                if (key != null) {
                    val nextTask = removeTask(key)

                    nextTask?.let {
                        // A delayed follower gets whatever remains of its own deadline, never
                        // negative. For example, a deadline of 1500 at time 1200
                        // gives 300 ms.
                        if (nextTask.delay != 0L) {
                            nextTask.delay = maxOf(0L, nextTask.deadline - System.currentTimeMillis())
                        }
                        enqueue(nextTask)
                    }
                }
            }
        }

        fun setFuture(future: Future<*>?) {
            this.future = future
        }

        override fun run() {
            // getAndSet makes execute run at most once per task, even if it is submitted twice.
            if (running.getAndSet(true)) {
                return // already being run
            }

            try {
                currentTaskName.set(key)
                execute()
            } finally {
                finish2()
            }
        }
    }
}
