package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.activity.material.MaterialInventoryActivity;
import com.evsavex.etc.app.activity.material.MaterialOutActivity;
import com.evsavex.etc.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The materials tab from the app's start: J52 stock, J53 transfer-in, J54 transfer-out, J55 tracking, J59 addresses. */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest {

    private static final String PHONE = "13800000000";
    private static final String OTHER = "13900000000";
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = BackendStub.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The materials tab's stock entry. */
    private AppDriver stock(String mobile) {
        AppDriver app = AppDriver.loggedIn(server, mobile);
        app.tap("物料");
        app.tap("ivInventory");
        app.waitFor("个", 3000);
        return app;
    }

    /** Types into the field of an ItemInputView, found by its id. */
    private static void typeIn(AppDriver app, String id, String text) {
        ((ItemInputView) app.find(id)).getEditText().setText(text);
        app.settle();
    }

    private String id(String mobile) {
        return server.account().employee(mobile).id;
    }

    /** J52: the stock screen lists each material held with its count and unit. */
    @Test
    public void stockShowsWhatTheEmployeeHolds() {
        AppDriver app = stock(PHONE);
        assertEquals(app.screen(), MaterialInventoryActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.waitFor("100张", 3000));
        assertTrue(app.screen(), app.find("50个") != null);
    }

    /**
     * J54: a transfer-out to another employee (an empty count refused first) leaves the stock at
     * once; an incoming request from him is confirmed out and leaves it too.
     */
    @Test
    public void transferOutAndConfirmAnIncomingRequest() {
        server.material().order(2, id(OTHER), id(PHONE), "201", 10);
        AppDriver app = stock(PHONE);
        app.tap("物料转出");
        assertTrue(app.screen(), app.waitFor("待发货", 3000));
        app.tap("确认出库");
        app.tap("确定");
        assertTrue(app.screen(), app.waitFor("待收货", 3000));
        assertEquals(40, server.material().count(id(PHONE), "201"));

        app.tap("新建转出");
        assertTrue(app.screen(), app.waitFor("储值卡 ETC", 3000));
        app.tap("rspEmpName");
        assertTrue(app.screen(), app.waitFor("李四", 3000));
        app.tap("李四");
        app.tap("确定");
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        typeIn(app, "move_num", "30");
        app.tap("确定");
        assertTrue(app.screen(), app.waitFor("30张", 3000));
        assertEquals(MaterialOutActivity.class, app.top().getClass());
        assertEquals(70, server.material().count(id(PHONE), "101"));
        assertEquals(20, server.material().count(id(OTHER), "101"));
    }
}
