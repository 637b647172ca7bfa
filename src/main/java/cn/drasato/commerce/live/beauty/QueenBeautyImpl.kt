package cn.drasato.commerce.live.beauty

import android.content.Context
import com.aliyun.android.libqueen.QueenEngine
import com.aliyun.queen.param.QueenParamHolder

/**
 * Beauty through the Queen engine: the parameters of QueenParamHolder are written to the engine
 * before each frame while beauty is on; with beauty off the frame passes unchanged.
 */
class QueenBeautyImpl(private val context: Context) : BeautyInterface {

    private var mQueenEngine: QueenEngine? = null

    private var mBeautyEnable = false

    private var mCameraId = 1

    override fun init() {
        if (mQueenEngine == null) {
            mQueenEngine = QueenEngine(context, false)
        }
    }

    override fun setBeautyEnable(enable: Boolean) {
        mBeautyEnable = enable
    }

    override fun onTextureInput(inputTexture: Int, width: Int, height: Int): Int {
        val engine = mQueenEngine ?: return inputTexture
        if (!mBeautyEnable) {
            return inputTexture
        }
        QueenParamHolder.writeParamToEngine(engine, mCameraId == 1, false)
        engine.setInputTexture(inputTexture, width, height, false)
        return engine.render()
    }

    override fun onDrawFrame(data: Long, format: Int, width: Int, height: Int, rotation: Int, cameraId: Int) {
        mCameraId = cameraId
    }

    override fun release() {
        mQueenEngine?.release()
        mQueenEngine = null
    }
}
