// Stand-in for the video player SDK's info codes (native renderer, not served).
package com.zenlarel.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart, CurrentDownloadSpeed,
    SubtitleSelectError
}
