package a6;

/** Stands in for the Tasks API's Continuation as the messaging RPC uses it: turns a finished task into the next one. */
public interface a_2 {
    Object s(i_2 task);
}
