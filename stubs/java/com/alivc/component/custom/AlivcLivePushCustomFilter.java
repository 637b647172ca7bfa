/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.component.custom;
public interface AlivcLivePushCustomFilter { void customFilterCreate(); int customFilterProcess(int inputTexture, int textureWidth, int textureHeight, long extra); void customFilterDestroy(); }
