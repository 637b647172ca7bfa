/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public enum AlivcLivePushStats { IDLE, INIT, PREVIEWING, PREVIEWED, PUSHED, PAUSED, RESUMING, RESTARTING, ERROR }
