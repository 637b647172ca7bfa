/*
 * Callback notified when each makeup, sticker, face beauty and body slim module is created.
 */
package com.aliyun.queen;

public interface IRoomboxCallback {
    void makeupModuleCreated();

    void stickerModuleCreated();

    void faceBeautyModuleCreated();

    void bodySlimModuleCreated();
}
