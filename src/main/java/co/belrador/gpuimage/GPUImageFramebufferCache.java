/*
 * Pools idle framebuffers by configuration hash so they can be reused instead of reallocated.
 * fetchFramebuffer runs synchronously on the video processing queue and takes a matching buffer
 * from its bucket or creates a new one, then locks it. returnFrameBufferToCache clears the locks
 * and puts the buffer back asynchronously with a timestamp. newFramebuffer evicts the oldest idle
 * buffers while the estimated idle bytes would exceed the limit. All map and counter updates run
 * inside tasks queued on the video processing queue.
 */
package co.belrador.gpuimage;

import co.belrador.gpuimage.extern.GSize;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//GPUImageFramebufferCache.java
public class GPUImageFramebufferCache {
    // 允许缓存最大值
    private static final long MAX_CACHE_SIZE = 205520896L;
    // 目前已经使用的大小
    private long mMemSize = 0L;
    // 具体缓存池
    private final HashMap<Integer, ArrayList<Map.Entry<GPUImageFramebuffer, Long>>> mFramebufferCache = new HashMap<>();

    public GPUImageFramebufferCache() {
    }

    // 先尝试从缓存中获取，如果获取不到，则使用配置参数新建一个
    public GPUImageFramebuffer fetchFramebuffer(GSize size, boolean onlyTexture) {
        // Uses default texture options (RGBA, linear, clamp-to-edge).
        return fetchFramebuffer(size, new GPUTextureOptions(), onlyTexture);
    }

    public GPUImageFramebuffer fetchFramebuffer(GSize size, GPUTextureOptions gpuTextureOptions, boolean onlyTexture) {
        // A one-element array carries the result out of the lambda; this works because the task
        // has finished before the method returns.
        final GPUImageFramebuffer[] result = {null};
        GDispatchQueue.runSynchronouslyOnVideoProcessingQueue(() -> {
            int hash = GPUImageFramebuffer.getHashCode(size, gpuTextureOptions, onlyTexture);

            GPUImageFramebuffer framebufferFromCache = null;

            // 当前hash在缓存中存在
            if (mFramebufferCache.containsKey(hash)) {
                ArrayList<Map.Entry<GPUImageFramebuffer, Long>> list = mFramebufferCache.get(hash);
                Iterator<Map.Entry<GPUImageFramebuffer, Long>> iterator = list.iterator();
                // 遍历找到 config 完全相同的 framebuffer
                while (iterator.hasNext()) {
                    GPUImageFramebuffer framebuffer = iterator.next().getKey();
                    if (framebuffer != null) {
                        // Different configurations can share a hash, so each candidate is checked
                        // for an exact size, options and texture-only match.
                        if (!framebuffer.isConfigSame(size, gpuTextureOptions, onlyTexture)) {
                            continue;
                        }
                        framebufferFromCache = framebuffer;
                        //更新占用内存
                        mMemSize = mMemSize - framebufferFromCache.size().width * framebufferFromCache.size().height * 4;
                        //从缓存中移除
                        iterator.remove();
                        break;
                    }
                }
            }
            // 如果缓存中不存在, 重新创建一个
            if (framebufferFromCache == null) {
                framebufferFromCache = newFramebuffer(size, gpuTextureOptions, onlyTexture);
            }

            // 上锁
            framebufferFromCache.lock();

            result[0] = framebufferFromCache;
        });
        return result[0];
    }

    public void returnFrameBufferToCache(GPUImageFramebuffer framebuffer) {
        // Locks are cleared on the calling thread right away, but the buffer only becomes
        // fetchable once the queued task runs.
        framebuffer.clearAllLocks();
        GDispatchQueue.runAsynchronouslyOnVideoProcessingQueue(() -> {
            GSize size = framebuffer.size();
            // A later fetch finds this buffer only if framebuffer.hashCode() equals
            // GPUImageFramebuffer.getHashCode for the same configuration.
            int hashCode = framebuffer.hashCode();
            //更新占用内存
            mMemSize = mMemSize + size.width * size.height * 4;

            if (!mFramebufferCache.containsKey(hashCode)) {
                mFramebufferCache.put(hashCode, new ArrayList<>());
            }

            mFramebufferCache.get(hashCode).add(new AbstractMap.SimpleEntry<>(framebuffer, System.currentTimeMillis()));
        });
    }

    private GPUImageFramebuffer newFramebuffer(GSize size, GPUTextureOptions gpuTextureOptions, boolean onlyTexture) {
        // Example: a 1280x720 buffer needs 1280 * 720 * 4 = 3,686,400 bytes.
        long needSize = size.width * size.height * 4;
        // The loop stops once the request fits. If the request alone reaches the limit, nothing is
        // evicted and the buffer is allocated anyway.
        while (mMemSize + needSize > MAX_CACHE_SIZE && needSize < MAX_CACHE_SIZE) {
            // 缓存键是 Integer, 所以这里必须是 int
            int lastAccessHash = 0;
            long lastAccessTime = Long.MAX_VALUE;
            for (ArrayList<Map.Entry<GPUImageFramebuffer, Long>> entries : mFramebufferCache.values()) {
                for (Map.Entry<GPUImageFramebuffer, Long> entry : entries) {
                    // A full scan picks the smallest return time over all buckets, that is, the
                    // buffer idle for the longest.
                    if (entry.getValue() < lastAccessTime) {
                        lastAccessTime = entry.getValue();
                        lastAccessHash = entry.getKey().hashCode();
                    }
                }
            }
            // 如果找到最后一次访问，并且当前缓存存在
            if (lastAccessTime != Long.MAX_VALUE && mFramebufferCache.containsKey(lastAccessHash)) {
                ArrayList<Map.Entry<GPUImageFramebuffer, Long>> entries = mFramebufferCache.get(lastAccessHash);
                Iterator<Map.Entry<GPUImageFramebuffer, Long>> iterator = entries.iterator();
                // 遍历符合要求的Framebuffer，并且销毁删除
                while (iterator.hasNext()) {
                    Map.Entry<GPUImageFramebuffer, Long> entry = iterator.next();
                    // Every entry in that bucket with exactly the oldest time is destroyed and
                    // removed, so several may go in one pass.
                    if (entry.getValue() == lastAccessTime) {
                        GPUImageFramebuffer tmpFramebuffer = entry.getKey();
                        mMemSize = mMemSize - tmpFramebuffer.size().width * tmpFramebuffer.size().height * 4;
                        tmpFramebuffer.destroyFramebuffer();
                        iterator.remove();
                    }
                }
            }
        }
        // The new buffer is not added to mMemSize; it counts only once it is returned to the
        // cache.
        return new GPUImageFramebuffer(size, gpuTextureOptions, onlyTexture);
    }

    public void purgeAllUnassignedFrameBuffers() {
        // Only idle cached buffers are destroyed; buffers currently handed out are not in the map
        // and stay untouched.
        GDispatchQueue.runAsynchronouslyOnVideoProcessingQueue(() -> {
            for (ArrayList<Map.Entry<GPUImageFramebuffer, Long>> entries : mFramebufferCache.values()) {
                for (Map.Entry<GPUImageFramebuffer, Long> entry : entries) {
                    entry.getKey().destroyFramebuffer();
                }
                entries.clear();
            }
            mFramebufferCache.clear();
            mMemSize = 0;
        });
    }
}
