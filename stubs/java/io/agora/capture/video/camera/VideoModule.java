// Stand-in for the Agora video capture framework (never published; camera device): called members only.
package io.agora.capture.video.camera;

import io.agora.capture.framework.modules.consumers.IVideoConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the consumers connected to each capture channel. */
public class VideoModule {
    private static final VideoModule INSTANCE = new VideoModule();
    private final Map<Integer, List<IVideoConsumer>> consumers = new HashMap<>();

    public static VideoModule instance() {
        return INSTANCE;
    }

    public synchronized void connectConsumer(IVideoConsumer consumer, int channelId, int type) {
        List<IVideoConsumer> list = consumers.computeIfAbsent(channelId, id -> new ArrayList<>());
        if (!list.contains(consumer)) list.add(consumer);
    }

    public synchronized void disconnectConsumer(IVideoConsumer consumer, int channelId) {
        List<IVideoConsumer> list = consumers.get(channelId);
        if (list != null) list.remove(consumer);
    }

    public synchronized List<IVideoConsumer> getConsumers(int channelId) {
        List<IVideoConsumer> list = consumers.get(channelId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
