/*
 * Robolectric tests of small runtime pieces: an EventLoop's task queue and use count, a cache
 * token expiry check, a Logger writing through a LogSink, executor factories reading a
 * ComponentContainer, and a handler factory for the main looper. Each test builds its own objects
 * and observes them through lists or assertions, so the tests share no state.
 */
package app;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import components.ComponentContainer;

import app.cache.CacheExpiryChecker;
import app.injection.ExecutorFactory;
import app.ui.handler.MainThreadHandler;
import components.Qualified;
import core.LogSink;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.eventloop.EventLoop;
import logging.LogLevel;
import logging.Logger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import qualifiers.Background;
import storage.CacheEntry;

@RunWith(RobolectricTestRunner.class)
public class InternalsTest {
    /** EventLoop runs queued tasks in order; it shuts down at use count 0 once a confined user was counted. */
    @Test
    public void eventLoopQueueAndUseCount() {
        List<String> log = new ArrayList<>();
        // The anonymous subclass stubs the thread, event and dispatch hooks, so only the base
        // class's queue and use-count logic runs. It records shutdown in log so the assertions can
        // see when shutdown happens.
        EventLoop loop = new EventLoop() {
            public Thread getThread() { return Thread.currentThread(); }
            public long processNextEvent() { return 0; }
            public void shutdown() { log.add("shutdown"); }
            public void dispatch(CoroutineContext context, Runnable block) { }
        };
        assertFalse(loop.processNextTask());
        loop.enqueue(() -> log.add("a"));
        loop.enqueue(() -> log.add("b"));
        assertTrue(loop.processNextTask() && loop.processNextTask());
        assertFalse(loop.processNextTask());
        // This first pair brings the count back to zero, yet the log below still holds only a and
        // b, so reaching zero alone does not shut down. Shutdown comes only after
        // incrementUseCount(false) has been called and the last decrement brings the count back to
        // zero.
        loop.incrementUseCount(true);
        loop.decrementUseCount(true);
        loop.incrementUseCount(true);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false);
        assertEquals(List.of("a", "b"), log);
        loop.decrementUseCount(true);
        assertEquals(List.of("a", "b", "shutdown"), log);
    }

    /** isValid holds only for a token good for at least another hour: not for an empty, expired or soon-expiring one. */
    @Test
    public void cacheExpiry() {
        // now is in seconds to match the times given to CacheEntry. A token made 7200 s ago with a
        // 3600 s lifetime ended an hour ago. One made now with 3000 s falls 600 s short of the
        // hour.
        long now = System.currentTimeMillis() / 1000;
        CacheExpiryChecker checker = CacheExpiryChecker.getInstance();
        assertFalse(checker.isValid(new CacheEntry("", now, 7200)));
        assertFalse(checker.isValid(new CacheEntry("t", now - 7200, 3600)));
        assertFalse(checker.isValid(new CacheEntry("t", now, 3000)));
        assertTrue(checker.isValid(new CacheEntry("t", now, 7200)));
    }

    /** Logger: debug only at DEBUG, with args formatted and the trace appended; warn keeps '%'; error adds the trace. */
    @Test
    public void loggerLevelsAndFormat() {
        List<String> out = new ArrayList<>();
        // The sink starts at INFO, so the first debug call is dropped. Raising sink.level later
        // affects the same Logger, which shows that the level is read on each call.
        LogSink sink = new LogSink(LogLevel.INFO) {
            public void write(Object level, String tag, String message, long t) { out.add(level + " " + tag + " " + message); }
        };
        Logger log = new Logger(sink, "T", "p");
        log.debug("hidden %d", null, 1);
        // With no arguments the message is not formatted, so a lone % passes through unchanged.
        log.warn("100%");
        sink.level = LogLevel.DEBUG;
        log.debug("n=%d", null, 5);
        // The sink line is level, tag and message, and the prefix joins the message with " - "
        // (giving "p - n=5"). With a null prefix the message starts directly, followed by a
        // newline and the exception's trace.
        new Logger(sink, "T", null).debug("plain", new Exception("boom"));
        log.error("bad", new Exception("boom"));
        assertEquals(4, out.size());
        assertEquals("WARN T p - 100%", out.get(0));
        assertEquals("DEBUG T p - n=5", out.get(1));
        assertTrue(out.get(2).startsWith("DEBUG T plain\njava.lang.Exception: boom"));
        assertTrue(out.get(3).startsWith("ERROR T p - bad\njava.lang.Exception: boom"));
    }

    /** ExecutorFactory dispatches over the executor registered under its own qualifier; a missing one throws. */
    @Test
    public void executorFactory() {
        ComponentContainer c = new ComponentContainer();
        Executor executor = Runnable::run;
        c.registered.put(new Qualified(Background.class, Executor.class), executor);
        assertSame(executor, ((ExecutorCoroutineDispatcher) ExecutorFactory.BACKGROUND.create(c)).getExecutor());
        for (ExecutorFactory other : new ExecutorFactory[] {ExecutorFactory.BLOCKING, ExecutorFactory.LIGHTWEIGHT, ExecutorFactory.UI}) {
            // Only the Background key is registered, and each of the other three factories throws
            // NullPointerException on this container.
            assertThrows(NullPointerException.class, () -> other.create(c));
        }
    }

    /** MainThreadHandler makes an asynchronous handler on the given looper. */
    @Test
    public void mainThreadHandlerIsAsync() {
        Handler h = MainThreadHandler.INSTANCE.createHandler(Looper.getMainLooper());
        Message m = Message.obtain(h, () -> { });
        // The message is sent before the check because an asynchronous handler sets the flag when
        // it enqueues a message, not when the message is obtained.
        h.sendMessage(m);
        assertSame(Looper.getMainLooper(), h.getLooper());
        assertTrue(m.isAsynchronous());
    }
}
