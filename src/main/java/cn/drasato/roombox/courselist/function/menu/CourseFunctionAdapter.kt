/*
 * Adapts course function menu items for a header/footer cement list, turning each item into
 * exactly one menu model.
 */
package cn.drasato.roombox.courselist.function.menu

import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class CourseFunctionAdapter : XDFRoomHeaderFooterCementAdapter<CourseFunctionMenuItem>(){
    override fun transData(data: CourseFunctionMenuItem): List<CourseFunctionMenuModel> {
        return listOf(CourseFunctionMenuModel(data))
    }
    override fun notifyDataChanged(data: CourseFunctionMenuItem) {

    }
}
