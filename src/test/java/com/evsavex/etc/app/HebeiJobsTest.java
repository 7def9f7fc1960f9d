package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.etc_activation.UploadCarImageActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultCheckIdentityActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultExamineCompleteActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultExaminePageActivity;
import com.evsavex.etc.app.activity.etc_issue.HBJTCheckTruckActivity;
import com.evsavex.etc.app.activity.truck_activion.CurrencyExamineCompleteActivity;
import com.evsavex.etc.app.activity.truck_activion.CurrencyExaminePageActivity;
import com.evsavex.etc.app.activity.truck_activion.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.truck_activion.OBUPayActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckCheckCarActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckUploadCarImageActivity;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Issuing in the Hebei channels: 太行通 truck 13021 (J22) and the Hebei truck account card 13011 (J24, J30), up to
 * the step before the OBU is written (the Hebei activation's requests are not restored).
 */
@RunWith(RobolectricTestRunner.class)
public class HebeiJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private String me;

    @Before
    public void setUp() throws Exception {
        me = server.account().employee(PHONE).id;
    }

    /**
     * J24 from the home tab: identity, the service fee the owner pays from its QR code, the truck by its licence, the
     * review, then from the orders tab the car-head photo and the activation's ready screen.
     */
    @Test
    public void hebeiTruckIssue() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        identity(app, "imgBg:5", "13700000011"); // 苏通卡货车, 蜀通卡货车, 招商货车记账卡, 太行通卡货车, then 河北货车记账卡
        assertEquals(app.screen(), OBUPayActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("¥20.00") != null);
        // Nobody pays: however long the screen waits, the fee stays unpaid.
        app.waitMs(2500);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals("请先完成支付", ShadowToast.getTextOfLatestToast());
        assertEquals(app.screen(), OBUPayActivity.class, app.top().getClass());
        OrderArea.Order o = server.order().orders(me).get(0);
        server.channel().pay(o.id); // the owner pays from the QR code
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), TruckCheckCarActivity.class, app.top().getClass());
        assertEquals(9, o.innerStatus);

        app.truckLicence("冀A12345", "郑十", "河北省石家庄市中山路1号", "LFWSRXRJ0K1A12345");
        app.tap("rbtnSpecialFalse");
        app.tap("rlUseType");
        app.tap("非营运(普通车)");
        app.tap("rlCardUserType");
        app.tap("普通车");
        app.tap("rlAxlesNum");
        app.tap("3");
        app.type("etHeight", "3850");
        app.type("etWidth", "2550");
        app.type("etLength", "11980");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), CurrencyExaminePageActivity.class, app.top().getClass());
        assertEquals("LFWSRXRJ0K1A12345", o.owner("vin"));
        app.waitMs(OrderArea.REVIEW_MS + 500);
        app.tap("加快处理");
        app.waitMs(1000);
        assertEquals(app.screen(), CurrencyExamineCompleteActivity.class, app.top().getClass());
        assertEquals(2, o.vioStatus);

        app.waitMs(2000); // the owner signs
        app.tap("完成");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        carHead(app);
        assertTrue(o.uploadPictureFlag);
    }

    /** J30 for 13011: "重新激活" of an activated OBU: a new car-head photo asks a re-activation order, then the ready screen. */
    @Test
    public void hebeiTruckReActivation() {
        OrderArea.Order o = server.order().addOrder(me, "13011", "冀A54321", "郑十", "13700000012", 5, 2);
        o.obuId = "1301000012345678";
        o.cpuId = "13011901230000012345";
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("重新激活");
        app.waitMs(1000);
        carHead(app);
        assertEquals(o.id, server.hebei().reactivated(app.top().getIntent().getStringExtra("reActvationOrderId")));
        assertTrue(o.pictures.containsKey("reActiveHead"));
    }

    /** The car-head photo screen: the camera's picture, then on to the activation's ready screen. */
    private static void carHead(AppDriver app) {
        assertEquals(app.screen(), TruckUploadCarImageActivity.class, app.top().getClass());
        app.tap("ivCarFront");
        app.tap("tvViewPictureCamera");
        app.allowPermissions();
        app.photo();
        app.waitMs(1500);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), OBUActivationReadyActivity.class, app.top().getClass());
    }

    /** J22 太行通 truck from the home tab: identity, a container truck with its transport licence, then the review. */
    @Test
    public void taihangTruckIssue() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        identity(app, "imgBg:4", "13700000013");
        assertEquals(app.screen(), HBJTCheckTruckActivity.class, app.top().getClass());
        app.truckLicence("冀A12345", "郑十", "河北省石家庄市中山路1号", "LFWSRXRJ0K1A12345");
        app.tap("rlUseType");
        app.tap("营运(挂车)");
        app.tap("rlCardUserType");
        app.tap("单用途集装箱车");
        app.tap("ivTransport");
        app.tap("拍照");
        app.allowPermissions();
        app.photo();
        app.waitMs(1500);
        app.type("etTransportCode", "130100012345");
        app.type("etOperation", "130100054321");
        app.tap("rlAxlesNum");
        app.tap("3");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultExaminePageActivity.class, app.top().getClass());
        OrderArea.Order o = server.order().orders(me).get(0);
        assertEquals("130100012345", o.owner("transportNo"));
        app.waitMs(OrderArea.REVIEW_MS + 500);
        app.tap("加快处理");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultExamineCompleteActivity.class, app.top().getClass());
        assertEquals(2, o.vioStatus);
        // Once the owner has signed, the orders tab leads on to the car photos; sending them is the activation's.
        app.waitMs(2000);
        app.tap("完成");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        assertEquals(app.screen(), UploadCarImageActivity.class, app.top().getClass());
    }

    /** 货车办理 → the channel's picture → identity by the ID card's photos, the plate, phone and its SMS code. */
    private void identity(AppDriver app, String channel, String phone) {
        app.tap("货车办理");
        app.waitMs(1000);
        app.tap(channel);
        app.waitMs(1000);
        app.identity(server, "冀A12345", "黄牌", "郑十", "河北省石家庄市中山路1号", phone);
        app.tap("btnNext");
        app.waitMs(1000);
    }
}
