/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public interface AlivcSnapshotListener { void onSnapshot(android.graphics.Bitmap bmp); }
