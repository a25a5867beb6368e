/*
 * Turns an executor taken from a ComponentContainer into a coroutine dispatcher, with one shared
 * factory instance per qualifier. The kind field picks the qualifier annotation: 0 is Background,
 * 1 is Blocking, 2 is Lightweight, and any other value is UiThread. create is the ComponentFactory
 * entry point, and every branch delegates to createExecutor, so the container always receives a
 * CoroutineDispatcher or an exception.
 */
package app.injection;

import components.ComponentContainer;

import components.ComponentFactory;
import components.Qualified;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import qualifiers.Background;
import qualifiers.Blocking;
import qualifiers.Lightweight;
import qualifiers.UiThread;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorFactory implements ComponentFactory {
    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0);
    public static final ExecutorFactory BLOCKING = new ExecutorFactory(1);
    public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(2);
    public static final ExecutorFactory UI = new ExecutorFactory(3);
    /**
     * Qualifier selector. The four constants use 0 to 3, and any value outside 0 to 2 resolves the
     * same way as UI.
     */
    public final int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    /**
     * Passes a Qualified(annotation, Executor.class) key to the container's f and rejects a null
     * result through the Intrinsics check. It then casts the result to Executor and wraps it with
     * ExecutorsKt.from. Example: BLOCKING has kind 1, so it builds Qualified(Blocking.class,
     * Executor.class).
     */
    public final CoroutineDispatcher createExecutor(ComponentContainer dependencyContainer) {
        switch (this.kind) {
            case 0:
                Object objOrDefault = dependencyContainer.f(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(objOrDefault, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objOrDefault);
            case 1:
                Object objOrDefault2 = dependencyContainer.f(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(objOrDefault2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objOrDefault2);
            case 2:
                Object objOrDefault3 = dependencyContainer.f(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(objOrDefault3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objOrDefault3);
            default:
                Object objOrDefault4 = dependencyContainer.f(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(objOrDefault4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) objOrDefault4);
        }
    }

    /**
     * All branches call the same method, so kind has no effect here; the qualifier is chosen
     * inside createExecutor.
     */
    @Override
    public final Object create(ComponentContainer dependencyContainer) {
        switch (this.kind) {
            case 0:
                return createExecutor(dependencyContainer);
            case 1:
                return createExecutor(dependencyContainer);
            case 2:
                return createExecutor(dependencyContainer);
            default:
                return createExecutor(dependencyContainer);
        }
    }
}
