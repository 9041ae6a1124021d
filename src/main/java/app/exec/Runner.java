/*
 * Runs a value-returning Task and hands its result back to the caller.
 */
package app.exec;

public interface Runner {

    interface Task<T> {
        T execute();
    }

    <T> T run(Task<T> task);
}
