package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsavex.etc.app.activity.ActivateOBUActivity;
import com.evsavex.etc.app.activity.ActivateSuccessfulActivity;
import com.evsavex.etc.app.activity.SealOrderActivity;
import com.evsavex.etc.app.activity.VideoPlayActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.WithdrawSuccessfulActivity;
import com.evsavex.etc.app.activity.performance.TeamPerformanceDetailsActivity;
import com.evsavex.etc.app.activity.service.ObuChangeProductListActivity;
import com.evsavex.etc.app.activity.stInfo.ImageActivity;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.SealArea;
import com.evsavex.etc.stub.server.WalletArea;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The legacy screens nothing opens (L4-L13), each started as the start's open / fragment does. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest extends StandInBase {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.loggedIn(server, "13800000000");
    }

    /** L4: a blacklisted plate shows its reason and leads to the page that deals with it; another plate is clear. */
    @Test
    public void blacklistQuery() {
        app.openScreen("ReasonQueryActivity", "plateNumber=苏A88888");
        assertNotNull(app.screen(), app.find("苏A88888，在黑名单"));
        assertNotNull(app.find("原因及处理方案：通行费欠费未补缴"));
        app.tap("去处理");
        assertEquals(WebActivity.class, app.top().getClass());
        app.back();
        app.openScreen("ReasonQueryActivity", "plateNumber=苏B12345");
        assertNotNull(app.screen(), app.find("苏B12345，不在黑名单"));
    }

    /** L5: a new box packed with one village's orders, then sealed after confirming its waiting orders; it gets its number. */
    @Test
    public void packAndSealBox() {
        app.openScreen("SealOrderActivity");
        app.tap("新增封箱");
        app.tap("total");
        app.tap("10个");
        app.tap("下一步");
        app.waitMs(800);
        app.tap("2026年第1批");
        app.waitMs(800);
        app.tap("和平村");
        app.tap("确定");
        app.waitMs(800);
        assertEquals(app.screen(), SealOrderActivity.class, app.top().getClass());
        SealArea.Box box = server.seal().boxes().get(0);
        assertEquals(3, server.seal().inBox(box).size());

        app.tap("编号待生成");
        app.waitMs(800);
        assertNotNull(app.screen(), app.find("已激活0，待激活3"));
        app.tap("确认封箱");
        app.waitMs(800);
        assertNotNull(app.screen(), app.find("箱内3个订单中3个待激活"));
        app.tap("确认封箱");
        app.waitMs(800);
        assertEquals("封箱成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, box.status);
        assertNotNull(app.screen(), app.find(box.code));
    }

    /** L6: the first bank staff number is paired by the bank; a later change keeps the pair. */
    @Test
    public void bankStaffNumber() {
        app.openScreen("StaffNumActivity");
        app.type("name", "张三");
        app.type("inNum", "8001");
        app.tap("提交");
        app.waitMs(800);
        String empId = server.account().employee("13800000000").id;
        String pairNo = server.bankStaff().cfg(empId, 1).get("pairNo").getAsString();
        assertNotNull(app.screen(), app.find(pairNo));
        app.type("inNum", "8002");
        app.tap("提交");
        app.waitMs(800);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("8002", server.bankStaff().cfg(empId, 1).get("no").getAsString());
        assertEquals(pairNo, server.bankStaff().cfg(empId, 1).get("pairNo").getAsString());
    }

    /** L7: a registered QiLu order joins the list; a posted one shows its carrier and waybill. */
    @Test
    public void qiLuPerformance() {
        app.openScreen("QiLuPerformanceActivity");
        app.tap("查看物流");
        assertTrue(app.screen(), app.waitFor("SF1000000001", 5000));
        assertNotNull(app.find("顺丰速运"));
        app.back();
        app.tap("新增业绩");
        app.type("plateNumber", "鲁B54321");
        app.type("phone", "13711112222");
        app.tap("提交");
        app.waitMs(800);
        assertNotNull(app.screen(), app.find("鲁B54321"));
        assertNotNull(app.find("待核对"));
        assertEquals(2, server.qiLu().orders().size());
    }

    /** L8: a withdrawal to the wallet's card with the SMS code leaves the balance less and shows in the records. */
    @Test
    public void oldWalletWithdrawal() {
        WalletArea.Wallet w = server.wallet().walletOf(server.account().employee("13800000000").id);
        app.openScreen("WithdrawActivity", "id=" + w.id);
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("6222020200000001234"));
        app.type("money", "1000");
        app.tap("发送验证码");
        assertTrue(app.screen(), app.waitFor("editCode", 3000));
        app.type("editCode", server.account().lastSmsCode("13800000000"));
        app.tap("确认提现");
        app.waitMs(800);
        assertEquals(app.screen(), WithdrawSuccessfulActivity.class, app.top().getClass());
        assertEquals(4000, w.balance);
        app.tap("完成");
        app.openScreen("WithdrawListActivity", "id=" + w.id);
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("-10.00"));
    }

    /** L9: pre-sale orders searched by plate and filtered by payment state; the refund tab lists the refunds. */
    @Test
    public void preOrdersAndRefunds() {
        app.openScreen("PreorderActivity");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("苏A30001"));
        app.type("etSearch", "30002");
        app.tap("搜索");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("苏A30002"));
        assertNull(app.find("苏A30001"));
        app.type("etSearch", "");
        app.tap("筛选");
        app.tap("支付失败");
        app.tap("确定");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("苏A30003"));
        assertNull(app.find("苏A30002"));
        app.tap("退款订单");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("苏A30004"));
    }

    /** L9: 重置 clears the chosen filter, and the list shows every pre-sale order again. */
    @Test
    public void preOrderFilterReset() {
        app.openScreen("PreorderActivity");
        app.waitMs(500);
        app.tap("筛选");
        app.tap("tv_condition:3"); // 支付失败 (a row's status shows the same text)
        app.tap("确定");
        app.waitMs(500);
        assertNull(app.screen(), app.find("苏A30001"));
        app.tap("筛选");
        app.tap("重置");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("苏A30001"));
    }

    /** L10: an intended order from the fragment's list, its visit result registered on the details screen, closes it. */
    @Test
    public void doorIntendedOrder() {
        app.openFragment("IntendedOrderFragment");
        app.tap("苏A50001");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("江苏省南京市玄武区中山路1号"));
        app.tap("登记安装结果");
        app.waitMs(300);
        app.tap("已上门安装激活");
        app.tap("确定");
        app.waitMs(800);
        assertEquals(app.screen(), FragmentHost.class, app.top().getClass());
        assertEquals(2, server.door().orders().get(0).get("status").getAsInt());
        assertEquals("已上门安装激活", server.door().orders().get(0).get("remark").getAsString());
    }

    /** L11: a service hub's video tutorial plays its video; the help fragment's plate field leads to the blacklist query. */
    @Test
    public void serviceHubAndHelp() {
        app.openScreen("STTruckServiceActivity");
        app.tap("重新激活");
        assertEquals(app.screen(), VideoPlayActivity.class, app.top().getClass());
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("deposit_react.MP4"));
        app.back();
        app.openFragment("HelpFragment");
        app.tap("苏通ETC");
        app.type("plateNumber", "苏A88888");
        app.tap("reasonQuery");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("苏A88888，在黑名单"));
    }

    /** L12: the car-wash performance counts the membership cards promoted (J46's codes), the team's members each; the company's service-fee rules list its car tiers. */
    @Test
    public void carWashPerformanceAndCommissionRules() {
        app.openScreen("qrcode_config.CarWashQrSettingActivity");
        assertTrue(app.screen(), app.waitFor("生成会员卡列表推广码", 3000));
        app.tap("tvCardType");
        app.tap("上门洗车年卡");
        app.tap("btnConfim");
        app.tap("生成二维码");
        app.waitMs(1500);
        app.openScreen("CarWashOneselfPerformanceActivity");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("会员卡推广数：1"));
        assertNotNull(app.find("上门洗车年卡:1"));
        app.openScreen("CarWashTeamPerformanceActivity");
        app.waitMs(1500);
        app.tap("上门洗车年卡:1");
        app.waitMs(1500);
        assertEquals(app.screen(), TeamPerformanceDetailsActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("会员卡推广数：1"));
        app.openScreen("CommissionRulesActivity", "companyId=" + server.account().employee("13800000000").companyId);
        assertTrue(app.screen(), app.waitFor("单价为：¥30.00/台", 3000));
        assertNotNull(app.find("时间：30天内"));
        assertNotNull(app.find("客车记账卡"));
    }

    /** L12: a refresh of the service-fee rules that fails keeps the rules shown. */
    @Test
    public void commissionRulesStayAfterFailedRefresh() {
        app.openScreen("CommissionRulesActivity", "companyId=" + server.account().employee("13800000000").companyId);
        assertTrue(app.screen(), app.waitFor("客车记账卡", 3000));
        server.stop();
        SmartRefreshLayout refresh = (SmartRefreshLayout) app.find("refreshLayout");
        refresh.autoRefresh();
        app.waitMs(2000);
        assertEquals(RefreshState.None, refresh.getState());
        assertNotNull(app.screen(), app.find("客车记账卡"));
    }

    /** L13: the mini-program orders list by state; the row of a card to open is activated as L2 does (card and OBU), then waits to be posted. */
    @Test
    public void miniProgramOrders() {
        ObuDevice dev = new ObuDevice("ARTC-0001", "11:22:33:44:55:66", ObuDevice.Air.ARTC);
        ObuRadio.show(dev);
        app.openFragment("MiniOrderFragment");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("已邮寄"));
        assertNotNull(app.find("待邮寄"));
        assertNotNull(app.find("待开卡激活"));
        app.tap("苏A60001");
        assertEquals(app.screen(), ActivateOBUActivity.class, app.top().getClass());
        app.allowPermissions();
        assertTrue(app.screen(), app.radioUntil(() -> ((TextView) app.top().findViewById(R.id.obuNum)).getText().toString().contains(dev.sn()), 30000));
        app.tap("btnSubmit");
        assertTrue(app.screen(), app.radioUntil(() -> app.top() instanceof ActivateSuccessfulActivity, 30000));
        assertEquals(3, (int) server.legacyIssue().byPlate("苏A60001").status);
        assertEquals(dev.cardNo(), server.legacyIssue().byPlate("苏A60001").etcNo);
        app.back();
        app.waitMs(500);
        assertNull(app.screen(), app.find("待开卡激活"));
    }

    /** L13: the VIP list holds the employee's China-Merchants orders alone (not the other channels'), by plate and state. */
    @Test
    public void vipOrders() {
        String me = server.account().employee("13800000000").id;
        server.order().addOrder(me, "54014", "藏A10016", "钱十六", "13700000016", 3, 2);
        server.order().addOrder(me, "32012", "苏A10016", "钱十六", "13700000016", 3, 2);
        app.openFragment("VipOrderListFragment");
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("藏A10016"));
        assertNotNull(app.find("待激活"));
        assertNotNull(app.find(LocalDate.now().toString().replace("-", "/")));
        assertNull(app.find("苏A10016"));
    }

    /** stInfo.ImageActivity, which nothing opens, shows its picture. */
    @Test
    public void imageScreen() {
        app.openScreen("stInfo.ImageActivity");
        assertEquals(app.screen(), ImageActivity.class, app.top().getClass());
    }

    /** The old home shows the employee's QiLu QR block and leads to the OBU change; the promotion screen draws the stand-in's apply link. */
    @Test
    public void oldHomeAndPromotionQr() {
        app.openFragment("HomeFragment");
        app.waitMs(800);
        assertNotNull(app.screen(), app.find("qiluQr"));
        app.tap("ivObuChange");
        assertEquals(app.screen(), ObuChangeProductListActivity.class, app.top().getClass());
        app.openScreen("PopularizeQRActivity");
        app.waitMs(800);
        assertNotNull(app.screen(), ((android.widget.ImageView) app.find("ivQrCode")).getDrawable());
    }
}
