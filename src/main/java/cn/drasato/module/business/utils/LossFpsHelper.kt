/*
 * Detects stretches where fps stays at or below THRESHOLD, recording their start time and lowest
 * fps. Each stretch is reported through the callback when fps rises above the threshold.
 */
package cn.drasato.module.business.utils

class LossFpsHelper {
    companion object {
        const val THRESHOLD = 10
    }

    var isLossFps = false
    var startTime = 0L
    var minUpLoadFps = 10

    fun checkLoss(fps: Int, l: (LossFpsData) -> Unit) {
        if (fps <= THRESHOLD) {
            if (!isLossFps) {
                startTime = System.currentTimeMillis()
                isLossFps = true
            }
            minUpLoadFps = Math.min(minUpLoadFps, fps)
        } else {
            if (isLossFps) {
                // Fires once per stretch, on the first sample above 10. A stretch that never
                // recovers is never reported.
                l.invoke(LossFpsData(minUpLoadFps, System.currentTimeMillis() - startTime))
                isLossFps = false
                minUpLoadFps = THRESHOLD
                startTime = 0
            }
        }
    }
}
