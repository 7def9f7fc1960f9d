package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.stub.server.AccountArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J3 real-name authentication: ID-card photos, OCR, upload, SMS check, submission; and a photo OCR cannot read. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends StandInBase {

    /** J3 from the prompt: the camera's card photo fills the form by OCR; after the SMS code the server holds the real name and the prompt is gone. */
    @Test
    public void realNameFromPrompt() {
        AccountArea.Employee e = server.account().addEmployee("13700000007", "李四");
        AppDriver app = AppDriver.loggedIn(server, "13700000007");
        app.tap("去实名认证");
        app.waitMs(1000);
        idCard(app, "ivIDPositive", "拍照", "name=王五", "num=11010119900101123X", "address=北京市东城区东华门街道1号");
        assertNotNull(app.screen(), app.find("11010119900101123X"));
        assertNotNull(app.find("王五"));
        idCard(app, "ivIDSide", "拍照", "issue=北京市公安局东城分局", "start_date=20200101", "end_date=20400101");
        app.tap("获取验证码");
        assertTrue(app.waitFor("获取验证码5", 5000));
        app.type("etCode", server.account().lastSmsCode("13700000007"));
        app.tap("提交");
        assertTrue(app.screen(), app.waitFor("实名认证成功", 5000));
        assertEquals(1, e.realNameStatus);
        assertEquals("王五", e.name);

        AppDriver again = new AppDriver().launch();
        again.waitMs(2000);
        assertNull(again.screen(), again.find("您还未完成实名认证"));
        assertNotNull(again.find("合规作业承诺书签署"));
    }

    /** From the user tab: an album photo with nothing to read fills no field, and the screen asks for the name. */
    @Test
    public void unreadablePhotoLeavesTheFormToTheUser() {
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        app.tap("我的");
        app.tap("实名认证");
        app.waitMs(1000);
        assertEquals(app.screen(), RealNameAuthenticationActivity.class, app.top().getClass());
        idCard(app, "ivIDPositive", "相册");
        idCard(app, "ivIDSide", "相册");
        app.tap("提交");
        assertEquals(app.screen(), "请输入姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.account().employee("13800000000").realNameStatus);
    }

    /** One side of the card: the picture, the source in the bottom dialog, the camera screen's steps, then the upload. */
    private static void idCard(AppDriver app, String side, String source, String... fields) {
        app.photo(fields);
        app.tap(side);
        app.tap(source);
        app.allowPermissions();
        app.tap("拍照".equals(source) ? "take_photo_button" : "confirm_button1");
        assertTrue(app.screen(), app.waitFor("confirm_button2", 5000));
        app.tap("confirm_button2");
        // The screen's loading dialog stays until recognition and upload are done.
        for (int i = 0; i < 200 && !app.dialogs().isEmpty(); i++) {
            app.waitMs(50);
        }
    }
}
