package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.evsavex.etc.app.activity.refund_deposit.CommitSuccessActivity;
import com.evsavex.etc.app.activity.refund_deposit.RefundDepositDetailActivity;
import com.evsavex.etc.stub.server.RefundArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J70 deposit refund: apply (a missing tracking number refused), the record, a received difference confirmed (then no longer offered), the deposit refunded. */
@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest extends StandInBase {

    @Test
    public void applyThenConfirmDifference() {
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        app.tap("我的");
        app.waitMs(1000);
        app.tap("退押申请");
        app.tap("tvProductType");
        app.waitMs(500);
        app.tap("客车ETC");
        app.type("etObuCount", "5");
        app.type("etEtcCount", "5");
        app.tap("提交");
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        app.type("etTrackingNumber", "SF1234567890");
        app.tap("提交");
        app.waitMs(1000);
        assertEquals(app.screen(), CommitSuccessActivity.class, app.top().getClass());
        RefundArea.Refund r = server.refund().refunds().get(0);
        assertEquals(5, r.etcCount);
        assertEquals("SF1234567890", r.trackingNumber);

        server.refund().receive(r.id, 4, 5);
        app.tap("查看申请记录");
        app.waitMs(1000);
        app.tap("查看详情");
        app.waitMs(1000);
        assertEquals(app.screen(), RefundDepositDetailActivity.class, app.top().getClass());
        app.tap("确认差异");
        app.tap("确认");
        app.waitMs(1000);
        assertEquals(1, r.status);
        // Nothing is left to confirm: the reloaded details no longer offer 确认差异.
        assertNull(app.screen(), app.find("btn_submit"));

        // The back office refunds the deposit at the address the stand-in printed.
        AppDriver.curl(server.baseUrl() + "mat/centre/refund", "id", r.id);
        app.back();
        app.tap("查看详情");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("已退押"));
        assertNull(app.screen(), app.find("btn_submit"));
    }
}
