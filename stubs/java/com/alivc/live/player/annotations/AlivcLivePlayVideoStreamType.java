/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.player.annotations;
public enum AlivcLivePlayVideoStreamType { STREAM_CAMERA, STREAM_SCREEN }
