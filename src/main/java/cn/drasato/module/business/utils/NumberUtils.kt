/*
 * Formats a numeric string without trailing zeros or a trailing dot. Empty input, or input that
 * fails to parse, yields an empty string.
 */
package cn.drasato.module.business.utils

import android.text.TextUtils
import java.text.DecimalFormat

class NumberUtils {

    companion object {
        fun ridZeroAndDot(number: String): String {
            var ritNumber: String? = ""
            try {
                if (TextUtils.isEmpty(number)) {
                    return ritNumber.orEmpty()
                }
                // The pattern 0.# keeps at most one fraction digit and drops a zero fraction, so
                // "2.50" becomes "2.5" and "3.0" becomes "3".
                val formater = DecimalFormat("0.#")
                ritNumber = formater.format(number.toDouble())
                try {
                    //检查是否有小数点，有就去点0
                    if (ritNumber.indexOf(".") > 0) {
                        //正则表达
                        ritNumber = ritNumber.replace(Regex("0+?$"), "")//去掉后面无用的零
                        ritNumber = ritNumber.replace(Regex("[.]$"), "")//如小数点后面全是零则去掉小数点
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ritNumber.orEmpty()
        }
    }
}
