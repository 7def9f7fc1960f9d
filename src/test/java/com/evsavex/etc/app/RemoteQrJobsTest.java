package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evsavex.etc.app.activity.EtcOrderDetailsActivity;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.activity.PosterMaterialDetailsActvity;
import com.evsavex.etc.app.activity.PreQrCodeActivity;
import com.evsavex.etc.app.activity.RemoteBidQRActivity;
import com.evsavex.etc.app.activity.RemoteBidQRSettingActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.WechatMomentsShareDetailsActivity;
import com.evsavex.etc.app.activity.WxMiniAppEtcActivity;
import com.evsavex.etc.app.activity.WxMiniAppEtcForHbjtActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrPromotionActivity;
import com.evsavex.etc.app.activity.qrcode_config.PromoteQrConfigActivity;
import com.evsavex.etc.stub.server.RemoteArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** Remote handling and promotion QR codes from the app's start: J44-J51 and the remote-application orders J34. */
@RunWith(RobolectricTestRunner.class)
public class RemoteQrJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    private String me() {
        return server.account().employee(PHONE).id;
    }

    /** The employee's company offers these remote products (1 ETC, 2 car wash, 3/4 mini-program ETC). */
    private void offer(int... types) {
        String[] names = {"ETC远程申办", "上门洗车会员卡", "微信小程序ETC", "河北交投小程序ETC"};
        for (int t : types) {
            server.home().addProductType(server.account().employee(PHONE).companyId, t, names[t - 1]);
        }
    }

    /** J44: no product type opens the empty promotion screen, one type its own screen, several the chooser. */
    @Test
    public void remoteHandlingBranchesOnProductTypes() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("远程办理");
        app.waitMs(1000);
        assertEquals(app.screen(), CarWashQrPromotionActivity.class, app.top().getClass());
        app.back();

        offer(1);
        app.tap("远程办理");
        app.waitMs(1000);
        assertEquals(app.screen(), RemoteBidQRSettingActivity.class, app.top().getClass());
        app.back();

        offer(2, 3);
        app.tap("远程办理");
        app.waitMs(1000);
        assertEquals(app.screen(), PromoteQrConfigActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("上门洗车会员卡"));
    }

    /**
     * J45: product, handler (a wrong phone first) and mode make the QR, kept for the next visit; it is
     * saved and shared; the customer's phone opening its address records an application for the handler.
     */
    @Test
    public void remoteApplicationQr() throws Exception {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        offer(1);
        app.tap("远程办理");
        assertTrue(app.waitFor("张三", 3000));
        // The screen looks its own number up on opening; that answer must land before another number is typed.
        app.waitMs(2000);
        app.type("etPhone", "13911112222");
        assertTrue(app.screen(), app.waitFor("暂未查询到该员工", 3000));
        app.type("etPhone", PHONE);
        app.waitMs(500);
        assertNotNull(app.screen(), app.find("张三"));
        app.tap("rlCar");
        app.waitMs(500);
        app.tap("viewClick");
        app.tap("确定");
        app.waitMs(500);
        app.tap("rlMode");
        app.tap("普通模式");
        app.tap("btnConfim");
        app.tap("生成二维码");
        app.waitMs(1000);
        assertEquals(app.screen(), RemoteBidQRActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("苏通卡储值卡:苏通储值卡远程申办套餐"));

        app.tap("btnDownload");
        app.allowPermissions();
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast());
        assertTrue(savedPicture(app).exists());
        app.shareSheet();
        app.tap("分享");
        assertEquals(Intent.ACTION_CHOOSER, app.external.get(app.external.size() - 1).getAction());
        app.tap("复制链接");
        String url = clipboard(app);

        app.back();
        app.tap("远程办理");
        app.waitMs(1000);
        assertEquals(app.screen(), RemoteBidQRActivity.class, app.top().getClass());

        assertEquals(200, customer(url, "vehicleType", "1", "plateNumber", "苏A12345", "name", "李四", "mobile", "13712345678",
                "receiDetail", "南京市玄武路1号"));
        RemoteArea.Application a = server.remote().applications(me()).get(0);
        assertEquals("32012", a.etcTypeId);
        assertEquals("苏A12345", a.plateNumber);
    }

    /** J45: a package picked under one product is not kept when another product is chosen before OK. */
    @Test
    public void switchingProductDropsTheOtherProductsPackage() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        offer(1);
        app.tap("远程办理");
        assertTrue(app.waitFor("张三", 3000));
        app.tap("rlCar");
        app.waitMs(500);
        app.tap("viewClick");
        app.tap("湖南湘通卡");
        app.waitMs(500);
        app.tap("确定");
        app.waitMs(500);
        assertEquals(app.screen(), "", ((TextView) app.find("tvCarProduct")).getText().toString());
    }

    /**
     * J34: applications made at the QR's address show under "远程申请办理"; a short plate is refused, a
     * plate search finds one; express info moves it to "sent", details show its licence picture (a missing one closes at once, J78), cancel ends it.
     */
    @Test
    public void remoteApplicationOrders() throws Exception {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        String qr = server.remote().shortUrl("https://h5.etc-app.example/test/onlineApply/?car_etcTypeId=32012&car_strategyId=1"
                + "&car_strategyName=远程套餐&handleId=" + me() + "&postType=1");
        assertEquals(200, customer(qr, "plateNumber", "苏A12345", "name", "李四", "mobile", "13712345678",
                "vehicleAxles", "2",
                "receiDetail", "南京市玄武路1号", "plateUrlUp", server.baseUrl() + "files/up.jpg"));
        // The ordinary mode needs the receiving address.
        assertEquals(400, customer(qr, "plateNumber", "苏B54321", "name", "王五", "mobile", "13712340000"));
        assertEquals(200, customer(qr, "plateNumber", "苏B54321", "name", "王五", "mobile", "13712340000", "receiDetail", "苏州市1号"));
        app.tap("订单");
        app.tap("远程申请办理");
        assertTrue(app.screen(), app.waitFor("苏B54321", 3000));
        app.type("etLicensePlate", "苏A123");
        app.tap("搜索");
        assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
        app.type("etLicensePlate", "苏A12345");
        app.tap("搜索");
        app.waitMs(1000);
        assertNull(app.screen(), app.find("苏B54321"));

        app.tap("更多");
        app.tap("录入快递信息");
        app.type("etExpressName", "顺丰速运");
        app.type("etExpressNum", "SF1234567890");
        app.tap("提交");
        app.waitMs(1000);
        assertEquals("SF1234567890", server.remote().applications(me()).get(0).post.get("postNo"));
        assertTrue(app.screen(), app.waitFor("待激活已发货", 3000));

        app.tap("订单详情");
        assertTrue(app.screen(), app.waitFor("远程套餐", 3000));
        app.tap("行驶证正面");
        assertEquals(ImagePageActivity.class, app.top().getClass());
        app.back();
        // J78: the customer sent no back of the licence; its page says so and closes.
        app.tap("行驶证反面");
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        assertEquals(app.screen(), EtcOrderDetailsActivity.class, app.top().getClass());
        app.back();
        app.tap("更多");
        app.tap("取消订单");
        app.tap("取消订单");
        // A reviewed order asks once more (21013).
        assertTrue(app.screen(), app.waitFor("立即取消", 3000));
        app.tap("立即取消");
        app.waitMs(1000);
        assertEquals(7, server.order().order(server.remote().applications(me()).get(0).orderId).innerStatus);
        assertTrue(app.screen(), app.waitFor("订单取消", 3000));
    }

    /** J46: the car-wash card's code is made for the chosen card, shown, saved and shared; the next visit goes straight to it. */
    @Test
    public void carWashMembershipQr() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        offer(2);
        app.tap("远程办理");
        assertTrue(app.screen(), app.waitFor("生成会员卡列表推广码", 3000));
        app.tap("tvCardType");
        app.tap("上门洗车年卡");
        app.tap("btnConfim");
        app.tap("生成二维码");
        app.waitMs(1500);
        assertEquals(app.screen(), CarWashQrPromotionActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("上门洗车年卡"));
        assertTrue(server.remote().washCodes().get(0).get("scene").getAsString().contains("W1002"));

        app.tap("保存图片");
        app.allowPermissions();
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast());
        assertTrue(savedPicture(app).exists());
        app.shareSheet();
        app.tap("分享");
        assertEquals(Intent.ACTION_CHOOSER, app.external.get(app.external.size() - 1).getAction());
        app.back();
        app.tap("远程办理");
        app.waitMs(1000);
        assertEquals(app.screen(), CarWashQrPromotionActivity.class, app.top().getClass());
    }

    /** J47: the chooser opens each mini-program code; the code the stand-in made is downloaded to the gallery and shared. */
    @Test
    public void wxMiniAppEtcQr() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        offer(3, 4);
        app.tap("远程办理");
        assertTrue(app.screen(), app.waitFor("微信小程序ETC", 3000));
        app.tap("微信小程序ETC");
        app.waitMs(1500);
        assertEquals(app.screen(), WxMiniAppEtcActivity.class, app.top().getClass());
        app.tap("ibtnDownload");
        app.waitMs(1500);
        app.allowPermissions();
        app.waitMs(1000);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertTrue(savedPicture(app).exists());
        app.shareSheet();
        app.waitMs(1000);
        app.tap("ibtnShare");
        app.waitMs(2000);
        assertEquals(Intent.ACTION_CHOOSER, app.external.get(app.external.size() - 1).getAction());
        app.back();
        app.tap("河北交投小程序ETC");
        app.waitMs(1500);
        assertEquals(app.screen(), WxMiniAppEtcForHbjtActivity.class, app.top().getClass());
    }

    /** J48: the reservation code is saved where the code puts it; "业绩" lists the reservations it brought and their counts. */
    @Test
    public void reservationQrAndPerformance() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        server.remote().addReservation(me(), "苏A11111", "赵六", "13711110000", 2);
        server.remote().addReservation(me(), "苏A22222", "钱七", "13722220000", 1);
        app.tap("我的");
        app.tap("ivSetting");
        app.tap("预约专属二维码");
        assertEquals(app.screen(), PreQrCodeActivity.class, app.top().getClass());
        app.tap("保存");
        app.allowPermissions();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(savedPicture(app).exists());
        app.tap("业绩");
        assertTrue(app.screen(), app.waitFor("苏A22222", 3000));
        assertNotNull(app.screen(), app.find("待安装"));
        app.waitMs(1000); // the counts come with a second request
        assertEquals("2", ((TextView) app.find("total")).getText().toString());
        assertEquals("1", ((TextView) app.find("install")).getText().toString());
    }

    /**
     * J49: a Moments material's picture gets the promotion QR merged in; sharing saves it to the
     * gallery, copies the text for the Moments page and is counted.
     */
    @Test
    public void wechatMomentsMaterial() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("服务");
        app.tap("朋友圈素材");
        assertTrue(app.screen(), app.waitFor("ETC线上办理", 3000));
        app.tap("ETC线上办理");
        app.waitMs(3000);
        assertEquals(app.screen(), WechatMomentsShareDetailsActivity.class, app.top().getClass());
        app.tap("分享");
        app.allowPermissions();
        assertTrue(app.screen(), app.waitFor("图片已下载至您的相册", 3000));
        assertTrue(savedPicture(app).exists());
        assertEquals("足不出户办ETC，扫码即可申请。", clipboard(app));
        assertEquals(1, shares(app));
    }

    /** J50: a poster is saved to the gallery, shared (counted) and its text copied. */
    @Test
    public void posterMaterial() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("服务");
        app.tap("海报素材");
        assertTrue(app.screen(), app.waitFor("春节海报", 3000));
        app.tap("春节海报");
        app.waitMs(1000);
        assertEquals(app.screen(), PosterMaterialDetailsActvity.class, app.top().getClass());
        app.tap("保存图片");
        app.waitMs(1500);
        app.allowPermissions();
        app.waitMs(1000);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertTrue(savedPicture(app).exists());
        app.shareSheet();
        app.tap("分享");
        app.waitMs(2000);
        assertEquals(Intent.ACTION_CHOOSER, app.external.get(app.external.size() - 1).getAction());
        app.tap("复制");
        assertEquals("新春快乐，ETC出行更顺畅。", clipboard(app));
        assertEquals(1, shares(app));
    }

    /** J51: a consumer app of the channel shows as "<name>下载" on the user tab and opens its download QR. */
    @Test
    public void consumerAppDownloadQr() {
        String image = server.remote().addConsumerApp(me(), "51ETC车主版").get("downloadImage");
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("我的");
        app.waitMs(1000);
        app.tap("51ETC车主版下载");
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        assertEquals(image, app.top().getIntent().getStringExtra("url"));
    }

    private static String clipboard(AppDriver app) {
        return ((ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The shares the stand-in counted for the top screen's material, once its request (sent after the toast) lands. */
    private int shares(AppDriver app) {
        for (int i = 0; i < 60 && server.remote().materialCount(materialId(app), 0) == 0; i++) {
            app.waitMs(50);
        }
        return server.remote().materialCount(materialId(app), 0);
    }

    /** The material the top screen shows (its "id" extra). */
    private static String materialId(AppDriver app) {
        return app.top().getIntent().getExtras().getString("id");
    }

    /** The customer's phone opening the QR's address with the form's entries (name, value...): the answer's status. */
    private static int customer(String url, String... form) throws Exception {
        return ((HttpURLConnection) new URL(AppDriver.query(url, form)).openConnection()).getResponseCode();
    }

    /** The picture the code saved last: the file its media-scan broadcast names. */
    private static File savedPicture(AppDriver app) {
        File saved = null;
        for (Intent i : shadowOf(app.app()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())) saved = new File(i.getData().getPath());
        }
        return saved;
    }

}
