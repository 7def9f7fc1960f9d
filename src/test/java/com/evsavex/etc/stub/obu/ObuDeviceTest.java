package com.evsavex.etc.stub.obu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.altator.development.artcblelib.api.ArtcBleSDK;
import com.alvebex.bdqf.etc.obulib.QiLuImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CompletableFuture;

import etc.obu.service.areasdk.jiangsu.JiangSuSDK;

/**
 * The OBU device stand-in answers each vendor path: the card's 0015 is read, a GET CHALLENGE is
 * answered and a secured UPDATE BINARY of the plate in 0015 lands in the card model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class ObuDeviceTest {

    @After
    public void tearDown() {
        ObuDevice.clear();
    }

    /** UPDATE BINARY (with MAC) of the 12-byte plate field of 0015 (SFI 15, offset 28). */
    static String writePlate(String plate) {
        StringBuilder p = new StringBuilder(Hex.str(plate.getBytes(Chip.GBK)));
        while (p.length() < 24) {
            p.append("00");
        }
        return "04D6951C10" + p + "11223344";
    }

    @Test
    public void securedWriteNeedsChallenge() {
        ObuDevice dev = new ObuDevice("WJ-1", "00:00:00:00:00:01", ObuDevice.Air.NONE);
        dev.icc("00A40000021001");
        assertEquals("6984", dev.icc(writePlate("湘B1")));
        assertTrue(dev.icc("0084000004").endsWith("9000"));
        assertEquals("9000", dev.icc(writePlate("湘B1")));
        assertEquals("湘B1", dev.plate());
        assertEquals("63C2", dev.icc("0020000003654321"));
    }

    @Test
    public void jlPure24() throws Exception {
        ObuDevice dev = new ObuDevice("JL-00001234", "11:22:33:44:55:66", ObuDevice.Air.JL_PURE24);
        BluetoothDevice bd = ObuRadio.show(dev);
        JiangSuSDK sdk = new JiangSuSDK(RuntimeEnvironment.getApplication());
        assertEquals(0, ObuRadio.run(() -> sdk.connectDevice(bd), 15000).getServiceCode());
        com.dalviza.blecardsdk.libaries.card_service.bean.CardInformation ci = new com.dalviza.blecardsdk.libaries.card_service.bean.CardInformation();
        assertEquals(0, ObuRadio.run(() -> sdk.getCardInformation(ci), 15000).getServiceCode());
        assertEquals(dev.cardNo(), ci.getCardId());
        assertTrue(ObuRadio.run(() -> sdk.cardCommand("1", "0084000004"), 15000).getServiceInfo().endsWith("9000"));
        assertEquals("9000", ObuRadio.run(() -> sdk.cardCommand("2", writePlate("京B54321")), 15000).getServiceInfo());
        assertEquals("京B54321", dev.plate());
        ObuRadio.run(() -> sdk.esamCommand("3", "00A40000023F00"), 15000);
        assertTrue(ObuRadio.run(() -> sdk.esamCommand("4", "00B081001B"), 15000).getServiceInfo().endsWith("9000"));
    }

    @Test
    public void artc() throws Exception {
        ObuDevice dev = new ObuDevice("ARTC-0001", "22:33:44:55:66:77", ObuDevice.Air.ARTC);
        ObuRadio.show(dev);
        ArtcBleSDK sdk = ArtcBleSDK.sharedBleSDK();
        sdk.initialize(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(0, ObuRadio.run(() -> sdk.connectDevice(dev.getName(), dev.getAddress()), 30000).serviceCode);
        com.altator.development.artcblelib.api.CardInformation ci = new com.altator.development.artcblelib.api.CardInformation();
        assertEquals(0, ObuRadio.run(() -> sdk.getCardInformation(ci), 20000).serviceCode);
        assertEquals(dev.cardNo(), ci.getCardId());
        ObuRadio.run(() -> sdk.cardCommand("0084000004"), 20000);
        assertEquals("9000", ObuRadio.run(() -> sdk.cardCommand(writePlate("沪C11111")), 20000));
        assertEquals("沪C11111", dev.plate());
        assertEquals(dev.sn(), ObuRadio.run(sdk::getDeviceInformation, 20000).Sn);
    }

    @Test
    public void qf() throws Exception {
        ObuDevice dev = new ObuDevice("QF-00005678", "33:44:55:66:77:88", ObuDevice.Air.QF);
        ObuRadio.show(dev);
        QiLuImpl qf = new QiLuImpl(RuntimeEnvironment.getApplication(), false);
        qf.initialize();
        assertEquals(0, ObuRadio.run(() -> qf.connectDevice(dev.getName(), dev.getAddress()), 30000).ServiceCode);
        com.alvebex.bdqf.etc.obulib.CardInformation ci = new com.alvebex.bdqf.etc.obulib.CardInformation();
        assertEquals(0, ObuRadio.run(() -> qf.getCardInfoMation(ci), 20000).ServiceCode);
        ObuRadio.run(() -> qf.cardCommand("0084000004"), 20000);
        assertEquals("9000", ObuRadio.run(() -> qf.cardCommand(writePlate("粤B22222")), 20000));
        assertEquals("粤B22222", dev.plate());
        assertEquals(dev.obuNo(), ObuRadio.run(qf::getDeviceInformation, 20000).VerId);
        ObuRadio.run(qf::disconnectDevice, 20000);
    }

    @Test
    public void genvictAndWanji() {
        ObuDevice dev = new ObuDevice("JY-0001", "44:55:66:77:88:99", ObuDevice.Air.NONE);
        ObuRadio.show(dev);
        com.genvict.obusdk.user.interfaces.ObuInterface jy = com.genvict.obusdk.user.interfaces.ObuInterface.getInstance();
        assertEquals(0, jy.connectDevice(dev.getAddress()).getStatus());
        com.genvict.obusdk.data.CardInformation ci = jy.getCardInformation().getData();
        assertEquals(dev.cardNo(), ci.getCardId());
        jy.loadCreditGetMac1(ci.getCardId(), 10000, "000000000000", "123456", "02", "01");
        assertEquals(0, jy.loadCreditWriteCard("AABBCCDD").getStatus());
        assertEquals(10000, dev.icc.getBalance());

        com.wanji.etcble.service.WJBleAPI wj = com.wanji.etcble.service.WJBleAPI.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(0, wj.connectDevice().ServiceCode);
        assertEquals(0, wj.In_Icc_Dir(false));
        assertEquals(0, wj.cosCommand(0, "0084000004").ServiceCode);
        assertEquals("9000", wj.cosCommand(0, writePlate("鲁A00002")).ServiceInfo);
        com.wanji.etcble.bean.ESAMSysInfo si = new com.wanji.etcble.bean.ESAMSysInfo();
        assertEquals(0, wj.getSysInfo(si).ServiceCode);
        assertEquals(dev.obuNo(), si.contractSerialNumber);
    }

    @Test
    public void cgBox() throws Exception {
        ObuDevice dev = new ObuDevice("CG-0001", "66:77:88:99:AA:BB", ObuDevice.Air.NONE);
        BluetoothDevice bd = ObuRadio.show(dev);
        etc.cgutech.bluetoothboxapi.BluetoothHelper cg = etc.cgutech.bluetoothboxapi.BluetoothHelper.getInstance();
        assertEquals(0, ObuRadio.run(() -> cg.connectDevice(bd), 20000).getServiceCode());
        etc.cgutech.bluetoothboxapi.CardInformation ci = new etc.cgutech.bluetoothboxapi.CardInformation();
        assertEquals(0, ObuRadio.run(() -> cg.getCardInformation(ci), 20000).getServiceCode());
        ObuRadio.run(() -> cg.cardCommand("0084000004"), 20000);
        assertEquals("9000", ObuRadio.run(() -> cg.cardCommand(writePlate("苏A00003")), 20000));
        assertEquals(dev.obuNo(), ObuRadio.run(cg::getDeviceInformation, 20000).Sn);
        ObuRadio.run(cg::disconnectDevice, 20000);
    }

    @Test
    public void nationalStandardContent() throws Exception {
        ObuDevice dev = new ObuDevice("ETC-ATS0001", "88:99:AA:BB:CC:DD", ObuDevice.Air.NONE);
        BluetoothDevice bd = ObuRadio.show(dev);
        com.altator.gbapi.invoke.ArtcObuManger m = com.altator.gbapi.invoke.ArtcObuManger.getInstance(RuntimeEnvironment.getApplication());
        CompletableFuture<String> connected = new CompletableFuture<>();
        m.connectBleDev(bd, new com.altator.gbapi.ArtcCallBack.ArtcInterface.BleConnectCallBack() {
            public void onSuccess() {
                connected.complete("ok");
            }

            public void onFail(String s) {
                connected.complete(s);
            }
        });
        assertEquals("ok", ObuRadio.run(connected::get, 5000));
        CompletableFuture<String[]> answers = new CompletableFuture<>();
        m.transCommand(0, new String[]{"00A40000021001", "0084000004", writePlate("冀A00004")},
                new com.altator.gbapi.ArtcCallBack.ArtcInterface.SendDataCallBack() {
                    public void onSuccess(String[] s) {
                        answers.complete(s);
                    }

                    public void onFail(String s) {
                        answers.completeExceptionally(new Exception(s));
                    }
                });
        assertEquals("9000", ObuRadio.run(answers::get, 5000)[2]);
        assertEquals("冀A00004", dev.plate());
    }

    @Test
    public void hebeiOverGatt() throws Exception {
        ObuDevice dev = new ObuDevice("HBART-0001", "99:AA:BB:CC:DD:EE", ObuDevice.Air.ARTC);
        BluetoothDevice bd = ObuRadio.show(dev);
        com.example.hebei_sdk.invoke.Artc_HB_BleAPI api = com.example.hebei_sdk.invoke.Artc_HB_BleAPI.getInstance(RuntimeEnvironment.getApplication());
        CompletableFuture<String> connected = new CompletableFuture<>();
        api.startConnectBleDevice(RuntimeEnvironment.getApplication(), bd, new com.example.hebei_sdk.invoke.ArtcInterface.BleConnectCallBack() {
            public void onSuccess() {
                connected.complete("ok");
            }

            public void onFail(String s) {
                connected.complete(s);
            }
        });
        assertEquals("ok", ObuRadio.run(connected::get, 20000));
        byte[] cos = api.getCosByTLV(new String[]{"00A40000021001", "00B095002B"});
        byte[] content = new com.example.hebei_sdk.invoke.ArtcDataContent.A3DataContent((byte) 0, cos).toBytes();
        CompletableFuture<byte[]> answer = new CompletableFuture<>();
        api.sendData(api.WechatPackagePack(api.makeDataFrame(content)), new com.example.hebei_sdk.invoke.ArtcInterface.BleSendDataCallBack() {
            public void onSuccess(byte[] d) {
                answer.complete(d);
            }

            public void onFail(String s) {
                answer.completeExceptionally(new Exception(s));
            }
        });
        byte[] cosAnswer = com.example.hebei_sdk.invoke.ArtcDataContent.B3DataContent.parseData(ObuRadio.run(answer::get, 20000)).cos;
        String[] apdus = api.parseAPDUs(cosAnswer);
        assertTrue(apdus[1].startsWith(Hex.str(dev.icc.file("1001", "0015"), 0, 43)));
    }
}
