package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.base.library.BaseActivity;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.widget.ItemInputView;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.activity.DeptInfoActivity;
import com.evsavex.etc.app.activity.LoginActivity;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.PeopleManagerActivity;
import com.evsavex.etc.app.item.ChannelItem;
import com.evsavex.etc.app.item.DeptItem;
import com.evsavex.etc.app.item.PeopleItem;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.stub.server.StaffArea;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The base library's rules as the app's screens rest on them, through J69 (the user tab's "人员管理"):
 * RouterManager starts a list with its extras and the list reads them; RecyclerViewBase's
 * MultiTypeAdapter binds each row type, LoadSir shows the empty state; CommonSubscriber turns a
 * business error, a dropped network and an ended session into the message or the log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest extends StandInBase {

    private static final String SEED_COMPANY = "700000000000000001", SEED_DEPT = "710000000000000001";

    private StaffArea.Unit team, channel;

    @Before
    public void setUp() throws Exception {
        team = server.staff().addDept(SEED_DEPT, "业务一组");
        channel = server.staff().addChannel(SEED_DEPT, "下级渠道A");
        server.staff().addDept(channel.id, "渠道A一部");
        server.account().addEmployee("13800000001", "李四");
    }

    @Test
    public void peopleListOpensEachRowWithItsExtras() {
        AppDriver app = openPeopleManager();
        assertExtras(app, SEED_DEPT, SEED_COMPANY, 2, "人员管理", true);
        assertNotNull("isCreate offers 新建", app.find("新建"));
        assertEquals("业务一部", text(app, "name"));
        assertEquals("2人", text(app, "total"));
        assertEquals(List.of(DeptItem.class, ChannelItem.class, PeopleItem.class, PeopleItem.class), rowTypes(app));
        for (String row : new String[]{"业务一组", "下级渠道A", "张三（自己）"}) {
            assertNotNull(app.screen(), app.find(row));
        }

        app.tap("业务一组");
        assertExtras(app, team.id, SEED_COMPANY, 2, "业务一组", false);
        assertEquals("业务一组", text(app, "tvTitle"));
        assertNull(app.find("新建"));
        assertTrue(app.screen(), app.waitFor("暂无数据", 3000));

        app.tap("btn_back");
        app.waitFor("下级渠道A", 3000);
        app.tap("下级渠道A");
        assertExtras(app, SEED_DEPT, channel.id, 1, "下级渠道A", false);
        assertTrue(app.screen(), app.waitFor("渠道A一部", 3000));
        assertEquals(List.of(DeptItem.class), rowTypes(app));
    }

    @Test
    public void serverMessageThenNetworkMessage() {
        AppDriver app = openPeopleManager();
        app.tap("llTop");
        assertEquals(DeptInfoActivity.class, app.top().getClass());
        assertEquals(SEED_DEPT, app.top().getIntent().getStringExtra("deptId"));
        app.waitMs(1000);
        assertEquals("业务一部", ((ItemInputView) app.find("dept")).getText());
        assertEquals("13800000000", ((ItemInputView) app.find("phone")).getText());

        // A department with units below it: the server refuses (code != 200) and its message shows.
        app.tap("删除");
        assertTrue(app.screen(), app.find("确认删除该部门？") != null);
        app.tap("删除");
        app.waitMs(1500);
        assertEquals("该部门下还有下级部门或渠道，不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals(DeptInfoActivity.class, app.top().getClass());

        server.stop();
        app.tap("btn_back");
        app.waitMs(1500);
        assertEquals(PeopleManagerActivity.class, app.top().getClass());
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endedSessionLogsOut() {
        AppDriver app = openPeopleManager();
        server.account().endSessions(server.account().employee("13800000000").id);
        app.tap("业务一组");
        app.waitMs(1500);
        // MainActivity's exit path: the server's message, then its "登录" opens the login screen.
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
        assertNotNull(app.screen(), app.find("登录已失效，请重新登录"));
        app.tap("登录");
        assertEquals(app.screen(), LoginActivity.class, app.top().getClass());
        assertFalse(AccountManager.getInstance(app.app()).checkLogin());
    }

    /** A screen that sets the picker up in its initData keeps that set-up (up to nine pictures). */
    @Test
    public void pickerSetInInitDataHolds() {
        Robolectric.buildActivity(NinePictures.class).setup();
        assertEquals(9, ImagePicker.getInstance().getSelectLimit());
    }

    /** The info tip shows its words. */
    @Test
    public void infoTipShowsItsWords() {
        AppDriver app = new AppDriver().useServer(server.baseUrl()).launch();
        app.tap("同意");
        ((BaseActivity) app.top()).showInfoTips("正在核对");
        assertNotNull(app.screen(), app.find("正在核对"));
    }

    /** A plain screen (test code) whose initData allows up to nine pictures. */
    public static class NinePictures extends FragmentHost {
        @Override
        public void initData(Bundle savedInstanceState) {
            initPicker(9);
        }
    }

    /** Logs in as the seed employee with the codes the stand-in issued, then opens 我的 → 人员管理. */
    private AppDriver openPeopleManager() {
        AppDriver app = AppDriver.loggedIn(server, "13800000000");
        app.tap("我的");
        app.waitFor("人员管理", 3000);
        // The entry answers once the tab has fetched the employee (netUserEmployee).
        for (int i = 0; i < 25 && !(app.top() instanceof PeopleManagerActivity); i++) {
            app.tap("人员管理");
            app.waitMs(200);
        }
        assertTrue(app.screen(), app.waitFor("张三（自己）", 3000));
        return app;
    }

    private static void assertExtras(AppDriver app, String deptId, String channelId, int type, String title, boolean isCreate) {
        assertEquals(PeopleManagerActivity.class, app.top().getClass());
        Bundle extras = app.top().getIntent().getExtras();
        assertEquals(deptId, extras.getString("deptId"));
        assertEquals(channelId, extras.getString("channelId"));
        assertEquals(type, extras.getInt("type"));
        assertEquals(title, extras.getString("title"));
        assertEquals(isCreate, extras.getBoolean("isCreate"));
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private static List<Class<?>> rowTypes(AppDriver app) {
        List<Class<?>> types = new ArrayList<>();
        for (MultiTypeAdapter.IItem item : ((RecyclerViewBase) app.find("recyclerView")).getAdapter().getItems()) {
            types.add(item.getClass());
        }
        return types;
    }
}
