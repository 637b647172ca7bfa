/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.annotations;
public enum AlivcLivePushKickedOutType { PUSH_KICKED_OUT_BY_SERVER, PUSH_KICKED_OUT_BY_OTHER }
