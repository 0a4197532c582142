// Stand-in for firebase-common's ExecutorsRegistrar (Firebase is not served): the shared
// background, lightweight and blocking executors, each made on first use.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(4, factory("Firebase Background")));
    public static final Lazy<ScheduledExecutorService> LITE_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), factory("Firebase Lite")));
    /**
     * A fixed pool of 8 threads, where Firebase's blocking executor is a cached pool that grows
     * without a cap.
     */
    public static final Lazy<ScheduledExecutorService> BLOCKING_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(8, factory("Firebase Blocking")));

    private ExecutorsRegistrar() {
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + " Thread #" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
