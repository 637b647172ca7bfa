/*
 * Fetches the QR-code login URL and writes the result back into the LoginViewModel that owns this
 * repository. The request uses the configured host, the login config URL and the organization id,
 * and passes through a data-validation step and an IO-to-main scheduler step. On every path
 * qrCodeResult is set to true or false, and h5Url or errorMsg is written first, so an observer can
 * read it when it is called.
 */
package cn.drasato.roombox.account.login

import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.service.IXDFRoomLoginService

import com.briralin.configcenter.configapi.model.RoomboxLoginConfig

class LoginRepository(private val loginViewModel: LoginViewModel) {

    fun getXDFLoginUrl() {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService::class.java)
                .getXDFLoginUrl(RoomboxLoginConfig.LOGIN_QRCODE_URL, Config.getOrganizationId())
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(object : XDFRoomBaseObserver<String>() {
                    override fun onSuccess(data: String?) {
                        data?.let {
                            // h5Url is set before qrCodeResult so that observers of true find the
                            // URL ready.
                            loginViewModel.h5Url = it
                            loginViewModel.qrCodeResult.value = true
                        } ?: run {
                            // A null payload counts as failure, with an empty message.
                            loginViewModel.errorMsg = ""
                            loginViewModel.qrCodeResult.value = false
                        }
                    }

                    override fun onFailure(e: Throwable, errorMsg: String) {
                        loginViewModel.errorMsg = errorMsg
                        loginViewModel.qrCodeResult.value = false
                    }
                })
    }
}
