package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.alvebex.bdqf.etc.obulib.QiLuImpl;
import com.altator.development.artcblelib.api.ArtcBleSDK;
import com.altator.gbapi.invoke.ArtcObuManger;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.TaskForPure24;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmAuthMethod;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmPlatformType;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchBackgroundOp;
import com.dalviza.blecardsdk.libaries.time_cos.CosMaker;
import com.dratetia.bluetoothboxapi.bean.DeviceInformation;
import com.dratetia.bluetoothboxapi.bluetoothapi.BluetoothBoxAPI;
import com.evsavex.etc.app.etc.HeNanAtsObuManage;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import etc.cgutech.bluetoothboxapi.BluetoothHelper;
import etc.cgutech.bluetoothboxapi.CardInformation;
import etc.cgutech.bluetoothboxapi.ServiceStatus;
import etc.cgutech.bluetoothboxapi.thread.CGConnectThread;
import etc.obu.service.areasdk.jiangsu.JiangSuSDK;

/**
 * The frame codecs of the Bluetooth SDKs in the tree, fed by the device over the air: a reply longer
 * than one frame (the ESAM's 99-byte system file) comes back whole, and a frame whose check byte
 * does not match its data is not taken as the answer. Besides: a card command the JL SDK builds, and
 * the CG box's connect thread.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameCodecTest {
    private static final long T = 30000;

    @After
    public void tearDown() {
        ObuDevice.clear();
    }

    /** The whole ESAM system file as a READ BINARY with Le 00 answers it. */
    private static String sysFile(ObuDevice dev) {
        return Hex.str(dev.esam.file("3F00", "EF01")) + "9000";
    }

    /** ARTC 0x33 frames in 20-byte indications: a bad BCC fails the call; the next call is served. */
    @Test
    public void artcFrames() throws Exception {
        ObuDevice dev = new ObuDevice("ARTC-0001", "22:33:44:55:66:77", ObuDevice.Air.ARTC);
        ObuRadio.show(dev);
        ArtcBleSDK sdk = ArtcBleSDK.sharedBleSDK();
        sdk.initialize(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(0, ObuRadio.run(() -> sdk.connectDevice(dev.getName(), dev.getAddress()), T).serviceCode);
        assertEquals(sysFile(dev), ObuRadio.run(() -> sdk.esamCommand("00B0810000"), T));

        ObuRadio.garbleNext();
        assertNull(ObuRadio.run(() -> sdk.esamCommand("00B0810000"), T));
        assertEquals(sysFile(dev), ObuRadio.run(() -> sdk.esamCommand("00B0810000"), T));
    }

    /** A QF SDK connected to this device, shown over the air. */
    private static QiLuImpl qfConnected(ObuDevice dev) throws Exception {
        ObuRadio.show(dev);
        QiLuImpl qf = new QiLuImpl(RuntimeEnvironment.getApplication(), false);
        qf.initialize();
        assertEquals(0, ObuRadio.run(() -> qf.connectDevice(dev.getName(), dev.getAddress()), T).ServiceCode);
        return qf;
    }

    /** QF packets of 15 payload bytes: a bad BCC makes the SDK ask for the frame again (A0). */
    @Test
    public void qfFrames() throws Exception {
        ObuDevice dev = new ObuDevice("QF-00005678", "33:44:55:66:77:88", ObuDevice.Air.QF);
        QiLuImpl qf = qfConnected(dev);
        assertEquals(sysFile(dev), ObuRadio.run(() -> qf.easmCommand("00B0810000"), T));

        ObuRadio.garbleNext();
        assertEquals(sysFile(dev), ObuRadio.run(() -> qf.easmCommand("00B0810000"), T));
        ObuRadio.run(qf::disconnectDevice, T);
    }

    /** QF load initialisation after a card read hands back the card's 16-digit number. */
    @Test
    public void qfLoadInitCardNo() throws Exception {
        ObuDevice dev = new ObuDevice("QF-00005678", "33:44:55:66:77:88", ObuDevice.Air.QF);
        QiLuImpl qf = qfConnected(dev);
        com.alvebex.bdqf.etc.obulib.CardInformation info = new com.alvebex.bdqf.etc.obulib.CardInformation();
        assertEquals(0, ObuRadio.run(() -> qf.getCardInfoMation(info), T).ServiceCode);
        String answer = ObuRadio.run(() -> qf.loadCreditGetMac1(info.getCardId(), 100, "000000000000", "123456", "02", "01"), T).ServiceInfo;
        assertTrue(answer, answer.startsWith("a_cid=" + dev.cardNo().substring(4) + "&"));
        ObuRadio.run(qf::disconnectDevice, T);
    }

    /** JL pure 24 frames, long replies fetched bag by bag: a frame with a bad BCC is dropped. */
    @Test
    public void jlPure24Frames() throws Exception {
        ObuDevice dev = new ObuDevice("JL-00001234", "11:22:33:44:55:66", ObuDevice.Air.JL_PURE24);
        BluetoothDevice bd = ObuRadio.show(dev);
        JiangSuSDK sdk = new JiangSuSDK(RuntimeEnvironment.getApplication());
        assertEquals(0, ObuRadio.run(() -> sdk.connectDevice(bd), T).getServiceCode());
        assertEquals(sysFile(dev), ObuRadio.run(() -> sdk.esamCommand("1", "00B0810000"), T).getServiceInfo());

        ObuRadio.garbleNext();
        assertNotEquals(0, ObuRadio.run(() -> sdk.esamCommand("1", "00B0810000"), T).getServiceCode());
        assertEquals(sysFile(dev), ObuRadio.run(() -> sdk.esamCommand("1", "00B0810000"), T).getServiceInfo());
    }

    /** WeChat auth method field: key 28 (tag 5, enum) and the method's code. */
    @Test
    public void wxAuthMethodField() {
        assertEquals("2802", new EmAuthMethod(WxEm.EmAuthMethod.EAM_macNoEncrypt).toString());
    }

    /** WeChat platform type field: key 60 (tag 12, enum) and the platform's code. */
    @Test
    public void wxPlatformTypeField() {
        assertEquals("6002", new EmPlatformType(WxEm.EmPlatformType.EPT_android).toString());
    }

    /** WeChat background op field: key 10 (tag 2, enum); sleep is code 3, not enter-background's 1. */
    @Test
    public void wxSleepOpField() {
        assertEquals("1003", new EmSwitchBackgroundOp(WxEm.EmSwitchBackgroundOp.ESBO_sleep).toString());
    }

    /** A JL pure 24 task may be executed again. */
    @Test
    public void pure24TaskRunsTwice() {
        TaskForPure24 task = new TaskForPure24.Builder().create();
        task.execute();
        task.execute();
    }

    /** A JL read of binary file 0015 at offset 256 carries the offset in P1-P2, not after the short identifier. */
    @Test
    public void jlReadBinaryPastByte255() {
        assertEquals("00B0010020", CosMaker.readBinaryFile("0015", 256, 32));
    }

    /** CG box: the connect thread connects the box asked for by name and address and hands its status back. */
    @Test
    public void cgConnectThread() throws Exception {
        ObuRadio.show(new ObuDevice("CG-0001", "44:55:66:77:88:01", ObuDevice.Air.NONE));
        ObuDevice dev = new ObuDevice("CG-0002", "44:55:66:77:88:02", ObuDevice.Air.NONE);
        ObuRadio.show(dev);
        ServiceStatus status = new ServiceStatus();
        CountDownLatch latch = new CountDownLatch(1);
        new CGConnectThread(status, BluetoothHelper.getInstance(), dev.getName(), dev.getAddress(), latch).start();
        ObuRadio.run(() -> latch.await(T, TimeUnit.MILLISECONDS), T);
        assertEquals("连接成功", status.getMessage());
        CardInformation info = new CardInformation();
        assertEquals(0, ObuRadio.run(() -> BluetoothHelper.getInstance().getCardInformation(info), T).getServiceCode());
        assertEquals(dev.cardNo(), info.getCardId());
        ObuRadio.run(BluetoothHelper.getInstance()::disconnectDevice, T);
    }

    /** CG box: after the default connect, the device information names the box the scan connected. */
    @Test
    public void cgDefaultConnectDeviceInformation() throws Exception {
        ObuDevice dev = new ObuDevice("CG-0001", "44:55:66:77:88:01", ObuDevice.Air.NONE);
        ObuRadio.show(dev);
        BluetoothBoxAPI api = BluetoothBoxAPI.getInstance();
        assertEquals(0, ObuRadio.run(api::connect, T).getServiceCode());
        DeviceInformation info = ObuRadio.run(api::getDeviceInformation, T);
        assertEquals(dev.getName(), info.getDevName());
        assertEquals(dev.getAddress(), info.getDevAddress());
        ObuRadio.run(api::disconnect, T);
    }

    /** Henan ARTC manager: with Bluetooth on, a link is reported only once its device is connected. */
    @Test
    public void henanConnectedOnlyWhenLinked() throws Exception {
        BluetoothDevice bd = ObuRadio.show(new ObuDevice("ETC-ATS0001", "22:33:44:55:66:21", ObuDevice.Air.ARTC));
        // No ARTC link left over from an earlier test in this JVM.
        ArtcObuManger.getInstance(null).disconnectDevice();
        HeNanAtsObuManage m = new HeNanAtsObuManage();
        assertFalse(m.isConnected());
        assertEquals(0, ObuRadio.run(m.connectDevice(bd)::blockingFirst, T).status);
        assertTrue(m.isConnected());
        ArtcObuManger.getInstance(null).disconnectDevice();
    }
}
