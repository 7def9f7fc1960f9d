package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.evsavex.etc.app.activity.commission.WithdrawaApplicationActivity;
import com.evsavex.etc.app.activity.commission.WithdrawalApplicationSuccessActivity;
import com.evsavex.etc.app.activity.commission.WithdrawalListActivity;
import com.evsavex.etc.stub.server.AccountArea;
import com.evsavex.etc.stub.server.BackendStub;
import com.evsavex.etc.stub.server.CommissionArea;
import com.evsavex.etc.stub.server.UserTabArea;

import io.dcloud.feature.sdk.DCUniMPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The user tab's income block and switch-dependent entries; J60-J64 service fees and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class CommissionJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private static AppDriver userTab(BackendStub server, String phone) {
        AppDriver app = AppDriver.loggedIn(server, phone);
        app.tap("我的");
        app.waitMs(1500);
        return app;
    }

    /** The seed company's confirmed settlement is withdrawable; a type-4 employee with only the performance switches sees neither income nor the other switched entries. */
    @Test
    public void incomeBlockAndSwitchedEntries() {
        AppDriver app = userTab(server, PHONE);
        assertEquals("1250", text(app, "tvIncome"));
        assertEquals("0", text(app, "tvWithdrawing"));
        for (String entry : new String[]{"服务费结算", "违规管控", "退押申请", "人员管理", "团队业绩", "区域业绩", "争议业绩"}) {
            assertNotNull(entry, app.find(entry));
        }

        AccountArea.Employee e = server.account().addEmployee("13700000008", "李四");
        e.realNameStatus = 5;
        e.signComplianceAgreement = 1;
        e.type = 4;
        UserTabArea.Switches s = server.userTab().switches(e.id);
        s.regionPerformance = s.disputePerformance = true;
        app.tap("ivSetting");
        app.tap("btnLogout");
        app.tap("确定");
        app.waitMs(1000);
        app.logIn(server, "13700000008").tap("我的");
        app.waitMs(1500);
        assertNull(app.screen(), app.find("tvIncome"));
        for (String entry : new String[]{"服务费结算", "违规管控", "退押申请", "人员管理", "团队业绩"}) {
            assertNull(entry, app.find(entry));
        }
        assertNotNull(app.screen(), app.find("区域业绩"));
        assertNotNull(app.find("争议业绩"));
    }

    /**
     * J62/J63: the withdraw button lists the confirmed settlements; the one chosen goes to the company's personal account and leaves
     * the balance; the bank fails to pay it (the back office), its record sends it again, and the back office pays it: 已提现.
     */
    @Test
    public void withdrawConfirmedSettlement() {
        AppDriver app = userTab(server, PHONE);
        app.tap("tvWithdrawal");
        app.waitMs(1000);
        app.tap("btnWithdrawal");
        assertEquals("请选择需要提现的结算单", ShadowToast.getTextOfLatestToast());
        app.tap("1250(不含税)");
        assertEquals("1250元", text(app, "tvTotalAmount"));
        app.waitMs(1000);
        app.tap("btnWithdrawal");
        app.waitMs(500);
        app.tap("确认");
        app.waitMs(1000);
        assertEquals(WithdrawaApplicationActivity.class, app.top().getClass());
        assertNotNull(app.find("6222020200001234567"));
        app.tap("btnSubmit");
        app.waitMs(1000);
        // The success screen asks how the payment went 3 s later, on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.waitMs(1000);
        assertEquals(app.screen(), WithdrawalApplicationSuccessActivity.class, app.top().getClass());
        assertEquals("打款中", text(app, "tvStatus"));
        CommissionArea.Withdrawal w = server.commission().withdrawals().get(0);
        assertEquals(125000, w.receivedFen);

        String office = server.baseUrl() + "office/withdrawal";
        AppDriver.curl(office, "mobile", PHONE, "pass", "0", "reason", "户名不符");
        app.tap("我知道了");
        app.tap("提现记录");
        app.waitMs(1000);
        app.tap("1250");
        app.waitMs(1000);
        assertEquals(app.screen(), "打款失败", text(app, "tvStatus"));
        assertEquals("失败原因:户名不符", text(app, "tvErrorMessage"));
        app.tap("btnReSubmit");
        app.waitMs(1000);
        app.tap("btnSubmit");
        app.waitMs(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.waitMs(1000);
        assertEquals(app.screen(), WithdrawalApplicationSuccessActivity.class, app.top().getClass());
        assertEquals(2, w.status);
        app.tap("我知道了");
        app.back();
        app.back();
        app.waitMs(1000);
        assertEquals("0", text(app, "tvIncome"));
        assertEquals("1250", text(app, "tvWithdrawing"));
        AppDriver.curl(office, "mobile", PHONE);
        app.tap("tvWithdrawal");
        app.back();
        app.waitMs(1000);
        assertEquals("1250", text(app, "tvWithdrawn"));
    }

    /** A settlement whose deductions exceed its fees can't be withdrawn alone: the gateway's pre-check refuses the amount. */
    @Test
    public void withdrawalAmountMustBePositive() {
        server.commission().addSettlement(server.account().employee(PHONE).companyId, false, 7, 1000, 5000);
        AppDriver app = userTab(server, PHONE);
        assertEquals("1210", text(app, "tvIncome"));
        app.tap("tvWithdrawal");
        app.waitMs(1000);
        app.tap("-40(不含税)");
        app.tap("btnWithdrawal");
        app.waitMs(1000);
        assertEquals("提现金额须大于0", ShadowToast.getTextOfLatestToast());
        assertEquals(WithdrawalListActivity.class, app.top().getClass());
    }

    /** J62's application to a company account, for all settlements, with the invoice amount typed. */
    private AppDriver companyWithdrawal() {
        AccountArea.Employee me = server.account().employee(PHONE);
        server.commission().setBank(me.companyId, 2, "示例渠道公司", "3100000000000001", "中国银行", null, null);
        AppDriver app = userTab(server, PHONE);
        app.tap("tvWithdrawal");
        app.waitMs(1000);
        app.tap("cbSelectAll");
        app.tap("btnWithdrawal");
        app.waitMs(500);
        app.tap("确认");
        app.waitMs(1000);
        app.type("etInvoiceAmount", "1250");
        return app;
    }

    /** J62 on an electronic invoice: its file comes from the phone's document picker and is stored with its type's extension. */
    @Test
    public void electronicInvoiceFromTheDocumentPicker() throws Exception {
        AppDriver app = companyWithdrawal();
        app.tap("tvInvoiceType");
        app.tap("电子发票");
        app.tap("ivImage");
        app.tap("发票文件");
        java.io.File pdf = java.io.File.createTempFile("invoice", ".pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 invoice 1250".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        app.file(pdf.getPath());
        for (int i = 0; i < 100 && server.storage().objects().isEmpty(); i++) {
            app.waitMs(50);
        }
        String key = server.storage().objects().keySet().iterator().next();
        assertTrue(key, key.startsWith("zylh-tickets/") && key.endsWith(".pdf"));
        assertEquals("%PDF-1.4 invoice 1250", new String(server.storage().objects().get(key), java.nio.charset.StandardCharsets.US_ASCII));
        app.waitMs(500);
        app.tap("btnSubmit");
        app.waitMs(1500);
        assertEquals(app.screen(), WithdrawalApplicationSuccessActivity.class, app.top().getClass());
        assertTrue(server.commission().withdrawals().get(0).record.toString().contains(key.substring(key.indexOf('/') + 1)));
    }

    /** J62 to a company account (the invoice photo is needed) and J63: the record, its details, and a cancel that gives the balance back. */
    @Test
    public void companyWithdrawalWithInvoiceThenCancel() {
        AppDriver app = companyWithdrawal();
        app.tap("btnSubmit");
        assertEquals("请上传发票文件", ShadowToast.getTextOfLatestToast());
        app.tap("tvInvoiceType");
        app.tap("纸质发票");
        app.tap("ivImage");
        app.tap("拍照");
        app.allowPermissions();
        Intent camera = app.external.remove(app.external.size() - 1);
        shadowOf(app.top()).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < 100 && server.storage().objects().isEmpty(); i++) {
            app.waitMs(50);
        }
        app.waitMs(1000);
        app.type("etExpressCompany", "顺丰速运");
        app.type("etTrackingNo", "SF1234567890");
        app.tap("btnSubmit");
        app.waitMs(1500);
        assertEquals(app.screen(), WithdrawalApplicationSuccessActivity.class, app.top().getClass());
        CommissionArea.Withdrawal w = server.commission().withdrawals().get(0);
        assertEquals(0, w.status);
        assertTrue(w.record.get("invoiceImage").getAsString().contains("proof-trans/"));
        assertEquals("125000", w.record.get("invoiceAmount").getAsString());

        app.back();
        app.tap("提现记录");
        app.waitMs(1000);
        app.tap("1250");
        app.waitMs(1000);
        assertEquals(app.screen(), "审核中", text(app, "tvStatus"));
        assertNotNull(app.screen(), app.find("SF1234567890"));
        app.tap("取消提现");
        app.tap("是");
        app.waitMs(1000);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(9, w.status);
        assertEquals(125000, server.commission().sums(server.account().employee(PHONE).companyId)[0]);
    }

    /** J60: the entry opens the settlement to confirm; an empty feedback is refused; the confirmed bill adds to the balance; the history leads to a deduction. */
    @Test
    public void confirmCurrentSettlement() {
        AppDriver app = userTab(server, PHONE);
        app.tap("服务费结算");
        app.waitMs(1500);
        assertEquals(app.screen(), com.evsavex.etc.app.activity.commission.CommissionSettlementActivity.class, app.top().getClass());
        assertEquals("560", text(app, "tvAmount"));
        app.tap("反馈");
        app.tap("发送");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        app.tap("取消");
        app.tap("确认账单");
        app.waitMs(1000);
        assertEquals("账单确认成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(app.find("去提现"));
        AccountArea.Employee me = server.account().employee(PHONE);
        assertEquals(125000 + 56000, server.commission().sums(me.companyId)[0]);

        app.tap("历史记录");
        app.waitMs(1000);
        app.tap("1250");
        app.waitMs(1000);
        app.tap("特殊扣款明细");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("设备损坏扣款"));
    }

    /** J60: a settlement sent back for confirmation (status 6) is confirmed by its 确认账单 too. */
    @Test
    public void confirmResentSettlement() {
        CommissionArea.Settlement s = server.commission().addSettlement(server.account().employee(PHONE).companyId, false, 6, 20000, 0);
        AppDriver app = userTab(server, PHONE);
        app.tap("服务费结算");
        app.waitMs(1500);
        assertEquals(app.screen(), "200", text(app, "tvAmount"));
        app.tap("确认账单");
        app.waitMs(1000);
        assertEquals("账单确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals(7, s.operateStatus);
    }

    /** J61: edition "0" opens the first settlement screen, its product listed once; a feedback is sent and closes it to confirmation; the history lists it. */
    @Test
    public void feedBackOldSettlement() {
        server.userTab().switches(server.account().employee(PHONE).id).commissionEdition = "0";
        AppDriver app = userTab(server, PHONE);
        app.tap("服务费结算");
        app.waitMs(1500);
        assertEquals(app.screen(), com.evsavex.etc.app.activity.commission_old.CommissionSettlementActivity.class, app.top().getClass());
        CommissionArea.Settlement old = server.commission().settlements(server.account().employee(PHONE).companyId).get(2);
        // The bill: its period, status and amount.
        assertNotNull(app.screen(), app.find(old.startTime.replace('-', '.') + " - " + old.endTime.replace('-', '.') + "服务费结算"));
        assertNotNull(app.screen(), app.find("已查看"));
        assertNotNull(app.screen(), app.find("420元"));
        oneProductRow(app);
        app.tap("反馈");
        app.type("etFeedback", "激活数量有误");
        app.tap("发送");
        app.waitMs(1000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.find("确认").isEnabled());
        assertEquals("激活数量有误", old.feedback);
        assertEquals(2, old.operateStatus);
        app.tap("历史记录");
        app.waitMs(1000);
        assertEquals(app.screen(), com.evsavex.etc.app.activity.commission_old.CommissionSettlementListActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("tvStatus"));
        // Back on the bill, which queries it again on resume.
        app.back();
        app.waitMs(1000);
        assertEquals(app.screen(), com.evsavex.etc.app.activity.commission_old.CommissionSettlementActivity.class, app.top().getClass());
        oneProductRow(app);
    }

    /** The old bill's one product (客车ETC) is listed once. */
    private static void oneProductRow(AppDriver app) {
        assertNotNull(app.screen(), app.find("tvProduct:1"));
        assertNull(app.screen(), app.find("tvProduct:2"));
    }

    /** J64: the bank card entry opens the bank-card page of the messages mini program. */
    @Test
    public void bankCardMiniProgram() {
        AppDriver app = userTab(server, PHONE);
        app.tap("银行卡信息");
        app.waitMs(1000);
        assertEquals(app.screen(), DCUniMPActivity.class, app.top().getClass());
        assertNotNull(app.find("__UNI__213BD05"));
        assertNotNull(app.find("pages/bankCars/index"));
    }

    private static String text(AppDriver app, String id) {
        TextView v = (TextView) app.find(id);
        assertNotNull(app.screen(), v);
        return v.getText().toString();
    }
}
