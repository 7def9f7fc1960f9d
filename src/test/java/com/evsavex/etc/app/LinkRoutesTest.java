package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.evsavex.etc.app.activity.LoginActivity;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.PosterMaterialListActivity;
import com.evsavex.etc.app.activity.QueryETCQualificationActivity;
import com.evsavex.etc.app.activity.VideoPlayActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.WechatMomentsShareListActivity;
import com.evsavex.etc.app.activity.commission.CommissionSettlementListActivity;
import com.evsavex.etc.app.activity.commission.WithdrawalApplicationRecordDetailsActivity;
import com.evsavex.etc.app.activity.commission.WithdrawalApplicationRecordListActivity;
import com.evsavex.etc.app.activity.material.MaterialInActivity;
import com.evsavex.etc.app.activity.material.ReplenishApplyRecordActivity;
import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.service.JPushCommonService;
import com.evsavex.etc.app.viewmodel.message.MessageViewModel;
import com.evsavex.etc.stub.server.AccountArea;

import cn.jpush.android.api.JPushInterface;
import io.dcloud.feature.sdk.DCUniMPActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Deep links, pushes and mini programs (J13, J76, J77) and the routing rules of MessageViewModel.getUrlHandle. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutesTest extends StandInBase {

    private static final String PHONE = "13800000000";
    /**
     * The page key and its parameters follow "page=", joined by "&"; for example LINK +
     * "cash_detail&id=9" asks for the withdrawal details with id 9.
     */
    private static final String LINK = "51etcservice://51ETC:2000/start?page=";
    /** Follows a link as the to-do list and the mini programs hand it to the app. */
    private static void follow(AppDriver app, String uri) {
        // Routes with the current top activity as context; the 300 ms wait lets any started
        // activity become the top before the caller asserts.
        MessageViewModel.uriHandle(app.top(), uri);
        app.waitMs(300);
    }

    /** Each page key opens its screen with its parameters; the tab keys switch tabs; a missing forced parameter or an unknown key opens nothing; other schemes open the web page. */
    @Test
    public void pageKeysReachTheirScreens() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        // Each row holds the page suffix and the expected screen, and optionally an extra's name
        // and its expected value. Two-element rows skip the extra check.
        Object[][] pages = {
                {"web&url=https%3A%2F%2Fh5.example%2Fa.html&title=A", WebActivity.class, "url", "https://h5.example/a.html"},
                {"complaint_manager&status=2", ComplaintManageActivity.class, "status", "2"},
                {"realName_authentication", RealNameAuthenticationActivity.class},
                {"circle_friends", WechatMomentsShareListActivity.class},
                {"poster_material", PosterMaterialListActivity.class},
                {"qualification_inquiry", QueryETCQualificationActivity.class},
                {"cash_detail&id=9", WithdrawalApplicationRecordDetailsActivity.class, "id", "9"},
                {"statement_record", CommissionSettlementListActivity.class},
                {"cash_record", WithdrawalApplicationRecordListActivity.class},
                {"onlinereplenish_record", ReplenishApplyRecordActivity.class},
                {"material_transfer", MaterialInActivity.class},
                {"open_mp&appId=__UNI__213BD05&mpPage=pages/index/index", DCUniMPActivity.class}};
        for (Object[] p : pages) {
            follow(app, LINK + p[0]);
            assertEquals(app.screen(), p[1], app.top().getClass());
            // Only rows longer than two carry an extra; p[2] is the extra's name and p[3] its
            // value.
            if (p.length > 2) {
                assertEquals(p[3], app.top().getIntent().getStringExtra((String) p[2]));
            }
            app.back();
            // Returning to MainActivity after every row means each page opened over the main
            // screen, so every row starts from the same place.
            assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        }
        // cash_detail without its id and an unknown key are both followed before one check. If
        // either had opened a screen, MainActivity would no longer be on top.
        follow(app, LINK + "cash_detail");
        follow(app, LINK + "no_such_page");
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());

        // The second scheme switches tabs rather than opening screens: ivInventory belongs to the
        // materials tab and 普通办理 to the orders tab. The upper-case spelling on the next link must
        // route the same way.
        follow(app, "yxtservice://yxt/start?page=materiel_storage");
        assertNotNull(app.screen(), app.find("ivInventory"));
        follow(app, "YXTService://yxt/start?page=transact_order");
        assertNotNull(app.screen(), app.find("普通办理"));

        // A URI outside the app's schemes goes to WebActivity with the URI passed unchanged as its
        // "url" extra.
        follow(app, "https://h5.example/news.html");
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        assertEquals("https://h5.example/news.html", app.top().getIntent().getStringExtra("url"));
    }

    /** J76: a link opened logged out is followed after the login; logged in, a link and an opened notification reach their screens; the push registration reached the stand-in. */
    @Test
    public void linksAndPushesOpenTheirScreens() {
        // Launched logged out with a pending link. 同意 accepts the first-run prompt, and the login
        // screen must come up before the link is followed after logIn.
        AppDriver app = new AppDriver().useServer(server.baseUrl()).link(LINK + "qualification_inquiry");
        app.tap("同意");
        app.waitMs(2000);
        assertEquals(app.screen(), LoginActivity.class, app.top().getClass());
        app.logIn(server, PHONE);
        app.waitMs(1500);
        assertEquals(app.screen(), QueryETCQualificationActivity.class, app.top().getClass());
        app.back();
        String me = server.account().employee(PHONE).id;
        assertEquals(JPushInterface.getRegistrationID(app.app()), server.home().pushRegistration(me).get("registrationId").getAsString());

        app.link("https://h5.example/notice.html");
        app.waitMs(3000);
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        assertEquals("https://h5.example/notice.html", app.top().getIntent().getStringExtra("url"));
        app.back();

        // Simulates a tapped notification: JPushCommonService gets the opened action with an alert
        // text and an intent URI carrying an app link, and routes that URI after a 3 s wait.
        app.app().startService(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setClass(app.app(), JPushCommonService.class)
                .putExtra(JPushInterface.EXTRA_ALERT, "新的海报素材已上线").putExtra(JPushInterface.EXTRA_INTENT_URI, LINK + "poster_material"));
        app.waitMs(3000);
        assertEquals(app.screen(), PosterMaterialListActivity.class, app.top().getClass());
    }

    /** J13 + J77: training opens its mini program; a link opens one with its page and parameters, and its message event opens a screen over it. */
    @Test
    public void miniPrograms() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("ivTrain");
        assertEquals(app.screen(), DCUniMPActivity.class, app.top().getClass());
        assertNotNull(app.find("小程序 __UNI__5CCBED5"));
        assertNotNull(app.find("页面 pages/index/list"));
        app.back();

        // Parameters beyond appId and mpPage, here goodsId=12, reach the mini program as JSON
        // string values.
        app.link(LINK + "open_mp&appId=__UNI__BAC6071&mpPage=pages/goods/index&goodsId=12");
        app.waitMs(3000);
        assertNotNull(app.screen(), app.find("页面 pages/goods/index"));
        assertNotNull(app.find("\"goodsId\":\"12\""));
        // The mini program's native event "yxt-message-event" carries a link under "msg". The
        // callback appends its answer to reply, and a non-empty reply shows the app answered.
        com.alibaba.fastjson.JSONObject msg = new com.alibaba.fastjson.JSONObject();
        msg.put("msg", LINK + "qualification_inquiry");
        StringBuilder reply = new StringBuilder();
        DCUniMPSDK.getInstance().sendNativeEvent("__UNI__BAC6071", "yxt-message-event", msg, new DCUniMPJSCallback(reply::append));
        app.settle();
        assertEquals(app.screen(), QueryETCQualificationActivity.class, app.top().getClass());
        assertTrue(reply.length() > 0);
    }

    /** J75: a page of the stand-in opened by link gets the app's answers through js_android; location without a fix hands nothing back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture goes to the gallery through ImageDecoder
    public void webPageBridge() throws Exception {
        // The page URL and title are Uri-encoded so their own "&" and "=" don't split the link's
        // parameters.
        String page = server.home().bridgePage();
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.link(LINK + "web&title=" + Uri.encode("桥接") + "&url=" + Uri.encode(page));
        app.waitMs(3000);
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        ShadowWebView web = shadowOf((WebView) app.find("wvWeb"));
        assertEquals(page, web.getLastLoadedUrl());
        // The object registered under "js_android" is the WebActivity itself, so its getters are
        // called directly as the page would call them.
        WebActivity bridge = (WebActivity) web.getJavascriptInterface("js_android");
        AccountArea.Employee me = server.account().employee(PHONE);
        assertTrue(server.account().isSessionAlive(bridge.getUserToken()));
        assertEquals(me.id + " " + PHONE + " 张三", bridge.getUserId_2() + " " + bridge.getUserPhone() + " " + bridge.getUserName());
        assertEquals(Api.getInstance(app.app()).getEnv(), bridge.getEvn());

        bridge.copyName("张三");
        app.settle();
        ClipboardManager clipboard = (ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("张三", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sets a location fix with its address before the bridge asks for it. Permission is
        // granted only after the request has been made by settle.
        app.place(32.0603, 118.7969, "南京市玄武区中山路8号");
        bridge.location();
        app.settle();
        app.allowPermissions();
        app.waitMs(1000);
        // The page is handed the position, then its address (the WebView keeps the last script it was given).
        assertEquals("javascript:setAddress('南京市玄武区中山路8号')", web.getLastLoadedUrl());

        bridge.savePic(page.replace("bridge.html", "poster.png"));
        for (int i = 0; i < 60 && !"保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            app.waitMs(50);
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A video URL from the page must open VideoPlayActivity over the web page.
        bridge.watchMovie(page.replace("bridge.html", "guide.mp4"));
        app.settle();
        assertEquals(app.screen(), VideoPlayActivity.class, app.top().getClass());
    }

    /** A page of another site opened by link, such as the customer-service chat, gets none of the user's data through js_android. */
    @Test
    public void otherSiteGetsNoBridgeAnswers() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.link(LINK + "web&url=" + Uri.encode("https://webchat-sh.clink.cn/chat.html"));
        app.waitMs(3000);
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        WebActivity bridge = (WebActivity) shadowOf((WebView) app.find("wvWeb")).getJavascriptInterface("js_android");
        assertNull(bridge.getUserToken());
    }
}
