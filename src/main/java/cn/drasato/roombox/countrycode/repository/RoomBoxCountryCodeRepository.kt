/*
 * Fetches the country code list from the server on an IO thread and handles the result on the main
 * thread. It then marks the entry that matches the cached selection and posts the list to the view
 * model's LiveData. If the request fails, it posts a one-item list holding the cached code
 * instead. The cached code is read before the request starts, so the success and failure paths
 * both compare against the same value.
 */
package cn.drasato.roombox.countrycode.repository

import android.text.TextUtils
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.countrycode.IRoomBoxCountryCodeService
import cn.drasato.roombox.countrycode.bean.CountryCode
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.utils.XDFRoomSPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * des: countrycode相关数据获取、处理以及回调
 */
class RoomBoxCountryCodeRepository(private val mCountryCodeViewModel: RoomBoxCountryCodeViewModel) {

    fun getCountryCodeList() {
        // The stored selection is read once here. CountryCode.defaultCountryCode is used when
        // nothing is stored under this key.
        val cachedAreaCode = XDFRoomSPUtils.get(
            "selected_phone_country_code",
            CountryCode.defaultCountryCode
        )
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
            .createService(IRoomBoxCountryCodeService::class.java)
            .getCountryCodeList()
            .compose(XDFRoomRxHelper.dataValidate())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XDFRoomBaseObserver<List<CountryCode>>() {
                override fun onSuccess(data: List<CountryCode>) {
                    onCountryCodeListSuccess(data, cachedAreaCode)
                }

                override fun onFailure(throwable: Throwable, errorMsg: String) {
                    // The single cached entry compares equal to itself in the lookup below, so it
                    // ends up marked as selected.
                    onCountryCodeListSuccess(arrayListOf(cachedAreaCode), cachedAreaCode)
                }
            })
    }

    private fun onCountryCodeListSuccess(
        countryCodes: List<CountryCode>,
        selectedAreaCode: CountryCode
    ) {
        //选中之前选中的国家区号
        val toFind = countryCodes.find {
            // Both areaCode and enName must match, so two countries that share an area code are
            // told apart by enName. find returns the first match; if nothing matches, no entry is
            // marked.
            TextUtils.equals(it.areaCode, selectedAreaCode.areaCode)
                    &&
                    TextUtils.equals(it.enName, selectedAreaCode.enName)
        }
        toFind?.run {
            selected = true
        }
        // Setting value requires the main thread, which observeOn(AndroidSchedulers.mainThread())
        // provides for both callbacks.
        mCountryCodeViewModel.mCountryCodeList.value = countryCodes
    }
}
