package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evsavex.etc.app.activity.etc_issue.DefaultCheckCarActivity;
import com.evsavex.etc.app.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.app.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.app.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.stub.server.OrderArea;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The orders tab "订单": J33 ordinary orders, J31 cancel, J35 member orders, and resuming an order at its step. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private String me;

    @Before
    public void setUp() throws Exception {
        me = server.account().employee(PHONE).id;
    }

    private AppDriver ordersTab() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        return app;
    }

    private static void search(AppDriver app, String plate) {
        app.type("etLicensePlate", plate);
        app.tap("btnSearch");
        app.waitMs(800);
    }

    /** J33: the list shows each order with its state; the plate search narrows it; a call goes to the dialler. */
    @Test
    public void listSearchAndCall() {
        server.order().addOrder(me, "32012", "苏A12345", "李四", "13900000001", 3, 1);
        server.order().addOrder(me, "32012", "苏B54321", "王五", "13900000002", 2, 0);
        AppDriver app = ordersTab();
        assertNotNull(app.screen(), app.find("苏A12345"));
        assertNotNull(app.find("苏B54321"));
        assertNotNull(app.find("继续提交"));

        search(app, "苏A12345");
        assertNull(app.screen(), app.find("苏B54321"));
        assertNotNull(app.find("审核详情"));

        app.tap("呼叫");
        app.tap("呼叫");
        Intent dial = app.external.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** Each order resumes at the step it stopped: vehicle, review, refused review, photos, activation. */
    @Test
    public void resumesEachStep() {
        Object[][] steps = {
                {2, 0, "继续提交", STCheckCarActivity.class},
                {3, 1, "审核详情", ExaminePageActivity.class},
                {3, 3, "审核详情", ExamineCompleteActivity.class},
                {3, 2, "去激活", UploadCarImageActivity.class},
        };
        AppDriver app = ordersTab();
        for (Object[] s : steps) {
            String plate = "苏A123" + s[0] + s[1];
            server.order().addOrder(me, "32012", plate, "李四", "13900000001", (int) s[0], (int) s[1]);
            search(app, plate);
            app.tap((String) s[2]);
            app.waitMs(800);
            assertEquals(app.screen(), s[3], app.top().getClass());
            app.back();
            app.waitMs(500);
        }
        // Photos already on file skip the photo step.
        OrderArea.Order o = server.order().addOrder(me, "32012", "苏A99999", "李四", "13900000001", 3, 2);
        o.uploadPictureFlag = true;
        search(app, "苏A99999");
        app.tap("去激活");
        app.waitMs(800);
        assertEquals(app.screen(), OBUActivationReadyActivity.class, app.top().getClass());
    }

    /** J31: an approved order asks once more (code 21013) before it is cancelled; the list then shows it cancelled. */
    @Test
    public void cancelAnApprovedOrderAfterTheWarning() {
        OrderArea.Order o = server.order().addOrder(me, "32012", "苏A12345", "李四", "13900000001", 3, 2);
        AppDriver app = ordersTab();
        app.tap("更多");
        app.tap("取消订单");
        app.tap("取消订单");
        app.waitMs(800);
        assertTrue(app.screen(), app.find("该订单已审核通过") != null);
        assertEquals(3, o.innerStatus);
        app.tap("立即取消");
        app.waitMs(1000);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(7, o.innerStatus);
        assertNotNull(app.screen(), app.find("已取消"));
    }

    /** J35: a customer's reservation with the employee's code is listed waiting for payment and cancelled; a paid one offers no cancel. */
    @Test
    public void memberOrders() {
        server.order().addAdvanceOrder(me, "32012", "苏C22222", 5, "已支付");
        String made = AppDriver.curl(server.baseUrl() + "pre/order/reserve", "mobile", PHONE, "etcTypeId", "32012", "plateNum", "苏C11111");
        OrderArea.AdvanceOrder waiting = server.order().advanceOrder(JsonParser.parseString(made).getAsJsonObject().getAsJsonObject("data").get("id").getAsString());
        AppDriver app = ordersTab();
        app.tap("会员订单");
        // The pager scrolls to the tab in frames.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("苏C22222"));
        assertNotNull(app.find("苏C11111"));
        assertNotNull(app.find("待支付"));
        app.tap("取消订单");
        app.waitMs(1000);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server.order().advanceOrder(waiting.id).payStatus);
        assertNull(app.screen(), app.find("取消订单"));
    }

    /** J32: a strategy whose equity notice must be signed stops the vehicle step until the signed page is uploaded. */
    @Test
    public void equityNoticeBeforeTheVehicleStep() {
        OrderArea.Order o = server.order().addOrder(me, "52012", "贵A12345", "李四", "13900000001", 2, 0);
        AppDriver app = ordersTab();
        app.tap("继续提交");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("下载权益告知书"));
        assertNull(app.find("跳过"));
        app.tap("下一步");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        app.signedEquityNotice();
        assertEquals(app.screen(), DefaultCheckCarActivity.class, app.top().getClass());
        assertNotNull(o.notifyUserUrl);
    }
}
