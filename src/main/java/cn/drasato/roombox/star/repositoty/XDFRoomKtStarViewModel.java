/*
 * Requests the current user's star balance through XDFRoomKtStarRepository, which is given this
 * ViewModel. Observers read the result from the LiveData that getStarBeanMutableLiveData returns.
 */
package cn.drasato.roombox.star.repositoty;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.star.bean.StarBean;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomUtils;

/**
 * 星星数量
 */
public class XDFRoomKtStarViewModel extends ViewModel {

    private final MutableLiveData<StarBean> starBeanMutableLiveData = new MutableLiveData<>();
    private final XDFRoomKtStarRepository mStarRepository = new XDFRoomKtStarRepository(this);

    public MutableLiveData<StarBean> getStarBeanMutableLiveData() {
        return starBeanMutableLiveData;
    }

    /**
     * 请求当前用户的星星余额
     */
    public void getStarNum() {
        XDFRoomUser user = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
        // With no logged-in user nothing is requested, and the LiveData keeps its last value.
        if (user == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The user's token is the only query parameter sent.
        params.put("token", user.getToken());
        mStarRepository.getSelfStarNum(params);
    }
}
