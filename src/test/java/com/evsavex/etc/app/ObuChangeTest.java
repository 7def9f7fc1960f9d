package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeActivationCompleteActivity;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeExamineCompleteActivity;
import com.evsavex.etc.app.activity.zs_obuchange.ZsObuChangeActivationCompleteActivity;
import com.evsavex.etc.app.activity.zs_obuchange.ZsObuChangeUploadCarImageActivity;
import com.evsavex.etc.stub.obu.Chip;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.OrderArea;
import com.evsavex.etc.stub.server.RemoteArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing a customer's OBU from the app's start: J36 Jiangsu stored-value, J37 passenger WeChat buy-out, J38 the records. */
@RunWith(RobolectricTestRunner.class)
public class ObuChangeTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private OrderArea.Order order;

    @Before
    public void setUp() throws Exception {
        // The customer's activated Jiangsu stored-value ETC.
        order = server.order().addOrder(server.account().employee(PHONE).id, "32012", "苏A12345", "李四", "13900000001", 5, 2);
        order.obuId = "OLDOBU0001";
    }

    /**
     * J36: plate, owner's code and the old OBU's photo (refused without it), review, the new OBU's
     * photos, then the new OBU near is issued with the vehicle and activated; the order holds it.
     */
    @Test
    public void changeJiangsuStoredValueObu() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("OBU更换");
        app.tap("苏通储值卡");
        app.type("etLicensePlate", "苏A12345");
        app.tap("蓝牌");
        app.tap("获取验证码");
        app.waitMs(1000);
        app.type("etCode", server.account().lastSmsCode("13900000001"));
        app.tap("下一步");
        assertEquals("请上传旧OBU号照片", ShadowToast.getTextOfLatestToast());
        picture(app, "ivOldObu", "obu_no=OLDOBU0001");
        app.tap("下一步");
        app.waitMs(2000);
        assertEquals(app.screen(), ObuChangeExamineCompleteActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("审核成功"));
        app.tap("下一步");
        app.waitMs(800);
        picture(app, "ivCarFront", "car=front");
        picture(app, "ivCarHandle", "car=handle");
        app.tap("下一步");
        app.waitMs(800);
        ObuDevice dev = new ObuDevice("JY-0002", "22:33:44:55:66:02", ObuDevice.Air.NONE);
        ObuRadio.show(dev);
        app.tap("立即激活");
        app.allowPermissions();
        app.radioUntil(() -> app.top() instanceof ObuChangeActivationCompleteActivity, 40000);
        assertEquals(app.screen(), "激活成功", ((TextView) app.find("tvStatus")).getText().toString());
        // The new OBU's ESAM holds the vehicle in DF01 and is marked active.
        assertEquals("苏A12345", new String(dev.esam.file("DF01", "EF01"), 0, 8, Chip.GBK));
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        RemoteArea.ChangeRecord r = server.remote().changes(server.account().employee(PHONE).id).get(0);
        assertEquals(5, r.status);
        assertEquals(r.newObuNo, order.obuId);
    }

    /**
     * J37: the buy-out customer's plate, the after-sale code and the old OBU's photo (refused without it),
     * review, the car-front photo, then the new OBU near is written through the hgsoft SDK; the order
     * holds it and the record the old OBU's photo.
     */
    @Test
    public void changeWechatBuyOutObu() {
        OrderArea.Order zs = server.order().addOrder(server.account().employee(PHONE).id, "54014", "苏A54321", "王五", "13900000002", 5, 2);
        zs.obuId = "OLDZS0001";
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("OBU更换");
        app.tap("客车微信买断");
        app.type("etLicensePlate", "苏A54321");
        app.waitMs(800);
        app.tap("获取验证码");
        app.waitMs(1000);
        app.type("etCode", server.account().lastSmsCode("13900000002"));
        app.tap("下一步");
        assertEquals("请上传旧OBU号照片", ShadowToast.getTextOfLatestToast());
        picture(app, "ivOldObu", "obu_no=OLDZS0001");
        app.tap("下一步");
        app.waitMs(2000);
        assertNotNull(app.screen(), app.find("审核成功"));
        app.tap("下一步");
        app.waitMs(800);
        picture(app, "ivCarFront", "car=front");
        app.tap("下一步");
        app.waitMs(1500);
        ObuDevice dev = new ObuDevice("XZ-0003", "22:33:44:55:66:03", ObuDevice.Air.NONE);
        ObuRadio.show(dev);
        app.tap("立即激活");
        app.allowPermissions();
        app.radioUntil(() -> app.top() instanceof ZsObuChangeActivationCompleteActivity, 40000);
        assertEquals(app.screen(), "激活成功", ((TextView) app.find("tvStatus")).getText().toString());
        assertEquals("苏A54321", new String(dev.esam.file("DF01", "EF01"), 0, 8, Chip.GBK));
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        RemoteArea.ChangeRecord r = server.remote().changes(server.account().employee(PHONE).id).get(0);
        assertEquals(5, r.status);
        assertNotNull(r.obuPicture);
    }

    /**
     * J38: the records resume where they stand: an approved one with its photos at activation, a
     * waiting one at its review (refused here); a buy-out change approved without its photo at the photo.
     */
    @Test
    public void changeRecordsResume() {
        String me = server.account().employee(PHONE).id;
        server.remote().addChange(me, order, server.baseUrl() + "files/old-obu.jpg");
        RemoteArea.ChangeRecord approved = server.remote().addChange(me, order, server.baseUrl() + "files/old-obu.jpg");
        approved.status = 2;
        approved.thirdAfterOrderId = "900000000000000001";
        approved.activeUrlOut = approved.activeUrlInner = server.baseUrl() + "files/car.jpg";
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("OBU更换");
        app.tap("苏通储值卡");
        app.tap("更换记录");
        assertTrue(app.screen(), app.waitFor("审核详情", 3000));
        app.tap("激活");
        assertEquals(app.screen(), OBUActivationReadyActivity.class, app.top().getClass());
        app.back();
        app.tap("审核详情");
        app.waitMs(1500);
        assertEquals(app.screen(), ObuChangeExamineCompleteActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("失败原因：旧OBU照片未上传成功"));

        OrderArea.Order zs = server.order().addOrder(me, "54014", "苏A54321", "王五", "13900000002", 5, 2);
        RemoteArea.ChangeRecord buyOut = server.remote().addChange(me, zs, null);
        buyOut.zs = true;
        buyOut.status = 2;
        app.back();
        app.back();
        app.back();
        app.tap("客车微信买断");
        app.tap("更换记录");
        assertTrue(app.screen(), app.waitFor("激活", 3000));
        app.tap("激活");
        assertEquals(app.screen(), ZsObuChangeUploadCarImageActivity.class, app.top().getClass());
    }

    /** A picture with these fields through the bottom dialog's camera. */
    private static void picture(AppDriver app, String target, String... fields) {
        app.photo(fields);
        app.tap(target);
        app.tap("拍照");
        app.allowPermissions();
        app.waitMs(3000);
    }
}
