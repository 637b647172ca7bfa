/*
 * Runnable that, when run, sets the layout parameters of a toolbar's title, icon and close views
 * and centres the title text. It touches views, so it has to run on the thread that owns them.
 */
package app.toolbar;

import android.view.Gravity;
import android.widget.RelativeLayout;

import com.briralin.ui.base.XDFRoomBaseToolbar;

public class ToolbarLayoutTask implements Runnable {
    public final XDFRoomBaseToolbar toolbar;
    public final RelativeLayout.LayoutParams titleLayoutParams;
    public final RelativeLayout.LayoutParams iconLayoutParams;
    public final RelativeLayout.LayoutParams closeLayoutParams;

    /**
     * Arguments map by position: the first goes to the title, the second to the icon, the third to
     * the close view.
     */
    public ToolbarLayoutTask(XDFRoomBaseToolbar toolbar, RelativeLayout.LayoutParams layoutParams, RelativeLayout.LayoutParams layoutParams2, RelativeLayout.LayoutParams layoutParams3) {
        this.toolbar = toolbar;
        titleLayoutParams = layoutParams;
        iconLayoutParams = layoutParams2;
        closeLayoutParams = layoutParams3;
    }


    @Override
    public void run() {
        // Each setLayoutParams call asks its view for a new layout pass.
        toolbar.titleView.setLayoutParams(titleLayoutParams);
        toolbar.titleView.setGravity(Gravity.CENTER);
        toolbar.iconView.setLayoutParams(iconLayoutParams);
        toolbar.closeView.setLayoutParams(closeLayoutParams);
    }
}
