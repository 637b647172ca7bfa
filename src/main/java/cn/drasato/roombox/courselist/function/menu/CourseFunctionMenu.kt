/*
 * Shows the course functions in a focusable popup placed just above an anchor view, and routes a
 * tapped row to the course function handler. The constructor inflates the layout, builds the popup
 * and a vertical RecyclerView with a divider, loads the items and registers a click hook. show
 * then measures the content so the popup can be lifted by its own height. A click closes the popup
 * before the item's scheme and url are dispatched together with the day bean.
 */
package cn.drasato.roombox.courselist.function.menu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import cn.drasato.roombox.R
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.courselist.function.CourseFunctionHandler
import cn.drasato.roombox.databinding.PopCourseFunctionsBinding
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.tools.RoomBoxSizeUtils

class CourseFunctionMenu(
    val context: Context,
    val functions: List<CourseFunctionMenuItem>,
    val courseDayBean: XDFRoomCourseDayBean
) {
    private val mAdapter: CourseFunctionAdapter
    var mBinding: PopCourseFunctionsBinding
    private val mCourseFunctionHandler = CourseFunctionHandler()
    private val popupWindow: PopupWindow

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_course_functions,null)
        mBinding = PopCourseFunctionsBinding.bind(view)
        // The popup starts with WRAP_CONTENT in both directions, so its real size is only known
        // after calculatePopWindowHeight measures the content.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        popupWindow.isOutsideTouchable = true
        // Together with the transparent background and outside touchability, focus lets a tap
        // outside or the back key dismiss the popup.
        popupWindow.isFocusable = true
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                R.drawable.shape_divider_0d1f2023_68_1,
                RoomBoxSizeUtils.dp2px(12f)
            )
        )
        mAdapter = CourseFunctionAdapter()
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.addDataList(functions)
        mAdapter.addEventHook(object : XDFRoomEventHook<CourseFunctionMenuViewHolder>(CourseFunctionMenuViewHolder::class.java){
            override fun onEvent(
                view: View,
                viewHolder: CourseFunctionMenuViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                // The hook receives each root view listed by onBindMany and sets the click
                // listener on it, so the whole row is the tap target.
                viewHolder.binding.root.setOnClickListener {
                    popupWindow.dismiss()
                    val model = viewHolder.cementModel
                    if (model is CourseFunctionMenuModel){
                        // The cast requires the menu's context to be an Activity; the item's url
                        // may be null.
                        mCourseFunctionHandler.dispatch("",model.itemData.scheme, courseDayBean, context as Activity,model.itemData.url)
                    }
                }
            }

            override fun onBindMany(viewHolder: CourseFunctionMenuViewHolder): List<View> {
               return arrayListOf(viewHolder.binding.root)
            }

        })
    }

    fun show(view: View){
        val context = view.context
        val popWindowHeight = calculatePopWindowHeight(context, popupWindow)
        // showAsDropDown places the popup below the anchor, so it is moved up by the anchor height
        // plus its own height plus a 4dp gap. For example, with a 40px anchor, a 200px popup and a
        // gap g, the offset is -(240 + g), and the popup's bottom sits g above the anchor's top.
        val yOffset = -(view.height+ popWindowHeight+ RoomBoxSizeUtils.dp2px(4f))
        val xOffset = RoomBoxSizeUtils.dp2px(-2f)
        popupWindow.showAsDropDown(view,xOffset,yOffset, Gravity.START)

    }

    private fun calculatePopWindowHeight(context: Context, popupWindow: PopupWindow): Int {
        val screenWidth = context.resources.displayMetrics.widthPixels
        // An explicit positive height is returned as is, without measuring.
        if (popupWindow.height > 0) {
            return popupWindow.height;
        }

        var measureSpec = 0
        val width = popupWindow.width
        if (width > 0){
            measureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        } else if (width == ViewGroup.LayoutParams.MATCH_PARENT){
            measureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT){
            // This changes the popup itself: the width is fixed to half the screen before showing.
            // For example, a 1080px screen gives 540px, and later calls then take the width > 0
            // branch.
            popupWindow.width = screenWidth / 2;
            measureSpec = View.MeasureSpec.makeMeasureSpec(popupWindow.width, View.MeasureSpec.EXACTLY)
        }
        // The height is measured as UNSPECIFIED so the list reports its full natural height. If
        // the width was 0, measureSpec stays 0, which is also an unspecified spec.
        popupWindow.contentView.measure(
            measureSpec,
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return popupWindow.contentView.measuredHeight
    }
}
