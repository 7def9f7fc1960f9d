package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.stub.server.BackendStub;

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
}
