/*
 * Marks a task as either finished successfully or still running.
 */
package task

enum class TaskStatus {
    SUCCESS, RUNNING
}
