/*
 * Keeps or drops day courses by whether their status counts as finished. The view model uses it as
 * the second step of its FilterChain.
 */
package cn.drasato.roombox.courselist.repository.filter

import cn.drasato.roombox.courselist.bean.ClassState
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.courselist.function.CourseFunctionCreator

class CourseStatusFilter(private val filterType: CourseFilterType) : DataFilter<XDFRoomCourseDayBean> {
    override fun filterAvailableData(originalList: List<XDFRoomCourseDayBean>): List<XDFRoomCourseDayBean> {
        return originalList.filter {
            // Maps the raw classroom_status to a ClassState. Finished keeps only After, Unfinished
            // keeps every other state, and All keeps everything.
            val classState = CourseFunctionCreator.getClassState(it.classroom_status)
            when (filterType) {
                CourseFilterType.Unfinished -> classState != ClassState.After
                CourseFilterType.Finished -> classState == ClassState.After
                else -> true
            }
        }
    }
}
