/*
 * Lets a user switch the player between hardware and software decoding with two radio buttons.
 * initView first shows the current gray-release value in the buttons, then attaches a listener
 * that writes each new choice to RoomBoxConfigManager. Each lifecycle override surrounds its super
 * call with ActivityInfo trace calls keyed by the class name.
 */
package cn.drasato.roombox.dokit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.drasato.roombox.databinding.DkActivitySwitchBinding
import com.bonree.sdk.agent.engine.external.ActivityInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.configapi.RoomBoxGrayRelease

class ConfigSwitchActivity : AppCompatActivity() {
    /**
     * Set in onCreate before initView reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inflate: DkActivitySwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(javaClass.name)
        super.onCreate(savedInstanceState)
        inflate = DkActivitySwitchBinding.inflate(
            layoutInflater
        )
        setContentView(inflate.root)
        initView()
        ActivityInfo.endTraceActivity(javaClass.name)
    }

    private fun initView() {
        // A nullable Boolean: null is treated as hardware, so null and true both check rbHard and
        // only false checks rbSoft.
        val enableHardwareDecoder = RoomBoxGrayRelease.enableHardwareDecoder
        if (enableHardwareDecoder == null) {
            inflate.rbHard.isChecked = true
        } else {
            if (enableHardwareDecoder) {
                inflate.rbHard.isChecked = true
            } else {
                inflate.rbSoft.isChecked = true
            }
        }
        // The listener is attached after the starting button is checked, so that first selection
        // does not write the config back.
        inflate.rgPlayerDecode.setOnCheckedChangeListener { group, checkedId ->
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId)
            // Ids other than the two buttons are ignored, leaving the config unchanged.
            if (checkedId == inflate.rbHard.id) {
                RoomBoxConfigManager.enablePlayerHardwareDecoder(true)
            } else if (checkedId == inflate.rbSoft.id) {
                RoomBoxConfigManager.enablePlayerHardwareDecoder(false)
            }
        }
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
}
