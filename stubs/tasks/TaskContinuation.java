package tasks;

/** Stands in for the Tasks API's Continuation: the value a finished task leads to. */
public interface TaskContinuation {
    Object getStatus(Task task);
}
