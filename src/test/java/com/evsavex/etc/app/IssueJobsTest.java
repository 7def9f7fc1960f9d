package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.stInfo.ActivationCompleteActivity;
import com.evsavex.etc.app.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.app.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.stub.obu.Chip;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issuing from the home tab: J16 channel and strategy, J17 the Jiangsu stored-value card, J29 other channels. */
@RunWith(RobolectricTestRunner.class)
public class IssueJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private String me;

    @Before
    public void setUp() throws Exception {
        me = server.account().employee(PHONE).id;
    }

    /** J16: each channel card shows its picture; the car channel and its one strategy pass the pre-order check to the identity step (the violation gate: ComplaintJobsTest). */
    @Test
    public void chooseChannelAndStrategy() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("客车办理");
        app.waitMs(1000);
        assertEquals(app.screen(), SelectEtcTypeActivity.class, app.top().getClass());
        for (int i = 0; i < 100 && ((ImageView) app.find("imgBg")).getDrawable() == null; i++) {
            app.waitMs(50);
        }
        assertEquals(0xFF2C93FC, ((BitmapDrawable) ((ImageView) app.find("imgBg")).getDrawable()).getBitmap().getPixel(0, 0));
        app.tap("imgBg");
        app.waitMs(1000);
        assertEquals(app.screen(), STCheckIdentityActivity.class, app.top().getClass());
        assertNotNull(app.find("您正在办理"));
    }

    /** J17's last steps from the orders tab: the OBU near is issued and activated with the commands of the stand-in; its files then hold the order. */
    @Test
    public void activateFromTheOrdersTab() {
        OrderArea.Order o = server.order().addOrder(me, "32012", "苏A12345", "李四", "13900000001", 3, 2);
        o.owner.addProperty("idCard", "11010519491231002X");
        o.uploadPictureFlag = true;
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        ObuDevice dev = new ObuDevice("ARTC-0001", "22:33:44:55:66:01", ObuDevice.Air.ARTC);
        ObuRadio.show(dev);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(800);
        app.tap("立即激活");
        app.allowPermissions();
        app.radioUntil(() -> app.top() instanceof ActivationCompleteActivity, 40000);
        assertEquals(app.screen(), "激活成功", ((TextView) app.find("tvStatus")).getText().toString());
        assertEquals(5, o.innerStatus);
        assertEquals("苏A12345", dev.plate());
        assertEquals(o.cpuId, dev.cardNo());
        // The ESAM holds the plate in DF01 and is marked active; the card holds its holder.
        assertEquals("苏A12345", new String(dev.esam.file("DF01", "EF01"), 0, 8, Chip.GBK));
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertEquals("李四", new String(dev.icc.file("3F00", "0016"), 2, 4, Chip.GBK));
    }

    /** A picture with these fields through the bottom dialog's camera and the camera screen's steps (crop when it offers one). */
    private static void picture(AppDriver app, String target, String... fields) {
        app.photo(fields);
        app.tap(target);
        app.tap("拍照");
        app.allowPermissions();
        app.waitMs(300);
        if (app.find("take_photo_button") != null) {
            app.tap("take_photo_button");
            app.waitMs(300);
            if (app.find("confirm_button1") != null) {
                app.tap("confirm_button1");
            }
            app.waitFor("confirm_button2", 15000);
            app.tap("confirm_button2");
        }
        app.waitMs(3000);
    }

    /** The vehicle step: both licence pages (the face with this plate), use, category, axles, not a tractor. */
    private static void vehicle(AppDriver app, String plateOnLicence) {
        vehicle(app, plateOnLicence, "李四");
    }

    private static void vehicle(AppDriver app, String plateOnLicence, String owner) {
        picture(app, "ivDrivingPositive", "plate_num=" + plateOnLicence, "vehicle_type=小型普通客车", "owner=" + owner,
                "model=大众牌FV7152", "vin=LFV2A21K8A3123456", "engine_num=123456", "register_date=20200101", "issue_date=20200101");
        picture(app, "ivDrivingSide", "gross_mass=1800kg", "unladen_mass=1300kg", "overall_dimension=4500X1800X1500mm");
        app.tap("rlUseType");
        app.tap("非营运(普通车)");
        app.tap("rlCardUserType");
        app.tap("普通车");
        app.tap("rlAxlesNum");
        app.tap("2");
        app.tap("rbtnTractorFalse");
        app.tap("下一步");
        app.waitMs(1500);
    }

    /**
     * J17: identity (ID card OCR, plate, owner's SMS code), left half way and resumed from the orders tab,
     * vehicle (licence OCR), review, vehicle photos, then the OBU near issued and activated; the orders tab shows it activated.
     */
    @Test
    public void issueJiangsuStoredValueCard() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("客车办理");
        app.waitMs(1000);
        app.tap("imgBg");
        app.waitMs(1000);
        picture(app, "ivIDPositive", "name=李四", "num=11010519491231002X", "address=江苏省南京市玄武区1号");
        picture(app, "ivIDSide", "start_date=20200101", "end_date=20400101");
        app.type("etLicensePlate", "苏A12345");
        app.tap("蓝牌");
        app.type("etPhone", "13900000001");
        app.tap("btnGetCode");
        app.waitMs(800);
        app.type("etCode", server.account().lastSmsCode("13900000001"));
        app.tap("下一步");
        app.waitMs(1500);
        assertEquals(app.screen(), STCheckCarActivity.class, app.top().getClass());

        // Left at the vehicle step; the orders tab resumes it there.
        app.back();
        app.back();
        app.back();
        app.tap("订单");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("待提交车辆信息"));
        app.tap("继续提交");
        app.waitMs(1000);
        vehicle(app, "苏A12345");
        assertEquals(app.screen(), ExaminePageActivity.class, app.top().getClass());
        OrderArea.Order o = server.order().orders(me).get(0);
        assertEquals(1, o.vioStatus);

        app.waitMs(OrderArea.REVIEW_MS);
        app.tap("加快处理");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("车辆信息审核完毕"));
        app.tap("保存");
        app.waitMs(800);
        picture(app, "ivCarFront", "car=front");
        picture(app, "ivCarHandle", "car=handle");
        app.tap("下一步");
        app.waitMs(800);
        ObuDevice dev = new ObuDevice("ARTC-0001", "22:33:44:55:66:01", ObuDevice.Air.ARTC);
        ObuRadio.show(dev);
        app.tap("立即激活");
        app.allowPermissions();
        app.radioUntil(() -> app.top() instanceof ActivationCompleteActivity, 40000);
        assertEquals(app.screen(), "激活成功", ((TextView) app.find("tvStatus")).getText().toString());
        assertEquals("苏A12345", dev.plate());
        assertEquals("李四", new String(dev.icc.file("3F00", "0016"), 2, 4, Chip.GBK));

        app.tap("激活完成");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("重新激活"));
        assertEquals(5, o.innerStatus);
    }

    /** The review rule: a licence showing another plate is refused, and the review screen shows why. */
    @Test
    public void refusedReviewShowsItsReason() {
        OrderArea.Order o = server.order().addOrder(me, "32012", "苏A12345", "李四", "13900000001", 2, 0);
        o.owner.addProperty("idCard", "11010519491231002X");
        o.owner.addProperty("idUrlUp", "id-up.jpg");
        o.owner.addProperty("idUrlDown", "id-down.jpg");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("继续提交");
        app.waitMs(1000);
        vehicle(app, "苏A54321");
        app.waitMs(OrderArea.REVIEW_MS);
        app.tap("加快处理");
        app.waitMs(1000);
        assertEquals(app.screen(), ExamineCompleteActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("失败原因：车牌号与行驶证不一致"));
        assertEquals(3, o.vioStatus);
    }

    /** The vehicle step with a licence length that has a decimal part: the vehicle still goes to review. */
    @Test
    public void decimalLengthGoesToReview() {
        server.order().addOrder(me, "32012", "苏A12345", "李四", "13900000001", 2, 0);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("继续提交");
        app.waitMs(1000);
        picture(app, "ivDrivingPositive", "plate_num=苏A12345", "vehicle_type=小型普通客车", "owner=李四",
                "model=大众牌FV7152", "vin=LFV2A21K8A3123456", "engine_num=123456", "register_date=20200101", "issue_date=20200101");
        picture(app, "ivDrivingSide", "gross_mass=1800kg", "unladen_mass=1300kg", "overall_dimension=4500.5X1800X1500mm");
        app.tap("rlUseType");
        app.tap("非营运(普通车)");
        app.tap("rlCardUserType");
        app.tap("普通车");
        app.tap("rlAxlesNum");
        app.tap("2");
        app.tap("rbtnTractorFalse");
        app.tap("下一步");
        app.waitMs(1500);
        assertEquals(app.screen(), ExaminePageActivity.class, app.top().getClass());
        // The review ends, which closes the screen and its minute poll.
        app.waitMs(OrderArea.REVIEW_MS);
        app.tap("加快处理");
        app.waitMs(1000);
        assertEquals(app.screen(), ExamineCompleteActivity.class, app.top().getClass());
    }

    /** J29: a channel without its own flow shows the employee's poster with its QR code, saved to the album; the deposit settings are kept. */
    @Test
    public void posterAndDepositOfAnotherChannel() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("货车办理");
        app.waitMs(1000);
        app.tap("imgBg");
        assertTrue(app.waitFor("我的推广海报", 3000));
        for (int i = 0; i < 100 && ((ImageView) app.find("poster")).getDrawable() == null; i++) {
            app.waitMs(50);
        }
        assertEquals(600, ((BitmapDrawable) ((ImageView) app.find("poster")).getDrawable()).getBitmap().getWidth());
        app.tap("保存");
        app.allowPermissions();
        app.waitMs(2000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        app.tap("btn_right_text");
        app.waitMs(800);
        app.type("edit", "50");
        app.tap("自提");
        app.tap("开启自提");
        app.tap("确定");
        app.waitMs(800);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5000, server.order().deposit(me).get("pickSelfPrice").getAsInt());
        assertEquals(1, server.order().deposit(me).get("defPickType").getAsInt());
    }

    /** J18: a company registered with its licence and agent (OCR, the agent's SMS code) is reviewed and listed as registered. */
    @Test
    public void registerACompany() {
        server.order().removeChannel("32012");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("客车办理");
        app.waitMs(1000);
        app.tap("imgBg");
        assertNotNull(app.screen(), app.find("企业注册"));
        app.tap("ivImage:1");
        app.waitMs(800);
        app.tap("btnRegistration");
        picture(app, "ivBusinessLicense", "name=南京示例物流有限公司", "reg_num=91320100MA1TEST01X", "address=南京市江宁区1号");
        app.tap("rlEnterpriseType");
        app.tap("民营企业");
        app.type("etBankAccount", "6222000000000001");
        app.type("etBank", "工商银行");
        app.type("etBankAddress", "南京市江宁区支行");
        picture(app, "ivIDPositive", "name=王五", "num=11010519491231002X", "address=南京市江宁区2号");
        picture(app, "ivIDSide", "start_date=20200101", "end_date=20400101");
        app.type("etHandlerPhone", "13900000002");
        app.tap("btnGetCode");
        app.waitMs(800);
        app.type("etCode", server.account().lastSmsCode("13900000002"));
        app.tap("提交");
        app.waitMs(1000);
        assertEquals(1, server.order().companies(me).get(0).status);
        app.tap("完成");
        app.waitMs(OrderArea.REVIEW_MS + 500);
        app.back();
        app.tap("ivImage:1");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("注册成功"));
        assertEquals("南京示例物流有限公司", server.order().companies(me).get(0).companyName);
    }

    /** J19: a registered company's vehicle: strategy, plate, the company found by name, then the vehicle step and its review. */
    @Test
    public void applyForACompanyVehicle() {
        server.order().removeChannel("32012");
        server.order().addCompany(me, "南京示例物流有限公司", "13900000002");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("客车办理");
        app.waitMs(1000);
        app.tap("imgBg");
        app.tap("ivImage:2");
        app.waitMs(800);
        app.tap("新增车辆");
        app.waitMs(800);
        app.tap("苏通企业标准套餐");
        app.waitMs(500);
        app.type("etLicensePlate", "苏A66666");
        app.tap("蓝牌");
        app.tap("rlEnterprise");
        app.type("etEnterprise", "南京");
        app.waitMs(1500);
        app.tap("南京示例物流有限公司");
        app.tap("下一步");
        app.waitMs(1000);
        assertEquals(app.screen(), STCheckCarActivity.class, app.top().getClass());
        vehicle(app, "苏A66666", "南京示例物流有限公司");
        app.waitMs(OrderArea.REVIEW_MS);
        app.tap("加快处理");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("车辆信息审核完毕"));
        OrderArea.Order o = server.order().orders(me).get(0);
        assertEquals(2, o.vioStatus);
        assertEquals(server.order().companies(me).get(0).id, o.companyId);
    }
}
