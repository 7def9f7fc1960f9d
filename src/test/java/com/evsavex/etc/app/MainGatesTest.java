package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.SSQSignFillInActivity;
import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.app.dialog.AppUpdateDialog;
import com.evsavex.etc.stub.server.AccountArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** What MainActivity shows after login: its five tabs, the version check, the real-name, commitment and contract prompts. */
@RunWith(RobolectricTestRunner.class)
public class MainGatesTest extends StandInBase {

    private static Dialog topDialog(AppDriver app) {
        List<Dialog> shown = app.dialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    @Test
    public void mainTabsComeUp() {
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        String[][] tabs = {{"物料", "ivInventory"}, {"服务", "朋友圈素材"}, {"订单", "普通办理"}, {"我的", "张三"}, {"业务", "客车办理"}};
        for (String[] tab : tabs) {
            app.tap(tab[0]);
            app.waitMs(500);
            assertNotNull(app.screen(), app.find(tab[1]));
        }
    }

    /** A newer version prompts; "don't remind" holds for that version on the next start; a forced one can't be dismissed. */
    @Test
    public void versionCheck() {
        server.account().publishRelease(11, "1.0.1", false, "修复若干问题");
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        assertTrue(app.screen(), topDialog(app) instanceof AppUpdateDialog);
        assertNotNull(app.find("btnClose"));
        app.tap("tvNotPrompted");
        assertNull(topDialog(app));

        app = new AppDriver().launch();
        app.waitMs(3000);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        assertNull(app.screen(), topDialog(app));

        server.account().publishRelease(12, "1.1.0", true, "必须更新");
        app = new AppDriver().launch();
        app.waitMs(3000);
        assertTrue(app.screen(), topDialog(app) instanceof AppUpdateDialog);
        assertNull(app.find("btnClose"));
        assertNull(app.find("tvNotPrompted"));
        app.back();
        assertTrue(topDialog(app) instanceof AppUpdateDialog);
    }

    /** An unverified employee is prompted; a skip is counted by the server and leads on to the commitment prompt. */
    @Test
    public void realNamePromptSkipThenCommitment() {
        AccountArea.Employee e = server.account().addEmployee("13700000009", "李四");
        AppDriver app = AppDriver.loggedIn(server, "13700000009");
        assertNotNull(app.screen(), app.find("您还未完成实名认证"));
        assertNotNull(app.find("剩余3次"));
        app.tap("tvSkip");
        app.waitMs(1000);
        assertEquals(AccountArea.SKIP_TIMES - 1, e.skipLeft);
        assertNotNull(app.screen(), app.find("合规作业承诺书签署"));
    }

    /** With no skips left the prompt offers only real-name authentication, and back doesn't close it. */
    @Test
    public void realNamePromptWithoutSkips() {
        AccountArea.Employee e = server.account().addEmployee("13700000009", "李四");
        e.skipLeft = 0;
        e.signComplianceAgreement = 1;
        AppDriver app = AppDriver.loggedIn(server, "13700000009");
        assertNotNull(app.screen(), app.find("您还未完成实名认证"));
        assertNull(app.find("tvSkip"));
        app.back();
        assertNotNull(app.find("您还未完成实名认证"));
        app.tap("去实名认证");
        app.waitMs(1000);
        assertEquals(app.screen(), RealNameAuthenticationActivity.class, app.top().getClass());
    }

    /** A contract waiting for the employee's signature is prompted on Home and leads to the signing form. */
    @Test
    public void contractPrompt() {
        AccountArea.Employee e = server.account().employee("13800000000");
        e.contractStatus = "1";
        e.contractId = "900";
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        assertNotNull(app.screen(), app.find("为了保障您与示例公司双方的合作权益"));
        app.tap("去签协议");
        app.waitMs(1000);
        assertEquals(app.screen(), SSQSignFillInActivity.class, app.top().getClass());
    }
}
