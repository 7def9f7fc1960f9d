/*
 * Robolectric tests that open the OBU manager screen from settings in a logged-in app while a stub
 * OBU is shown on the simulated radio and a local backend stub on port 0 collects reports. One
 * test checks that the screen and the backend report both carry the device's name, OBU number,
 * card number, plate and file dumps. The other checks that a refused connection ends the scan with
 * a toast.
 */
package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.ObuManagerActivity;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.BackendStub;
import com.evsavex.etc.stub.server.DeviceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J42: Settings → 设备检测 finds the OBU nearby, reads it and its card, shows both and reports them. */
@RunWith(RobolectricTestRunner.class)
public class ObuDetectTest {

    @After
    public void tearDown() {
        // Clears the stub devices so a device shown in one test is not found by the next test's
        // scan.
        ObuDevice.clear();
    }

    @Test
    public void detectsReadsAndReportsTheObu() throws Exception {
        BackendStub server = BackendStub.start(0);
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        app.tap("我的");
        app.tap("ivSetting");

        ObuDevice dev = new ObuDevice("JL-00001234", "11:22:33:44:55:66", ObuDevice.Air.JL_PURE24);
        // The device is shown before the manager screen opens, so that the screen's scan can see
        // it.
        ObuRadio.show(dev);
        app.tap("obuManager");
        assertEquals(ObuManagerActivity.class, app.top().getClass());
        app.allowPermissions();
        // A report reaching the backend marks the end of the read, with a limit of 30000 ms on the
        // radio.
        app.radioUntil(() -> !server.device().reports().isEmpty(), 30000);
        app.waitMs(500);

        String screen = app.screen();
        assertTrue(screen, screen.contains(dev.getName()));
        assertTrue(screen, screen.contains(dev.obuNo()));
        assertTrue(screen, screen.contains("\"" + dev.cardNo() + "\""));
        assertTrue(screen, screen.contains("湘A12345"));
        assertTrue(screen, screen.contains(Hex.str(dev.esam.file("3F00", "EF01"), 0, 39)));
        DeviceArea.Report r = server.device().reports().get(0);
        assertEquals(dev.cardNo(), r.etcNo);
        assertTrue(r.obuNo, r.obuNo.contains(dev.obuNo()));
        assertEquals("湘A12345", r.plateNumber);
        // The report data starts with "card_detail:" and then the first 43 bytes of card file 0015
        // as hex.
        assertTrue(r.data, r.data.startsWith("card_detail:" + Hex.str(dev.icc.file("1001", "0015"), 0, 43)));
        server.stop();
    }

    /** An OBU that refuses the connection (named as a 聚利 one, without its service): the screen says so and stops. */
    @Test
    public void saysWhenTheObuRefusesTheConnection() throws Exception {
        BackendStub server = BackendStub.start(0);
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        app.tap("我的");
        app.tap("ivSetting");
        ObuRadio.show(new ObuDevice("JL-00004321", "11:22:33:44:55:77", ObuDevice.Air.NONE));
        app.tap("obuManager");
        app.allowPermissions();
        // radioUntil returns whether the condition held in time; here the scan indicator img_scan
        // is gone.
        assertTrue(app.screen(), app.radioUntil(() -> app.find("img_scan") == null, 30000));
        assertEquals("连接失败，请确认蓝牙已打开", ShadowToast.getTextOfLatestToast());
        server.stop();
    }
}
