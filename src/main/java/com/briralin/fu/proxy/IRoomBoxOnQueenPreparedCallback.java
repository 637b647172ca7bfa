package com.briralin.fu.proxy;

import com.aliyun.queen.IRoomboxCallback;

/**
 * Gives empty bodies for all four module-created callbacks, so a subclass overrides only those it
 * needs, as RoomBoxFuOperaProxy does for face beauty.
 */
public class IRoomBoxOnQueenPreparedCallback implements IRoomboxCallback {

    @Override
    public void faceBeautyModuleCreated() {

    }

    @Override
    public void makeupModuleCreated() {

    }

    @Override
    public void stickerModuleCreated() {

    }

    @Override
    public void bodySlimModuleCreated() {

    }
}
