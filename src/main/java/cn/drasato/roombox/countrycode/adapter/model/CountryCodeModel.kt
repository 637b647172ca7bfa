/*
 * Row model for one country code: it names the layout, builds its view holder from the inflated
 * view, and in bindData writes the label, text color and check mark from the bean's selected flag.
 */
package cn.drasato.roombox.countrycode.adapter.model

import android.view.View
import androidx.core.content.ContextCompat
import cn.drasato.roombox.R
import cn.drasato.roombox.countrycode.bean.CountryCode
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel

class CountryCodeModel(val bean: CountryCode) : XDFRoomCementModel<CountryCodeViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.course_item_country_code
    }

    override fun bindData(holder: CountryCodeViewHolder) {
        super.bindData(holder)
        // Label uses full-width brackets; the default bean gives "中国 （+86）".
        holder.binding.tvCountryCode.text = bean.zhName + " （+" + bean.areaCode + "）"
        val context = holder.binding.tvCountryCode.context
        holder.binding.tvCountryCode.setTextColor(
            if (bean.selected) ContextCompat.getColor(context, R.color.text_03c28c) else ContextCompat.getColor(
                context, R.color.text_cc1F2023
            )
        )
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when
        // selection changes.
        holder.binding.ivCountryCodeSelected.visibility =
            if (bean.selected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The adapter calls this creator with the inflated item view to build each holder.
     */
    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CountryCodeViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator<CountryCodeViewHolder> {
            return@IViewHolderCreator CountryCodeViewHolder(
                it
            )
        }
    }
}
