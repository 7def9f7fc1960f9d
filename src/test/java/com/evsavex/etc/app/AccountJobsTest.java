package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.AccountCancellationActivity;
import com.evsavex.etc.app.activity.LoginActivity;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.user.ChangePhoneActivity;
import com.evsavex.etc.app.activity.user.ChangePhoneCheckActivity;
import com.evsavex.etc.common.manager.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account jobs from the app's start: J2 log in, J6 rename, J7 change phone, J8 log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    /** J2: the agreement box and the SMS code gate the login; the code the stand-in sent opens MainActivity. */
    @Test
    public void logInWithPhoneImageAndSmsCode() {
        AppDriver app = new AppDriver().useServer(server.baseUrl()).launch();
        app.tap("同意");
        app.waitMs(2000);
        assertEquals(LoginActivity.class, app.top().getClass());

        app.type("et_phone", PHONE);
        for (int i = 0; i < 100 && server.account().imageCode(PHONE) == null; i++) {
            app.waitMs(50);
        }
        app.type("etImageCode", server.account().imageCode(PHONE));
        app.tap("btn_send");
        assertTrue(app.waitFor("秒后重新获取", 5000));
        String code = server.account().lastSmsCode(PHONE);
        app.type("et_code", code);
        app.tap("btn_login");
        assertEquals("登录前请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());

        app.tap("cbAgreement");
        app.type("et_code", code.equals("000000") ? "111111" : "000000");
        app.tap("btn_login");
        app.waitMs(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.top().getClass());

        app.type("et_code", code);
        app.tap("btn_login");
        app.waitMs(2000);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        // A current, verified and signed employee meets no prompt.
        assertTrue(app.screen(), app.dialogs().isEmpty());
    }

    /** J2 with a cancelled account: its message shows and no login stays stored for the next start. */
    @Test
    public void cancelledAccountKeepsNoLogin() {
        server.account().employee(PHONE).status = 2;
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals(app.screen(), LoginActivity.class, app.top().getClass());
        assertFalse(AccountManager.getInstance(app.app()).checkLogin());
    }

    /** J6: the name on the user tab opens the rename screen; the stand-in and the tab then hold the new name. */
    @Test
    public void renameSelf() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("我的");
        app.tap("张三");
        app.type("et_item_value", "张小三");
        app.tap("btnSubmit");
        app.waitMs(1500);
        assertEquals("张小三", server.account().employee(PHONE).name);
        assertEquals(MainActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("张小三"));
    }

    /** J7: a code to the old phone, then one to the new phone, then a forced re-login with the new phone. */
    @Test
    public void changePhoneNumber() {
        String newPhone = "13900000000";
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        String oldToken = AccountManager.getInstance(app.app()).getToken();
        app.tap("我的");
        app.tap("ivSetting");
        app.tap("changePhone");
        assertEquals(ChangePhoneCheckActivity.class, app.top().getClass());
        assertNotNull(app.find("138****0000"));
        app.tap("btnGetCode");
        assertTrue(app.waitFor("重新获取(", 5000));
        app.type("etCode", server.account().lastSmsCode(PHONE));
        app.tap("btnSend");
        app.waitMs(1000);
        assertEquals(app.screen(), ChangePhoneActivity.class, app.top().getClass());

        app.type("etPhone", newPhone);
        app.tap("btnGetCode");
        assertTrue(app.waitFor("重新获取(", 5000));
        app.type("etCode", server.account().lastSmsCode(newPhone));
        app.tap("btnSend");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("修改成功，请使用新账号重新登录APP"));
        app.tap("重新登录");
        app.waitMs(1000);
        assertEquals(app.screen(), LoginActivity.class, app.top().getClass());
        assertEquals(newPhone, server.account().employee(newPhone).mobile);
        assertFalse(server.account().isSessionAlive(oldToken));

        app.logIn(server, newPhone);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
    }

    /** J8: the cancel-account page only answers; log-out ends the session, returns to login, and a new start stays logged out. */
    @Test
    public void logOutAndCancelAccountPage() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        String token = AccountManager.getInstance(app.app()).getToken();
        app.tap("我的");
        app.tap("ivSetting");
        app.tap("accountCancellation");
        assertEquals(AccountCancellationActivity.class, app.top().getClass());
        app.tap("btnCancel");
        assertEquals("注销申请提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.account().isSessionAlive(token));
        app.back();

        app.tap("btnLogout");
        app.tap("确定");
        app.waitMs(1000);
        assertEquals(app.screen(), LoginActivity.class, app.top().getClass());
        assertFalse(server.account().isSessionAlive(token));

        AppDriver again = new AppDriver().launch();
        again.waitMs(2000);
        assertEquals(again.screen(), LoginActivity.class, again.top().getClass());
    }
}
