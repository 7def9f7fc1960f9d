/*
 * Checks the launcher's agreement gate: the app starts on the welcome screen showing the
 * agreement, a refusal keeps it there, and accepting moves on to login.
 */
package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsavex.etc.app.activity.LoginActivity;
import com.evsavex.etc.app.activity.WelcomeActivity;
import com.evsavex.etc.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher asks for the agreements; refusing keeps the user there, accepting leads to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreementGatesTheStart() throws Exception {
        BackendStub server = BackendStub.start(0);
        AppDriver app = new AppDriver().useServer(server.baseUrl()).launch();
        assertEquals(WelcomeActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("业务开展协议") != null);

        app.tap("不同意");
        app.tap("再次查看");
        assertTrue(app.find("业务开展协议") != null);
        // Even after two seconds the app must still be on the welcome screen.
        app.waitMs(2000);
        assertEquals(WelcomeActivity.class, app.top().getClass());

        app.tap("同意");
        app.waitMs(2000);
        assertEquals(app.screen(), LoginActivity.class, app.top().getClass());
        server.stop();
    }
}
