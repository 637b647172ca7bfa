/*
 * Sends log records to one SLS producer client per store, creating each client on first use.
 * addLog is the entry point. Under the instance lock it calls checkStore, which recognises four
 * store names, builds a config from credentials supplied by SlsLogConfigManager, creates a client,
 * and caches both in clientMap. Each record is then forwarded to the cached client. A store whose
 * config or client could not be built keeps its null entry, so it is never retried, and every
 * later record for it is only reported through Logger.
 */
package com.report.log.slslog;

import android.text.TextUtils;
import android.util.Pair;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.orhanobut.logger.Logger;
import com.briralin.tools.RoomBoxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SLSLog {

    public static final String ENDPOINT = "https://cn-beijing.log.aliyuncs.com";

    public static final String LOG_STORE_DETAIL = "user-detail-log";
    public static final String DATA_STATISTICS = "data-statistics"; // 数据采集
    public static final String DATA_PLATFORM = "data-platform";
    public static final String NATIVE_CLIENT = "native-client";

    /**
     * Keyed by store name. It is touched only by addLog and by checkStore, which addLog calls, so
     * the synchronized addLog guards every access.
     */
    private final Map<String, Pair<LogProducerClient, LogProducerConfig>> clientMap = new HashMap<>();

    private SLSLog() {

    }

    /**
     * The Holder class is initialised on the first call, giving one lazily created instance
     * without explicit locking.
     */
    public static SLSLog getInstance() {
        return Holder.instance;
    }

    /**
     * Returns null when logStore has no valid credentials. Otherwise it returns the base config
     * with persistence and batching settings that are identical for every store, except for the
     * cache file name.
     */
    private LogProducerConfig getProducerConfig(String cacheFile, String logStore) throws LogProducerException {
        LogProducerConfig config = getLogProducerConfig(logStore);
        if (config == null) {
            return null;
        }
        // Every store is tagged with the same topic. Separate cacheFile names keep each store's
        // persisted logs in their own file under the app's files directory, for example
        // "detailLog.dat" for user-detail-log.
        config.setTopic("Android");

        /* 持久化，将日志先缓存到本地文件 */
        config.setPersistent(1);
        /* 持久化强制刷新 */
        config.setPersistentForceFlush(1);
        /* 持久化缓存文件名 */
        config.setPersistentFilePath(RoomBoxUtils.getApp().getFilesDir() + File.separator + cacheFile);
        /* 缓存最大文件个数 */
        config.setPersistentMaxFileCount(10);
        /* 每个缓存文件的最大长度 1M */
        config.setPersistentMaxFileSize(1024 * 1024);
        /* 本地缓存的日志总数 */
        config.setPersistentMaxLogCount(65536);

        // 最大发送日志组大小
        config.setPacketLogBytes(1024 * 1024);
        // 单个日志组中的最大日志条数
        config.setPacketLogCount(1024);
        // 日志组超时时间
        config.setPacketTimeout(2000);
        // 内存使用最大值
        config.setMaxBufferLimit(64 * 1024 * 1024);
        // The disk cache is bounded at 10 files × 1,048,576 bytes, about 10 MiB per store. The
        // memory limit is 64 × 1024 × 1024 = 67,108,864 bytes.
        return config;
    }

    /**
     * Exceptions are printed, not rethrown. A null config yields Pair(null, null), and a throwing
     * client constructor yields Pair(null, config). Either way, addLog later finds pair.first
     * null.
     */
    private Pair<LogProducerClient, LogProducerConfig> createClient(String cacheFile, String logStore) {
        LogProducerClient client = null;
        LogProducerConfig config = null;
        try {
            config = getProducerConfig(cacheFile, logStore);
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
        if (config == null) {
            return Pair.create(null, null);
        }
        try {
            client = new LogProducerClient(config);
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
        return Pair.create(client, config);
    }

    /**
     * seqNo is forwarded unchanged to the client. logStore must be non-null, because checkStore
     * switches on it and switching on a null String throws NullPointerException.
     */
    public synchronized void addLog(Log log, int seqNo, String logStore) {
        checkStore(logStore);
        Pair<LogProducerClient, LogProducerConfig> pair = clientMap.get(logStore);
        // This branch covers unregistered names, which have no entry, and stores whose client
        // failed to build. In both cases the record is dropped after the error and a dump of
        // clientMap are logged.
        if (pair == null || pair.first == null) {
            Logger.e("没有找到" + logStore + "对应的client，请查看是否创建并注册该client");
            Logger.d(clientMap);
        } else {
            pair.first.addLog(log, seqNo);
        }
    }

    /**
     * An entry is created only when none exists, so a stored pair is never rebuilt, even one with
     * a null client.
     */
    private void checkStore(String logStore) {
        Pair<LogProducerClient, LogProducerConfig> pair = clientMap.get(logStore);
        if (pair == null) {
            switch (logStore) {
                case LOG_STORE_DETAIL:
                    clientMap.put(LOG_STORE_DETAIL, createClient("detailLog.dat", LOG_STORE_DETAIL));
                    break;
                case DATA_STATISTICS:
                    clientMap.put(DATA_STATISTICS, createClient("dataStatisticsLog.dat", DATA_STATISTICS));
                    break;
                case DATA_PLATFORM:
                    clientMap.put(DATA_PLATFORM, createClient("dataPlatformLog.dat", DATA_PLATFORM));
                    break;
                case NATIVE_CLIENT:
                    clientMap.put(NATIVE_CLIENT, createClient("nativeClient.dat", NATIVE_CLIENT));
                    break;
                // Unregistered names get no map entry, so this error repeats on every addLog call
                // for them.
                default:
                    Logger.e("没有注册该仓库：" + logStore + "，需要添加至SLSLog类");
                    break;
            }
        }
    }

    private LogProducerConfig getLogProducerConfig(String logStore) {
        // logstore 的账号信息
        SlsLogConfig slsLogConfig;
        // NATIVE_CLIENT takes its credentials from the RoomBoxLog config, and every other store
        // uses the GoldenEye config.
        if (TextUtils.equals(logStore, NATIVE_CLIENT)) {
            slsLogConfig = SlsLogConfigManager.INSTANCE.getSlsLogConfig(SlsLogConfigManager.SlsLogType.RoomBoxLog);
        } else {
            slsLogConfig = SlsLogConfigManager.INSTANCE.getSlsLogConfig(SlsLogConfigManager.SlsLogType.GoldenEye);
        }
        // A missing or invalid config, or a constructor that throws, all produce null, which
        // createClient turns into an all-null pair.
        if (slsLogConfig != null && slsLogConfig.isValid()) {
            try {
                return new LogProducerConfig(ENDPOINT, slsLogConfig.getProject(),
                        logStore, slsLogConfig.getAccessKeyId(), slsLogConfig.getAccessKeySecret());
            } catch (LogProducerException e) {
                return null;
            }
        }
        return null;
    }

    private static class Holder {
        private static final SLSLog instance = new SLSLog();
    }
}
