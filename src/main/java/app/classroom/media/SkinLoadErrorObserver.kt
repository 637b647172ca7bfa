/*
 * Logs each skin error at error level; a null message prints as null.
 */
package app.classroom.media

import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger

/**
 * 简单的皮肤错误记录观察者，不依赖 Activity。
 */
object SkinLoadErrorObserver : Observer<String?> {
    override fun onChanged(errorMsg: String?) {
        Logger.e("[Skin] error$errorMsg")
    }
}
