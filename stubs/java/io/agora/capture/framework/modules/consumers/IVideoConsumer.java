// Stand-in for the Agora video capture framework (never published; camera device): called members only.
package io.agora.capture.framework.modules.consumers;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.video.camera.VideoCaptureFrame;

public interface IVideoConsumer {
    void onConsumeFrame(VideoCaptureFrame frame, VideoChannel.ChannelContext context);

    void setMirrorMode(int mode);

    void connectChannel(int channelId);

    void disconnectChannel(int channelId);

    int onMeasuredWidth();

    int onMeasuredHeight();

    Object getDrawingTarget();

    String getId();

    void recycle();
}
