/*
 * Contract for a page tied to a presenter type: set up views, load data from saved state, do its
 * work, name its layout.
 */
package app.toolbar;

import android.os.Bundle;
import android.view.View;

import com.briralin.ui.base.XDFRoomIBasePresenter;

public interface BasePageView<T extends XDFRoomIBasePresenter> {
    void initView(View view);

    void initData(Bundle savedInstanceState);

    void doBusiness();

    /**
     * 获取布局ID
     */
    int getLayoutId();
}
