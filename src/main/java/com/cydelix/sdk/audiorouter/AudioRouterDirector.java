/*
 * Picks the output route code from two tiers of AudioAction state. The first tier is a list of
 * plugged-in routes in which the last entry is the active one. The second tier is a single
 * speaker/earpiece pair that is used only when that list is empty. Callers run init, or
 * setDefaultAudioMode then init, and then feed in user toggles and plug events. Each of these
 * returns the route code to apply, and -1 from the plug handlers means no change.
 */
package com.cydelix.sdk.audiorouter;

import android.util.Log;

import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 音频路由控制器
 */
public class AudioRouterDirector {
    private static final String TAG = "AudioRouterDirector";
    //优先级列表放耳机和蓝牙
    private final List<AudioAction> mFirstPriorityActions = new ArrayList<>();
    //第二优先级，手机的听筒和扬声器
    private AudioAction mSecondPriorityAction;

    /**
     * -1 means no default has been set; any other value is compared with the speaker code when the
     * built-in pair is chosen or reset.
     */
    private int mDefaultAudioMode = -1;

    public synchronized int init(List<Integer> inputs) {
        TangLogUtil.i(TAG + "init : mFirstPriorityActions size is " + mFirstPriorityActions.size() + " content = " + mFirstPriorityActions, true);
        // init can be called again, so earlier entries are dropped and both tiers are rebuilt from
        // the inputs alone.
        if (mFirstPriorityActions.size() > 0) {
            mFirstPriorityActions.clear();
        }
        mSecondPriorityAction = null;
        if (!inputs.isEmpty()) {
            TangLogUtil.i(TAG + "init : inputs is " + inputs, true);
            for (Integer actionmode : inputs) {
                //小于等于听筒和扬声器为第二优先级
                if (actionmode <= AudioRouterType.AUDIO_ROUTE_EARPIECE.getValue()) {
                    if (actionmode == AudioRouterType.AUDIO_ROUTE_EARPIECE.getValue()) {
                        // Earpiece is active and speaker is the alternate, so a toggle moves to
                        // speaker.
                        mSecondPriorityAction = new AudioAction(1, 0);
                    } else {
                        mSecondPriorityAction = new AudioAction(0, 1);
                    }

                    //否则为第一优先级
                } else {
                    // Each code above earpiece becomes a device entry in input order, so the last
                    // input is active unless the swap below changes it.
                    mFirstPriorityActions.add(new AudioAction(actionmode));
                }
            }
        } else {
            TangLogUtil.i(TAG + "init : inputs is null!!", true);
        }


        //最后一位为优先级最高；最后一位是耳机时交换前两位
        if (mFirstPriorityActions.size() > 1) {
            TangLogUtil.i(TAG + "init : mFirstPriorityActions size = " + mFirstPriorityActions.size(), true);
            // When the last entry is a headset, the first two entries swap; with exactly two,
            // [3,2] becomes [2,3] and bluetooth ends up active.
            if (mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).getAudioMode() == AudioRouterType.AUDIO_ROUTE_HEADSET.getValue()) {
                Collections.swap(mFirstPriorityActions, 0, 1);
            }
        }
        // With no built-in code in the inputs, earpiece is chosen only when a default other than
        // speaker was set; otherwise speaker is chosen.
        if (mSecondPriorityAction == null) {
            if (mDefaultAudioMode != AudioRouterType.AUDIO_ROUTE_SPEAK.getValue() && mDefaultAudioMode != -1) {
                mSecondPriorityAction = new AudioAction(1, 0);
            } else {
                mSecondPriorityAction = new AudioAction(0, 1);
            }

        }
        // Passing false reads the active route without undoing any earlier toggle.
        int output = getAudioRouter(false);

        TangLogUtil.i(TAG + "init : getAudioMode is " + output, true);
        return output;
    }



    public synchronized int getAudioRouter(boolean resetAction) {
        int outPut;

        if (!mFirstPriorityActions.isEmpty()) {
            TangLogUtil.i(TAG + "getAudioRouter : mFirstPriorityActions size == " + mFirstPriorityActions.size(), true);
            // A device entry whose active mode is 0 or 1 was toggled by the user; a reset swaps it
            // back, so (0,3) returns 3 again.
            if (resetAction
                    && mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).getAudioMode() <= 1) {
                mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).changeMode();
            }
            outPut = mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).getAudioMode();
        } else {
            if (mSecondPriorityAction == null) {
                TangLogUtil.i(TAG + "getAudioRouter : mSecondPriorityAction == null!! ", true);
                if (mDefaultAudioMode != AudioRouterType.AUDIO_ROUTE_SPEAK.getValue() && mDefaultAudioMode != -1) {
                    mSecondPriorityAction = new AudioAction(1, 0);
                } else {
                    mSecondPriorityAction = new AudioAction(0, 1);
                }
            }
            // The pair holds 0 and 1, so one swap brings it to a default of 0 or 1; without a
            // default, the user's last choice stays.
            if (resetAction && mDefaultAudioMode != -1) {
                if (mSecondPriorityAction.getAudioMode() != mDefaultAudioMode) {
                    mSecondPriorityAction.changeMode();
                }

            }
            outPut = mSecondPriorityAction.getAudioMode();
        }

        TangLogUtil.i(TAG + "getAudioRouter : getAudioMode is " + outPut, true);
        return outPut;
    }

    /**
     * 点击切换耳机或者扬声器
     */
    public synchronized int userClickForChange() {
        int outPut;
        if (!mFirstPriorityActions.isEmpty()) {
            // Toggles the active device between its device mode and its alternate; for example
            // (2,0) returns 0.
            outPut = mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).changeMode();
        } else {
            // Toggles speaker and earpiece when no device is plugged in.
            outPut = mSecondPriorityAction.changeMode();
        }
        TangLogUtil.i(TAG + "userClickForChange : change mode is " + outPut, true);
        return outPut;
    }

    /**
     * 设备插入和插出的切换
     * isPlug == 1 表示耳机或者蓝牙插入，isPlug == 0 表示拔出
     */
    public int devicePlugForChange(int change, int isPlug) {
        //返回-1则不用进行改变
        if (isPlug == 1) {
            //耳机插入
            return handleInsertPlugin(change);
        } else if (isPlug == 0) {
            //耳机拔出，需要进行相应的切换
            return handleExtractPlugin(change);
        }
        // Any isPlug value other than 0 or 1 leaves the route unchanged.
        return -1;
    }


    private synchronized int handleExtractPlugin(int change) {
        // The match goes by plug mode, so an entry the user toggled to speaker is still found.
        int index = indexOf(change);


        TangLogUtil.i(TAG + "handleExtractPlugin : mFirstPriorityActions = "
                + mFirstPriorityActions + " index = " + index + " mode  = " + change, true);

        // An unplug for a device that is not tracked changes nothing.
        if(index == -1){
            TangLogUtil.i(TAG + "handleExtractPlugin : index = "
                    + index + " must return!!!! ", true);
            return -1;
        }
        /**
         * 删除之前的模式，然后取第一个优先级重新连接
         */

        //拔出前，第一优先级有多个
        if (mFirstPriorityActions.size() > 1) {
            // After removal, the new last entry becomes active, and a toggled entry is restored to
            // its device mode; for example [(3,0),(2,0)] with 2 unplugged gives 3.
            mFirstPriorityActions.remove(index);

            int routerIndex = mFirstPriorityActions.size() - 1;

            if (mFirstPriorityActions.get(routerIndex).getAudioMode() <= 1) {
                mFirstPriorityActions.get(routerIndex).changeMode();
            }

            TangLogUtil.i(TAG + "handleExtractPlugin : actionMode = "
                    + mFirstPriorityActions.get(routerIndex).getAudioMode(), true);
            return mFirstPriorityActions.get(routerIndex).getAudioMode();
        } else {
            // The last device is gone, so the output falls back to the built-in pair, first reset
            // to the default when one is set.
            AudioAction action = mFirstPriorityActions.remove(index);

            if ((mDefaultAudioMode != -1) && mSecondPriorityAction.getAudioMode() != mDefaultAudioMode) {
                mSecondPriorityAction.changeMode();
            }
            Log.d(TAG,"handleExtractPlugin mDefaultAudioMode : " + mDefaultAudioMode + "handleExtractPlugin mSecondPriorityAction : " + mSecondPriorityAction.getAudioMode());
            // Returns -1 only when the removed device was already toggled to speaker or earpiece
            // and the pair is on speaker.
            if (action.getAudioMode() <= 1
                    && mSecondPriorityAction.getAudioMode() == 0) {
                TangLogUtil.i(TAG + "handleExtractPlugin : actionMode = -1", true);
                return -1;
            } else {
                TangLogUtil.i(TAG + "handleExtractPlugin : actionMode= " + mSecondPriorityAction.getAudioMode(), true);
                return mSecondPriorityAction.getAudioMode();
            }

        }

    }

    private synchronized int handleInsertPlugin(int change) {
        int index = indexOf(change);

        TangLogUtil.i(TAG + "handleInsertPlugin : mFirstPriorityActions size = "
                + mFirstPriorityActions + " index = " + index + " mode  = " + change, true);


        // A device that is plugged in again has its old entry removed first, so the list holds no
        // duplicates of it.
        if (index != -1) {
            try {
                mFirstPriorityActions.remove(index);
            } catch (Exception e) {
                TangLogUtil.i(TAG + "handleInsertPlugin : error == " + e.getMessage(), true);
            }
        }

        // Appending makes the newest device the last entry and so the active one; the returned
        // code is always the device that was plugged in.
        mFirstPriorityActions.add(new AudioAction(change));

        return change;
    }

    /**
     * Replaces the built-in pair outright, which drops any earlier toggle; a speaker default makes
     * speaker active, and any other value makes earpiece active.
     */
    public void setDefaultAudioMode(int defaultAudioMode) {
        if (defaultAudioMode == AudioRouterType.AUDIO_ROUTE_SPEAK.getValue()) {
             mSecondPriorityAction = new AudioAction(0, 1);
        } else {
             mSecondPriorityAction = new AudioAction(1, 0);
        }
        mDefaultAudioMode = defaultAudioMode;
    }


    /**
     * Returns the first index whose plug mode equals the given code, or -1 if there is none.
     */
    private synchronized int indexOf(int change) {
        if (mFirstPriorityActions.isEmpty()) {
            TangLogUtil.i(TAG + "indexOf : List is Empty !!", true);
            return -1;
        }
        for (int index = 0; index < mFirstPriorityActions.size(); index++) {
            if (mFirstPriorityActions.get(index).getPluginMode() == change) {
                return index;
            }
        }
        return -1;
    }
}
