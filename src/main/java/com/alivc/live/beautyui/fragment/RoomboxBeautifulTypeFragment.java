/*
 * Shows a grid of face-shape templates above two sliders, thin and enlarge, and keeps them in step
 * with the renderer settings held by RoomBoxFuEngine.INSTANCE. onCreateView inflates the binding,
 * then runs initView and then initListener. initView loads the two Type entries and the Template
 * list, sets up the grid, and calls notifyChanged to copy engine values into the sliders.
 * initListener wires grid clicks and slider drags. Picking a template writes its value to the
 * engine and moves the selection to it. Dragging a slider writes its progress, divided by 100,
 * straight to the engine.
 */
package com.alivc.live.beautyui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alivc.live.beautyui.adapter.XDFRoomFuAdapter;
import com.alivc.live.beautyui.bean.RoomboxFuData;
import com.alivc.live.beautyui.bean.RoomboxFuSetting;
import com.alivc.live.beautyui.bean.RoomboxSafeDataUtil;
import com.alivc.live.beautyui.databinding.RbcBeautiTypeBinding;
import com.alivc.live.beautyui.helper.AnimalHelper;
import com.alivc.live.beautyui.model.RoomboxFuViewHolder;
import com.alivc.live.beautyui.views.RoomboxFuSeekbarView;
import com.alivc.live.beautyui.views.RoomboxFuViewpagerAdapterListener;
import com.alivc.live.beautyui.views.RoomboxSeekbarChangeListener;
import com.aliyun.queen.param.QueenParam;
import com.aliyun.queen.param.QueenParamFactory;
import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.List;

/**
 * 美颜类型界面
 */
public class RoomboxBeautifulTypeFragment extends Fragment implements RoomboxFuViewpagerAdapterListener {
    private RbcBeautiTypeBinding mBinding;
    private XDFRoomFuAdapter mFuAdapter;
    /**
     * Thin and enlarge entries, taken from positions 0 and 1 of the Type data, back the two
     * sliders. initView must set them before notifyChanged or any listener reads them.
     */
    private RoomboxFuData mRoomboxFuDataThin;
    private RoomboxFuData mRoomboxFuDataEnlarge;
    /**
     * Template list that grid clicks index by adapter position. notifyChanged refetches it and
     * hands the same list to the adapter, so positions line up.
     */
    private List<RoomboxFuData> mDataList;

    public static RoomboxBeautifulTypeFragment getInstance() {
        return new RoomboxBeautifulTypeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start and end calls bracket the super call; every lifecycle override below follows
        // the same pattern.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        mBinding = RbcBeautiTypeBinding.inflate(inflater, container, false);
        initView();
        initListener();
        ConstraintLayout root = mBinding.getRoot();
        ActivityInfo.endTraceFragment(getClass().getName());
        return root;
    }

    private void initView() {
        // Indexes 0 and 1 are read without a size check, so the Type data must hold at least two
        // entries or this throws.
        List<RoomboxFuData> typeDataList = RoomboxFuData.getDataInstance(RoomboxFuSetting.Type.class);
        mRoomboxFuDataThin = typeDataList.get(0);
        mRoomboxFuDataEnlarge = typeDataList.get(1);
        mBinding.rbFuSeekbarThin.setLeftImageResource(mRoomboxFuDataThin.tipRes);
        mBinding.rbFuSeekbarEnlarge.setLeftImageResource(mRoomboxFuDataEnlarge.tipRes);

        mFuAdapter = new XDFRoomFuAdapter();
        mBinding.rbCyType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // With no item animator, the selection redraw from notifyDataSetChanged shows no change
        // animation.
        mBinding.rbCyType.setItemAnimator(null);
        // Gap width is the screen width minus 40dp of side space minus four 64dp cells, split over
        // the three gaps between four columns and capped at 60dp. For example, at density 1 on a
        // 360px screen: 360 - 40 - 256 = 64, and 64 / 3 = 21px, which is under the 60px cap.
        int space = RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(40) -
                RoomBoxSizeUtils.dp2px(64) * 4;
        space = space / 3;
        space = Math.min(space, RoomBoxSizeUtils.dp2px(60));
        mBinding.rbCyType.addItemDecoration(new RoomboxCommonItemDecoration(space, 0));
        mBinding.rbCyType.setAdapter(mFuAdapter);

        mDataList = RoomboxFuData.getDataInstance(RoomboxFuSetting.Template.class);
        mFuAdapter.addDataList(mDataList);

        // Sets slider visibility and positions from the engine and gives the adapter the freshly
        // fetched Template list.
        notifyChanged();
    }

    private void initListener() {
        // onBind returns each item's root view, and onEvent attaches the click listener to that
        // root for each holder.
        mFuAdapter.addEventHook(new XDFRoomEventHook<RoomboxFuViewHolder>(RoomboxFuViewHolder.class) {
            @Override
            public void onEvent(View view, RoomboxFuViewHolder roomboxFuViewHolder, XDFRoomCementAdapter xdfRoomCementAdapter) {
                roomboxFuViewHolder.mBinding.getRoot().setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while a holder is
                    // detached or being rebound, hence the range check against mDataList.
                    final int position = roomboxFuViewHolder.getAdapterPosition();
                    if (position >= 0 && position < mDataList.size()) {
                        final RoomboxFuData roomboxFuData = mDataList.get(position);
                        // Clicking the template that is already selected does nothing, so the
                        // engine is not written again.
                        if (roomboxFuData.isSelected()) {
                            return;
                        }

                        // Only sample and sample_auto templates change the renderer; any other
                        // type only moves the selection.
                        switch (roomboxFuData.type) {
                            case sample_auto:
                            case sample:
                                RoomBoxFuEngine.INSTANCE.setFuRendererSetting(roomboxFuData.queenType.name(), roomboxFuData.getValue());
                                // The template value, read as an int, picks a face-shape preset;
                                // its thin-face and big-eye params are copied into the two slider
                                // entries.
                                QueenParam.FaceShapeRecord params = QueenParamFactory.FaceShapeParams.getParams(RoomboxSafeDataUtil.getInt(roomboxFuData.getValue()));
                                mRoomboxFuDataThin.setValue(params.thinFaceParam);
                                mRoomboxFuDataEnlarge.setValue(params.bigEyeParam);

                                // Slider positions are read back from the engine's stored config
                                // and scaled by 100; for example, a stored 0.5 gives progress 50.
                                float thinFace = RoomboxSafeDataUtil.getFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(mRoomboxFuDataThin.queenType.name()));
                                mBinding.rbFuSeekbarThin.setProgress((int) (thinFace * 100));

                                float bigEye = RoomboxSafeDataUtil.getFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(mRoomboxFuDataEnlarge.queenType.name()));
                                mBinding.rbFuSeekbarEnlarge.setProgress((int) (bigEye * 100));
                                break;
                            default:
                                break;
                        }
                        // Selection is compared by identity, so only the clicked item ends up
                        // selected; notifyDataSetChanged then redraws every cell.
                        for (RoomboxFuData xdfRoomFuData : mDataList) {
                            xdfRoomFuData.setSelected(xdfRoomFuData == roomboxFuData);
                        }

                        mFuAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public View onBind(RoomboxFuViewHolder viewHolder) {
                return viewHolder.mBinding.getRoot();
            }
        });

        mBinding.rbFuSeekbarThin.setOnSeekBarChangeListener(new RoomboxSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                // setProgress calls made from code arrive with fromUser false and stop here. So
                // restoring a slider in notifyChanged or after a template click never writes back
                // to the engine or updates the tip text.
                if (!fromUser) {
                    return;
                }
                mBinding.rbFuSeekbarThin.setSeekTipText(progress);
                if (mRoomboxFuDataThin != null) {
                    // For example, progress 40 becomes 0.4; the entry and the engine both receive
                    // the same value.
                    final float value = progress * 1.0f / 100;
                    mRoomboxFuDataThin.setValue(value);
                    RoomBoxFuEngine.INSTANCE.setFuRendererSetting(mRoomboxFuDataThin.queenType.name(), value);
                }
            }
        });

        mBinding.rbFuSeekbarEnlarge.setOnSeekBarChangeListener(new RoomboxSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                if (!fromUser) {
                    return;
                }
                // Same path as the thin slider, applied to the enlarge entry.
                mBinding.rbFuSeekbarEnlarge.setSeekTipText(progress);
                if (mRoomboxFuDataEnlarge != null) {
                    final float value = progress * 1.0f / 100;
                    mRoomboxFuDataEnlarge.setValue(value);
                    RoomBoxFuEngine.INSTANCE.setFuRendererSetting(mRoomboxFuDataEnlarge.queenType.name(), value);
                }
            }
        });

        // Lets each slider show itself when a property animation starts and hide once an animation
        // ends fully transparent.
        AnimalHelper.setCommonAnimalListener(mBinding.rbFuSeekbarThin);
        AnimalHelper.setCommonAnimalListener(mBinding.rbFuSeekbarEnlarge);
    }

    /**
     * Runs from initView and also through RoomboxFuViewpagerAdapterListener to refresh the whole
     * page from engine state.
     */
    @Override
    public void notifyChanged() {
        mDataList = RoomboxFuData.getDataInstance(RoomboxFuSetting.Template.class);

        // Both sliders appear only while the engine reports the effect as open; otherwise they are
        // GONE.
        final int visible = RoomBoxFuEngine.INSTANCE.isOpenFu() ? View.VISIBLE : View.GONE;
        RoomboxFuSeekbarView seekbarThin = mBinding.rbFuSeekbarThin;
        seekbarThin.setVisibility(visible);
        VdsAgent.onSetViewVisibility((View) seekbarThin, visible);
        RoomboxFuSeekbarView seekbarEnlarge = mBinding.rbFuSeekbarEnlarge;
        seekbarEnlarge.setVisibility(visible);
        VdsAgent.onSetViewVisibility((View) seekbarEnlarge, visible);

        // Unlike the drag path, this copies the engine value back into the entry, so on refresh
        // the engine config overrides whatever the entry held.
        float thinFace = RoomboxSafeDataUtil.getFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(mRoomboxFuDataThin.queenType.name()));
        mRoomboxFuDataThin.setValue(thinFace);
        mBinding.rbFuSeekbarThin.setProgress((int) (thinFace * 100));

        float bigEye = RoomboxSafeDataUtil.getFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(mRoomboxFuDataEnlarge.queenType.name()));
        mRoomboxFuDataEnlarge.setValue(bigEye);
        mBinding.rbFuSeekbarEnlarge.setProgress((int) (bigEye * 100));

        // The adapter gets the list just refetched, which the click handler then indexes by
        // position.
        mFuAdapter.updateDataList(mDataList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        VdsAgent.onFragmentPause(this);
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        VdsAgent.onFragmentResume(this);
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
