package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.activity.LogOutETCActivity;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.PosterMaterialListActivity;
import com.evsavex.etc.app.activity.QueryETCQualificationActivity;
import com.evsavex.etc.app.activity.QueryETCQualificationDetailsActivity;
import com.evsavex.etc.app.activity.ToDoListActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.WechatMomentsShareListActivity;
import com.evsavex.etc.app.activity.material.CheckOBUPermissionsActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrPromotionActivity;
import com.evsavex.etc.app.activity.service.ObuChangeProductListActivity;
import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.app.dialog.AdvterDialog;
import com.evsavex.etc.app.dialog.AppUpdateDialog;
import com.evsavex.etc.app.utils.LogUtil;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.stub.server.HomeArea;
import com.evsavex.etc.stub.server.QueryArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The home and service tabs, the queries and the settings screen (J9-J15, J39-J43, J74). */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private String me() {
        return server.account().employee(PHONE).id;
    }

    /** Taps an entry, checks the screen it opened and goes back. */
    private static void opens(AppDriver app, String entry, Class<? extends Activity> screen) {
        app.tap(entry);
        app.waitMs(500);
        assertEquals(app.screen(), screen, app.top().getClass());
        app.back();
        app.waitMs(200);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
    }

    /** J15: the home grid's entries open their screens; the service tab's too, "ETC注销" only with its switch. */
    @Test
    public void homeGridAndServiceTabEntries() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        opens(app, "远程办理", CarWashQrPromotionActivity.class);
        opens(app, "投诉工单", ComplaintManageActivity.class);
        opens(app, "OBU更换", ObuChangeProductListActivity.class);
        opens(app, "设备办理权限", CheckOBUPermissionsActivity.class);
        opens(app, "ETC资格查询", QueryETCQualificationActivity.class);

        app.tap("服务");
        app.waitMs(500);
        assertNull(app.screen(), app.find("ETC注销"));
        opens(app, "朋友圈素材", WechatMomentsShareListActivity.class);
        opens(app, "海报素材", PosterMaterialListActivity.class);

        server.userTab().switches(me()).etcCancel = true;
        app = new AppDriver().launch();
        app.waitMs(2500);
        app.tap("服务");
        app.waitMs(500);
        opens(app, "ETC注销", LogOutETCActivity.class);
    }

    /** J9: the pop-up advert shows within its show-count limit and its tap opens its page; the banner's tap opens its page. */
    @Test
    public void advertsOpenTheirPages() {
        HomeArea.Advert popup = server.home().addAdvert("51_APP", 2, "新春活动", server.baseUrl() + "files/popup.png", server.baseUrl() + "files/popup.html");
        popup.frequency = -1;
        server.home().addAdvert("51_APP_home", 3, "办理有礼", server.baseUrl() + "files/banner.png", server.baseUrl() + "files/banner.html");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        assertTrue(app.screen(), app.dialogs().get(0) instanceof AdvterDialog);
        app.tap("ivAdvter");
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        assertEquals(server.baseUrl() + "files/popup.html", app.top().getIntent().getStringExtra("url"));
        app.back();

        ((ViewGroup) app.find("viewpager")).getChildAt(0).performClick();
        app.settle();
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        assertEquals(server.baseUrl() + "files/banner.html", app.top().getIntent().getStringExtra("url"));

        // Shown once ever (frequency -1): the next start has no pop-up.
        app = new AppDriver().launch();
        app.waitMs(3000);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.dialogs().isEmpty());
    }

    /** J10: an unread message shows the badge on home and its count on the user tab; once read in the message centre the badge goes on return. */
    @Test
    public void messageBadgeFollowsUnreadCount() {
        HomeArea.Message m = server.home().addMessage(me(), "系统升级通知", false);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        assertNotNull(app.screen(), app.find("viewMessageDot"));
        app.tap("我的");
        app.waitMs(1000);
        // The entry's cell: its icon, its name, its count.
        ViewGroup cell = (ViewGroup) app.find("消息中心").getParent();
        assertEquals(app.screen(), "1", ((TextView) cell.getChildAt(2)).getText().toString());
        assertTrue(app.screen(), cell.getChildAt(2).isShown());
        app.tap("业务");
        app.tap("rlMessage");
        m.read = true;
        app.back();
        app.back();
        app.waitMs(1000);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        assertNull(app.screen(), app.find("viewMessageDot"));
    }

    /** J11 + J12: the headset opens the customer-service channel that the configuration names; the product image its page with the token. */
    @Test
    public void customerServiceAndProductPages() {
        server.home().setConfig("customer_service", "0");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("ivCustomerService");
        app.tap("咨询办理问题");
        app.waitMs(1000);
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        String url = app.top().getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://webchat-sh.clink.cn/chat.html?") && url.contains("visitorId=" + me()));
        app.back();

        // A value the app doesn't know falls back to channel "1".
        server.home().setConfig("customer_service", "9");
        app.tap("ivCustomerService");
        app.tap("咨询办理问题");
        app.waitMs(1000);
        assertTrue(app.top().getIntent().getStringExtra("url").startsWith("https://zyyx.soboten.com/"));
        app.back();

        app.tap("ivProductIntroduction");
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        url = app.top().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("?env=") && url.endsWith("&token=" + AccountManager.getInstance(app.app()).getToken()));
    }

    /** J14: open to-dos show on home by type; "more" lists them all, and an item's link opens its screen. */
    @Test
    public void toDoListLeadsToItsScreen() {
        server.home().addToDo(me(), "3", "待激活", "苏A12345待激活", "");
        server.home().addToDo(me(), "7", "待查询", "苏A67890资格待查", "51etcservice://51ETC:2000/start?page=qualification_inquiry");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        assertNotNull(app.screen(), app.find("苏A12345待激活"));
        assertNotNull(app.find("待查询(1)"));
        app.tap("viewTodoListMore");
        assertEquals(app.screen(), ToDoListActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.waitFor("全部(2)", 2000));
        app.tap("btnView");
        app.waitMs(500);
        assertEquals(app.screen(), QueryETCQualificationActivity.class, app.top().getClass());
    }

    /** Types a plate, picks the first colour (blue) and taps the screen's button. */
    private static void plate(AppDriver app, String plate, String button) {
        app.type("etLicensePlate", plate);
        if (!((CompoundButton) app.find("cbColor")).isChecked()) {
            app.tap("cbColor");
        }
        app.tap(button);
        app.waitMs(1000);
    }

    /** J39: a free plate may be handled; one with an ETC not, offering cancellation only with the switch; without real name the query leads there. */
    @Test
    public void etcEligibilityQuery() {
        server.query().addVehicle("苏A67890", "0", "13900000009", false);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("ETC资格查询");
        app.tap("查询");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        plate(app, "苏A12345", "查询");
        assertEquals(app.screen(), QueryETCQualificationDetailsActivity.class, app.top().getClass());
        assertNotNull(app.find("苏A12345，蓝色该车辆具备开通ETC资格，可立即办理"));
        app.back();

        plate(app, "苏A67890", "查询");
        assertNotNull(app.screen(), app.find("不可办理"));
        assertNotNull(app.find("该车辆已办理ETC"));
        assertNull(app.find("注销ETC"));
        app.tap("查询其他车辆");
        server.userTab().switches(me()).etcCancel = true;
        plate(app, "苏A67890", "查询");
        app.tap("注销ETC");
        assertEquals(app.screen(), LogOutETCActivity.class, app.top().getClass());
        app.back();

        server.account().employee(PHONE).realNameStatus = 1;
        app.tap("ETC资格查询");
        plate(app, "苏A12345", "查询");
        app.tap("去实名");
        assertEquals(app.screen(), RealNameAuthenticationActivity.class, app.top().getClass());
    }

    /** J40: the cancellation form refuses an empty plate and the stand-in a wrong owner phone; a right one is filed and closes. */
    @Test
    public void applyForEtcCancellation() {
        server.query().addVehicle("苏A67890", "0", "13900000009", false);
        server.userTab().switches(me()).etcCancel = true;
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("服务");
        assertTrue(app.waitFor("ETC注销", 2000));
        app.tap("ETC注销");
        app.tap("提交");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        app.type("etPhone", "13900000001");
        plate(app, "苏A67890", "提交");
        assertEquals("手机号与车主预留手机号不一致", ShadowToast.getTextOfLatestToast());
        app.type("etPhone", "13900000009");
        app.tap("提交");
        app.waitMs(1000);
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        QueryArea.Cancellation filed = server.query().cancellations().get(0);
        assertEquals("苏A67890 蓝色 " + me(), filed.plateNumber + " " + filed.plateColor + " " + filed.empId);
    }

    /** J41 + J43: a number range is split into the parts the employee may handle; the fee payments list. */
    @Test
    public void devicePermissionAndFeeRecords() {
        server.query().allowSegment(me(), "2", "3201000000000001", "3201000000000100");
        server.query().addFee(me(), "苏B24680", "1", 30000, "2026-12-01 10:00:00");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("设备办理权限");
        app.tap("OBU");
        app.type("etStart", "32010000000001");
        app.tap("查询");
        assertEquals("请输入正确的开始号段", ShadowToast.getTextOfLatestToast());
        app.type("etStart", "3201000000000051");
        app.type("etEnd", "3201000000000150");
        app.tap("查询");
        assertTrue(app.screen(), app.waitFor("3201000000000100", 2000));
        assertEquals("是", ((TextView) app.find("tvMark")).getText().toString());
        // The second part (101-150, not allowed) is the list's second row.
        assertEquals(2, ((RecyclerView) app.find("rvData")).getAdapter().getItemCount());
        app.back();

        app.tap("我的");
        app.tap("付费记录");
        assertTrue(app.screen(), app.waitFor("苏B24680", 2000));
        assertNotNull(app.find("¥300.00"));
    }

    /** The intent handed to another app with this action, waiting up to ms for it. */
    private static Intent handedOn(AppDriver app, String action, long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            for (Intent i : app.external) {
                if (action.equals(i.getAction())) {
                    return i;
                }
            }
            app.waitMs(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** J74: the hotline is dialled elsewhere; a newer version is downloaded from the stand-in and handed to the installer; the agreements open. */
    @Test
    public void settingsHotlineUpdateAndAgreements() throws Exception {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("我的");
        app.tap("ivSetting");
        app.tap("service");
        app.tap("呼叫");
        assertEquals("tel:4000000000", handedOn(app, Intent.ACTION_DIAL, 0).getData().toString());

        app.tap("update");
        app.waitMs(500);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        server.account().publishRelease(11, "1.0.1", false, "修复若干问题");
        app.tap("update");
        app.waitMs(500);
        assertTrue(app.screen(), app.dialogs().get(0) instanceof AppUpdateDialog);
        app.tap("立即更新");
        Intent install = handedOn(app, Intent.ACTION_VIEW, 5000);
        assertNotNull(app.screen(), install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.evsavex.etc.app.UpdateFilePrivider.provider", install.getData().getAuthority());
        File apk = new File(app.app().getExternalCacheDir(), "download/com.evsavex.etc.app.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("release 1.0.1 (11)"));
        assertTrue(app.screen(), app.dialogs().isEmpty());

        app.tap("userAgreement");
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        assertEquals("https://h5.example/agreement/user.html", app.top().getIntent().getStringExtra("url"));
    }

    /** J74: "上传日志" puts the app's changed log files into the storage stand-in's log bucket under the phone's name. */
    @Test
    public void settingsUploadLog() throws Exception {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        LogUtil.writeLog("定位请求失败:1");
        File log = new File(LogUtil.getLogPathByfist(1)[0]);
        app.tap("我的");
        app.tap("ivSetting");
        app.tap("uploadLog");
        assertEquals("日志上传成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        String key = storedLog(app, log);
        assertNotNull(server.storage().objects().keySet().toString(), key);
        assertTrue(new String(server.storage().objects().get(key), StandardCharsets.UTF_8).contains("定位请求失败:1"));
    }

    /** J74: once the back office asks for the employee's log, the home screen's next start uploads it. */
    @Test
    public void logUploadedWhenTheBackOfficeAsks() throws Exception {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        // The phone's storage permission, allowed earlier (the home screen asks only when it is granted).
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LogUtil.writeLog("写卡失败:6A81");
        File log = new File(LogUtil.getLogPathByfist(1)[0]);
        app.tap("我的");
        app.tap("ivSetting");
        app.back();
        assertNull(storedLog(app, log));

        server.zs().askLog(me());
        app.tap("ivSetting");
        app.back();
        String key = storedLog(app, log);
        assertNotNull(server.storage().objects().keySet().toString(), key);
        assertTrue(new String(server.storage().objects().get(key), StandardCharsets.UTF_8).contains("写卡失败:6A81"));
    }

    /** The storage key of the log file once uploaded (waited for), or null. */
    private String storedLog(AppDriver app, File log) {
        for (int i = 0; i < 60; i++) {
            app.waitMs(50);
            for (String k : server.storage().objects().keySet()) {
                if (k.startsWith("zyyxlogs/android_51ETC_log/" + PHONE + "_") && k.endsWith(log.getName())) {
                    return k;
                }
            }
        }
        return null;
    }
}
