// Stand-in for the Agora video capture framework (never published; camera device): called members only.
package io.agora.capture.framework.modules.channels;

public class VideoChannel {
    public static class ChannelContext {
        private final int channelId;

        public ChannelContext(int channelId) {
            this.channelId = channelId;
        }

        public int getChannelId() {
            return channelId;
        }
    }
}
