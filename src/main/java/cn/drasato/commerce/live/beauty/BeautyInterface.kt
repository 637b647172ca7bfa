package cn.drasato.commerce.live.beauty

/**
 * The beauty processor the pusher runs each frame through: init and release around its life,
 * onTextureInput for the texture of a frame (returns the texture to push), onDrawFrame for the
 * raw frame data used for face detection.
 */
interface BeautyInterface {
    fun init()
    fun setBeautyEnable(enable: Boolean)
    fun onTextureInput(inputTexture: Int, width: Int, height: Int): Int
    fun onDrawFrame(data: Long, format: Int, width: Int, height: Int, rotation: Int, cameraId: Int)
    fun release()
}
