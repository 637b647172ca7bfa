/*
 * Groups the three video scaling-mode codes, 0, 1 and 2, as integers in the companion of an
 * annotation class that is kept at runtime.
 */
package cn.drasato.commerce.player.exposable

import kotlin.annotation.AnnotationRetention

class Mode {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Mode {
        companion object {
            /**
             * 自适应屏幕，按比例拉伸视频画面，视频可能有裁切，无黑边
             */
            var SCALE_FILL = 0

            /**
             * 完整显示视频画面，画面比例不变，可能有上下/左右黑边
             */
            var ASPECT_FIT = 1

            /**
             * 填充屏幕，按比例裁切视频部分画面，画面比例不变，视频无黑边
             */
            var ASPECT_FILL = 2
        }
    }
}
