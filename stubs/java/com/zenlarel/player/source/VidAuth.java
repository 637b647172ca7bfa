// Stand-in for the video player SDK's VidAuth source type (native renderer, not served); only named by the JNI classes.
package com.zenlarel.player.source;

public class VidAuth extends SourceBase {
}
