package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.etc_activation.ETCActivationActivity;
import com.evsavex.etc.app.activity.etc_activation.ETCActivationCompleteActivity;
import com.evsavex.etc.app.activity.etc_activation.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.etc_activation.UploadCarImageActivity;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.BackendStub;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issuing and activating in the provincial channels (J20-J28) and re-activation (J30). */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {

    private static final String PHONE = "13800000000";
    private BackendStub server;
    private String me;

    @Before
    public void setUp() throws Exception {
        server = BackendStub.start(0);
        me = server.account().employee(PHONE).id;
    }

    @After
    public void tearDown() {
        ObuDevice.clear();
        server.stop();
    }

    /** J23 Henan: from the orders tab, car photos, then the OBU and card written over the ARTC national-standard SDK. */
    @Test
    public void henanActivation() {
        OrderArea.Order o = server.order().addOrder(me, "41014", "豫A12345", "张三", "13900000001", 4, 2);
        o.owner.addProperty("idCard", "110101199003070019");
        AppDriver app = photosFromOrdersTab("去激活", "ivCarFront", "ivCarWindshield");
        assertTrue(o.uploadPictureFlag);
        ObuDevice dev = new ObuDevice("ETC-ATS0001", "22:33:44:55:66:01", ObuDevice.Air.ARTC);
        activate(app, dev);
        assertEquals(5, o.innerStatus);
        assertEquals(dev.cardNo(), o.cpuId);
        assertEquals("豫A12345", dev.plate());
        assertEquals(Hex.str(gbk("张三"), 0, 4), Hex.str(dev.icc.file("3F00", "0016"), 2, 4));
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
    }

    /** J21 Hunan: the card written from 0016 first, then the OBU's vehicle and system files, over the Hunan ARTC SDK. */
    @Test
    public void hunanActivation() {
        OrderArea.Order o = server.order().addOrder(me, "43012", "湘A12345", "王五", "13900000003", 4, 2);
        ObuDevice dev = new ObuDevice("HN920001", "22:33:44:55:66:03", ObuDevice.Air.ARTC);
        activate(photosFromOrdersTab("去激活", "ivCarFront"), dev);
        assertEquals(5, o.innerStatus);
        assertEquals("湘A12345", dev.plate());
        assertEquals(Hex.str(gbk("湘A12345"), 0, 8), Hex.str(dev.esam.file("DF01", "EF01"), 0, 8));
    }

    /** J30 Henan: "重新激活" of an OBU taken off the windscreen: a new photo, then its system file again, active once more. */
    @Test
    public void henanReActivation() {
        ObuDevice dev = new ObuDevice("ETC-ATS0002", "22:33:44:55:66:02", ObuDevice.Air.ARTC);
        dev.esam.file("3F00", "EF01")[26] = 0;
        OrderArea.Order o = server.order().addOrder(me, "41014", "豫A54321", "李四", "13900000002", 5, 2);
        o.obuId = dev.obuNo();
        o.cpuId = dev.cardNo();
        activate(photosFromOrdersTab("重新激活", "ivCarFront", "ivCarWindshield"), dev);
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertTrue(o.pictures.containsKey("reActiveHead"));
    }

    /** Orders tab → the order's button → the car photos the channel asks for → the ready screen. */
    private AppDriver photosFromOrdersTab(String button, String... slots) {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap(button);
        app.waitMs(1000);
        assertEquals(app.screen(), UploadCarImageActivity.class, app.top().getClass());
        for (String slot : slots) takePhoto(app, slot);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), OBUActivationReadyActivity.class, app.top().getClass());
        return app;
    }

    private static byte[] gbk(String text) {
        return text.getBytes(java.nio.charset.Charset.forName("GBK"));
    }

    /** Taps the photo slot, takes a picture with the camera and waits for its upload. */
    private static void takePhoto(AppDriver app, String slot) {
        app.tap(slot);
        app.tap("tvViewPictureCamera");
        app.allowPermissions();
        app.photo();
        app.waitMs(1500);
    }

    /** With the OBU near, starts the activation screen and lets it scan, connect and write until it shows its result. */
    private static void activate(AppDriver app, ObuDevice dev) {
        ObuRadio.show(dev);
        app.tap("btnActivation");
        assertEquals(app.screen(), ETCActivationActivity.class, app.top().getClass());
        app.allowPermissions();
        long end = System.currentTimeMillis() + 30000;
        while (app.top() instanceof ETCActivationActivity && System.currentTimeMillis() < end) {
            ObuRadio.pump();
            app.waitMs(50);
        }
        assertEquals(app.screen(), ETCActivationCompleteActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("激活成功") != null);
    }
}
