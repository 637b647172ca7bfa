/*
 * Checks the two screens that pick one of several students sharing one phone number:
 * XDFRoomMultiAccountActivity after login, and SwitchAccountActivity later. Each test builds three
 * XDFRoomUser entries, starts the screen with them and the phone as extras, taps adapter position
 * 1 and confirms. It then reads the saved user back through AccountUtil. The API is started once
 * for the class, and each test begins logged out with the privacy helper run.
 */
package cn.drasato.roombox.account.selectaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.R;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.account.switchaccount.SwitchAccountActivity;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.tab.XDFRoomTabActivity;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomSPUtils;

/** Choosing one of the phone's students after login, and switching student later. */
@RunWith(RobolectricTestRunner.class)
public class AccountChooserTest {

    /**
     * Shared by all three students, and appended to XDFROOM_PHONE_KEY as the key for the
     * remembered choice.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void api() {
        AppApiTestSupport.startApi();
    }

    @Before
    public void fresh() {
        AppApiTestSupport.logout();
        AppApiTestSupport.agreePrivacy();
    }

    /**
     * Ids 10001, 10002 and 10003 get tokens tk-10001 and so on, with role 3; adapter position 1 is
     * always 10002.
     */
    private static ArrayList<XDFRoomUser> students() {
        ArrayList<XDFRoomUser> list = new ArrayList<>();
        for (long id : new long[]{10001, 10002, 10003}) {
            XDFRoomUser user = new XDFRoomUser();
            user.setUserId(id);
            user.setToken("tk-" + id);
            user.setNickName("学员" + id);
            user.setRoleId(3);
            user.setMobile(PHONE);
            list.add(user);
        }
        return list;
    }

    /**
     * Measure and layout first, since the RecyclerView makes view holders only when laid out;
     * index is the adapter position.
     */
    private static void tapAccount(Activity activity, int index) {
        RecyclerView accounts = activity.findViewById(R.id.rv_account);
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        accounts.layout(0, 0, 1080, accounts.getMeasuredHeight());
        accounts.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void chooser_savesTheChosenStudent_remembersItForThePhone_andOpensTabs() {
        Intent start = new Intent(AppApiTestSupport.app(), XDFRoomMultiAccountActivity.class)
                .putParcelableArrayListExtra(XDFRoomMultiAccountActivity.ACCOUNT_BEAN_LIST, students())
                .putExtra(Constants.XDFROOM_USER_PHONE, PHONE);
        XDFRoomMultiAccountActivity chooser = Robolectric.buildActivity(XDFRoomMultiAccountActivity.class, start).setup().get();
        tapAccount(chooser, 1);
        chooser.findViewById(R.id.bt_mu_confirm).performClick();
        assertEquals(XDFRoomTabActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10002L, AccountUtil.getUserInfo(chooser).getUserId());
        // The chosen id is stored as an int under the phone's key; the default 0 would mean
        // nothing was remembered.
        assertEquals(10002, (int) XDFRoomSPUtils.get(Constants.XDFROOM_PHONE_KEY + PHONE, 0));
    }

    @Test
    public void switchAccount_replacesTheLoggedInStudent() {
        // A real login for stu001 is saved first as user 10001, so the switch has a current user
        // to replace.
        AccountUtil.saveLoginInfo(AppApiTestSupport.app(), "{\"userId\":10001,\"token\":\""
                + AppApiTestSupport.passwordLoginToken("stu001", "Passw0rd!") + "\",\"mobile\":\"" + PHONE + "\"}");
        ArrayList<XDFRoomUser> students = students();
        // the sheet reports the consent for the chosen student: its token must be a live one
        students.get(1).setToken(AppApiTestSupport.passwordLoginToken("stu002", "Passw0rd!"));
        Intent start = new Intent(AppApiTestSupport.app(), SwitchAccountActivity.class)
                .putParcelableArrayListExtra(SwitchAccountActivity.ACCOUNT_BEAN_LIST, students)
                .putExtra(Constants.XDFROOM_USER_PHONE, PHONE);
        SwitchAccountActivity sheet = Robolectric.buildActivity(SwitchAccountActivity.class, start).setup().get();
        tapAccount(sheet, 1);
        sheet.findViewById(R.id.bt_mu_confirm).performClick();
        // The switch finishes after queued main-looper work runs, so the clock is moved on one
        // second before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sheet.isFinishing());
        assertEquals(10002L, AccountUtil.getUserInfo(sheet).getUserId());
    }
}
