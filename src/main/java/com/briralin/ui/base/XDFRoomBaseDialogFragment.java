/*
 * Base class for dialog fragments. A subclass supplies a layout id and fills the view in
 * setupContent, which runs inside onCreateView right after inflation, with the saved state and the
 * arguments. show, showNow and dismissAllowingStateLoss use the variants that tolerate state loss
 * and turn any exception into a log warning, so a call at a bad lifecycle moment fails quietly.
 */
package com.briralin.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.RoomBoxStatelessDialogFragment;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.orhanobut.logger.Logger;
import com.briralin.xdf.R;

public abstract class XDFRoomBaseDialogFragment extends RoomBoxStatelessDialogFragment {

    public View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog and its view are created, so the theme
        // is in place when they are built.
        setStyle(STYLE_NORMAL, R.style.XDFRoomBaseDialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        int layoutResId = getLayoutResId();
        contentView = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater,layoutResId,container,false)  : inflater.inflate(layoutResId, container, false);
        // contentView is assigned before setupContent runs, so subclasses can look up views
        // through it.
        setupContent(savedInstanceState, getArguments());
        return contentView;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // A removal of this instance is queued ahead of the show, so a dialog that was shown
            // earlier can be shown again under the tag.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.showAllowingStateLoss(manager, tag);
        } catch (Exception e) {
            Logger.w("XDFRoomBaseDialogFragment" + e.getMessage());
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.showNowAllowingStateLoss(manager, tag);
        } catch (Exception e) {
            Logger.w("XDFRoomBaseDialogFragment" + e.getMessage());
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.w("XDFRoomBaseDialogFragment" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract int getLayoutResId();

    public abstract void setupContent(Bundle savedInstanceState, Bundle arguments);
}
