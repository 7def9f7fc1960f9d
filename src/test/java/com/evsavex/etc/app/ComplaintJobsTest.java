package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;

import com.evsavex.etc.stub.server.AccountArea;
import com.evsavex.etc.stub.server.ComplaintArea;
import com.evsavex.etc.stub.server.ViolationArea;

import io.dcloud.feature.sdk.DCUniMPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J71 complaint work orders and J72 violation control, on the seed company's complaint. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest extends StandInBase {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.loggedIn(server, "13800000000");
        app.tap("我的");
        app.waitMs(1000);
    }

    /** J71: the complaint is taken up and moves tab; its solution needs a result, then finishes it. */
    @Test
    public void handleComplaintToItsSolution() {
        ComplaintArea.Complaint o = server.complaint().complaint(
                server.complaint().add(server.account().employee("13800000000").id, "苏B54321", "13900002222", "多扣费").id);
        app.tap("投诉管理");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("待处理(2)"));
        app.tap("处理");
        app.waitMs(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(app.screen(), app.find("处理中(1)"));
        assertEquals(2, o.status);

        // A tab takes taps in its own performClick (no listener for the driver's tap to find).
        ((TabLayout) app.find("tbType")).getTabAt(1).select();
        // The pager scrolls to the tab's page on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.waitMs(1000);
        app.tap("处理方案");
        app.waitMs(1000);
        app.tap("提交");
        assertEquals("请选择处理结果", ShadowToast.getTextOfLatestToast());
        app.tap("llSolutionRemark");
        app.tap("已和用户解释清楚，同意撤销投诉");
        app.tap("提交");
        app.waitMs(1500);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, o.channelStatus);
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("已完结(1)"));
    }

    /** J71 blacklist then J72: the employee is under control, the manager sees the chain and lifts it. */
    @Test
    public void blacklistThenRelease() {
        app.tap("投诉管理");
        app.waitMs(1500);
        app.tap("拉黑");
        app.waitMs(1000);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        ViolationArea.Control v = server.violation().controls().get(0);
        app.back();
        app.tap("违规管控");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("管控中(1)"));
        app.tap("解除管控");
        app.tap("确认解除");
        assertEquals("请同意相关协议", ShadowToast.getTextOfLatestToast());
        app.tap("我已知晓并清楚相关服务管理规范");
        app.tap("确认解除");
        app.waitMs(1500);
        assertEquals("解除管控成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, v.status);
    }

    /** J71 and J72 for a member of 业务一部: 查看下级 lists the manager down to him, 查看上级 (once he is under control) him up to the manager. */
    @Test
    public void subordinateAndSuperiorChains() {
        AccountArea.Employee e = server.account().addEmployee("13700000009", "王五");
        server.complaint().add(e.id, "苏B54321", "13900002222", "多扣费");
        app.tap("投诉管理");
        app.waitMs(1500);
        app.tap("查看下级");
        app.waitMs(1000);
        assertEquals(app.screen(), "张三 138****0000 / 下级 / 王五 137****0009", app.rows("rvData"));
        app.tap("btnNext");
        app.waitMs(1000);
        app.tap("拉黑");
        app.waitMs(1000);
        assertEquals(e.id, server.violation().controls().get(0).employeeId);
        app.back();
        app.tap("违规管控");
        app.waitMs(1500);
        app.tap("查看上级");
        app.waitMs(1000);
        assertEquals(app.screen(), "王五 137****0009 / 上级 / 张三 138****0000", app.rows("rvData"));
    }

    /** J73: a controlled employee starting to issue meets the dialog; training opens its mini program, the appeal needs a reason.
     *  J72: the appeal waits on the manager's screen with its reason, and the manager lifts the control. */
    @Test
    public void blockedFromIssuingThenAppeal() {
        app.tap("投诉管理");
        app.waitMs(1500);
        app.tap("拉黑");
        app.waitMs(1000);
        app.back();
        app.tap("业务");
        app.tap("客车办理");
        app.waitMs(1000);
        app.tap("去学习");
        app.waitMs(1000);
        assertEquals(app.screen(), DCUniMPActivity.class, app.top().getClass());
        assertNotNull(app.find("__UNI__XXXXXXX"));
        app.back();
        app.tap("客车办理");
        app.waitMs(1000);
        app.tap("申诉");
        app.waitMs(1000);
        app.tap("提交申诉");
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast());
        app.type("etAppealContent", "已向用户解释并退款");
        app.tap("提交申诉");
        app.waitMs(1000);
        ViolationArea.Control v = server.violation().controls().get(0);
        assertTrue(v.appealed);
        assertEquals("已向用户解释并退款", v.applyReason);
        assertEquals(2, v.status);

        app.tap("确定");
        app.tap("我的");
        app.tap("违规管控");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("申诉中(1)"));
        ((TabLayout) app.find("tbType")).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("已向用户解释并退款"));
        app.tap("解除管控");
        app.tap("我已知晓并清楚相关服务管理规范");
        app.tap("确认解除");
        app.waitMs(1500);
        assertEquals(3, v.status);
    }
}
