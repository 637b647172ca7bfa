/*
 * Lets a user pick a server environment and an app credential set from two tab rows, then applies
 * both and ends the process. onCreate inflates the layout, then initEnv and initAppId preselect
 * the tabs that match the current Config values and attach click listeners. Tab clicks only update
 * the pending seletedEnv and seletedApp fields and the labels beside them. Nothing reaches Config
 * until btBack is pressed. The lifecycle methods are wrapped with ActivityInfo trace calls around
 * the super call.
 */
package cn.drasato.roombox.dokit;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.curriculum.RoomBoxCurriculumCache;
import cn.drasato.roombox.databinding.DkActivityEvnconfigBinding;
import cn.drasato.roombox.utils.AccountUtil;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.configcenter.RoomBoxEnvConfig;

public class EvnConfigActivity extends AppCompatActivity {

    private DkActivityEvnconfigBinding mBinding;

    /**
     * Pending credential choice. It stays null until a tab matches the current secret or is
     * clicked, and btBack does nothing while it is null.
     */
    private AppIDModel seletedApp;

    /**
     * Pending environment choice. It stays null if the current Config environment is none of the
     * four tabbed values and no tab has been clicked.
     */
    private RoomBoxEnvConfig seletedEnv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate and ends after the content view and both tab rows
        // are set up, so the span covers the whole setup.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        mBinding = DkActivityEvnconfigBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        initEnv();
        initAppId();
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    private void initEnv() {
        // Tab order is fixed as Pro, Test1, Test2, Test3 at indices 0 to 3, and the click
        // listeners below must keep the same mapping.
        if (Config.getEnvConfig() == RoomBoxEnvConfig.Pro) {
            mBinding.tabAppEnv.getTabAt(0).select();//线上环境
            seletedEnv = RoomBoxEnvConfig.Pro;
        } else if (Config.getEnvConfig() == RoomBoxEnvConfig.Test1) {
            mBinding.tabAppEnv.getTabAt(1).select();//测试1
            seletedEnv = RoomBoxEnvConfig.Test1;
        } else if (Config.getEnvConfig() == RoomBoxEnvConfig.Test2) {
            mBinding.tabAppEnv.getTabAt(2).select();//测试2
            seletedEnv = RoomBoxEnvConfig.Test2;
        } else if (Config.getEnvConfig() == RoomBoxEnvConfig.Test3) {
            mBinding.tabAppEnv.getTabAt(3).select();//测试3
            seletedEnv = RoomBoxEnvConfig.Test3;
        }
        // Until a tab is clicked, the label shows the host of the environment currently in Config
        // rather than one picked here.
        mBinding.txEnv.setText(Config.getEnvConfig().getHost().getValue());


        // Each tab click replaces the pending environment and shows its host; Config itself is
        // left unchanged here.
        mBinding.tabAppEnv.getTabAt(0).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //线上环境
            seletedEnv = RoomBoxEnvConfig.Pro;
            mBinding.txEnv.setText(RoomBoxEnvConfig.Pro.getHost().getValue());
        });
        mBinding.tabAppEnv.getTabAt(1).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            seletedEnv = RoomBoxEnvConfig.Test1;
            mBinding.txEnv.setText(RoomBoxEnvConfig.Test1.getHost().getValue());
        });
        mBinding.tabAppEnv.getTabAt(2).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //测试2
            seletedEnv = RoomBoxEnvConfig.Test2;
            mBinding.txEnv.setText(RoomBoxEnvConfig.Test2.getHost().getValue());
        });
        mBinding.tabAppEnv.getTabAt(3).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //测试3
            seletedEnv = RoomBoxEnvConfig.Test3;
            mBinding.txEnv.setText(RoomBoxEnvConfig.Test3.getHost().getValue());
        });


    }


    /**
     * Builds the eight fixed credential sets in tab order, indices 0 to 7. It preselects the tab
     * whose secret key equals the one Config holds, and each tab then gets a listener for its own
     * set.
     */
    private void initAppId() {
        AppIDModel appIDModel1 = new AppIDModel("YOUR_APP_ID_1", "YOUR_SECRET_KEY_1","999");
        AppIDModel appIDModel2 = new AppIDModel("YOUR_APP_ID_2", "YOUR_SECRET_KEY_2","2000");
        AppIDModel appIDModel3 = new AppIDModel("YOUR_APP_ID_3", "YOUR_SECRET_KEY_3","20035");
        AppIDModel appIDModel4 = new AppIDModel("YOUR_APP_ID_4", "YOUR_SECRET_KEY_4","30000");
        AppIDModel appIDModel5 = new AppIDModel("YOUR_APP_ID_2", "YOUR_SECRET_KEY_5","2000");
        AppIDModel appIDModel6 = new AppIDModel("YOUR_APP_ID_3", "YOUR_SECRET_KEY_6","10000");
        AppIDModel appIDModel7 = new AppIDModel("YOUR_APP_ID_4", "YOUR_SECRET_KEY_7","30000");
        AppIDModel appIDModel8 = new AppIDModel("YOUR_APP_ID_5", "YOUR_SECRET_KEY_8","10003829");

        // Matching is by secret key only, and the first equal key wins. This tells apart entries
        // that share an app ID and org ID, such as the second and fifth. With no match, no tab is
        // preselected and seletedApp stays null.
        if (Config.getRoomBoxAppSecret().equals(appIDModel1.secretKey)) {
            mBinding.tabAppId.getTabAt(0).select();
            mBinding.txAppid.setText(appIDModel1.getDescription());
            seletedApp = appIDModel1;
        } else if (Config.getRoomBoxAppSecret().equals(appIDModel2.secretKey)) {
            mBinding.tabAppId.getTabAt(1).select();
            mBinding.txAppid.setText(appIDModel2.getDescription());
            seletedApp = appIDModel2;
        } else if (Config.getRoomBoxAppSecret().equals(appIDModel3.secretKey)) {
            mBinding.tabAppId.getTabAt(2).select();
            mBinding.txAppid.setText(appIDModel3.getDescription());
            seletedApp = appIDModel3;
        } else if (Config.getRoomBoxAppSecret().equals(appIDModel4.secretKey)) {
            mBinding.tabAppId.getTabAt(3).select();
            mBinding.txAppid.setText(appIDModel4.getDescription());
            seletedApp = appIDModel4;
        } else if (Config.getRoomBoxAppSecret().equals(appIDModel5.secretKey)) {
            mBinding.tabAppId.getTabAt(4).select();
            mBinding.txAppid.setText(appIDModel5.getDescription());
            seletedApp = appIDModel5;
        } else if (Config.getRoomBoxAppSecret().equals(appIDModel6.secretKey)) {
            mBinding.tabAppId.getTabAt(5).select();
            mBinding.txAppid.setText(appIDModel6.getDescription());
            seletedApp = appIDModel6;
        } else if (Config.getRoomBoxAppSecret().equals(appIDModel7.secretKey)) {
            mBinding.tabAppId.getTabAt(6).select();
            mBinding.txAppid.setText(appIDModel7.getDescription());
            seletedApp = appIDModel7;
        } else if (Config.getRoomBoxAppSecret().equals(appIDModel8.secretKey)) {
            mBinding.tabAppId.getTabAt(7).select();
            mBinding.txAppid.setText(appIDModel8.getDescription());
            seletedApp = appIDModel8;
        }


        // Each click makes the model at the same index the pending credential set and shows its
        // ampersand-joined description.
        mBinding.tabAppId.getTabAt(0).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel1.getDescription());
            seletedApp = appIDModel1;
        });
        mBinding.tabAppId.getTabAt(1).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel2.getDescription());
            seletedApp = appIDModel2;
        });
        mBinding.tabAppId.getTabAt(2).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel3.getDescription());
            seletedApp = appIDModel3;
        });
        mBinding.tabAppId.getTabAt(3).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel4.getDescription());
            seletedApp = appIDModel4;
        });
        mBinding.tabAppId.getTabAt(4).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel5.getDescription());
            seletedApp = appIDModel5;
        });
        mBinding.tabAppId.getTabAt(5).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel6.getDescription());
            seletedApp = appIDModel6;
        });
        mBinding.tabAppId.getTabAt(6).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel7.getDescription());
            seletedApp = appIDModel7;
        });
        mBinding.tabAppId.getTabAt(7).view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mBinding.txAppid.setText(appIDModel8.getDescription());
            seletedApp = appIDModel8;
        });




        // Applies the pending choices. The environment, org ID and app credentials are written to
        // Config first, then stored login data and the curriculum cache are cleared, since they
        // belong to the environment being left.
        mBinding.btBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Without both a selected environment and a selected credential set, the button does
            // nothing.
            if (seletedEnv == null || seletedApp == null) {
                return;
            }
            Config.setConfig(seletedEnv);
            Config.setOrg(seletedApp.orgId);
            Config.initAppIdSecret(seletedApp.appId,seletedApp.secretKey);
            AccountUtil.deleteLoginInfo(this); //切换环境操作，删除本地信息
            RoomBoxCurriculumCache.INSTANCE.deleteCache(); //切换环境操作，删除课程缓存
            // The no-argument Handler binds to the looper of the calling thread, the main thread
            // inside a click listener, so killAppProcess runs there 400 ms after the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    killAppProcess();
                }
            }, 400);
        });
    }


    /**
     * Finishes every activity in this task, then exits with status 0, so the next launch starts a
     * new process.
     */
    public void killAppProcess() {
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // Back only defers to the default behaviour, so leaving this way applies none of the
        // pending choices.
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Reports the finish to the tracing agent after the activity has been finished.
        ActivityInfo.finishActivity(this.getClass().getName());
    }
    @Override
    public void onPause(){
        // Each lifecycle override here brackets its super call with matching ActivityInfo start
        // and end calls; onStop reports once, after super.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());}
    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();  ActivityInfo.endReStartTrace(this.getClass().getName());}
    @Override
    public void onResume(){
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());}
    @Override
    public void onStart() {

        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();   ActivityInfo.endStartTrace(getClass().getName());}
    @Override
    public void onStop() { super.onStop();  ActivityInfo.stopActivity();}

}
