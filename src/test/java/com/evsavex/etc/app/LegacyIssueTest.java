package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsavex.etc.app.activity.ActivateOBUActivity;
import com.evsavex.etc.app.activity.ActivateSuccessfulActivity;
import com.evsavex.etc.app.activity.CebBankSignActivity;
import com.evsavex.etc.app.activity.ReActivateSuccessfulActivity;
import com.evsavex.etc.app.request.BankSignReq;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.LegacyIssueArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Legacy screens that nothing opens, started as the system would: L1 card issuing with bank signing, L2 OBU activation, L3 re-activation. */
@RunWith(RobolectricTestRunner.class)
public class LegacyIssueTest extends StandInBase {

    /** L1: card type, plate and owner's SMS code, driving licence by OCR, ICBC signing with the bank's SMS code, then activation. */
    @Test
    public void issuesCardWithBankSigning() {
        AppDriver app = ownerData("苏通卡", "苏A12345");
        licence(app, "plate_front", "plate_num=苏A12345", "owner=张三", "vin=LSVAA4187E2123456", "engine_num=E123456", "model=大众牌", "use_character=非营运");
        licence(app, "plate_back", "gross_mass=1850kg", "unladen_mass=1400kg", "appproved_passenger_capacity=5");
        app.tap("btn_submit");
        assertTrue(app.screen(), app.waitFor("工行E钱包", 5000));
        LegacyIssueArea.Order o = server.legacyIssue().byPlate("苏A12345");
        assertEquals("LSVAA4187E2123456", o.vin);
        app.type("bankCard", "6212260000000000001");
        app.tap("btnSend");
        assertTrue(app.waitFor("秒后重新获取", 5000));
        app.type("editCode", o.bankSmsCode);
        app.tap("btnSubmit");
        for (int i = 0; i < 100 && !(app.top() instanceof ActivateOBUActivity); i++) {
            app.waitMs(50);
        }
        assertTrue(app.screen(), app.waitFor("苏A12345", 5000));
        assertEquals(ActivateOBUActivity.class, app.top().getClass());
        assertEquals(4, o.innerStatus);
        assertEquals("6212260000000000001", o.bankNo);
    }

    /** L1 from a reviewed order: BoCom signs on its own page, which the owner opens from the screen's QR code; the order goes on to activation. */
    @Test
    public void bocomSignsOnItsPage() throws Exception {
        LegacyIssueArea.Order o = server.legacyIssue().add("3201", "苏A67890", 0, "赵六", 3, 0);
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("ReasonActivity", "id=" + o.id);
        app.tap("继续办理");
        assertTrue(app.screen(), app.waitFor("交通银行", 5000));
        app.tap("交通银行");
        app.tap("去签约");
        assertTrue(app.screen(), app.waitFor("已完成签约", 5000));
        int toasts = ShadowToast.shownToastCount();
        app.tap("已完成签约");
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts; i++) {
            app.waitMs(50);
        }
        assertEquals("车主尚未完成签约，请完成后再试", ShadowToast.getTextOfLatestToast());
        // The owner's phone: the page the QR code holds, then its 签约 form.
        URL page = new URL(app.qrText(R.id.qrcode));
        HttpURLConnection sign = (HttpURLConnection) new URL(page, page.getPath() + "/sign").openConnection();
        sign.setRequestMethod("POST");
        assertTrue(new String(sign.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("签约成功"));
        app.tap("已完成签约");
        assertTrue(app.screen(), app.waitFor("继续办理", 5000));
        app.tap("继续办理");
        for (int i = 0; i < 100 && !(app.top() instanceof ActivateOBUActivity); i++) {
            app.waitMs(50);
        }
        assertEquals(app.screen(), ActivateOBUActivity.class, app.top().getClass());
        assertEquals("BCM", o.payBank);
    }

    /** L1, the Everbright card (5201): plate, the owner's ID card and licence by OCR, then the QR the owner scans in Everbright's app. */
    @Test
    public void everbrightTakesOwnerData() throws Exception {
        AppDriver app = ownerData("光大卡", "贵A12345");
        app.card("id_card_front", "name=王五", "num=52010219900101123X", "address=贵阳市南明区1号");
        app.card("id_card_back", "start_date=20200101", "end_date=20400101");
        app.card("plate_front", "plate_num=贵A12345", "owner=王五", "vin=LSVAA4187E2654321", "engine_num=E654321", "model=大众牌", "use_character=非营运");
        app.card("plate_back", "gross_mass=1850kg", "unladen_mass=1400kg", "appproved_passenger_capacity=5");
        app.tap("btn_submit");
        for (int i = 0; i < 100 && !(app.top() instanceof CebBankSignActivity); i++) {
            app.waitMs(50);
        }
        LegacyIssueArea.Order o = server.legacyIssue().byPlate("贵A12345");
        assertEquals(app.screen(), "id=gyetc,TransId=" + o.id, app.qrText(R.id.qrcode));
        assertEquals("52010219900101123X", o.idCard);
        assertEquals("LSVAA4187E2654321", o.vin);
        assertEquals(4, o.innerStatus);
    }

    /** L1, the 3701 card from its reviewed order: the licence by OCR, then signing in the province with the bank's SMS code, then activation. */
    @Test
    public void shandongCardSignsInProvince() {
        LegacyIssueArea.Order o = server.legacyIssue().add("3701", "鲁A12345", 0, null, 1, 0);
        o.color = "蓝色";
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("ReasonActivity", "id=" + o.id);
        app.tap("继续办理");
        assertTrue(app.screen(), app.waitFor("证件信息", 5000));
        app.card("plate_front", "plate_num=鲁A12345", "owner=赵六", "vin=LSVAA4187E2111111", "engine_num=E111111", "model=大众牌", "use_character=非营运");
        app.card("plate_back", "gross_mass=1850kg", "unladen_mass=1400kg", "appproved_passenger_capacity=5");
        app.tap("btn_submit");
        assertTrue(app.screen(), app.waitFor("农业银行", 5000));
        app.tap("农业银行");
        app.card("id_card_front", "name=赵六", "num=110101199001011237", "address=济南市历下区1号");
        app.card("id_card_back", "start_date=20200101", "end_date=20400101");
        app.type("bankCard", "6228480000000000001");
        app.type("phone", "13912345678");
        app.tap("btn_send");
        assertTrue(app.screen(), app.waitFor("秒后重新获取", 5000));
        app.type("edit_code", o.bankSmsCode);
        app.tap("btn_submit");
        for (int i = 0; i < 100 && !(app.top() instanceof ActivateOBUActivity); i++) {
            app.waitMs(50);
        }
        assertEquals(app.screen(), ActivateOBUActivity.class, app.top().getClass());
        assertEquals("LSVAA4187E2111111", o.vin);
        assertEquals("6228480000000000001", o.bankNo);
        assertEquals("ABC", o.payBank);
    }

    /** L1, the 3701 card opening an account at 齐鲁银行: the sex read from the ID card goes into the signing request. */
    @Test
    public void shandongAccountTakesSexFromIdCard() {
        LegacyIssueArea.Order o = server.legacyIssue().add("3701", "鲁A13579", 0, null, 1, 0);
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("BankSignActivity", "id=" + o.id);
        assertTrue(app.screen(), app.waitFor("齐鲁银行", 5000));
        app.tap("齐鲁银行");
        app.card("id_card_front", "name=钱红", "num=110101199001011248", "sex=女", "address=济南市历下区2号");
        assertTrue(app.screen(), app.waitFor("女", 5000));
        assertEquals(1, ((BankSignReq) ReflectionHelpers.getField(app.top(), "bankSignReq")).sex);
    }

    /** L1's bank identity check: the owner binds a card on the page of the screen's QR code, then the order goes on to activation. */
    @Test
    public void bindingScanQrBindsTheCard() throws Exception {
        LegacyIssueArea.Order o = server.legacyIssue().add("3201", "苏A24680", 0, "钱七", 3, 0);
        o.employeeId = server.account().employee("13800000000").id;
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("BindingScanActivity", "id=" + o.id);
        String page = app.qrText(R.id.qrcode);
        int toasts = ShadowToast.shownToastCount();
        app.tap("下一步");
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts; i++) {
            app.waitMs(50);
        }
        assertEquals("车主尚未绑定银行卡", ShadowToast.getTextOfLatestToast());
        // The owner's phone: the page with the plate, the card number and its bank.
        assertTrue(AppDriver.curl(page, "plateNumber", "苏A24680", "bankNo", "6212260000000000009", "authBank", "工商银行").contains("验证成功"));
        app.tap("下一步");
        assertTrue(app.screen(), app.waitFor("6212260000000000009", 5000));
        assertTrue(app.screen(), app.waitFor("工商银行", 5000));
        app.tap("下一步");
        for (int i = 0; i < 100 && !(app.top() instanceof ActivateOBUActivity); i++) {
            app.waitMs(50);
        }
        assertEquals(app.screen(), ActivateOBUActivity.class, app.top().getClass());
        assertEquals("6212260000000000009", o.bankNo);
    }

    /** L2: the OBU near, the card written (0015 plate, 0016 owner), the ESAM's contract dates and vehicle, then the success screen. */
    @Test
    public void activatesCardAndObu() {
        ObuDevice dev = new ObuDevice("ARTC-0001", "11:22:33:44:55:66", ObuDevice.Air.ARTC);
        LegacyIssueArea.Order o = server.legacyIssue().add("3201", "苏A54321", 0, "李四", 4, 1);
        AppDriver app = openActivation(dev, o);
        app.tap("btnSubmit");
        assertTrue(app.screen(), app.radioUntil(() -> app.top() instanceof ActivateSuccessfulActivity, 30000));
        assertTrue(app.screen(), app.waitFor("苏A54321", 5000));
        assertEquals(3, (int) o.status);
        assertEquals(dev.cardNo(), o.etcNo);
        assertEquals("苏A54321", text(dev.icc.file("1001", "0015"), 28, 12));
        assertEquals("李四", text(dev.icc.file("3F00", "0016"), 2, 20));
        assertEquals("苏A54321", text(dev.esam.file("DF01", "EF01"), 0, 12));
        assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), Hex.str(dev.esam.file("3F00", "EF01"), 18, 4));
        assertEquals(1, server.device().reports().size());
    }

    /** L2 with no card in the OBU: the failed read gives the button back, and once the card is in a second tap activates. */
    @Test
    public void activationRetriesAfterFailedCardRead() {
        ObuDevice dev = new ObuDevice("ARTC-0001", "11:22:33:44:55:66", ObuDevice.Air.ARTC);
        dev.setCardInserted(false);
        LegacyIssueArea.Order o = server.legacyIssue().add("3201", "苏A54321", 0, "李四", 4, 1);
        AppDriver app = openActivation(dev, o);
        app.tap("btnSubmit");
        assertTrue(app.screen(), app.radioUntil(() -> app.top().findViewById(R.id.btnSubmit).isEnabled(), 30000));
        dev.setCardInserted(true);
        app.tap("btnSubmit");
        assertTrue(app.screen(), app.radioUntil(() -> app.top() instanceof ActivateSuccessfulActivity, 30000));
        assertEquals(3, (int) o.status);
    }

    /** L2's screen for the order, opened with the OBU near, once it shows the OBU. */
    private AppDriver openActivation(ObuDevice dev, LegacyIssueArea.Order o) {
        ObuRadio.show(dev);
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("ActivateOBUActivity", "id=" + o.id);
        app.allowPermissions();
        assertTrue(app.screen(), app.radioUntil(() -> shows(app, dev.sn()), 30000));
        return app;
    }

    /** L3: the OBU of an activated plate, two photos, the issuer's command signs its ESAM contract again from today. */
    @Test
    public void reActivatesObu() {
        ObuDevice dev = new ObuDevice("ARTC-0001", "11:22:33:44:55:66", ObuDevice.Air.ARTC);
        ObuRadio.show(dev);
        LegacyIssueArea.Order o = server.legacyIssue().add("3201", "湘A12345", 0, "王五", 5, 3);
        o.etcNo = dev.cardNo();
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("InputPlateActivity");
        app.type("plateNumber", "湘A12345");
        app.tap("btnSubmit");
        assertTrue(app.screen(), app.waitFor("carOut", 5000));
        app.allowPermissions();
        assertTrue(app.screen(), app.radioUntil(() -> shows(app, dev.sn()), 30000));
        for (String side : new String[]{"carOut", "carIn"}) {
            int stored = server.storage().objects().size();
            app.photo("side=" + side);
            app.tap(side);
            app.tap("拍照");
            if ("carOut".equals(side)) app.allowPermissions(); // asked once
            for (int i = 0; i < 200 && server.storage().objects().size() == stored; i++) {
                app.waitMs(50);
            }
        }
        app.tap("btnSubmit");
        assertTrue(app.screen(), app.radioUntil(() -> app.top() instanceof ReActivateSuccessfulActivity, 30000));
        assertTrue(app.screen(), app.waitFor("王五", 5000));
        assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), Hex.str(dev.esam.file("3F00", "EF01"), 18, 4));
        assertTrue(o.obuNo, o.obuNo.contains(dev.sn()));
    }

    /** L1's first steps: the card type, the plate and its colour, the owner's phone and SMS code; then the owner's documents. */
    private AppDriver ownerData(String card, String plate) {
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("SelectCardActivity");
        assertTrue(app.screen(), app.waitFor(card, 5000));
        app.tap(card);
        app.type("plateNumber", plate);
        app.tap("color");
        app.tap("蓝色");
        app.type("phone", "13912345678");
        app.tap("btn_send");
        assertTrue(app.waitFor("s", 5000));
        app.type("edit_code", server.legacyIssue().smsCode("13912345678"));
        app.tap("btn_submit");
        assertTrue(app.screen(), app.waitFor("证件信息", 5000));
        return app;
    }

    /** The screen (under its loading dialog) shows this OBU as connected. */
    private static boolean shows(AppDriver app, String sn) {
        TextView num = app.top().findViewById(R.id.obuNum);
        return num != null && num.getText().toString().contains(sn);
    }

    private static String text(byte[] b, int off, int len) {
        int n = 0;
        while (n < len && b[off + n] != 0) n++;
        return new String(b, off, n, Charset.forName("GBK"));
    }

    /** One side of the licence: the picture, the camera in the bottom dialog, take, crop, confirm, then OCR and upload. */
    private static void licence(AppDriver app, String side, String... fields) {
        app.photo(fields);
        app.tap(side);
        app.tap("拍照");
        app.allowPermissions();
        app.allowPermissions(); // the camera screen's own request
        app.tap("take_photo_button");
        assertTrue(app.screen(), app.waitFor("confirm_button1", 5000));
        app.tap("confirm_button1"); // a licence is cropped freely
        assertTrue(app.screen(), app.waitFor("confirm_button2", 5000));
        app.tap("confirm_button2");
        for (int i = 0; i < 200 && !app.dialogs().isEmpty(); i++) {
            app.waitMs(50);
        }
    }
}
