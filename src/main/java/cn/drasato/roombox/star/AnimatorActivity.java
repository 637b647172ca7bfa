/*
 * Full-screen reward screen started for a result, showing a star count. It reads the count from
 * the intent, starts a sound asynchronously, then plays a PAG animation once with its first text
 * layer replaced by "+N". When the animation ends it finishes with RESULT_OK and no exit
 * transition. If the animation cannot be shown, it finishes the same way at once. The lifecycle
 * overrides wrap each super call in begin/end calls on ActivityInfo.
 */
package cn.drasato.roombox.star;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import cn.drasato.roombox.R;
import cn.drasato.roombox.databinding.DialogStarBinding;
import com.briralin.baselibrary.immersionbar.ImmersionBar;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.tools.RoomBoxSizeUtils;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class AnimatorActivity extends AppCompatActivity {

    /**
     * Intent extra key for the star count; a missing extra is read as 0.
     */
    public static final String STAR_NUM = "star_num";
    public static final int REQUEST_CODE = 0x1110;
    private int mStarNum = 0;
    private MediaPlayer mMediaPlayer1;
    private DialogStarBinding mDialogStarBinding;

    /**
     * Launches through the caller's ActivityResultLauncher, so the caller learns the screen closed
     * from its result callback; every finishing path sets RESULT_OK.
     */
    public static void start(Activity activity, int num, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, AnimatorActivity.class);
        intent.putExtra(STAR_NUM, num);
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call here and the end call at the bottom of onCreate bracket the whole
        // creation, including inflation and setup.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mDialogStarBinding = DialogStarBinding.inflate(getLayoutInflater());

        setContentView(mDialogStarBinding.getRoot());
        // Android 8.0 上不固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init();
        // With no extra, the count is 0 and the animation shows "+0".
        mStarNum = getIntent().getIntExtra(STAR_NUM, 0);
        // The sound is set up before the animation and starts on its own once prepared, so neither
        // waits for the other.
        initMediaPlayer();
        showMovie();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void showMovie() {
        PAGFile pagFile = PAGFile.Load(getAssets(), "star/star.pag");
        PAGView star = new PAGView(this);
        // 280dp square, centred in the root layout.
        int width = RoomBoxSizeUtils.dp2px(280.0F);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        star.setLayoutParams(layoutParams);
        // Index 0 adds the animation view first among the root's children, so it is drawn beneath
        // the views inflated from the layout.
        mDialogStarBinding.getRoot().addView(star, 0);
        star.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) star, View.VISIBLE);
        // A file that failed to load or has no text layer cannot show the count, so the screen
        // closes at once with the same result as a full play.
        if (pagFile == null || pagFile.numTexts() <= 0) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        PAGText data = pagFile.getTextData(0);
        if (data != null) {
            // For example, a count of 5 makes the first text layer read "+5".
            data.text = "+" + mStarNum;
            pagFile.replaceText(0, data);
        }
        star.setComposition(pagFile);
        // One repeat means a single play, after which onAnimationEnd fires and closes the screen.
        star.setRepeatCount(1);
        star.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // Calling overridePendingTransition(0, 0) after finish() removes the exit
                // animation.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
        star.play();
    }

    private void initMediaPlayer() {
        // Any failure while setting up the sound is swallowed, so the screen still shows the
        // animation, only without audio.
        try {
            mMediaPlayer1 = new MediaPlayer();
            // A raw resource lives inside the package file, so the player needs the offset and
            // length as well as the descriptor. The descriptor can be closed once setDataSource
            // has returned.
            AssetFileDescriptor fd2 = getResources().openRawResourceFd(R.raw.add_star);
            mMediaPlayer1.setDataSource(fd2.getFileDescriptor(), fd2.getStartOffset(), fd2.getLength());
            fd2.close();
            mMediaPlayer1.setOnPreparedListener(mediaPlayer -> mMediaPlayer1.start());
            mMediaPlayer1.prepareAsync();
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player so its native resources are freed with the activity;
        // clearing the field afterwards keeps any later use from reaching a released player.
        if (mMediaPlayer1 != null) {
            mMediaPlayer1.stop();
            mMediaPlayer1.release();
        }
        mMediaPlayer1 = null;
    }

    @Override
    public void finish() {
        // The finish is reported to ActivityInfo only after super.finish() has run.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        // Pause, restart, resume and start all follow the same pattern: a begin call, the super
        // call, then an end call. Stop reports only after super.onStop().
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
