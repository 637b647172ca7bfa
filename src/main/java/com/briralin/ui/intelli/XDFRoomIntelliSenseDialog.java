/*
 * A status dialog for the class screen. A three-column grid shows two header cards, network and
 * signalling, and a list shows items pushed from the device view model. setupContent creates both
 * adapters and the header items before calling observeViewModels, because the observers
 * immediately write to them. Delay updates go through updateDelay, which rates the delay, stamps
 * the current connection flag and refreshes the matching grid card. The close button calls the
 * optional confirm listener before dismissing.
 */
package com.briralin.ui.intelli;

import app.core.intelli.adapter.IntelliSenseAdapter;
import app.client.ui.intelli.IntelliSenseItem;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.group.ui.GridSpacingItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.course.ui.activity.RoomBoxClassActivity;
import com.briralin.course.ui.viewmodel.RoomBoxDeviceStateViewModel;
import com.briralin.course.ui.viewmodel.RoomBoxRtcStateViewModel;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;
import com.briralin.xdf.R;
import com.briralin.xdf.databinding.XdfroomDialogIntelliSenseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 异常操作导致的错误提示弹框
 */
public class XDFRoomIntelliSenseDialog extends XDFRoomBaseDialogFragment {
    public XdfroomDialogIntelliSenseBinding binding;
    public IntelliSenseAdapter gridAdapter;
    public IntelliSenseAdapter listAdapter;
    /**
     * Updated by the network-connect observer. updateDelay copies its current value into each card
     * it updates.
     */
    public boolean isConnected = false;
    /**
     * Holds only the two header cards. updateDelay looks them up here by position.
     */
    public final List<IntelliSenseItem> items = new ArrayList<>();
    /**
     * Set by the caller. If it is null, closing only dismisses the dialog.
     */
    public IntelliSenseConfirmListener confirmListener;

    public interface IntelliSenseConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.xdfroom_dialog_intelli_sense;
    }

    public final void observeViewModels() {
        // The cast assumes the host activity is a RoomBoxClassActivity.
        final RoomBoxClassActivity classActivity = (RoomBoxClassActivity) getActivity();
        final RoomBoxDeviceStateViewModel deviceStateViewModel = classActivity.getDeviceStateViewModel();
        final RoomBoxRtcStateViewModel rtcStateViewModel = classActivity.getRtcStateViewModel();
        if (deviceStateViewModel == null) return;
        // RTC delay samples update the network card.
        rtcStateViewModel.getRtcMileDelay().observe(this, delay ->
                updateDelay(DeviceError.NETWORK_DELAY_HIGH, delay));
        deviceStateViewModel.getNetWorkConnect().observe(this, isNetWorkConnect -> {
            isConnected = isNetWorkConnect;
            if (isNetWorkConnect) {
                // On reconnect, both cards are set to 999, which rates Bad because it is above
                // 300, until the next sample arrives.
                updateDelay(DeviceError.IM_DELAY_HIGH, 999);
                updateDelay(DeviceError.NETWORK_DELAY_HIGH, 999);
            }
        });
        deviceStateViewModel.getImMileDelay().observe(this, imMileDelay ->
                updateDelay(DeviceError.IM_DELAY_HIGH, imMileDelay / 3));

        deviceStateViewModel.getIntelliSenseData().observe(this, intelliSenseItems -> {
            // The list gets a fresh ArrayList of the pushed items.
            listAdapter.setData(new ArrayList<>(intelliSenseItems));

        });
    }


    @Override
    public void setupContent(@Nullable final Bundle savedInstanceState, @NonNull final Bundle arguments) {
        this.setCancelable(false);
        binding = XdfroomDialogIntelliSenseBinding.bind(contentView);
        binding.ivClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismissAllowingStateLoss();
        });
        gridAdapter = new IntelliSenseAdapter();
        binding.recyclerHeader.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With no item animator, card refreshes from notifyItemChanged show without a change
        // animation.
        binding.recyclerHeader.setItemAnimator(null);
        binding.recyclerHeader.addItemDecoration(new GridSpacingItemDecoration(RoomBoxSizeUtils.dp2px(32), 0));
        binding.recyclerHeader.setAdapter(gridAdapter);
        listAdapter = new IntelliSenseAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setItemAnimator(null);
        binding.recyclerList.setAdapter(listAdapter);

        final IntelliSenseItem item1 = new IntelliSenseItem();
        item1.viewType = ViewType.Header;
        item1.deviceError = DeviceError.NETWORK_DELAY_HIGH;
        item1.title = "网络";
        item1.mileDelay = 0;
        item1.quality = Quality.GOOD;
        item1.timeoutMs = 400;
        items.add(item1);
        final IntelliSenseItem item2 = new IntelliSenseItem();
        item2.viewType = ViewType.Header;
        item2.deviceError = DeviceError.IM_DELAY_HIGH;
        item2.title = "信令";
        item2.mileDelay = 0;
        item2.quality = Quality.GOOD;
        item2.timeoutMs = 400;
        items.add(item2);
        // The order here sets the indices that updateDelay finds and passes to notifyItemChanged:
        // network is 0 and signalling is 1.
        gridAdapter.setData(items);
        // This must come after the adapters and cards exist, because LiveData delivers any current
        // value as soon as an observer is added.
        observeViewModels();
    }

    /**
     * Finds the first header card for the error by linear search. If there is none, it changes
     * nothing.
     */
    public final void updateDelay(final DeviceError error, final int delay) {
        IntelliSenseItem item = null;
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            final IntelliSenseItem tmpItem = items.get(i);
            if (tmpItem.viewType == ViewType.Header && tmpItem.deviceError == error) {
                index = i;
                item = tmpItem;
                break;
            }
        }
        // Thresholds work like this: 150 rates GOOD, 250 rates Poor and 301 rates Bad.
        final Quality quality = (delay <= 200) ? Quality.GOOD
                : (delay <= 300) ? Quality.Poor : Quality.Bad;
        if (item != null && index >= 0) {
            item.mileDelay = delay;
            item.quality = quality;
            item.fasterQuality = isConnected;
            gridAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The size wraps the dialog content, and the background behind the dialog is dimmed to 40
        // %.
        window.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getAttributes().dimAmount = 0.4f;
        window.setAttributes(window.getAttributes());
        window.setGravity(Gravity.CENTER);

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The current flags are read and OR-ed, so flags already set on the decor view are kept
        // while layout-under-navigation is added.
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

}
