package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckCarActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckExamineCompleteActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckExaminePageActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckUploadCarImageActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZsTruckObuActivationCompleteActivity;
import com.evsavex.etc.stub.obu.Chip;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issuing the China-Merchants truck card (J27 54013) and activating it over the hgsoft SDK. */
@RunWith(RobolectricTestRunner.class)
public class ZSTruckJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private static final String OWNER = "13700000054";
    /**
     * J27 from the home tab: identity, the truck by its licence, the review; once the owner has signed, the orders tab's
     * activation: the owner's SMS check, the truck-head photo, the OBU's ESAM and the card written through the hgsoft SDK.
     */
    @Test
    public void truckIssueAndActivate() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("货车办理");
        app.waitMs(1000);
        app.tap("imgBg:3"); // 苏通卡货车, 蜀通卡货车, then 招商货车记账卡
        app.waitMs(1000);
        assertEquals(app.screen(), ZSTruckCheckIdentityActivity.class, app.top().getClass());
        app.identity(server, "藏A12354", "黄牌", "赵六", "西藏拉萨市北京中路5号", OWNER);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSTruckCheckCarActivity.class, app.top().getClass());
        // Fills the truck licence photos with this plate, owner, address and VIN.
        app.truckLicence("藏A12354", "赵六", "西藏拉萨市北京中路5号", "LFWSRXRJ0K1A54013");
        app.tap("rlUseType");
        app.tap("非营运(普通车)");
        app.tap("rlCardUserType");
        app.tap("普通车");
        app.tap("rlAxlesNum");
        // Three axles chosen here decide the class byte checked on the ESAM later.
        app.tap("3");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSTruckExaminePageActivity.class, app.top().getClass());
        // The first order of the logged-in employee is the one this flow just created.
        OrderArea.Order o = server.order().orders(server.account().employee(PHONE).id).get(0);
        assertEquals("LFWSRXRJ0K1A54013", o.owner("vin"));
        app.waitMs(OrderArea.REVIEW_MS + 500);
        app.tap("tvUrge");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSTruckExamineCompleteActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("车辆信息审核完毕") != null);

        app.waitMs(2000); // the owner signs in the consumer app
        app.back();
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1500);
        // The truck flow has its own SMS check screen, unlike the car flow.
        assertEquals(app.screen(), ZSTruckCheckingPhoneActivity.class, app.top().getClass());
        app.tap("btnGetCode");
        app.waitMs(800);
        app.type("etVerification", server.account().lastSmsCode(OWNER));
        app.waitMs(1000);
        assertEquals(app.screen(), ZSTruckUploadCarImageActivity.class, app.top().getClass());
        app.photo("car=front");
        app.tap("ivCarFront");
        app.tap("拍照");
        app.allowPermissions();
        app.waitMs(3000);
        app.tap("btnNext");
        app.waitMs(1500);
        // The truck flow reuses the car flow's activation-ready screen.
        assertEquals(app.screen(), ZSOBUActivationReadyActivity.class, app.top().getClass());
        ObuDevice dev = new ObuDevice("XZ-0054", "22:33:44:55:66:54", ObuDevice.Air.NONE);
        ObuRadio.show(dev);
        app.tap("立即激活");
        app.allowPermissions();
        // Keeps the radio answering the app's scans until the truck complete screen is on top, or
        // 40 seconds pass.
        app.radioUntil(() -> app.top() instanceof ZsTruckObuActivationCompleteActivity, 40000);
        assertEquals(app.screen(), "激活成功", ((TextView) app.find("tvStatus")).getText().toString());
        byte[] vehicle = dev.esam.file("DF01", "EF01");
        // 8 GBK bytes hold the plate: 2 for the Chinese character and 6 for the letters and
        // digits.
        assertEquals("藏A12354", new String(vehicle, 0, 8, Chip.GBK));
        assertEquals(13, vehicle[14]); // a 3-axle truck is class 3 (13)
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertEquals("藏A12354", new String(dev.icc.file("1001", "0015"), 28, 8, Chip.GBK));
        // Two Chinese characters at 2 GBK bytes each fill the 4 bytes read.
        assertEquals("赵六", new String(dev.icc.file("3F00", "0016"), 2, 4, Chip.GBK));
        assertEquals(5, o.innerStatus);
        assertEquals(Hex.str(dev.icc.file("1001", "0015"), 10, 10), o.cpuId);
        assertEquals(o.obuId, Hex.str(dev.esam.file("3F00", "EF01"), 10, 8));
        // The result screen reads the order's OBU from the server after it opens.
        TextView obu = (TextView) app.find("tvObuNo");
        // Polls for up to 100 × 50 ms, about five seconds, until the OBU number appears.
        for (int i = 0; i < 100 && obu.getText().length() == 0; i++) {
            app.waitMs(50);
        }
        assertEquals("OBU:" + o.obuId, obu.getText().toString());
    }

    /** The truck channel set to go without the owner's SMS check goes from the orders tab straight to the truck-head photo. */
    @Test
    public void truckActivationWithoutSmsCheck() {
        server.zs().skipSmsCheck("54013");
        // The order is marked with the truck business; with the truck channel's SMS check skipped,
        // the orders tab is expected to open the truck photo screen.
        server.order().addOrder(server.account().employee(PHONE).id, "54013", "藏A12354", "赵六", OWNER, 4, 2).biz = "truck_etc";
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1500);
        assertEquals(app.screen(), ZSTruckUploadCarImageActivity.class, app.top().getClass());
    }
}
