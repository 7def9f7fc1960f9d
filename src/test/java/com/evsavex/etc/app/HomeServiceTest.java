package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evsavex.etc.app.activity.LogOutETCActivity;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.PosterMaterialListActivity;
import com.evsavex.etc.app.activity.QueryETCQualificationActivity;
import com.evsavex.etc.app.activity.WechatMomentsShareListActivity;
import com.evsavex.etc.app.activity.material.CheckOBUPermissionsActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrPromotionActivity;
import com.evsavex.etc.app.activity.service.ObuChangeProductListActivity;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home and service tabs, the queries, settings, web pages, deep links and mini programs (J9-J15, J39-J43, J74-J77). */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest {

    private static final String PHONE = "13800000000";
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = BackendStub.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
}
