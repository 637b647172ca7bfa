/*
 * Hosts a DNS probe dialog inside an otherwise bare activity, so the dialog can be opened from any
 * Context through start. onCreate inflates the layout, sets the orientation, configures the system
 * bars and shows the dialog. The dialog's dismiss listener then finishes the activity, so the page
 * lives only as long as the dialog. Every lifecycle override surrounds its super call with
 * ActivityInfo trace calls keyed by the class name.
 */
package cn.drasato.roombox.dns

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.drasato.roombox.databinding.DialogStarBinding
import cn.drasato.roombox.dialog.XDFRoomDnsProbeDialog
import com.briralin.baselibrary.immersionbar.ImmersionBar
import com.bonree.sdk.agent.engine.external.ActivityInfo

class DnsProbeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(javaClass.name)
        super.onCreate(savedInstanceState)

        val binding = DialogStarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only API level 26 exactly gets an unspecified orientation; 25 and 27 both lock to
        // portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()

        val dialog = XDFRoomDnsProbeDialog.getInstance()
        // The state check keeps finish from running again when the dialog is dismissed while the
        // activity is already finishing or being destroyed.
        dialog.setOnDismissListener(object : XDFRoomDnsProbeDialog.OnDismissListener {
            override fun onDismiss() {
                //dialog关闭时结束当前页面
                if (!isFinishing && !isDestroyed) {
                    finish()
                }
            }
        })
        // The dialog's class name serves as the fragment tag.
        dialog.show(supportFragmentManager, XDFRoomDnsProbeDialog::class.java.name)

        ActivityInfo.endTraceActivity(javaClass.name)
    }

    override fun finish() {
        super.finish()
        ActivityInfo.finishActivity(javaClass.name)
    }

    override fun onPause() {
        ActivityInfo.pauseActivity(javaClass.name)
        super.onPause()
        ActivityInfo.endPauseActivity(javaClass.name)
    }

    override fun onRestart() {
        ActivityInfo.onReStartTrace(javaClass.name)
        super.onRestart()
        ActivityInfo.endReStartTrace(javaClass.name)
    }

    override fun onResume() {
        ActivityInfo.resumeActivity(javaClass.name)
        super.onResume()
        ActivityInfo.endResumeTrace(javaClass.name)
    }

    override fun onStart() {
        ActivityInfo.onStartTrace(javaClass.name)
        super.onStart()
        ActivityInfo.endStartTrace(javaClass.name)
    }

    override fun onStop() {
        super.onStop()
        ActivityInfo.stopActivity()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DnsProbeActivity::class.java)
            // NEW_TASK lets callers pass a non-Activity Context such as the application, which
            // cannot start an activity without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
