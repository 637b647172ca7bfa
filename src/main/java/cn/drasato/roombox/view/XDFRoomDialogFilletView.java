/*
 * Clips an image view so that only its top corners are rounded.
 */
package cn.drasato.roombox.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background of the bottom dialogs: an image whose top corners are rounded (16dp).
 */
public class XDFRoomDialogFilletView extends AppCompatImageView {

    public XDFRoomDialogFilletView(Context context) {
        this(context, null);
    }

    public XDFRoomDialogFilletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = 16 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle runs radius pixels past the bottom edge, so its lower rounded
                // corners fall outside the view and only the top corners clip. For example, at
                // density 3 the radius is 48px.
                outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + radius), radius);
            }
        });
        setClipToOutline(true);
    }
}
