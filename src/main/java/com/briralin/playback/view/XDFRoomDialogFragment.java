/*
 * Base dialog fragment that subclasses complete with a layout id and an init step. onCreate
 * applies the shared dialog style, and onCreateView inflates getLayoutId() into mContentView
 * before calling init. showDialogFragment shows the dialog under a tag made from the class name
 * and hash code, runs the transaction at once, and adds a dismiss listener that removes the
 * fragment by that tag. The show, showNow and dismissAllowingStateLoss overrides use the
 * state-loss-tolerant calls and log any exception instead of throwing it.
 */
package com.briralin.playback.view;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.RoomBoxStatelessDialogFragment;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.log.RoomBoxLog;
import com.briralin.playback.R;

public abstract class XDFRoomDialogFragment extends RoomBoxStatelessDialogFragment {
  private final static String TAG = "XDFRoomBaseDialogFragment";
  protected View mContentView;
  private FragmentTransaction ft;

  protected abstract int getLayoutId();

  protected abstract int getRadius();

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setStyle(STYLE_NORMAL, R.style.XDFRoomBaseDialogFragment);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int layoutId = this.getLayoutId();
    if (!(inflater instanceof LayoutInflater)) {
      this.mContentView = inflater.inflate(layoutId, container, false);
    } else {
      this.mContentView = XMLParseInstrumentation.inflate(inflater, layoutId, container, false);
    }

    // init runs after mContentView is assigned, so subclasses can look up their views in it. It
    // receives the saved state and the fragment's arguments, and either may be null.
    this.init(savedInstanceState, this.getArguments());

    return this.mContentView;
  }

  protected abstract void init(Bundle savedInstanceState, Bundle arguments);

  /**
   * 显示Dialog
   */
  public void showDialogFragment(final FragmentActivity activity) {
    // On API 26 and later, the call returns without showing anything if the activity is null or an
    // activity transition is running.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (activity != null) {
        if (activity.isActivityTransitionRunning()) {
          return;
        }
      } else {
        return;
      }
    }
    ft = activity.getSupportFragmentManager().beginTransaction();
    // Adding the instance hash code to the class name gives two instances of the same class
    // different tags, so the dismiss listener finds this one.
    show(ft, getClass().getSimpleName() + hashCode());
    // Running pending transactions at once lets the dialog be created before getDialog() is called
    // below.
    activity.getSupportFragmentManager().executePendingTransactions();
    this.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // The lookup uses the same tag as show. The removal commits with state loss allowed, so it
        // does not throw after the activity has saved its state.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(getClass().getSimpleName() + hashCode());
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (fragment != null) {
          transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ft = null;
  }


  @Override
  public void show(FragmentManager manager, String tag) {
    try {
      // Any earlier add of this same instance is removed before it is shown again, and both steps
      // allow state loss.
      manager.beginTransaction().remove(this).commitAllowingStateLoss();
      super.showAllowingStateLoss(manager, tag);
    } catch (Exception e) {
      RoomBoxLog.e(TAG, "" + e.getMessage());
    }
  }

  @Override
  public void showNow(FragmentManager manager, String tag) {
    try {
      super.showNowAllowingStateLoss(manager, tag);
    } catch (Exception e) {
      RoomBoxLog.e(TAG, "" + e.getMessage());
    }
  }


  @Override
  public void dismissAllowingStateLoss() {
    try {
      super.dismissAllowingStateLoss();
    } catch (Exception e) {
      RoomBoxLog.e(TAG, "" + e.getMessage());
    }
  }
}
