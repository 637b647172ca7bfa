/*
 * Creates a repository in init and passes it this view model, and the repository writes results
 * into mCountryCodeList. Callers call getCountryCodeList and observe that field.
 */
package cn.drasato.roombox.countrycode.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.drasato.roombox.countrycode.bean.CountryCode

class RoomBoxCountryCodeViewModel : ViewModel() {
    private val mCourseListRepository: RoomBoxCountryCodeRepository

    val mCountryCodeList = MutableLiveData<List<CountryCode>>()

    init {
        mCourseListRepository = RoomBoxCountryCodeRepository(this)
    }

    fun getCountryCodeList() {
        mCourseListRepository.getCountryCodeList()
    }

}
