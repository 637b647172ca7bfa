/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.component.custom;
public interface AlivcLivePushCustomDetect { void customDetectCreate(); long customDetectProcess(long data, int width, int height, int rotation, int format, long extra); void customDetectDestroy(); }
