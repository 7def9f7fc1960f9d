package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.SSQSignSuccessActivity;
import com.evsavex.etc.app.activity.SignWebActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.user.CommitmentAgreementForEnterpriseActivity;
import com.evsavex.etc.app.activity.user.CommitmentAgreementSuccessActivity;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.stub.server.AccountArea;
import com.evsavex.etc.stub.server.SignArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J4 the compliance commitment (e-sign page, or pictures uploaded), J5 the cooperation contract, J78 uploaded pictures full screen. */
@RunWith(RobolectricTestRunner.class)
public class SignJobsTest extends StandInBase {

    /** J4, agreeType 1: the commitment is signed on the e-sign page; its return page brings the app back to Main. */
    @Test
    public void commitmentOnSigningPage() {
        AccountArea.Employee e = server.account().employee("13600000000");
        e.contractStatus = "0";
        AppDriver app = AppDriver.loggedIn(server, e.mobile);
        app.tap("去签署");
        app.waitMs(500);
        assertEquals(app.screen(), SignWebActivity.class, app.top().getClass());
        app.submitPage("签署");
        assertEquals("《用户服务协议》签约成功,且协议存储在上上签", ShadowToast.getTextOfLatestToast());
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        assertEquals(1, e.signComplianceAgreement);
        SignArea.Signing s = server.sign().signings().values().iterator().next();
        assertTrue(s.commitment && s.signed);
    }

    /** J4, another agreeType: a photo is uploaded, shown from the storage, and submitted as the commitment. */
    @Test
    public void commitmentByUploadedPictures() {
        AccountArea.Employee e = server.account().employee("13500000000");
        AppDriver app = AppDriver.loggedIn(server, e.mobile);
        String url = uploadPhoto(app);
        assertBlue((ImageView) app.find("ivImage"));
        app.tap("btnSubmit");
        app.waitMs(1000);
        assertEquals(app.screen(), CommitmentAgreementSuccessActivity.class, app.top().getClass());
        assertEquals(url, server.sign().enterpriseCommitment(e.id));
        assertEquals(1, e.signComplianceAgreement);
    }

    /** J78: an uploaded picture opens full screen from the storage's address; a tap closes it. */
    @Test
    public void uploadedPictureFullScreen() {
        AppDriver app = AppDriver.loggedIn(server, "13500000000");
        uploadPhoto(app);
        app.tap("ivImage");
        app.waitMs(1000);
        assertEquals(app.screen(), ImagePageActivity.class, app.top().getClass());
        assertBlue((ImageView) app.find("ivImage"));
        app.tap("ivImage");
        assertEquals(CommitmentAgreementForEnterpriseActivity.class, app.top().getClass());
    }

    /** J5: the home prompt, the payee form, the e-sign page, the result; 我的 → ETC协议 then opens the signed document. */
    @Test
    public void cooperationContract() throws Exception {
        AccountArea.Employee e = server.account().employee("13600000000");
        e.signComplianceAgreement = 1;
        AppDriver app = AppDriver.loggedIn(server, e.mobile);
        app.tap("去签协议");
        app.waitMs(1000);
        assertEquals(e.idCard, ((TextView) app.find("etIDCode")).getText().toString());
        app.type("etName", "王五");
        app.type("etBlankAccountName", "王五");
        app.type("etBlankName", "示例银行");
        app.type("etBlankNo", "6222020202020202020");
        app.tap("cbAgreement");
        app.tap("btnNext");
        app.waitMs(3000);
        assertEquals(app.screen(), SignWebActivity.class, app.top().getClass());
        app.submitPage("签署");
        app.waitMs(1000);
        assertEquals(app.screen(), SSQSignSuccessActivity.class, app.top().getClass());
        assertEquals("2", e.contractStatus);
        assertEquals("6222020202020202020", server.sign().signings().get(e.contractId).fields.get("bankAccountCard"));

        app.tap("btnBack");
        app.tap("我的");
        app.waitMs(1000);
        app.tap("ETC协议");
        assertEquals(app.screen(), WebActivity.class, app.top().getClass());
        String url = app.top().getIntent().getStringExtra("url");
        assertEquals(e.contractUrl, url);
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("已签署"));
    }

    /** J5: the payee form's agreement box names the agreement that is being accepted. */
    @Test
    public void contractFormNamesTheAgreement() {
        AccountArea.Employee e = server.account().employee("13600000000");
        e.signComplianceAgreement = 1;
        AppDriver app = AppDriver.loggedIn(server, e.mobile);
        app.tap("去签协议");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("我已阅读并同意《ETC发行与推广合作协议》"));
    }

    /** A session the server has ended gets no storage credentials: the upload fails with the screen's message, nothing is kept. */
    @Test
    public void uploadRefusedWithoutCredentials() {
        AccountArea.Employee e = server.account().employee("13500000000");
        AppDriver app = AppDriver.loggedIn(server, e.mobile);
        server.account().endSessions(e.id);
        takePhoto(app);
        for (int i = 0; i < 200 && !"上传文件失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            app.waitMs(50);
        }
        assertEquals("上传文件失败", ShadowToast.getTextOfLatestToast());
        assertTrue(server.storage().objects().isEmpty());
        assertEquals(1, ((RecyclerView) app.top().findViewById(R.id.rvImage)).getAdapter().getItemCount());
    }

    /** From the commitment prompt to the enterprise screen, a camera photo through its add slot. */
    private void takePhoto(AppDriver app) {
        app.tap("去签署");
        app.tap("ivImage");
        app.tap("拍照");
        app.allowPermissions();
        Intent camera = app.external.remove(app.external.size() - 1);
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowOf(app.top()).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        app.settle();
    }

    /** Takes a photo and waits until its upload shows; returns the storage address the screen holds. */
    private String uploadPhoto(AppDriver app) {
        takePhoto(app);
        RecyclerView grid = app.top().findViewById(R.id.rvImage);
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() < 2; i++) {
            app.waitMs(50);
        }
        app.waitMs(1000);
        assertEquals(1, server.storage().objects().size());
        return StaffConfig.getBucketUrl("zylh-tickets") + server.storage().objects().keySet().iterator().next().substring(13);
    }

    /** The picture shown is the blue photo, decoded from what the storage served. */
    private static void assertBlue(ImageView view) {
        assertTrue(String.valueOf(view.getDrawable()), view.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int px = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Integer.toHexString(px), Color.blue(px) > 200 && Color.red(px) < 60 && Color.green(px) < 60);
    }
}
