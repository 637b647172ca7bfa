/*
 * Runnable that applies three given layout parameter sets to a toolbar's title, icon and close
 * views and centres the title text. Because it changes views, it must run on the thread that owns
 * them.
 */
package app.toolbar;

import android.view.Gravity;
import android.widget.RelativeLayout;

import com.briralin.ui.base.XDFRoomBaseToolbar;

public class ToolbarLayoutRunner implements Runnable {
    public final XDFRoomBaseToolbar toolbar;
    public final RelativeLayout.LayoutParams titleLayoutParams;
    public final RelativeLayout.LayoutParams iconLayoutParams;
    public final RelativeLayout.LayoutParams closeLayoutParams;

    /**
     * The parameter objects are kept by reference, so any edits made to them before run() are what
     * get applied.
     */
    public ToolbarLayoutRunner(XDFRoomBaseToolbar toolbar, RelativeLayout.LayoutParams titleLayoutParams, RelativeLayout.LayoutParams iconLayoutParams, RelativeLayout.LayoutParams closeLayoutParams) {
        this.toolbar = toolbar;
        this.titleLayoutParams = titleLayoutParams;
        this.iconLayoutParams = iconLayoutParams;
        this.closeLayoutParams = closeLayoutParams;
    }

    @Override
    public void run() {
        // titleView, iconView and closeView must all be non-null by the time this runs.
        toolbar.titleView.setLayoutParams(this.titleLayoutParams);
        toolbar.titleView.setGravity(Gravity.CENTER);
        toolbar.iconView.setLayoutParams(this.iconLayoutParams);
        toolbar.closeView.setLayoutParams(this.closeLayoutParams);
    }
}
