/*
 * Shows a dialog that cannot be cancelled and grades network and signaling delay. setupContent
 * binds the layout, builds a three-column grid with two header items and a list below it, then
 * calls observeViewModels to subscribe to the host activity's device and RTC state view models.
 * Each delay update goes through updateDeviceState, which finds the header item for a DeviceError,
 * maps the value to a Quality and refreshes that grid cell. Intelli-sense data replaces the list
 * adapter's content. The close button calls the optional listener before dismissing the dialog.
 */
package com.briralin.teacher.ui.intelli;

import app.core.intelli.adapter.IntelliSenseAdapter;
import app.client.ui.intelli.IntelliSenseItem;

import app.group.ui.GridSpacingItemDecoration;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.course.ui.viewmodel.RoomBoxDeviceStateViewModel;
import com.briralin.course.ui.viewmodel.RoomBoxRtcStateViewModel;
import com.briralin.teacher.ui.activity.TeacherActivity;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;
import com.briralin.ui.intelli.DeviceError;
import com.briralin.ui.intelli.Quality;
import com.briralin.ui.intelli.ViewType;
import com.briralin.xdf.R;
import com.briralin.xdf.databinding.XdfroomDialogIntelliSenseBinding;

import java.util.ArrayList;
import java.util.List;

public class XDFRoomIntelliSenseDialog extends XDFRoomBaseDialogFragment {

    public XdfroomDialogIntelliSenseBinding binding;
    public IntelliSenseAdapter gridAdapter;
    public IntelliSenseAdapter listAdapter;
    /**
     * Holds the header items only. The same list is handed to gridAdapter, and updateDeviceState
     * changes its entries in place and then notifies the adapter by index.
     */
    public final List<IntelliSenseItem> items = new ArrayList<>();
    public OnConfirmListener listener;
    /**
     * Last value from the network connect event. It is copied into fasterQuality on every item
     * that updateDeviceState changes.
     */
    public boolean connected = false;

    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.xdfroom_dialog_intelli_sense;
    }

    public final void observeViewModels() {
        // Both view models come from the hosting TeacherActivity. No observer is registered when
        // the device state view model is null.
        RoomBoxDeviceStateViewModel stateViewModel = ((TeacherActivity) getActivity()).getDeviceStateViewModel();
        RoomBoxRtcStateViewModel rtcVm = ((TeacherActivity) getActivity()).getRtcStateViewModel();
        if (stateViewModel == null) {
            return;
        }
        // The dialog fragment itself is the lifecycle owner, so these updates stop once the dialog
        // is destroyed.
        rtcVm.getRtcMileDelay().observe(this, it -> {
            updateDeviceState(DeviceError.NETWORK_DELAY_HIGH, it);
        });
        stateViewModel.getNetWorkConnect().observe(this, it -> {
            connected = it;
            if (connected) {
                // On connect, both headers get 999, which is above 300, so they show Bad until the
                // next delay report arrives.
                updateDeviceState(DeviceError.IM_DELAY_HIGH, 999);
                updateDeviceState(DeviceError.NETWORK_DELAY_HIGH, 999);
            }
        });

        stateViewModel.getImMileDelay().observe(this, it -> {
            // The signaling delay is divided by 3 with integer division before it is graded. For
            // example, 750 becomes 250 and grades Poor.
            updateDeviceState(DeviceError.IM_DELAY_HIGH, it/3);
        });

        stateViewModel.getIntelliSenseData().observe(this, it -> {
            // A copy of the incoming list is given to the adapter, so later changes to the source
            // list do not reach it.
            listAdapter.setData(new ArrayList<>(it));
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        // Together with setCancelable(false) in setupContent, the back key and outside touches do
        // not dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getAttributes().dimAmount = 0.4f;
        // The attribute object is changed in place and then set back so that the wrap-content size
        // and the 0.4 dim take effect. The flags that follow keep the dialog full screen with the
        // navigation bar hidden.
        window.setAttributes(window.getAttributes());
        window.setGravity(Gravity.CENTER);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    public void setupContent(Bundle savedInstanceState, Bundle extra) {
        setCancelable(false);
        binding = XdfroomDialogIntelliSenseBinding.bind(contentView);
        binding.ivClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null){
                listener.onConfirm();
            }
            // dismissAllowingStateLoss does not throw if the click arrives after the host's state
            // has been saved.
            XDFRoomIntelliSenseDialog.this.dismissAllowingStateLoss();
        });
        gridAdapter = new IntelliSenseAdapter();
        binding.recyclerHeader.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Item animators are turned off, so notifyItemChanged redraws a cell without a change
        // animation.
        binding.recyclerHeader.setItemAnimator(null);
        binding.recyclerHeader.addItemDecoration(new GridSpacingItemDecoration(RoomBoxSizeUtils.dp2px(32.0f), 0));
        binding.recyclerHeader.setAdapter(gridAdapter);

        listAdapter = new IntelliSenseAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setItemAnimator(null);
        binding.recyclerList.setAdapter(listAdapter);

        IntelliSenseItem item = new IntelliSenseItem();
        item.viewType = ViewType.Header;
        item.deviceError = DeviceError.NETWORK_DELAY_HIGH;
        item.title = "网络";
        item.mileDelay = 0;
        item.quality = Quality.GOOD;
        item.timeoutMs = 400;
        items.add(item);

        item = new IntelliSenseItem();
        item.viewType = ViewType.Header;
        item.deviceError = DeviceError.IM_DELAY_HIGH;
        item.title = "信令";
        item.mileDelay = 0;
        item.quality = Quality.GOOD;
        item.timeoutMs = 400;
        items.add(item);

        // The adapter receives the items list itself, which updateDeviceState later changes.
        gridAdapter.setData(items);

        observeViewModels();
    }

    /**
     * Scans the list for the first Header with a matching deviceError. Values up to 200 grade
     * GOOD, 201 to 300 grade Poor, and anything higher grades Bad; for example, 250 gives Poor.
     * Negative values grade GOOD.
     */
    public final void updateDeviceState(DeviceError deviceError, int value) {
        IntelliSenseItem item = null;
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (item.viewType == ViewType.Header && item.deviceError == deviceError) {
                index = i;
                break;
            }
        }
        Quality qualty = Quality.GOOD;
        if (value <= 200){
            qualty = Quality.GOOD;
        }
        else if (value <= 300){
            qualty = Quality.Poor;
        }
        else
        {
            qualty = Quality.Bad;
        }
        // When nothing matches, item still refers to the last scanned entry, so the index >= 0
        // test is what stops a wrong row from being changed.
        if (item != null && index >= 0) {
            item.mileDelay = value;
            item.quality = qualty;
            item.fasterQuality = connected;
            gridAdapter.notifyItemChanged(index);
        }
    }

}
