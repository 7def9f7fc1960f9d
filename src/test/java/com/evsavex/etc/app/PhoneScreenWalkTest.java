package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evsavex.etc.app.activity.LoginActivity;
import com.evsavex.etc.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On a phone of 360 by 740 dp, from the start by a finger's touches: the agreement, the login, each tab and a
 * screen from each; every control and text shown has a size, lies on the screen and is reached by a touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest extends StandInBase {

    private static void usable(AppDriver app) {
        assertTrue(app.screen() + String.join("\n", app.faults()), app.faults().isEmpty());
    }

    /** Touches an entry, checks the screen it opened and comes back. */
    private static void opensUsable(AppDriver app, String entry, Class<? extends Activity> from) {
        app.touch(entry);
        app.waitMs(1000);
        usable(app);
        while (app.top().getClass() != from) {
            app.back();
            app.waitMs(300);
        }
    }

    @Test
    public void fromTheStartByTouch() {
        AppDriver app = new AppDriver().useServer(server.baseUrl()).launch();
        usable(app);
        app.touch("同意");
        app.waitMs(2000);
        assertEquals(app.screen(), LoginActivity.class, app.top().getClass());
        usable(app);

        app.touch("et_phone");
        app.type("et_phone", "13800000000");
        app.waitMs(1000);
        app.type("etImageCode", server.account().imageCode("13800000000"));
        app.touch("btn_send");
        app.waitFor("秒后重新获取", 5000);
        app.type("et_code", server.account().lastSmsCode("13800000000"));
        app.touch("cbAgreement");
        usable(app);
        app.touch("btn_login");
        app.waitMs(2000);
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        usable(app);
        opensUsable(app, "客车办理", MainActivity.class);
        app.touch("ETC资格查询");
        app.waitMs(1000);
        app.touch("etLicensePlate"); // the plate keyboard comes up
        usable(app);
        while (app.top().getClass() != MainActivity.class) {
            app.back();
        }

        app.touch("物料");
        usable(app);
        opensUsable(app, "ivInventory", MainActivity.class);
        app.touch("服务");
        usable(app);
        opensUsable(app, "朋友圈素材", MainActivity.class);
        app.touch("订单");
        usable(app);
        app.touch("我的");
        usable(app);
        opensUsable(app, "ivSetting", MainActivity.class);
        opensUsable(app, "个人业绩", MainActivity.class);
    }
}
