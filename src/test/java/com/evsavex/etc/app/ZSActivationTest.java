package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsavex.etc.app.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSCheckCarActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSExamineCompleteActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSExaminePageActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUPayActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSUploadCarImageActivity;
import com.evsavex.etc.app.activity.zs_activation.ZsObuActivationCompleteActivity;
import com.evsavex.etc.stub.obu.Chip;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issuing the China-Merchants car card (J26) and activating it over the hgsoft SDK. */
@RunWith(RobolectricTestRunner.class)
public class ZSActivationTest extends StandInBase {

    private static final String PHONE = "13800000000";
    /**
     * Id of the logged-in employee; orders are looked up under it.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        me = server.account().employee(PHONE).id;
    }

    /** J26 from the home tab: identity, the service fee paid by the owner from the QR code, vehicle by the licence's photos, the review approves, and the orders tab goes on to activate. */
    @Test
    public void issueToReview() {
        // Gives the channel a fee, so the pay step has something for the owner to pay.
        server.channel().setFee("54014", 2000);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("客车办理");
        app.waitMs(1000);
        // The eighth view with id imgBg, counted from one, is the tile for this card.
        app.tap("imgBg:8");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSCheckIdentityActivity.class, app.top().getClass());
        app.identity(server, "藏A12345", "蓝牌", "王五", "西藏拉萨市北京中路1号", "13900000026");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSOBUPayActivity.class, app.top().getClass());
        // Next before any payment is refused with a toast, and the screen stays on pay.
        app.tap("btnNext");
        assertEquals("请先完成支付", ShadowToast.getTextOfLatestToast());
        // get(0) relies on this employee having exactly the one order this test just created.
        server.channel().pay(server.order().orders(me).get(0).id); // the owner pays from the QR code
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSCheckCarActivity.class, app.top().getClass());
        // Each card call makes the next licence photo carry these fields, then picks that photo
        // for the named image view.
        app.card("ivDrivingPositive", "plate_num=藏A12345", "vehicle_type=小型轿车", "owner=王五", "addr=西藏拉萨市北京中路1号",
                "use_character=非营运", "model=大众牌SVW7", "vin=LSVAA4182E2123456", "engine_num=E123456", "register_date=20190315",
                "issue_date=20190315");
        app.card("ivDrivingSide", "plate_num=藏A12345", "appproved_passenger_capacity=5人", "gross_mass=1500kg", "unladen_mass=1200kg",
                "overall_dimension=4500X1800X1500mm");
        app.tap("rlUseType");
        app.tap("非营运");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSExaminePageActivity.class, app.top().getClass());
        OrderArea.Order o = server.order().orders(me).get(0);
        // The VIN read from the licence photo must have reached the order's owner data.
        assertEquals("LSVAA4182E2123456", o.owner("vin"));
        app.waitMs(2000);
        app.tap("tvUrge");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSExamineCompleteActivity.class, app.top().getClass());
        // An approved review leaves the order at inner status 4; activation later takes it to 5.
        assertEquals(4, o.innerStatus);
        app.back();
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        assertEquals(app.screen(), CheckingPhoneActivity.class, app.top().getClass());
    }

    /** A channel set to go without the owner's SMS check goes from the orders tab straight to the car photo. */
    @Test
    public void activationWithoutSmsCheck() {
        // The skip is set per channel, so it works only because the order below uses the same
        // channel code.
        server.zs().skipSmsCheck("5401");
        server.order().addOrder(me, "5401", "藏A12345", "王五", "13900000026", 4, 2);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        assertEquals(app.screen(), ZSUploadCarImageActivity.class, app.top().getClass());
    }

    /**
     * J26 from the orders tab: the owner's SMS check, the car-front photo, then the OBU's ESAM and the
     * card written through the hgsoft SDK; the order holds the OBU and card.
     */
    @Test
    public void activateFromOrders() {
        OrderArea.Order o = server.order().addOrder(me, "5401", "藏A12345", "王五", "13900000026", 4, 2);
        o.owner.addProperty("idCard", "110101199003070019");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        assertEquals(app.screen(), CheckingPhoneActivity.class, app.top().getClass());
        app.tap("btnGetCode");
        app.waitMs(800);
        app.type("etVerification", server.account().lastSmsCode("13900000026"));
        app.waitMs(1000);
        assertEquals(app.screen(), ZSUploadCarImageActivity.class, app.top().getClass());
        // Sets the picture the camera will hand back for the car-front field.
        app.photo("car=front");
        app.tap("ivCarFront");
        app.tap("拍照");
        // Answers the camera permission prompt that tapping the take-photo option raises.
        app.allowPermissions();
        app.waitMs(3000);
        app.tap("btnNext");
        app.waitMs(1500);
        assertEquals(app.screen(), ZSOBUActivationReadyActivity.class, app.top().getClass());
        assertTrue(o.uploadPictureFlag);
        ObuDevice dev = new ObuDevice("XZ-0026", "22:33:44:55:66:26", ObuDevice.Air.NONE);
        // Puts the OBU in radio range so the app's Bluetooth scan finds it.
        ObuRadio.show(dev);
        app.tap("立即激活");
        app.allowPermissions();
        // Keeps the radio answering scans until the complete screen is on top, giving up after 40
        // seconds.
        app.radioUntil(() -> app.top() instanceof ZsObuActivationCompleteActivity, 40000);
        assertEquals(app.screen(), "激活成功", ((TextView) app.find("tvStatus")).getText().toString());
        // The plate takes 8 GBK bytes: 2 for the Chinese character and 6 for the ASCII rest.
        assertEquals("藏A12345", new String(dev.esam.file("DF01", "EF01"), 0, 8, Chip.GBK));
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertEquals("藏A12345", new String(dev.icc.file("1001", "0015"), 28, 8, Chip.GBK));
        // Two Chinese characters at 2 GBK bytes each make the 4 bytes read here.
        assertEquals("王五", new String(dev.icc.file("3F00", "0016"), 2, 4, Chip.GBK));
        assertEquals(5, o.innerStatus);
        assertEquals(Hex.str(dev.icc.file("1001", "0015"), 10, 10), o.cpuId);
        assertEquals(o.obuId, Hex.str(dev.esam.file("3F00", "EF01"), 10, 8));
    }
}
