/*
 * Wraps each styled text item in one CourseTypeModel. notifyDataChanged does nothing, so updating
 * an item here leaves its shown model unchanged.
 */
package cn.drasato.roombox.curriculum.adapter

import android.text.SpannableStringBuilder

import cn.drasato.roombox.curriculum.adapter.model.CourseTypeModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class RoomboxClassTypeAdapter : XDFRoomHeaderFooterCementAdapter<SpannableStringBuilder>() {

    override fun transData(data: SpannableStringBuilder): List<CourseTypeModel> {
        return listOf(CourseTypeModel(data))
    }

    override fun notifyDataChanged(data: SpannableStringBuilder) {

    }

}
