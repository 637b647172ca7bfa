/*
 * A plain class, not an androidx ViewModel, that owns the login repository and exposes its
 * results.
 */
package cn.drasato.roombox.account.login

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.briralin.configcenter.configapi.model.RoomboxLoginConfig

class LoginViewModel {
    private val repository = LoginRepository(this)
    val qrCodeResult = MutableLiveData<Boolean>()
    var h5Url = ""
    var errorMsg = ""
    fun getXDFLoginUrl() {
        repository.getXDFLoginUrl()
    }

    fun isShowTeacherLogin(): Boolean {
        // A non-empty configured QR-code URL means the teacher login is shown.
        return !TextUtils.isEmpty(RoomboxLoginConfig.LOGIN_QRCODE_URL)
    }
}
