/* Stand-in for Aliyun Queen's beauty renderer interface (modified SDK build with native code, not served): called members only. */
package com.aliyun.queen;

import android.content.Context;

import com.briralin.compose.fu.IRoomboxAlgCallback;

public interface IQueenRender {
    void onTextureCreate(Context context);

    int onTextureProcess(int textureId, boolean oesTexture, boolean mirrored, float[] transform, int width, int height);

    void onTextureDestroy();

    void setAlgCallBack(IRoomboxAlgCallback callback);

    void setRoomboxCallback(IRoomboxCallback callback);
}
