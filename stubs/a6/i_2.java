package a6;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Stands in for the Tasks API's Task as the messaging RPC uses it (i isSuccessful, g getResult, j continueWithTask), over play-services-tasks. */
public final class i_2 {
    public final Task<Object> a;

    @SuppressWarnings("unchecked")
    public i_2(Task<?> a) { this.a = (Task<Object>) a; }
    public boolean i() { return a.isSuccessful(); }
    public Object g() { return a.getResult(); }
    public i_2 j(Executor executor, a_2 continuation) { return new i_2(a.continueWithTask(executor, task -> ((i_2) continuation.s(new i_2(task))).a)); }
}
