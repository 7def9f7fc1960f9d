package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.ActivateOBUActivity;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.BackendStub;
import com.evsavex.etc.stub.server.LegacyIssueArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Legacy screens that nothing opens, started as the system would: L1 card issuing with bank signing, L2 OBU activation, L3 re-activation. */
@RunWith(RobolectricTestRunner.class)
public class LegacyIssueTest {

    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = BackendStub.start(0);
    }

    @After
    public void tearDown() {
        ObuDevice.clear();
        server.stop();
    }

    /** L1: card type, plate and owner's SMS code, driving licence by OCR, ICBC signing with the bank's SMS code, then activation. */
    @Test
    public void issuesCardWithBankSigning() {
        AppDriver app = AppDriver.loggedIn(server, "13800000000").openScreen("SelectCardActivity");
        assertTrue(app.screen(), app.waitFor("苏通卡", 5000));
        app.tap("苏通卡");
        app.type("plateNumber", "苏A12345");
        app.tap("color");
        app.tap("蓝色");
        app.type("phone", "13912345678");
        app.tap("btn_send");
        assertTrue(app.waitFor("s", 5000));
        app.type("edit_code", server.legacyIssue().smsCode("13912345678"));
        app.tap("btn_submit");
        assertTrue(app.screen(), app.waitFor("证件信息", 5000));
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
