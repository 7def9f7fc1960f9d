/*
 * Lazily created singleton that owns one cached thread pool, which reuses idle threads and starts
 * new ones as needed.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SDK 的后台线程池：业务调用在此执行，调用方线程在计数器上等待结果
 */
public class ThreadPoolManager {
    private static volatile ThreadPoolManager instance;
    private final ExecutorService executor;

    private ThreadPoolManager() {
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "JuLiSDK-" + count.incrementAndGet());
                // Daemon threads do not keep the process alive, and each name gets a rising
                // counter suffix.
                t.setDaemon(true);
                return t;
            }
        });
    }

    public static ThreadPoolManager getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
