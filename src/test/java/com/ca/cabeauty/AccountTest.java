/*
 * Robolectric tests of the account flow: the settings tab, login and registration through
 * LoginActivity, the user centre and the membership screen. Each test starts logged out. submit
 * drives a fresh LoginActivity and reports success as the activity finishing.
 */
package com.ca.cabeauty;

import static org.junit.Assert.*;

import android.widget.EditText;

import cn.bmob.v3.BmobUser;

import com.ca.cabeauty.activty.LauncherActivity;
import com.ca.cabeauty.loginAndVip.*;

import org.junit.*;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    @Before
    public void logOut() {
        BmobUser.logOut();
    }

    private static boolean submit(String name, String password, int button) {
        LoginActivity activity = start(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.username)).setText(name);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        click(activity, button);
        return activity.isFinishing();
    }

    @Test
    public void settingsLoginAndUserCentre() {
        LauncherActivity home = start(LauncherActivity.class);
        click(home, R.id.tab_setting);
        assertEquals("登录注册", text(home, R.id.username));
        // While logged out, each of the three rows is expected to open LoginActivity.
        for (int row : new int[]{R.id.login, R.id.userCenter, R.id.vipCenter}) {
            click(home, row);
            assertEquals(".loginAndVip.LoginActivity", next(home));
        }
        // Registers amy; only the login that follows is checked.
        submit("amy", "pw", R.id.register);
        assertTrue(submit("amy", "pw", R.id.login));
        click(home, R.id.tab_setting);
        assertEquals("amy", text(home, R.id.username));
        click(home, R.id.vipCenter);
        assertEquals(".loginAndVip.VipActivity", next(home));
        click(home, R.id.userCenter);
        assertEquals(".loginAndVip.UserActivity", next(home));
        // Started directly, because next only reports the recorded intent and does not launch it.
        UserActivity user = start(UserActivity.class);
        assertEquals("amy", text(user, R.id.text));
        click(user, R.id.button);
        assertTrue(user.isFinishing());
        click(home, R.id.tab_setting);
        // After logout, the settings tab shows the login prompt again.
        assertEquals("登录注册", text(home, R.id.username));
    }

    @Test
    public void loginRejectsEmptyFieldsAndWrongPasswords() {
        // An empty password fails before any account call and shows the local prompt.
        assertFalse(submit("bob", "", R.id.login));
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        submit("bob", "pw", R.id.register);
        assertFalse(submit("bob", "pw2", R.id.login));
        // The toast carries the exception message from the failed login.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(BmobUser.isLogin());
    }

    @Test
    public void buyingVipStaysUnpaid() {
        submit("dan", "pw", R.id.register);
        submit("dan", "pw", R.id.login);
        VipActivity activity = start(VipActivity.class);
        click(activity, R.id.button);
        // The test expects payment not to report 9000 here, so the error tip shows and the status
        // stays unpaid.
        assertEquals("✗\n支付失败", tip());
        assertEquals("未开通会员", text(activity, R.id.text));
    }
}
