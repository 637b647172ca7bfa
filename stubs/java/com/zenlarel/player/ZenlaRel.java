// Stand-in for the video player SDK's player type (native renderer, not served).
package com.zenlarel.player;

public interface ZenlaRel extends IPlayer {
}
