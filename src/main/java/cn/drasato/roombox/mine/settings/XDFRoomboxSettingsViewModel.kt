/*
 * Holds the two LiveData fields the settings screen observes for the personal-info download. The
 * repository is built with this ViewModel, which gives it access to those fields. getDownLoadUrl
 * picks the test or release base URL by environment and appends the token, timestamp and signature
 * as query parameters.
 */
package cn.drasato.roombox.mine.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.drasato.roombox.model.U2TokenData

import com.briralin.configcenter.RoomBoxConfigManager

class XDFRoomboxSettingsViewModel : ViewModel() {
    val downloadInfoResult = MutableLiveData<U2TokenData>()
    val downloadInfoError = MutableLiveData<String>()

    private val mRepository by lazy {
        XDFSettingsRepository(this)
    }

    private val personalDownloadH5Url: String
        get() {
            return if (RoomBoxConfigManager.isTestEnv())
                URL_PERSONAL_INFO_DOWNLOAD_TEST
            else
                URL_PERSONAL_INFO_DOWNLOAD_RELEASE
        }

    fun getU2Token() {
        mRepository.getU2Token()
    }

    /**
     * Each value from U2TokenData is inserted as-is, without URL encoding.
     */
    fun getDownLoadUrl(u2TokenData: U2TokenData): String {
        return "${personalDownloadH5Url}?app_id=YOUR_APP_ID&U2AT=${u2TokenData.u2Token}&ts=${u2TokenData.ts}&sign=${u2TokenData.sign}"
    }

    companion object {
        private const val URL_PERSONAL_INFO_DOWNLOAD_TEST = "https://uc-security.test.example/sso/download"
        private const val URL_PERSONAL_INFO_DOWNLOAD_RELEASE = "https://uc-security.example/sso/download"
    }
}
