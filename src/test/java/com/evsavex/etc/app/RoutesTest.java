/*
 * Drives the logged-in app through the parts it reaches by route: the tabs and the ServiceManage
 * providers on MainActivity, a login that survives a fresh launch, the address list saving a new
 * address, and the message bell's mini program handing a link back to a WebActivity. Every test
 * starts from logIn, which leaves MainActivity on top. Each test then checks both the screens and
 * what the server recorded, such as live sessions and saved addresses. ServiceManage and
 * DCUniMPSDK are reached as singletons, so the tests read their state directly.
 */
package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.material.AddressListActivity;
import com.evsavex.etc.app.fragment.EztUserFragment;
import com.evsavex.etc.app.routerService.AppService;
import com.evsavex.etc.app.routerService.UserService;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.service.ServiceManage;
import com.evsavex.etc.stub.server.MaterialArea;
import com.fenroro.ezt.manager.VestService;
import com.fenroro.ezt.manager.fragment.HomeFragmentV2;
import com.zalvarex.module.unimp.manage.MiniProgramManage;
import com.zalvarex.module.unimp.routeService.UnimpService;

import io.dcloud.feature.sdk.DCUniMPActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * What reaches the app through ARouter (its tabs, providers and WebActivity), the login kept in
 * Realm across launches, a picker's choice, and the message center's mini program (J10, J59).
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest extends StandInBase {

    /** Agrees and logs in as a user does, with the codes the stand-in sent; ends on MainActivity. */
    private AppDriver logIn() throws Exception {
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        // MainActivity must be on top here, because shownTab casts the top screen to
        // FragmentActivity.
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        return app;
    }

    /**
     * Scans the top activity's support fragments and returns the first visible one. With none
     * visible it returns null, and callers then fail on getClass() rather than on an assertion.
     */
    private static Fragment shownTab(AppDriver app) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void mainGetsItsTabsAndProvidersByRoute() throws Exception {
        AppDriver app = logIn();
        // The home tab shows first without any tap, and 客车办理 is looked up as an entry on it.
        assertEquals(HomeFragmentV2.class, shownTab(app).getClass());
        assertTrue(app.screen(), app.find("客车办理") != null);

        app.tap("我的");
        assertEquals(EztUserFragment.class, shownTab(app).getClass());
        assertTrue(app.screen(), app.waitFor("张三", 2000));

        // The providers come from the ServiceManage singleton, so these checks see the same
        // instances the app resolved.
        ServiceManage services = ServiceManage.getInstance();
        assertTrue(services.getVestService() instanceof VestService);
        assertTrue(services.getVestService().isEzt());
        assertTrue(services.getAppService() instanceof AppService);
        assertTrue(services.getUnimpService() instanceof UnimpService);
        assertTrue(services.getUserService() instanceof UserService);
        assertTrue(services.getUserService().isLogin());
        // The token the user service holds must be one the server still counts as a live session,
        // which ties the client's login to the server's.
        assertTrue(server.account().isSessionAlive(services.getUserService().getUserToken()));
    }

    @Test
    public void loginKeptInRealmOpensMainOnTheNextLaunch() throws Exception {
        AppDriver app = logIn();
        // The token is read before leaving so that the relaunch can be compared against it.
        String token = AccountManager.getInstance(app.app()).getToken();
        // Leaving: two presses of back close the home screen.
        app.back();
        app.back();
        // With the stack empty, top() is null, so the next launch starts from nothing but saved
        // data.
        assertNull(app.top());

        // No login is done here. Reaching MainActivity after 2500 ms with the same token shows
        // that the stored login was read on launch.
        AppDriver again = new AppDriver().launch();
        again.waitMs(2500);
        assertEquals(again.screen(), MainActivity.class, again.top().getClass());
        assertEquals(token, ServiceManage.getInstance().getUserService().getUserToken());
        again.tap("我的");
        assertTrue(again.screen(), again.waitFor("张三", 2000));
    }

    @Test
    public void addressPickerChoiceReachesTheNewAddress() throws Exception {
        AppDriver app = logIn();
        // As the material request screens open the address list (J59).
        app.top().startActivityForResult(new Intent(app.top(), AddressListActivity.class), 200);
        // settle lets the address list open before its button is tapped.
        app.settle();
        app.tap("新增地址");
        // The city picker is walked province, city, then district, and the field shows the three
        // names joined with no separator.
        app.tap("city");
        app.tap("广东省");
        app.tap("深圳市");
        app.tap("南山区");
        app.tap("确定");
        assertEquals("广东省深圳市南山区", ((TextView) app.find("city")).getText().toString());

        app.type("etName", "李四");
        app.type("etPhone", "13900000001");
        app.type("etAddress", "科技园1号");
        app.tap("btnSure");
        assertTrue(app.screen(), app.waitFor("广东省深圳市南山区科技园1号", 3000));
        assertEquals(AddressListActivity.class, app.top().getClass());
        // The server keeps the three parts apart, so the check joins them with slashes to compare
        // the whole choice at once.
        MaterialArea.Address saved = server.material().addresses(server.account().employee("13800000000").id).get(0);
        assertEquals("广东省/深圳市/南山区", saved.province + "/" + saved.city + "/" + saved.region);
    }

    @Test
    public void messageBellOpensTheMessageCenterMiniProgram() throws Exception {
        AppDriver app = logIn();
        app.tap("rlMessage");
        app.waitMs(500);
        assertEquals(app.screen(), DCUniMPActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("小程序 __UNI__213BD05"));
        assertNotNull(app.find("页面 pages/messageCenter/index"));

        // The mini program asks for the token, then hands a message's link to the app.
        List<Object> replies = new ArrayList<>();
        // Callbacks append to replies, so index 0 is the answer to uni_get_token and must be the
        // token of a live session.
        DCUniMPSDK.getInstance().sendNativeEvent("__UNI__213BD05", "uni_get_token", null, new DCUniMPJSCallback(replies::add));
        assertTrue(server.account().isSessionAlive((String) replies.get(0)));
        com.alibaba.fastjson.JSONObject msg = new com.alibaba.fastjson.JSONObject();
        msg.put("msg", server.baseUrl() + "files/notice.html");
        // The message event carries its link under the msg key. The app answers by opening
        // WebActivity with that url and the mini program's id as extras.
        DCUniMPSDK.getInstance().sendNativeEvent("__UNI__213BD05", "yxt-message-event", msg, new DCUniMPJSCallback(replies::add));
        app.settle();
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        assertEquals(server.baseUrl() + "files/notice.html", app.top().getIntent().getStringExtra("url"));
        assertEquals("__UNI__213BD05", app.top().getIntent().getStringExtra("JUMP_UNMP_APPID_KEY"));

        // Leaving the mini program closes it.
        app.back();
        // The first back leaves WebActivity and the second closes the mini program, after which
        // MiniProgramManage no longer reports it open.
        app.back();
        assertEquals(MainActivity.class, app.top().getClass());
        assertFalse(MiniProgramManage.getInstance().isOpenMP("__UNI__213BD05"));
    }
}
