/*
 * A settings row that inflates its binding into itself and sets up its label, optional icon and
 * navigation indicator from XML attributes. The name property has no backing field and reads or
 * writes the label text on the binding directly. Property initializers and init blocks run in the
 * order they are declared, so mBinding is declared above init and is ready before init uses it.
 */
package cn.drasato.roombox.mine.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.ViewItemSettingsBinding

class RoomboxSettingsItemView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var name: String
        get() = mBinding.nameTv.text.toString()
        set(name) {
            mBinding.nameTv.text = name
        }

    val mBinding: ViewItemSettingsBinding = ViewItemSettingsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoomboxSettingsItemView
        )
        val name = ta.getString(R.styleable.RoomboxSettingsItemView_rb_name)
        val imgId = ta.getResourceId(R.styleable.RoomboxSettingsItemView_rb_image, 0)
        // The indicator stays visible unless the attribute is false. INVISIBLE keeps its space in
        // the layout, unlike GONE.
        val navShow = ta.getBoolean(R.styleable.RoomboxSettingsItemView_rb_nav_show, true)
        if(!navShow) mBinding.navIv.visibility = View.INVISIBLE
        // A resource id of 0 means the attribute was not set, so the icon is only changed and
        // shown when a drawable was given.
        if (imgId != 0) {
            mBinding.iconIv.setImageResource(imgId)
            mBinding.iconIv.visibility = View.VISIBLE
        }
        // getString returns null when the attribute is missing, so an empty label is used in that
        // case.
        mBinding.nameTv.text = if (TextUtils.isEmpty(name)) "" else name
        // The TypedArray must not be read after recycle, so this stays after the last attribute
        // read.
        ta.recycle()
    }

}
