/*
 * Requests star data with the given query parameters and writes the parsed StarBean into the view
 * model's LiveData, so observers of that LiveData see each successful response.
 */
package cn.drasato.roombox.star.repositoty

import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomKtRxHelper
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.service.IXDFRoomKtStarService
import cn.drasato.roombox.star.bean.StarBean

class XDFRoomKtStarRepository(var starViewModel: XDFRoomKtStarViewModel) {

    fun getSelfStarNum(params: Map<String, String>):Unit{
        XDFRoomRetrofitWrapper
            .getInstance(Config.getHost())
            .createService(IXDFRoomKtStarService::class.java)
            .getStarData(params)
            .compose(XDFRoomKtRxHelper.dataValidate())
            .compose(XDFRoomKtRxHelper.observableIO2Main())
            .subscribe(object : XDFRoomBaseObserver<StarBean>() {
                override fun onSuccess(starBean: StarBean?) {
                    // LiveData.setValue must run on the main thread, so this relies on the
                    // observableIO2Main step before it to deliver results there.
                    starViewModel.getStarBeanMutableLiveData().setValue(starBean)
                }
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                }
            })
    }
}
