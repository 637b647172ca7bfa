/*
 * Pairs the launch of XDFTeacherLoginActivity with reading its result. The input map supplies the
 * page URL and title as extras, and the returned map carries code and e2e.
 */
package cn.drasato.roombox.account.login.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import cn.drasato.roombox.account.login.XDFTeacherLoginActivity

class TeacherLoginResultContract :
    ActivityResultContract<Map<String, String>?, Map<String, String?>?>() {

    override fun createIntent(context: Context, input: Map<String, String>?): Intent {
        val intent = Intent(context, XDFTeacherLoginActivity::class.java)
        // A null input map yields an intent with no extras. A missing key stores a null extra.
        input?.let {
            intent.putExtra(
                "webView_url",
                it["webView_url"]
            )
            intent.putExtra(
                "webView_title",
                it["webView_title"]
            )
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, String?>? {
        // Both values are read before the result code is checked. On RESULT_OK the map always
        // holds both keys, but a value is null when the intent or that extra is absent.
        val code = intent?.getStringExtra(XDFTeacherLoginActivity.PARAM_CODE)
        val e2e = intent?.getStringExtra(XDFTeacherLoginActivity.PARAM_E2E)
        // 结果不是 RESULT_OK 时返回 null
        return if (resultCode == Activity.RESULT_OK) {
            mapOf(
                XDFTeacherLoginActivity.PARAM_CODE to code,
                XDFTeacherLoginActivity.PARAM_E2E to e2e
            )
        } else {
            null
        }
    }
}
