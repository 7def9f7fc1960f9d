package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import brabelio.util.HexUtil;

import com.evsavex.etc.app.etc.IObuManage;
import com.evsavex.etc.app.etc.OBUManagerFactory;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.manager.ObuManager;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * Each vendor path of manager.ObuManager (and the per-province managers of etc.OBUManagerFactory
 * that need no activation screen), picked by the device's name as the app's scans pick it: connect,
 * read the card, write its 0015 file as the activation does (select, card random, the secured
 * UPDATE BINARY the server hands out) and read the card again.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ObuVendorTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> vendors() {
        return Arrays.asList(new Object[][]{
                {"QF", "QF-00005678", ObuDevice.Air.QF},
                {"ARTC", "ARTC-0001", ObuDevice.Air.ARTC},
                {"JL", "JL-00001234", ObuDevice.Air.JL_PURE24},
                {"WJ", "WJ-0001", ObuDevice.Air.NONE},
                {"JY", "JY-0001", ObuDevice.Air.NONE},
                {"CG", "CG-0001", ObuDevice.Air.NONE},
                {"HBART", "HBART-0001", ObuDevice.Air.ARTC},
                // The per-province managers of etc.OBUManagerFactory that need no activation screen.
                {"52012", "AT-0001", ObuDevice.Air.ARTC},
                {"13021", "ETC-GV0001", ObuDevice.Air.NONE},
        });
    }

    private final String vendor;
    private final ObuDevice dev;

    public ObuVendorTest(String vendor, String name, ObuDevice.Air air) {
        this.vendor = vendor;
        this.dev = new ObuDevice(name, "22:33:44:55:66:" + (10 + name.length()), air);
    }

    @After
    public void tearDown() {
        OBUManagerFactory.getInstance().disconnectDevice();
        ObuDevice.clear();
    }

    /** The first item of an ObuManager call, run off the main thread as the app's io scheduler does. */
    static ObuResult first(Observable<ObuResult> o) throws Exception {
        return ObuRadio.run(o::blockingFirst, 30000);
    }

    /** UPDATE BINARY with MAC of the 12-byte plate field of 0015 (SFI 15, offset 28), as write0015 returns it. */
    static String write0015Plate(String plate) {
        StringBuilder p = new StringBuilder(HexUtil.encodeHexStr(plate.getBytes(Charset.forName("GBK")), false));
        while (p.length() < 24) {
            p.append("00");
        }
        return "04D6951C10" + p + "11223344";
    }

    /** The calls a job makes, through ObuManager or through a manager of OBUManagerFactory. */
    interface Path {
        Observable<ObuResult> connect(BluetoothDevice d);

        Observable<ObuResult> card();

        Observable<ObuResult> in0015();

        Observable<ObuResult> random();

        Observable<ObuResult> etc(String apdu);
    }

    /** The vendor the app picks for this device name, as the scans of its jobs pick it. */
    private Path pick() {
        if (vendor.matches("\\d+")) {
            assertTrue(OBUManagerFactory.getInstance().checkBle(dev.getName(), vendor));
            IObuManage m = OBUManagerFactory.getInstance().getObuManage(vendor);
            return new Path() {
                public Observable<ObuResult> connect(BluetoothDevice d) {
                    return m.connectDevice(d);
                }

                public Observable<ObuResult> card() {
                    // These managers hand the card over as ETCCardInfo in JSON.
                    return m.getCardInformation().map(r -> {
                        ETCCardInfo ci = new Gson().fromJson(r.data, ETCCardInfo.class);
                        r.data = ci.cardId;
                        r.plateNumber = ci.vehicleNumber;
                        return r;
                    });
                }

                public Observable<ObuResult> in0015() {
                    return m.inEtc0015();
                }

                public Observable<ObuResult> random() {
                    return m.getEtcRandom();
                }

                public Observable<ObuResult> etc(String apdu) {
                    return m.etcCommand(apdu);
                }
            };
        }
        assertTrue(vendor.equals("HBART") ? ObuManager.checkBleForHB(dev.getName()) : ObuManager.checkBle(dev.getName()));
        assertEquals(vendor, ObuManager.type);
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        return new Path() {
            public Observable<ObuResult> connect(BluetoothDevice d) {
                return ObuManager.connectDevice(act, d);
            }

            public Observable<ObuResult> card() {
                return ObuManager.getCardInformation(act);
            }

            public Observable<ObuResult> in0015() {
                return ObuManager.inEtc0015(act);
            }

            public Observable<ObuResult> random() {
                return ObuManager.getEtcRandom(act);
            }

            public Observable<ObuResult> etc(String apdu) {
                return ObuManager.etcCommand(act, apdu);
            }
        };
    }

    @Test
    public void readsAndWritesTheCard() throws Exception {
        BluetoothDevice bd = ObuRadio.show(dev);
        Path p = pick();
        assertEquals(0, first(p.connect(bd)).status);
        ObuResult card = first(p.card());
        // The QF (Shandong) SDK prints every card under network 3701; the internal number is the card's.
        assertEquals(vendor.equals("QF") ? "3701" + dev.cardNo().substring(4) : dev.cardNo(), card.data);
        assertEquals("湘A12345", card.plateNumber);

        assertEquals(0, first(p.in0015()).status);
        ObuResult rand = first(p.random());
        assertEquals(0, rand.status);
        assertTrue(rand.data, rand.data.length() >= 8);
        ObuResult written = first(p.etc(write0015Plate("京B54321")));
        assertEquals(0, written.status);
        assertTrue(written.data, written.data.endsWith("9000"));

        assertEquals("京B54321", first(p.card()).plateNumber);
    }

    /** The card's 0015 file as a hex dump gives the command request, leading zeros kept; a dump cut short gives none. */
    @Test
    public void cardDumpGivesTheCommandRequest() {
        String dump = Hex.str(dev.icc.file("1001", "0015"), 0, 40);
        assertEquals(dev.cardNo(), ObuManager.getCmdReq(dump).etcNo);
        String zeroNet = dump.substring(0, 20) + "0123" + dump.substring(24);
        assertEquals("0123" + dev.cardNo().substring(4), ObuManager.getCmdReq(zeroNet).etcNo);
        assertNull(ObuManager.getCmdReq(dump.substring(0, 60)));
    }
}
