package cn.drasato.roombox.curriculum.adapter

import cn.drasato.roombox.courselist.bean.PeopleData
import cn.drasato.roombox.courselist.model.CoursePeopleModel

import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

/**
 * The base class comes from com.briralin.cenment, unlike the sibling adapters in this package.
 */
class RoomboxPersonAdapter : XDFRoomHeaderFooterCementAdapter<PeopleData>() {

    override fun transData(data: PeopleData): List<CoursePeopleModel> {
        return listOf(CoursePeopleModel(data))
    }

    override fun notifyDataChanged(data: PeopleData) {

    }

}
