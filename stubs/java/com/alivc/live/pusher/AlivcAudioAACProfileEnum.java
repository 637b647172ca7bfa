/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public enum AlivcAudioAACProfileEnum { AAC_LC, HE_AAC, HE_AAC_v2, AAC_LD }
