package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.activity.AddQuotaReviewActivity;
import com.evsavex.etc.app.activity.SignWebActivity;
import com.evsavex.etc.app.activity.material.IncreaseQuotaStep2Activity;
import com.evsavex.etc.app.activity.material.MaterialInventoryActivity;
import com.evsavex.etc.app.activity.material.MaterialOutActivity;
import com.evsavex.etc.app.activity.material.PostInfoActivity;
import com.evsavex.etc.app.activity.material.ReceiptCompleteActivity;
import com.evsavex.etc.stub.server.MaterialArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The materials tab from the app's start: J52 stock, J53 transfer-in, J54 transfer-out, J55 tracking, J59 addresses. */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private static final String OTHER = "13300000000";
    /** The materials tab's stock entry. */
    private AppDriver stock(String mobile) {
        AppDriver app = AppDriver.loggedIn(server, mobile);
        app.tap("物料");
        app.tap("ivInventory");
        app.waitMs(500);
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
     * J54: a transfer-out of OBUs to another employee (an empty count refused first) leaves the stock at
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
        // The OBUs, chosen in the material picker laid over the screen (its 确定 above the screen's).
        app.tap("mat_name");
        app.tap("单片式OBU");
        app.tap("确定");
        typeIn(app, "move_num", "30");
        app.tap("确定");
        assertTrue(app.screen(), app.waitFor("30个", 3000));
        assertEquals(MaterialOutActivity.class, app.top().getClass());
        assertEquals(10, server.material().count(id(PHONE), "201"));
        assertEquals(0, server.material().count(id(OTHER), "201"));
    }

    /**
     * J53: a shipment from the material center is received through MatConfirmReceiptActivity: the
     * count (an empty one refused), its segments, the letter signed on the e-sign page, then
     * ReceiptCompleteActivity; the numbers land in the receiver's stock.
     */
    @Test
    public void receiveWithTheSignedLetter() {
        server.account().employee(OTHER).matCenter = true;
        server.material().order(1, id(OTHER), id(PHONE), "101", 20);
        AppDriver app = stock(PHONE);
        app.tap("物料转入");
        assertTrue(app.screen(), app.waitFor("待收货", 3000));
        app.tap("确认收货");
        assertTrue(app.screen(), app.waitFor("收货签字", 3000));
        app.type("etEtcNum", "");
        app.tap("提交");
        assertEquals("请输入ETC数量", ShadowToast.getTextOfLatestToast());
        app.type("etEtcNum", "20");
        app.tap("提交");
        app.waitMs(500);
        app.tap("号段详情");
        app.waitMs(500);
        app.tap("ETC");
        assertTrue(app.screen(), app.waitFor("3201000000000520", 3000));
        app.back();

        app.tap("收货签字");
        app.waitMs(500);
        assertEquals(app.screen(), SignWebActivity.class, app.top().getClass());
        app.submitPage("签署");
        assertTrue(app.screen(), app.waitFor("已签字", 3000));
        app.tap("btnConfirm");
        app.waitMs(500);
        assertEquals(app.screen(), ReceiptCompleteActivity.class, app.top().getClass());
        assertEquals(120, server.material().count(id(PHONE), "101"));
        assertEquals(0, server.material().count(id(OTHER), "101"));
    }

    /** A transfer-out by express needs an address (the screen's check); more than the stock holds is refused by the gateway. */
    @Test
    public void transferOutBeyondTheStockIsRefused() {
        AppDriver app = stock(PHONE);
        app.tap("物料转出");
        app.tap("新建转出");
        app.waitFor("储值卡 ETC", 3000);
        app.tap("rspEmpName");
        app.waitFor("李四", 3000);
        app.tap("李四");
        typeIn(app, "move_num", "101");
        app.tap("快递");
        app.tap("确定");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        app.tap("自取");
        app.tap("确定");
        app.waitMs(500);
        assertEquals("库存不足，当前库存100", ShadowToast.getTextOfLatestToast());
        assertEquals(100, server.material().count(id(PHONE), "101"));
        assertTrue(server.material().orders().isEmpty());
    }

    /** J53, the other branch: the second employee receives a shipment from a colleague with a confirmation, no letter. */
    @Test
    public void colleagueShipmentIsReceivedOnConfirmation() {
        server.material().order(1, id(PHONE), id(OTHER), "201", 30);
        AppDriver app = stock(OTHER);
        app.tap("物料转入");
        app.waitFor("待收货", 3000);
        app.tap("确认收货");
        app.tap("确定");
        assertTrue(app.screen(), app.waitFor("入库成功", 3000));
        assertEquals(30, server.material().count(id(OTHER), "201"));
        assertEquals(20, server.material().count(id(PHONE), "201"));
    }

    /** J53: a transfer-in request of OBUs to another employee (self-pickup) waits for him to send. */
    @Test
    public void requestMaterialsFromAnotherEmployee() {
        AppDriver app = stock(PHONE);
        app.tap("物料转入");
        app.tap("新建转入");
        assertTrue(app.screen(), app.waitFor("储值卡 ETC", 3000));
        app.tap("rspEmpName");
        app.waitFor("李四", 3000);
        app.tap("李四");
        app.tap("mat_name");
        app.tap("双片式OBU");
        app.tap("确定");
        typeIn(app, "move_num", "10");
        app.tap("确定");
        assertTrue(app.screen(), app.waitFor("待发货", 3000));
        MaterialArea.Order o = server.material().orders().get(0);
        assertEquals("202", o.matId);
        assertEquals(id(OTHER), o.sender());
        assertEquals(1, o.status);
        assertEquals(10, o.movNum);
    }

    /** A shipment refused with a reason (none refused first) goes back to the sender's stock. */
    @Test
    public void refusedShipmentGoesBackToTheSender() {
        server.material().order(1, id(OTHER), id(PHONE), "101", 5);
        assertEquals(15, server.material().count(id(OTHER), "101"));
        AppDriver app = stock(PHONE);
        app.tap("物料转入");
        app.waitFor("待收货", 3000);
        app.tap("拒绝");
        app.tap("确定");
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        app.type("etReason", "包装破损");
        app.tap("确定");
        app.waitMs(1000);
        assertEquals(20, server.material().count(id(OTHER), "101"));
        assertEquals(100, server.material().count(id(PHONE), "101"));
        assertEquals("包装破损", server.material().orders().get(0).refuseReason);
        app.back();
        app.tap("物料转入");
        assertTrue(app.screen(), app.waitFor("入库失败", 3000));
    }

    /**
     * J55: the shipment screen with the extras the order lists give it (their item layouts have no
     * "look" view, so no row opens it); the carrier and number are set in UpdateTrackDialog, a
     * missing carrier refused first, and the shipment's events show.
     */
    @Test
    public void trackAShipmentAfterSettingItsCarrier() {
        MaterialArea.Order o = server.material().order(1, id(PHONE), id(OTHER), "101", 5);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.top().startActivity(new Intent(app.top(), PostInfoActivity.class).putExtra("id", o.id).putExtra("name", "李四"));
        app.waitMs(500);
        app.tap("修改快递");
        app.tap("提交");
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        app.tap("companyName");
        app.tap("顺丰速运");
        app.tap("确定");
        typeIn(app, "num", "SF1001");
        app.tap("提交");
        assertTrue(app.screen(), app.waitFor("顺丰速运已揽收，运单号SF1001", 3000));
        assertEquals("1", server.material().orders().get(0).trackCmpId);
    }

    /** J59: from a request's express address, an address is added (empty fields refused first), edited and deleted. */
    @Test
    public void keepDeliveryAddresses() {
        AppDriver app = stock(PHONE);
        app.tap("物料转入");
        app.tap("新建转入");
        app.tap("快递");
        app.tap("ll_address");
        app.tap("新增地址");
        app.tap("保存");
        assertEquals("请输入收件人", ShadowToast.getTextOfLatestToast());
        app.type("etName", "张三");
        app.type("etPhone", "13800000000");
        app.tap("city");
        app.tap("江苏省");
        app.tap("南京市");
        app.tap("玄武区");
        app.tap("确定");
        app.type("etAddress", "中山路1号");
        app.tap("保存");
        assertTrue(app.screen(), app.waitFor("江苏省南京市玄武区中山路1号", 3000));

        app.tap("编辑");
        app.type("etAddress", "中山路2号");
        app.tap("保存");
        assertTrue(app.screen(), app.waitFor("中山路2号", 3000));
        assertEquals("中山路2号", server.material().addresses(id(PHONE)).get(0).detail);

        View row = app.find("中山路2号");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.tap("确定");
        app.waitMs(500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.material().addresses(id(PHONE)).isEmpty());
    }

    /** J56: the team stock sums the company's stocks, drills down to departments and employees, and lists the number runs. */
    @Test
    public void teamStockDrillsDownToSegments() {
        AppDriver app = stock(PHONE);
        app.tap("团队物资");
        assertTrue(app.screen(), app.waitFor("120张", 3000));
        assertTrue(app.screen(), app.find("170") != null);
        app.tap("llTop");
        assertTrue(app.screen(), app.waitFor("业务二部", 3000));
        assertTrue(app.screen(), app.find("20") != null);
        app.tap("业务一部");
        assertTrue(app.screen(), app.waitFor("张三", 3000));
        assertTrue(app.screen(), app.find("50") != null);
        assertTrue(app.screen(), app.find("20") == null);
        app.back();
        app.back();
        app.tap("号段");
        assertTrue(app.screen(), app.waitFor("3201000000000520", 3000));
        assertTrue(app.screen(), app.find("3201000000000100") != null);
    }

    /** J56: a quota application from the team's menu (an empty one refused) waits for review. */
    @Test
    public void applyForMoreQuota() {
        AppDriver app = stock(PHONE);
        app.tap("团队物资");
        app.tap("物料额度");
        assertTrue(app.screen(), app.waitFor("新增额度", 3000));
        assertTrue(app.screen(), app.waitFor("储值卡", 3000));
        // The stored-value card's row: 100 held, and the usable quota (200 less the 150 devices held).
        ViewGroup row = (ViewGroup) app.find("储值卡").getParent();
        assertEquals(app.screen(), "100", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(app.screen(), "50", ((TextView) row.getChildAt(2)).getText().toString());
        app.tap("新增额度");
        app.tap("提交");
        assertEquals("请输入申请额度", ShadowToast.getTextOfLatestToast());
        typeIn(app, "num", "50");
        app.tap("提交");
        app.waitMs(500);
        assertEquals(app.screen(), AddQuotaReviewActivity.class, app.top().getClass());
        assertEquals(5000, server.material().reviewQuota(id(PHONE), true).deposit);
        app.back();
        assertTrue(app.screen(), app.waitFor("查看申请进度", 3000));
    }

    /**
     * J58: a replenishment within the product's quota (an empty count and one beyond the quota
     * refused first) shows in the records; once shipped it is received with the signed letter.
     */
    @Test
    public void replenishAndReceive() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("物料");
        app.tap("ivApply");
        app.tap("layoutProduct");
        app.tap("客车ETC");
        app.tap("提交");
        assertEquals("请输入补货数量", ShadowToast.getTextOfLatestToast());
        app.type("etNewQuota", "200");
        app.type("etConsignee", "张三");
        app.type("etPhone", "13800000000");
        app.tap("layoutCity");
        app.tap("江苏省");
        app.tap("南京市");
        app.tap("玄武区");
        app.tap("确定");
        app.type("etDetailedAddress", "中山路1号");
        app.tap("提交");
        assertTrue(app.screen(), app.waitFor("申请失败", 3000));
        app.tap("取消");
        app.type("etNewQuota", "30");
        app.tap("提交");
        assertTrue(app.screen(), app.waitFor("申请成功", 3000));
        app.tap("我已知晓");
        assertEquals(70, server.material().replenishable(id(PHONE), "1"));

        server.material().shipReplenish(id(PHONE), "SF2001");
        app.tap("ivApply");
        app.tap("申请记录");
        assertTrue(app.screen(), app.waitFor("已发货", 3000));
        app.tap("确认收货");
        assertTrue(app.screen(), app.waitFor("收货签字", 3000));
        app.type("etObuNum", "30");
        app.type("etEtcNum", "30");
        app.tap("提交");
        app.waitMs(500);
        app.tap("收货签字");
        app.waitMs(500);
        app.submitPage("签署");
        assertTrue(app.screen(), app.waitFor("已签字", 3000));
        app.tap("btnConfirm");
        app.waitMs(500);
        assertEquals(app.screen(), ReceiptCompleteActivity.class, app.top().getClass());
        assertEquals(30, server.material().count(id(PHONE), "202"));
        assertEquals(130, server.material().count(id(PHONE), "101"));
    }

    /** J57: the paid amount typed with cents reaches the server in full cents, not one cent short. */
    @Test
    public void quotaRaiseSendsThePaidAmountInFullCents() {
        AppDriver app = quotaRaiseForm("2048.15");
        photographVoucher(app);
        app.tap("提交");
        app.waitMs(500);
        assertEquals(app.screen(), IncreaseQuotaStep2Activity.class, app.top().getClass());
        assertEquals(204815, server.material().reviewRaise(id(PHONE), true).payAmount);
    }

    /**
     * J57: a product's quota raise with the deposit voucher photographed and uploaded (a missing
     * voucher refused first) waits for review; approved, the product may be replenished more.
     */
    @Test
    public void raiseAProductQuotaWithTheVoucher() {
        AppDriver app = quotaRaiseForm("2000");
        app.tap("提交");
        assertEquals("请输入上传打款凭证", ShadowToast.getTextOfLatestToast());
        photographVoucher(app);
        app.tap("提交");
        app.waitMs(500);
        assertEquals(app.screen(), IncreaseQuotaStep2Activity.class, app.top().getClass());
        MaterialArea.Raise raise = server.material().reviewRaise(id(PHONE), true);
        assertEquals(200000, raise.needPayAmount);
        String key = server.storage().objects().keySet().iterator().next();
        assertTrue(raise.payImage + " " + key, raise.payImage.endsWith(key.substring(key.indexOf('/') + 1)));
        assertEquals(110, server.material().replenishable(id(PHONE), "1"));
    }

    /** J57's form for 客车ETC: 10 more (a deposit of 2000.00) and the amount paid typed in. */
    private AppDriver quotaRaiseForm(String paid) {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("物料");
        app.tap("ivQuota");
        assertTrue(app.screen(), app.waitFor("客车ETC", 3000));
        app.tap("额度申请");
        app.waitMs(500);
        app.tap("layoutProduct");
        app.tap("客车ETC");
        app.type("etNewQuota", "10");
        assertTrue(app.screen(), app.waitFor("2000.00", 3000));
        app.type("etPaymentAmount", paid);
        return app;
    }

    /** Photographs the deposit voucher and waits for its upload. */
    private void photographVoucher(AppDriver app) {
        app.tap("ivVoucher");
        app.tap("拍照");
        app.allowPermissions();
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        shadowOf(app.top()).receiveResult(app.external.remove(app.external.size() - 1), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        for (int i = 0; i < 100 && server.storage().objects().isEmpty(); i++) {
            app.waitMs(50);
        }
        app.waitMs(500);
    }
}
