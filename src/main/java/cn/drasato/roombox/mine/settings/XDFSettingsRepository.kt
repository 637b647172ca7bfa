/*
 * Requests the u2Token data for the settings screen and reports the outcome to the view model
 * through two fields. The call goes to the comment service on the configured host and passes
 * through the helper's validate and threading transformers. A non-null payload goes to
 * downloadInfoResult. A null payload or any failure sets downloadInfoError instead.
 */
package cn.drasato.roombox.mine.settings

import android.text.TextUtils
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.model.U2TokenData
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.service.IXDFRoomCommentService

class XDFSettingsRepository(val viewModel: XDFRoomboxSettingsViewModel) {

    /**
     * 加载u2Token信息
     */
    fun getU2Token() {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost()).createService(IXDFRoomCommentService::class.java)
            .getU2Token()
            .compose(XDFRoomRxHelper.dataValidate())
            .compose(XDFRoomRxHelper.observableIO2Main())
            .subscribe(object : XDFRoomBaseObserver<U2TokenData>() {
                override fun onSuccess(data: U2TokenData?) {
                    if (data != null) {
                        viewModel.downloadInfoResult.value = data
                    } else {
                        // A success that carries no data is reported with the same fallback text
                        // as a failed request.
                        viewModel.downloadInfoError.value = "加载失败"
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // TextUtils.isEmpty is true for both null and "", so a missing message falls
                    // back to the fixed text.
                    if (TextUtils.isEmpty(errorMsg)) {
                        viewModel.downloadInfoError.value = "加载失败"
                    } else {
                        viewModel.downloadInfoError.value = errorMsg
                    }
                }
            })
    }
}
