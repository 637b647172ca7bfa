/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public enum AlivcQualityModeEnum { QM_RESOLUTION_FIRST, QM_FLUENCY_FIRST, QM_CUSTOM }
