/*
 * Turns each curriculum list item into one CourseSpecialModel. notifyDataChanged is empty, so a
 * change to an item's data does not reach its shown model through this adapter.
 */
package cn.drasato.roombox.curriculum.adapter

import cn.drasato.roombox.courselist.bean.CourseSpecialBean
import cn.drasato.roombox.courselist.model.CourseSpecialModel
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class RoomBoxCurriculumAdapter: XDFRoomHeaderFooterCementAdapter<CourseSpecialBean.ListBean>() {
    override fun transData(data: CourseSpecialBean.ListBean): Collection<XDFRoomCementModel<*>> {
        return listOf(CourseSpecialModel(data))
    }

    override fun notifyDataChanged(data: CourseSpecialBean.ListBean) {
    }
}
