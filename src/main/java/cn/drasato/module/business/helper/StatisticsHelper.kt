/*
 * Formats counts for display. Values below 10000 are shown as they are with a plain unit string.
 * Larger values are divided by 10000, formatted with a DecimalFormat, trimmed by
 * NumberUtils.ridZeroAndDot and shown with a ten-thousand unit resource. getStatistics wraps the
 * result in spans that size and bold the number apart from the unit, while getLikeNum returns a
 * plain string.
 */
package cn.drasato.module.business.helper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import cn.drasato.module.business.R
import cn.drasato.module.business.utils.NumberUtils
import java.text.DecimalFormat

object StatisticsHelper {

    private const val STATISTICS_THRESHOLD = 10000

    enum class StatisticsType {
        Frequency,
        People,
        Time
    }

    /** 统计项的转化格式  */
    val STATISTICS_DECIMAL_FORMAT_1 = DecimalFormat("#######.0")

    /**
     * A four-decimal alternative that callers can pass as decimalFormat in place of the
     * one-decimal default.
     */
    val STATISTICS_DECIMAL_FORMAT_4 = DecimalFormat("#######.0000")

    fun getStatistics(
        context: Context,
        number: Int,
        type: StatisticsType,
        numberSize: Int,
        unitSize: Int,
        decimalFormat: DecimalFormat = STATISTICS_DECIMAL_FORMAT_1
    ): SpannableStringBuilder {
        var showNumber: String
        var unitID = 0
        if (number < STATISTICS_THRESHOLD) {
            showNumber = "$number"
            unitID = when (type) {
                StatisticsType.People -> R.string.statistics_unit_people
                StatisticsType.Frequency -> R.string.statistics_unit_frequency
                StatisticsType.Time -> R.string.statistics_unit_time
            }
        } else {
            // Example: 123456 becomes 12.3456, which the default one-decimal format turns into
            // "12.3" before trimming. Time uses the same unit resource in both branches.
            showNumber =
                decimalFormat.format(number * 1.0f / STATISTICS_THRESHOLD)
            showNumber = NumberUtils.ridZeroAndDot(showNumber)
            unitID = when (type) {
                StatisticsType.People -> R.string.statistics_unit_people_10K
                StatisticsType.Frequency -> R.string.statistics_unit_frequency_10K
                StatisticsType.Time -> R.string.statistics_unit_time
            }
        }
        val unitText = context.getString(unitID, showNumber)
        val spannableStringBuilder = SpannableStringBuilder(unitText)
        // The spans treat the first showNumber.length characters as the number and the rest as the
        // unit, so each unit resource must begin with its argument for the sizes and bold to land
        // on the right text.
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(numberSize, true),
            0,
            showNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            showNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(unitSize, true),
            showNumber.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Uses the same 10000 threshold as getStatistics but adds no spans. Below the threshold the
     * bare number is returned with no unit text.
     */
    fun getLikeNum(context: Context, number: Long): String {
        var showNumber: String
        if (number < STATISTICS_THRESHOLD) {
            showNumber = "$number"
        } else {
            showNumber =
                STATISTICS_DECIMAL_FORMAT_1.format(number * 1.0f / STATISTICS_THRESHOLD)
            showNumber = NumberUtils.ridZeroAndDot(showNumber)
            showNumber = context.getString(R.string.statistics_unit_like_10k, showNumber)
        }
        return showNumber
    }
}
