package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.stInfo.ActivationCompleteActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.stub.obu.Chip;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.BackendStub;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issuing from the home tab: J16 channel and strategy, J17 the Jiangsu stored-value card, J29 other channels. */
@RunWith(RobolectricTestRunner.class)
public class IssueJobsTest {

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

    /** J16 + J73: a blocked employee meets the violation dialog; once cleared, the channel and its one strategy lead to the identity step. */
    @Test
    public void chooseChannelAfterTheViolationGate() {
        server.order().block(me, "TS2026001", false);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("客车办理");
        app.waitMs(800);
        assertNotNull(app.screen(), app.find("投诉单编号：TS2026001"));
        app.tap("取消");
        assertTrue(app.dialogs().isEmpty());

        server.order().unblock(me);
        app.tap("客车办理");
        app.waitMs(1000);
        assertEquals(app.screen(), SelectEtcTypeActivity.class, app.top().getClass());
        app.tap("imgBg");
        app.waitMs(1000);
        assertEquals(app.screen(), STCheckIdentityActivity.class, app.top().getClass());
    }

    /** Runs the app while the phone's radio answers scans, until the top screen is of cls or ms pass. */
    private static void until(AppDriver app, Class<?> cls, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!cls.isInstance(app.top()) && System.currentTimeMillis() < end) {
            ObuRadio.pump();
            app.waitMs(50);
        }
    }

    /** J17's last steps from the orders tab: the OBU near is issued and activated with the commands of the stand-in; its files then hold the order. */
    @Test
    public void activateFromTheOrdersTab() {
        OrderArea.Order o = server.order().addOrder(me, "32012", "苏A12345", "李四", "13900000001", 3, 2);
        o.owner.addProperty("idCard", "11010519491231002X");
        o.uploadPictureFlag = true;
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        ObuDevice dev = new ObuDevice("ARTC-0001", "22:33:44:55:66:01", ObuDevice.Air.ARTC);
        ObuRadio.show(dev);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(800);
        app.tap("立即激活");
        app.allowPermissions();
        until(app, ActivationCompleteActivity.class, 40000);
        assertEquals(app.screen(), "激活成功", ((TextView) app.find("tvStatus")).getText().toString());
        assertEquals(5, o.innerStatus);
        assertEquals("苏A12345", dev.plate());
        assertEquals(o.cpuId, dev.cardNo());
        // The ESAM holds the plate in DF01 and is marked active; the card holds its holder.
        assertEquals("苏A12345", new String(dev.esam.file("DF01", "EF01"), 0, 8, Chip.GBK));
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertEquals("李四", new String(dev.icc.file("3F00", "0016"), 2, 4, Chip.GBK));
    }
}
