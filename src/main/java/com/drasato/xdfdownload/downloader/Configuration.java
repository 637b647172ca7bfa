/*
 * Immutable settings object that DownloadService reads field by field when it is built. Builder
 * starts from defaults, and each setter returns the builder so calls can be chained. build copies
 * the builder's current values into a new Configuration.
 */
package com.drasato.xdfdownload.downloader;

/**
 * Settings of the downloader: tasks at once, speed limit (KB/s, 0 none), how often progress is
 * told, whether downloading is allowed.
 */
public class Configuration {
    final boolean multiProcess;
    final boolean allowDownload;
    final boolean avoidFrameDrop;
    final int maxRunningTask;
    final long sendMessageIntervalNanos;
    final long speedLimit;

    /**
     * Only the Builder can call this, so changes to the builder after build do not reach a
     * Configuration that already exists.
     */
    private Configuration(Builder builder) {
        this.multiProcess = builder.multiProcess;
        this.allowDownload = builder.allowDownload;
        this.avoidFrameDrop = builder.avoidFrameDrop;
        this.maxRunningTask = builder.maxRunningTask;
        this.sendMessageIntervalNanos = builder.sendMessageIntervalNanos;
        this.speedLimit = builder.speedLimit;
    }

    public static class Builder {
        private boolean multiProcess = false;
        private boolean allowDownload = true;
        private boolean avoidFrameDrop = true;
        /**
         * Four parallel downloads by default; DownloadService raises any value below 1 to 1.
         */
        private int maxRunningTask = 4;
        /**
         * 333,000,000 ns is 333 ms, so a task sends at most about three progress notices per
         * second.
         */
        private long sendMessageIntervalNanos = 333_000_000L;
        /**
         * Kilobytes per second; zero or a negative value turns throttling off.
         */
        private long speedLimit = 0;

        public Builder setMultiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
            return this;
        }

        public Builder setAllowDownload(boolean allowDownload) {
            this.allowDownload = allowDownload;
            return this;
        }

        public Builder setAvoidFrameDrop(boolean avoidFrameDrop) {
            this.avoidFrameDrop = avoidFrameDrop;
            return this;
        }

        public Builder setMaxRunningTask(int maxRunningTask) {
            this.maxRunningTask = maxRunningTask;
            return this;
        }

        public Builder setSendMessageIntervalNanos(long nanos) {
            this.sendMessageIntervalNanos = nanos;
            return this;
        }

        public Builder setSpeedLimit(long speedLimitKB) {
            this.speedLimit = speedLimitKB;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
