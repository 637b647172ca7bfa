/*
 * Holds the settings for one live push session: the push URL, the Alivc SDK push config,
 * orientation, camera id, auth strings, frame rate and several on/off flags. Values are set on a
 * Builder, either through its chained setters or its public fields, and build() copies them into a
 * new PushConfig in the init block. Every field stays public and mutable after construction, and
 * resetUrl replaces the push URL in place. Which SDK config is used is decided when build runs: a
 * custom config set on the builder takes precedence over the builder's own instance.
 */
package cn.drasato.commerce.live.push

import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcPreviewDisplayMode
import com.alivc.live.pusher.AlivcPreviewOrientationEnum

class PushConfig private constructor(builder: Builder) {
    /**
     * This default instance is always replaced in init by the config the builder chooses.
     */
    var mAlivcLivePushConfig: AlivcLivePushConfig = AlivcLivePushConfig()

    var mUrl: String = ""

    var mOrientationEnum: AlivcPreviewOrientationEnum = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT
    var mCameraId: Int = 1 //摄像头
    var mAuthTimeStr: String = ""
    var mPrivacyKeyStr: String = ""

    var mBeautyOn = true
    var mFpsConfig: Int = 25
    var mAsyncValue: Boolean = false
    var mAudioOnlyPush: Boolean = false
    var mVideoOnlyPush: Boolean = false

    var isFlash: Boolean = false
    var mMixStream: Boolean = false //混流

    fun resetUrl(url: String){
        mUrl = url
    }

    /**
     * Property initializers run before this block, so each default above is overwritten by the
     * builder's value. The SDK config is taken by reference, not copied, so later changes to that
     * object are visible here.
     */
    init {
        mAlivcLivePushConfig = builder.getAlivcLivePushConfig()
        mUrl = builder.mUrl
        mAsyncValue = builder.mAsyncValue
        mAudioOnlyPush = builder.mAudioOnlyPush
        mVideoOnlyPush = builder.mVideoOnlyPush
        mOrientationEnum = builder.mOrientationEnum
        mCameraId = builder.mCameraId
        isFlash = builder.isFlash
        mAuthTimeStr = builder.mAuthTimeStr
        mPrivacyKeyStr = builder.mPrivacyKeyStr
        mMixStream = builder.mMixStream
        mBeautyOn = builder.mBeautyOn
        mFpsConfig = builder.mFpsConfig
    }


    /**
     * Fields such as mCameraId, mFpsConfig and the push flags are public vars, so callers set them
     * directly; only the URL, the custom config, the two images and the display mode have setters
     * with an effect.
     */
    class Builder {
        /**
         * Null until setCustomAlivcLivePushConfig is called; passing null there switches back to
         * the builder's own config.
         */
        private var mTempLivePushConfig: AlivcLivePushConfig? = null
        var mUrl: String = ""
        private val mAlivcLivePushConfig = AlivcLivePushConfig()

        var mOrientationEnum: AlivcPreviewOrientationEnum = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT
        var mCameraId: Int = 1 //摄像头
        var mAuthTimeStr: String = ""
        var mPrivacyKeyStr: String = ""

        var mBeautyOn = true
        var mFpsConfig: Int = 25
        var mAsyncValue: Boolean = false
        var mAudioOnlyPush: Boolean = false
        var mVideoOnlyPush: Boolean = false

        var isFlash: Boolean = false
        var mMixStream: Boolean = false //混流

        fun setPushUrl(pushUrl: String): Builder {
            mUrl = pushUrl
            return this
        }

        fun setCustomAlivcLivePushConfig(config: AlivcLivePushConfig?): Builder {
            mTempLivePushConfig = config
            return this
        }

        /**
         * Returns the custom config when one is set, otherwise the internal one. The image and
         * display-mode setters write only to the internal config, so their values are dropped
         * whenever a custom config is set.
         */
        fun getAlivcLivePushConfig(): AlivcLivePushConfig {
            return mTempLivePushConfig ?: mAlivcLivePushConfig;
        }

        fun build(): PushConfig {
            // Each call makes a new PushConfig, but all of them share the builder's internal SDK
            // config object.
            return PushConfig(this)
        }

        fun setNetworkPoorPushImage(imageUrl: String): Builder {
            // Stored on the internal config only.
            mAlivcLivePushConfig.setNetworkPoorPushImage(imageUrl)
            return this
        }

        fun setPausePushImage(imageUrl: String): Builder {
            mAlivcLivePushConfig.setPausePushImage(imageUrl)
            return this
        }

        fun addWaterMark(): Builder {
            return this
        }

        fun removeWaterMark(): Builder {
            return this
        }

        fun setCameraType(): Builder {
            return this
        }

        fun setConnectRetryCount(): Builder {
            return this
        }

        fun setConnectRetryInterval(): Builder {
            return this
        }

        fun setAutoFocus(): Builder {
            return this
        }

        fun setPreviewOrientation(): Builder {
            return this
        }

        fun setAudioEncodeMode(): Builder {
            return this
        }

        fun setFps(): Builder {
            return this
        }

        fun setVideoEncodeGop(): Builder {
            return this
        }

        fun setVideoEncodeMode(): Builder {
            return this
        }

        fun setPreviewMirror(): Builder {
            return this
        }

        fun setPushMirror(): Builder {
            return this
        }

        fun setPreviewDisplayMode(previewDisplayMode: AlivcPreviewDisplayMode): Builder {
            mAlivcLivePushConfig.setPreviewDisplayMode(previewDisplayMode);
            return this
        }

        fun setTargetVideoBitrate(): Builder {
            return this
        }

        fun setEnableBitrateControl(): Builder {
            return this
        }

        fun setMinVideoBitrate(): Builder {
            return this
        }

        fun setQualityMode(): Builder {
            return this
        }

        fun setResolution(): Builder {
            return this
        }

        fun setAudioBitRate(): Builder {
            return this
        }

        fun setAudioSamepleRate(): Builder {
            return this
        }

        fun setAudioChannels(): Builder {
            return this
        }

        fun setExternMainStream(): Builder {
            return this
        }

        fun setAudioOnly(): Builder {
            return this
        }

        fun setVideoOnly(): Builder {
            return this
        }

        fun setMinFps(): Builder {
            return this
        }

        fun setAudioProfile(): Builder {
            return this
        }

        fun setAudioSceneMode(): Builder {
            return this
        }

        fun setEnableAutoResolution(): Builder {
            return this
        }

    }
}
