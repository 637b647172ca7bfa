/*
 * View holder that binds the country-code item layout once, when it is created, so bindData
 * reaches the views through the binding.
 */
package cn.drasato.roombox.countrycode.adapter.model

import android.view.View
import cn.drasato.roombox.databinding.CourseItemCountryCodeBinding
import com.briralin.cenment.XDFRoomCementViewHolder

class CountryCodeViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {

    val binding: CourseItemCountryCodeBinding = CourseItemCountryCodeBinding.bind(itemView)
}
