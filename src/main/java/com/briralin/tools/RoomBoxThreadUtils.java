package com.briralin.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on small shared pools, one pool per pool size asked for.
 */
public final class RoomBoxThreadUtils {

    private static final java.util.Map<Integer, ExecutorService> POOLS = new java.util.HashMap<>();

    private RoomBoxThreadUtils() {
    }

    public static void execute(int poolSize, Runnable runnable) {
        ExecutorService pool;
        synchronized (POOLS) {
            pool = POOLS.get(poolSize);
            if (pool == null) {
                pool = Executors.newFixedThreadPool(Math.max(1, poolSize));
                POOLS.put(poolSize, pool);
            }
        }
        pool.execute(runnable);
    }
}
