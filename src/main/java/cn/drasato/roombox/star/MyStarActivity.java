/*
 * Star page shown in the inherited web view. onCreate builds the page URL, stores it as mLoadUrl
 * and loads it. The title is always set to the fixed text, whatever title the page reports.
 */
package cn.drasato.roombox.star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.drasato.roombox.activity.XDFWebViewActivity;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;

import com.briralin.configcenter.RoomBoxConfigManager;

/**
 * 我的星星
 */
public class MyStarActivity extends XDFWebViewActivity {
    
    private String mUrl = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyStarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token and theme are appended as they are, with no URL encoding, giving H5 base +
        // "/star/m?token=T&theme=X".
        mUrl = RoomBoxConfigManager.INSTANCE.getH5Url() + "/star/m?token=" + Constants.TOKEN +
                "&theme=" + Config.getAppTheme();
        mLoadUrl = mUrl;
        initView();
    }
    
    public void initView() {
        loadUrl(mUrl);
    }

    @Override
    public void setWebViewTitle(String title) {
        super.setWebViewTitle("我的星星");
    }
}
