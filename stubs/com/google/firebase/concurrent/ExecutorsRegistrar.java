package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;

/**
 * Stands in for Firebase's executors registrar: the shared background (a), lightweight (b) and
 * blocking (c) scheduled executors, each made on first use.
 */
public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue b = new LazyValue(
            () -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(8));
}
