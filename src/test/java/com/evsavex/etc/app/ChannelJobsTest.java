package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.etc_activation.ETCActivationActivity;
import com.evsavex.etc.app.activity.etc_issue.ActivionClassFactory;
import com.evsavex.etc.app.activity.etc_issue.CheckIdentityForGZActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultCheckCarActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultCheckCarV2Activity;
import com.evsavex.etc.app.activity.etc_issue.DefaultCheckIdentityActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultExamineCompleteActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultExaminePageActivity;
import com.evsavex.etc.app.activity.etc_issue.DefaultPayAgentFeeActivity;
import com.evsavex.etc.app.activity.etc_issue.HBJTCheckCarActivity;
import com.evsavex.etc.app.activity.etc_issue.HBJTCheckTruckActivity;
import com.evsavex.etc.app.activity.etc_issue.HNCheckCarActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDCheckIdentityActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDExamineCompleteActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDExaminePageActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDObuActivationCompleteActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.viewmodel.WxJumpViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.ETCOperationViewModelFactory;
import com.evsavex.etc.app.viewmodel.etcActivation.GZETCActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.GZETCReActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.HBJTETCActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.HBJTETCReActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.HNETCActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.HeNanETCActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.HeNanETCReActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcJump.DefaultETCActvationJumpVM;
import com.evsavex.etc.app.viewmodel.etcJump.DefaultReActvationJumpVM;
import com.evsavex.etc.app.viewmodel.etcJump.ETCOperationJumpFactory;
import com.evsavex.etc.app.viewmodel.etcJump.HBJTETCActvationJumpVM;
import com.evsavex.etc.app.viewmodel.etcJump.HBJTReActvationJumpVM;
import com.evsavex.etc.app.viewmodel.etcJump.HNETCActvationJumpVM;
import com.evsavex.etc.app.viewmodel.etcJump.HNETCReActvationJumpVM;
import com.evsavex.etc.app.activity.etc_activation.ETCActivationCompleteActivity;
import com.evsavex.etc.app.activity.etc_activation.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.etc_activation.UploadCarImageActivity;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.OrderArea;
import com.evsavex.etc.stub.wechat.WeChatApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Issuing and activating in the provincial channels (J20-J28) and re-activation (J30). */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private String me;

    @Before
    public void setUp() throws Exception {
        me = server.account().employee(PHONE).id;
    }

    /** J23 Henan from the home tab: channel, identity by the ID card's photos, vehicle by the licence's, then the review. */
    @Test
    public void henanIssue() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.place(34.7466, 113.6254, "郑州市金水区金水路1号");
        identity(app, "imgBg:4", "豫A12345", "13900000004"); // 苏通储值卡, 苏通企业, 三秦通, then 中原通
        assertEquals(app.screen(), DefaultCheckIdentityActivity.class, app.top().getClass());
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultCheckCarV2Activity.class, app.top().getClass());
        app.allowPermissions(); // the vehicle step asks where the phone is
        licence(app, "豫A12345", "赵六");
        app.tap("rlUseType");
        app.tap("非营运");
        app.tap("rlAxle");
        app.tap("2");
        app.tap("rlTiresNum");
        app.tap("4");
        reviewed(app);
        OrderArea.Order o = server.order().orders(me).get(0);
        assertEquals("34.7466 113.6254", o.owner("applyLat") + " " + o.owner("applyLng"));
    }

    /**
     * J20 Guizhou from the home tab: the holder is not the owner, so a letter of attorney goes with the identity; the
     * channel's service fee is paid by the owner from the QR code; the package's equity notice is signed (from the
     * orders tab) before the vehicle is taken; the review takes the letter in place of the owner's name on the licence.
     * Another holder who is not the owner, without a letter, is refused.
     */
    @Test
    public void guizhouIssueWithLetterOfAttorney() {
        server.channel().setFee("52012", 2000);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        identity(app, "imgBg:6", "贵A12345", "13900000005");
        assertEquals(app.screen(), CheckIdentityForGZActivity.class, app.top().getClass());
        app.tap("rlIsOwner");
        app.tap("否");
        app.tap("btnNext");
        assertEquals("请上传车辆委托书", ShadowToast.getTextOfLatestToast());
        app.tap("ivLetterOfAttorney");
        app.tap("拍照");
        app.allowPermissions();
        app.photo();
        app.waitMs(1500);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultPayAgentFeeActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("¥20.00") != null);
        app.tap("已完成支付");
        for (int i = 0; i < 60 && !"请先完成支付".equals(ShadowToast.getTextOfLatestToast()); i++) {
            app.waitMs(50);
        }
        assertEquals("请先完成支付", ShadowToast.getTextOfLatestToast());
        OrderArea.Order o = server.order().orders(me).get(0);
        server.channel().pay(o.id); // the owner pays from the QR code
        app.tap("已完成支付");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultCheckCarActivity.class, app.top().getClass());
        assertTrue(o.owner("authorization").contains("proof-trans/"));
        licence(app, "贵A12345", "钱七");
        app.tap("rlUseType");
        app.tap("非营运");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals("请先上传用户签字的权益告知书", ShadowToast.getTextOfLatestToast());
        assertEquals(app.screen(), DefaultCheckCarActivity.class, app.top().getClass());

        // The orders tab shows the notice before the vehicle step; the signed page is photographed.
        while (!(app.top() instanceof MainActivity)) app.back();
        app.tap("订单");
        app.waitMs(1000);
        app.tap("继续提交");
        app.waitMs(1000);
        app.signedEquityNotice();
        assertEquals(app.screen(), DefaultCheckCarActivity.class, app.top().getClass());
        licence(app, "贵A12345", "钱七");
        app.tap("rlUseType");
        app.tap("非营运");
        reviewed(app);

        // A holder who is not the owner and has no letter (his fee paid, the notice signed): refused.
        OrderArea.Order other = server.order().addOrder(me, "52012", "贵A54321", "赵六", "13900000009", 9, 0);
        for (String f : new String[]{"idCard", "idUrlUp", "idUrlDown"}) other.owner.addProperty(f, o.owner(f));
        other.notifyUserUrl = o.notifyUserUrl;
        app.tap("完成");
        app.waitMs(1000);
        app.tap("继续提交");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultCheckCarActivity.class, app.top().getClass());
        licence(app, "贵A54321", "钱七");
        app.tap("rlUseType");
        app.tap("非营运");
        app.tap("btnNext");
        app.waitMs(OrderArea.REVIEW_MS + 500);
        app.tap("加快处理");
        app.waitMs(1000);
        assertTrue(app.screen(), app.find("车主姓名与行驶证所有人不一致") != null);
        assertEquals(3, other.vioStatus);
    }

    /** Home tab → the channel's picture → identity by the ID card's photos, the plate, phone and its SMS code. */
    private void identity(AppDriver app, String channel, String plate, String phone) {
        app.tap("客车办理");
        app.waitMs(1000);
        app.tap(channel);
        app.waitMs(1000);
        app.identity(server, plate, "蓝牌", "赵六", "河南省郑州市金水路1号", phone);
    }

    /** Both sides of the vehicle licence, naming its owner. */
    private static void licence(AppDriver app, String plate, String owner) {
        app.card("ivDrivingPositive", "plate_num=" + plate, "vehicle_type=小型轿车", "owner=" + owner, "addr=河南省郑州市金水路1号",
                "use_character=非营运", "model=大众牌SVW7", "vin=LSVAA4182E2123456", "engine_num=E123456", "register_date=20190315",
                "issue_date=20190315");
        app.card("ivDrivingSide", "plate_num=" + plate, "appproved_passenger_capacity=5人", "gross_mass=1500kg", "unladen_mass=1200kg",
                "overall_dimension=4500X1800X1500mm");
    }

    /** Submits the vehicle, waits out the review and asks again: the order is approved. */
    private void reviewed(AppDriver app) {
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultExaminePageActivity.class, app.top().getClass());
        OrderArea.Order o = server.order().orders(me).get(0);
        assertEquals("LSVAA4182E2123456", o.owner("vin"));
        app.waitMs(2000);
        app.tap("加快处理");
        app.waitMs(1000);
        assertEquals(app.screen(), DefaultExamineCompleteActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("车辆信息审核完毕") != null);
        assertEquals(2, o.vioStatus);
    }

    /** J28 Guangdong from the home tab: identity and vehicle, review, the mini program's QR code, which the owner opens to sign and activate, then the synced state. */
    @Test
    public void guangdongIssue() throws Exception {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("客车办理");
        app.waitMs(1000);
        app.tap("imgBg:7");
        app.waitMs(1000);
        app.identity(server, "粤B12345", "蓝牌", "孙八", "广东省深圳市福田路1号", "13900000006");
        app.tap("btnNext");
        app.waitMs(1000);
        app.card("ivDrivingPositive", "plate_num=粤B12345", "vehicle_type=小型轿车", "owner=孙八", "addr=广东省深圳市福田路1号",
                "use_character=非营运", "model=比亚迪牌", "vin=LGXCE4CB0K0123456", "engine_num=E654321", "register_date=20190315",
                "issue_date=20190315");
        app.card("ivDrivingSide", "plate_num=粤B12345", "appproved_passenger_capacity=5人", "gross_mass=1500kg", "unladen_mass=1200kg",
                "overall_dimension=4500X1800X1500mm");
        app.tap("rlUseType");
        app.tap("非营运");
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), GDExaminePageActivity.class, app.top().getClass());
        OrderArea.Order o = server.order().orders(me).get(0);
        assertEquals("4401", o.etcTypeId);

        app.waitMs(2000);
        app.tap("加快处理");
        app.waitMs(1000);
        assertEquals(app.screen(), GDExamineCompleteActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("车辆信息审核完毕") != null);
        assertEquals(2, o.vioStatus);
        app.tap("同步状态");
        app.waitMs(500);
        assertEquals("请用户使用微信扫码,然后到粤通卡小程序进行签约和激活", ShadowToast.getTextOfLatestToast());
        // The owner scans the QR code in WeChat: the mini program signs and activates, the screen's sync moves on.
        assertTrue(owner(new URL(app.qrText(R.id.ivCode))).contains("粤B12345 签约成功，ETC已激活"));
        assertEquals(5, o.innerStatus);
        app.tap("同步状态");
        app.waitMs(1000);
        assertEquals(app.screen(), GDObuActivationCompleteActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("卡号:" + o.cpuId) && app.screen().contains("OBU:" + o.obuId));
        app.tap("完成");
        app.tap("订单");
        assertTrue(app.screen(), app.waitFor("激活成功", 5000));
    }

    /** J28 on the orders tab: a signed Guangdong order's "sync status" finds it activated once the owner has opened the QR code. */
    @Test
    public void guangdongSyncOnOrdersTab() throws Exception {
        server.order().addOrder(me, "4401", "粤A54321", "周九", "13900000007", 4, 2);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        URL page = new URL(app.qrText(R.id.ivCode));
        // Back on the tab, whose list reloads with the order signed; then the owner opens the page.
        app.back();
        app.waitMs(1000);
        assertTrue(owner(page).contains("粤A54321 签约成功"));
        app.tap("同步状态");
        app.waitMs(500);
        assertEquals("粤A54321 ETC已激活成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen(), app.find("已激活") != null);
    }

    /** J28 refused in review: 重新提交 on the result screen opens Guangdong's own identity step again. */
    @Test
    public void guangdongResubmitAfterRefusal() {
        OrderArea.Order o = server.order().addOrder(me, "4401", "粤A54321", "周九", "13900000007", 3, 3);
        AppDriver app = AppDriver.loggedIn(server, PHONE).openScreen("GDExamineCompleteActivity", "etcOrderId=" + o.etcOrderId, "isSuccess:boolean=false");
        app.tap("重新提交");
        app.waitMs(1000);
        assertEquals(app.screen(), GDCheckIdentityActivity.class, app.top().getClass());
    }

    /** The owner's phone opens the mini program's page at this address: its text. */
    private static String owner(URL page) throws Exception {
        return new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** J23 Henan: from the orders tab, car photos, then the OBU and card written over the ARTC national-standard SDK. */
    @Test
    public void henanActivation() {
        OrderArea.Order o = server.order().addOrder(me, "41014", "豫A12345", "张三", "13900000001", 4, 2);
        o.owner.addProperty("idCard", "110101199003070019");
        AppDriver app = photosFromOrdersTab("去激活", "ivCarFront", "ivCarWindshield");
        assertTrue(o.uploadPictureFlag);
        ObuDevice dev = new ObuDevice("ETC-ATS0001", "22:33:44:55:66:01", ObuDevice.Air.ARTC);
        activate(app, dev);
        assertEquals(5, o.innerStatus);
        assertEquals(dev.cardNo(), o.cpuId);
        assertEquals("豫A12345", dev.plate());
        assertEquals(Hex.str(gbk("张三"), 0, 4), Hex.str(dev.icc.file("3F00", "0016"), 2, 4));
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
    }

    /** J20 Guizhou: an approved, signed order is activated in the Guizhou mini program, handed to WeChat. */
    @Test
    public void guizhouActivationInWeChat() {
        server.order().addOrder(me, "52012", "贵A12345", "钱七", "13900000005", 4, 2);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        app.tap("我已知晓");
        assertEquals(1, WeChatApp.LAUNCHES.size());
        assertTrue(WeChatApp.LAUNCHES.get(0).toString(), WeChatApp.LAUNCHES.get(0).contains(WxJumpViewModel.WX_MINI_PROGRAM_ID_GZ));
    }

    /** J21 Hunan: the card written from 0016 first, then the OBU's vehicle and system files, over the Hunan ARTC SDK. */
    @Test
    public void hunanActivation() {
        OrderArea.Order o = server.order().addOrder(me, "43012", "湘A12345", "王五", "13900000003", 4, 2);
        ObuDevice dev = new ObuDevice("HN920001", "22:33:44:55:66:03", ObuDevice.Air.ARTC);
        activate(photosFromOrdersTab("去激活", "ivCarFront"), dev);
        assertEquals(5, o.innerStatus);
        assertEquals("湘A12345", dev.plate());
        assertEquals(Hex.str(gbk("湘A12345"), 0, 8), Hex.str(dev.esam.file("DF01", "EF01"), 0, 8));
    }

    /** J21 twice in one start: the first OBU taken away (`obu NAME off`), the one put near next has numbers of its own and activates the second order. */
    @Test
    public void hunanSecondObuInOneStart() {
        server.order().addOrder(me, "43012", "湘A12345", "王五", "13900000003", 4, 2);
        AppDriver app = photosFromOrdersTab("去激活", "ivCarFront");
        app.obu("HN920001", ObuDevice.Air.ARTC);
        activate(app);
        OrderArea.Order second = server.order().addOrder(me, "43012", "湘A12346", "王六", "13900000004", 4, 2);
        app.tap("完成");
        app.tap("远程申请办理");
        app.tap("普通办理");
        app.waitMs(1000);
        app.tap("去激活");
        app.waitMs(1000);
        takePhoto(app, "ivCarFront");
        app.tap("btnNext");
        app.waitMs(1000);
        app.obuOff("HN920001");
        ObuDevice dev = app.obu("HN920002", ObuDevice.Air.ARTC);
        activate(app);
        assertEquals(5, second.innerStatus);
        assertEquals(dev.obuNo(), second.obuId);
        assertEquals("湘A12346", dev.plate());
    }

    /** J30 Henan: "重新激活" of an OBU taken off the windscreen: a new photo, then its system file again, active once more. */
    @Test
    public void henanReActivation() {
        ObuDevice dev = new ObuDevice("ETC-ATS0002", "22:33:44:55:66:02", ObuDevice.Air.ARTC);
        dev.esam.file("3F00", "EF01")[26] = 0;
        OrderArea.Order o = server.order().addOrder(me, "41014", "豫A54321", "李四", "13900000002", 5, 2);
        o.obuId = dev.obuNo();
        o.cpuId = dev.cardNo();
        activate(photosFromOrdersTab("重新激活", "ivCarFront", "ivCarWindshield"), dev);
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertTrue(o.pictures.containsKey("reActiveHead"));
    }

    /** J30 Henan from a row that carries no order details (a remote application's): the details are fetched, then the car photos open. */
    @Test
    public void henanReActivationFetchesDetails() {
        OrderArea.Order o = server.order().addOrder(me, "41014", "豫A54322", "李四", "13900000012", 5, 2);
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        ETCOperationJumpFactory.jump(app.top(), "41014", o.id, null, OBUHandle.ReActivation);
        app.waitMs(1000);
        assertEquals(app.screen(), UploadCarImageActivity.class, app.top().getClass());
    }

    /**
     * The per-channel branches after the orders tab: ETCOperationJumpFactory's preparer for activation and
     * re-activation (none, hence "upgrade the app", for other channels or handles), then the screen's operation
     * view model (Guizhou activates in WeChat, so it has only re-activation), and the vehicle step of each channel.
     */
    @Test
    public void channelBranches() {
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;
        OBUHandle open = OBUHandle.OpenCardAndOpenCard;
        OBUHandle re = OBUHandle.ReActivation;
        Object[][] jumps = {{"52012", open, GZETCActvationViewModel.class}, {"52012", re, GZETCReActvationViewModel.class},
                {"43012", open, HNETCActvationJumpVM.class}, {"43012", re, HNETCReActvationJumpVM.class},
                {"13021", open, HBJTETCActvationJumpVM.class}, {"13022", re, HBJTReActvationJumpVM.class},
                {"41014", open, DefaultETCActvationJumpVM.class}, {"41014", re, DefaultReActvationJumpVM.class},
                {"13011", open, null}, {"41014", OBUHandle.ObuChange, null}};
        for (Object[] j : jumps) {
            Object vm = ETCOperationJumpFactory.getETCOperationJump(owner, (String) j[0], (OBUHandle) j[1]);
            assertEquals(j[0] + " " + j[1], j[2], vm == null ? null : vm.getClass());
        }
        Object[][] operations = {{"41014", open, HeNanETCActvationViewModel.class}, {"41014", re, HeNanETCReActvationViewModel.class},
                {"43012", open, HNETCActvationViewModel.class}, {"13022", open, HBJTETCActvationViewModel.class},
                {"13021", re, HBJTETCReActvationViewModel.class}, {"52012", open, null}, {"52012", re, GZETCReActvationViewModel.class}};
        for (Object[] o : operations) {
            assertEquals(o[0] + " " + o[1], o[2], ETCOperationViewModelFactory.getViewModelClass((String) o[0], (OBUHandle) o[1]));
        }
        Object[][] vehicles = {{"52012", DefaultCheckCarActivity.class}, {"43012", HNCheckCarActivity.class},
                {"13022", HBJTCheckCarActivity.class}, {"13021", HBJTCheckTruckActivity.class}, {"41014", DefaultCheckCarV2Activity.class}};
        for (Object[] v : vehicles) {
            assertEquals((String) v[0], v[1], ActivionClassFactory.getCheckVehicleClass((String) v[0]));
        }
        assertEquals(CheckIdentityForGZActivity.class, ActivionClassFactory.getCheckIdentityClass("52012"));
        assertEquals(DefaultCheckIdentityActivity.class, ActivionClassFactory.getCheckIdentityClass("43012"));
    }

    /** J30 Guizhou: "重新激活" over the Guizhou ARTC SDK, the server's commands run on the OBU one by one. */
    @Test
    public void guizhouReActivation() {
        ObuDevice dev = new ObuDevice("AT-0002", "22:33:44:55:66:04", ObuDevice.Air.ARTC);
        dev.esam.file("3F00", "EF01")[26] = 0;
        OrderArea.Order o = server.order().addOrder(me, "52012", "贵A54321", "周九", "13900000007", 5, 2);
        o.obuId = dev.obuNo();
        o.cpuId = dev.cardNo();
        activate(photosFromOrdersTab("重新激活", "ivCarFront"), dev);
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertTrue(o.pictures.containsKey("reActiveHead"));
    }

    /** J30 Hunan: the OBU's vehicle file, read under its challenge, is checked by the server; then its system file is active again. */
    @Test
    public void hunanReActivation() {
        OrderArea.Order o = server.order().addOrder(me, "43012", "湘A54321", "赵六", "13700000043", 5, 2);
        ObuDevice dev = hunanObu(o, "湘A54321");
        activate(photosFromOrdersTab("重新激活", "ivCarFront"), dev);
        assertEquals(1, dev.esam.file("3F00", "EF01")[26]);
        assertEquals(Hex.str(gbk("湘A54321"), 0, 8), Hex.str(dev.esam.file("DF01", "EF01"), 0, 8));
        assertTrue(o.pictures.containsKey("reActiveHead"));
    }

    /** J30 Hunan: an OBU that holds another vehicle is refused at the server's check of its vehicle file and stays inactive. */
    @Test
    public void hunanReActivationOfAnotherVehicleRefused() {
        OrderArea.Order o = server.order().addOrder(me, "43012", "湘A54322", "赵六", "13700000044", 5, 2);
        ObuDevice dev = hunanObu(o, "湘B11111");
        AppDriver app = photosFromOrdersTab("重新激活", "ivCarFront");
        ObuRadio.show(dev);
        app.tap("btnActivation");
        app.allowPermissions();
        app.radioUntil(() -> app.find("OBU车辆信息与订单车辆不一致") != null, 30000);
        assertTrue(app.screen(), app.find("OBU车辆信息与订单车辆不一致") != null);
        assertEquals(0, dev.esam.file("3F00", "EF01")[26]);
        assertFalse(o.pictures.containsKey("reActiveHead"));
    }

    /** A Hunan OBU issued to the order and taken off the windscreen, its vehicle file holding this plate. */
    private static ObuDevice hunanObu(OrderArea.Order o, String plate) {
        ObuDevice dev = new ObuDevice("HN920002", "22:33:44:55:66:05", ObuDevice.Air.ARTC);
        System.arraycopy(gbk(plate), 0, dev.esam.file("DF01", "EF01"), 0, gbk(plate).length);
        o.obuId = dev.obuNo();
        o.cpuId = dev.cardNo();
        return dev;
    }

    /** Orders tab → the order's button → the car photos the channel asks for → the ready screen. */
    private AppDriver photosFromOrdersTab(String button, String... slots) {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("订单");
        app.waitMs(1000);
        app.tap(button);
        app.waitMs(1000);
        assertEquals(app.screen(), UploadCarImageActivity.class, app.top().getClass());
        for (String slot : slots) takePhoto(app, slot);
        app.tap("btnNext");
        app.waitMs(1000);
        assertEquals(app.screen(), OBUActivationReadyActivity.class, app.top().getClass());
        return app;
    }

    private static byte[] gbk(String text) {
        return text.getBytes(java.nio.charset.Charset.forName("GBK"));
    }

    /** Taps the photo slot, takes a picture with the camera and waits for its upload. */
    private static void takePhoto(AppDriver app, String slot) {
        app.tap(slot);
        app.tap("tvViewPictureCamera");
        app.allowPermissions();
        app.photo();
        app.waitMs(1500);
    }

    /** With the OBU near, starts the activation screen and lets it scan, connect and write until it shows its result. */
    private static void activate(AppDriver app, ObuDevice dev) {
        ObuRadio.show(dev);
        activate(app);
    }

    /** On the ready screen with the OBU near: activation runs to its success screen. */
    private static void activate(AppDriver app) {
        app.tap("btnActivation");
        assertEquals(app.screen(), ETCActivationActivity.class, app.top().getClass());
        app.allowPermissions();
        app.radioUntil(() -> !(app.top() instanceof ETCActivationActivity), 30000);
        assertEquals(app.screen(), ETCActivationCompleteActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.find("激活成功") != null);
    }
}
