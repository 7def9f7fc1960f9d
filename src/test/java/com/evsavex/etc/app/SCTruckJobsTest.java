/*
 * Walks the Sichuan truck issuing flow from the home tab's truck entry: the identity check, the
 * service-fee pay screen, the truck licence step, the timed review, then the pre-charge screen.
 * Payments are made on the server with scTruck().pay, and the app only notices them when btnNext
 * is pressed again. In sichuanTruckIssue, each pay screen is first tapped unpaid to check its
 * refusal toast. The order is taken from the server after the identity step, and its fields are
 * read directly as the flow advances. The second test drives the review to a refusal and resubmits
 * it.
 */
package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsavex.etc.app.activity.sc_truck_activtion.SCOBUFirstRechargeActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCOBUPayActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckCheckCarActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckExamineCompleteActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckExaminePageActivity;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issuing in the Sichuan truck channel (J25 51011). */
@RunWith(RobolectricTestRunner.class)
public class SCTruckJobsTest extends StandInBase {

    /**
     * Both tests log in as this employee, and orders are looked up under this employee's id.
     */
    private static final String PHONE = "13800000000";
    /**
     * J25 from the home tab: identity, the service fee the owner pays from its QR code, the truck by its licence, the
     * review, then the owner's pre-charge QR code and the result with the consumer app's code.
     */
    @Test
    public void sichuanTruckIssue() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("货车办理");
        app.waitMs(1000);
        app.tap("imgBg:2"); // 苏通卡货车, then 蜀通卡货车
        app.waitMs(1000);
        assertEquals(app.screen(), SCTruckCheckIdentityActivity.class, app.top().getClass());
        // identity fills the owner's plate, plate colour, name, address and phone. The refused
        // test later reads its SMS code for this same phone.
        app.identity(server, "川A12345", "黄牌", "吴十", "四川省成都市锦江路1号", "13900000008");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), SCOBUPayActivity.class, app.top().getClass());
        // The service fee shown on the pay screen is ¥15.00.
        assertTrue(app.screen(), app.find("¥15.00") != null);
        app.tap("btnNext");
        app.waitMs(500);
        assertEquals("请先完成支付", ShadowToast.getTextOfLatestToast());
        // The order already exists on the server after the identity step and is taken as this
        // employee's first order.
        OrderArea.Order o = server.order().orders(server.account().employee(PHONE).id).get(0);
        server.scTruck().pay(o.id); // the owner pays from the QR code
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), SCTruckCheckCarActivity.class, app.top().getClass());
        // The same Order object is read after the step, so the server's changes show on it, and
        // innerStatus must be 9 once the truck step opens.
        assertEquals(9, o.innerStatus);

        app.truckLicence("川A12345", "吴十", "四川省成都市锦江路1号", "LFWSRXRJ0K1A12345");
        app.tap("rlUseType");
        app.tap("非营运(普通车)");
        app.tap("rlCardUserType");
        app.tap("普通车");
        app.tap("rlAxlesNum");
        app.tap("3");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), SCTruckExaminePageActivity.class, app.top().getClass());
        // The VIN typed on the licence step has reached the order's owner data.
        assertEquals("LFWSRXRJ0K1A12345", o.owner("vin"));
        // Waits out the server's review time plus a margin, so the review has ended before tvUrge
        // asks for its result.
        app.waitMs(OrderArea.REVIEW_MS + 500);
        app.tap("tvUrge");
        app.waitMs(1000);
        assertEquals(app.screen(), SCOBUFirstRechargeActivity.class, app.top().getClass());
        // vioStatus 2 leads to the pre-charge screen here, while the refused test gets 3.
        assertEquals(2, o.vioStatus);
        assertTrue(app.screen(), app.find("¥500.00") != null);
        app.tap("btnNext");
        app.waitMs(500);
        assertEquals("请先支付办理费", ShadowToast.getTextOfLatestToast());
        // A second pay on the same order covers the ¥500.00 pre-charge, after which the server
        // reports it as precharged.
        server.scTruck().pay(o.id);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), SCTruckExamineCompleteActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("车辆信息审核完毕") != null);
        assertTrue(server.scTruck().precharged(o.id));
    }

    /** A refused order sent back to the truck step shows the use type it was sent with. */
    @Test
    public void refusedTruckKeepsUseType() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("货车办理");
        app.waitMs(1000);
        app.tap("imgBg:2");
        app.waitMs(1000);
        app.identity(server, "川A12345", "黄牌", "吴十", "四川省成都市锦江路1号", "13900000008");
        app.tap("btnNext");
        app.waitMs(1000);
        OrderArea.Order o = server.order().orders(server.account().employee(PHONE).id).get(0);
        server.scTruck().pay(o.id);
        app.tap("btnNext");
        app.waitMs(1000);
        // The only entry that differs from sichuanTruckIssue is the licence owner name, which does
        // not match 吴十 from the identity step, and this review ends with vioStatus 3.
        app.truckLicence("川A12345", "郑十一", "四川省成都市锦江路1号", "LFWSRXRJ0K1A12345");
        app.tap("rlUseType");
        app.tap("非营运(普通车)");
        app.tap("rlCardUserType");
        app.tap("普通车");
        app.tap("rlAxlesNum");
        app.tap("3");
        app.tap("btnNext");
        // There is no separate wait for the review screen: the extra 1500 ms covers both its
        // opening and the review time.
        app.waitMs(OrderArea.REVIEW_MS + 1500);
        app.tap("tvUrge");
        app.waitMs(1000);
        assertEquals(3, o.vioStatus);
        // Resubmitting goes back through an SMS check. The code is the last one the server sent to
        // the owner's phone, and the agreement box is ticked before btnNext.
        app.tap("btnReSubmit");
        app.waitMs(1000);
        app.tap("btnGetCode");
        app.waitMs(500);
        app.type("etCode", server.account().lastSmsCode("13900000008"));
        app.tap("cbAgreement");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), SCOBUPayActivity.class, app.top().getClass());
        // The resubmitted order is paid again before the truck step reopens.
        server.scTruck().pay(o.id);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), SCTruckCheckCarActivity.class, app.top().getClass());
        // The use type chosen before the refusal is shown again on the reopened truck step.
        assertEquals("非营运(普通车)", ((TextView) app.find("tvUseType")).getText().toString());
    }
}
