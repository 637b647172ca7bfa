/*
 * Checks how StatisticsHelper renders large counts. A count of 10,000 or more is shown in 万 with
 * at most one decimal and then the unit text; smaller counts keep their plain digits.
 */
package cn.drasato.module.business.helper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Counts of 10,000 and more are shown in 万 through the unit strings, as the room header and finish page show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsHelperTest {

    @Test
    fun countsOverTenThousandAreFormattedInWan() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // 12345 is 1.2345 万, which is shown with one decimal as 1.2 and followed by the people
        // unit.
        assertEquals("1.2万人",
            StatisticsHelper.getStatistics(app, 12345, StatisticsHelper.StatisticsType.People, 10, 10).toString())
        // 30000 is exactly 3 万, so no decimal part is shown before the frequency unit.
        assertEquals("3万次",
            StatisticsHelper.getStatistics(app, 30000, StatisticsHelper.StatisticsType.Frequency, 20, 14).toString())
        // getLikeNum uses the same 万 scaling but adds no unit: 25000 becomes 2.5万.
        assertEquals("2.5万", StatisticsHelper.getLikeNum(app, 25000))
        // 9999 is one below the threshold, so it keeps its plain digits and only gains the unit.
        assertEquals("9999人",
            StatisticsHelper.getStatistics(app, 9999, StatisticsHelper.StatisticsType.People, 10, 10).toString())
    }
}
