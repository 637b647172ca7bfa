/*
 * Stand-in for the Aliyun SLS Android producer (JNI library, not served): records what is added
 * in memory (the last ones, for inspection) instead of sending it.
 */
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogProducerClient {
    private static final int KEEP = 200;
    private final LogProducerConfig config;
    private final List<Map<String, String>> logs = new ArrayList<>();

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is null");
        }
        this.config = config;
    }

    public LogProducerConfig getConfig() {
        return config;
    }

    public synchronized List<Map<String, String>> getLogs() {
        return new ArrayList<>(logs);
    }

    private synchronized void keep(Map<String, String> log) {
        logs.add(log);
        if (logs.size() > KEEP) {
            logs.remove(0);
        }
    }

    public int addLog(Log log) {
        return addLog(log, 0);
    }

    /**
     * The flush flag is ignored here and the record is only copied into memory, whereas the real
     * producer queues it for the log service and flushes at once when flush is nonzero.
     */
    public int addLog(Log log, int flush) {
        if (log == null) {
            return -1;
        }
        keep(new LinkedHashMap<>(log.getContent()));
        return 0;
    }

    public int addLogRaw(byte[][] keys, byte[][] values) {
        if (keys == null || values == null || keys.length != values.length) {
            return -1;
        }
        Map<String, String> log = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            log.put(new String(keys[i], java.nio.charset.StandardCharsets.UTF_8),
                    new String(values[i], java.nio.charset.StandardCharsets.UTF_8));
        }
        keep(log);
        return 0;
    }
}
