package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.fragment.RegionSearchPerformanceFragment;
import com.evsavex.etc.app.fragment.TeamPerformanceSearchFragment;
import com.evsavex.etc.app.item.RegionPerformanceItem;
import com.evsavex.etc.app.item.TeamPerformanceItem;
import com.evsavex.etc.stub.server.AccountArea;
import com.evsavex.etc.stub.server.OrderArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** J65-J68: personal, team, region and dispute performance, counted from the stand-in's orders. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceJobsTest extends StandInBase {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.loggedIn(server, "13800000000");
        app.tap("我的");
        app.waitMs(1000);
    }

    /** J65: today's two orders under today's date, counted. */
    @Test
    public void personalByDay() {
        app.tap("个人业绩");
        app.waitMs(1500);
        assertEquals(LocalDate.now().toString(), text("tvDate"));
        assertEquals("标准套餐:2", text("标准套餐"));
        assertNotNull(app.screen(), app.find("激活设备数：2"));
    }

    /** J66: the team row of the month, counted, and its members. */
    @Test
    public void teamAndMembers() {
        app.tap("团队业绩");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("激活设备数：2"));
        app.tap("标准套餐:2");
        app.waitMs(1500);
        assertEquals(app.screen(), "业务一部", text("tvTitle"));
        assertNotNull(app.find("张三"));
        assertEquals("激活设备数：2", text("tvActivationNum"));
    }

    /** J67: today's region, its province (both orders in Jiangsu), then its two cities. */
    @Test
    public void regionDrillDown() {
        app.tap("区域业绩");
        app.waitMs(1500);
        app.tap("华东");
        app.waitMs(1500);
        assertEquals(app.screen(), "2", text("tvActivationNum"));
        app.tap("江苏省");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("南京市"));
        assertNotNull(app.screen(), app.find("苏州市"));
        assertEquals(app.screen(), "1", text("tvActivationNum"));
        assertEquals(2, app.top().getIntent().getIntExtra("region_type", 0));
    }

    /** J68: the tabs count the disputes by status; the one to handle is listed. */
    @Test
    public void disputesByStatus() {
        app.tap("争议业绩");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("待处理(1)"));
        // The day's header and the dispute's row.
        assertEquals(2, ((RecyclerViewBase) app.find("rvData")).getAdapter().getItemCount());
    }

    /** J68: a member's dispute names him on its row; its 查看上级 lists his department's manager down to him. */
    @Test
    public void disputeEmployeeAndSuperiors() {
        AccountArea.Employee e = server.account().addEmployee("13700000009", "王五");
        server.performance().addDispute(e.id, "苏B54321", "2", 1);
        app.tap("争议业绩");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("王五"));
        // The seeded dispute's row comes first.
        app.tap("tvHigherLevel:2");
        app.waitMs(1000);
        assertEquals(app.screen(), "张三 138****0000 业务一部负责人 / 上级 / 王五 137****0009 员工", app.rows("rvData"));
    }

    /** J65: an order issued here counts once activated, under its channel's package, with the seeded ones. */
    @Test
    public void activatedOrderCounts() {
        OrderArea.Order o = server.order().addOrder(server.account().employee("13800000000").id, "32012", "苏A54321", "王五", "13912345678", 3, 2);
        app.tap("个人业绩");
        app.waitMs(1500);
        assertNull(app.find(o.strategyName + ":1"));
        app.back();
        o.innerStatus = 5;
        app.tap("个人业绩");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find(o.strategyName + ":1"));
    }

    /** J66: a chosen range (today) lists one team row of its orders and opens its members over that range. */
    @Test
    public void teamOverChosenRange() {
        app.tap("团队业绩");
        app.waitMs(1500);
        app.tap("自定义时间");
        queryToday();
        RecyclerViewBase rows = list(TeamPerformanceSearchFragment.class);
        assertEquals(1, rows.getAdapter().getItemCount());
        TeamCount team = ((TeamPerformanceItem) rows.getAdapter().getItem(0)).data;
        String today = LocalDate.now().toString();
        assertEquals(today + "~" + today, team.date);
        assertEquals("2", team.total);
        rows.getRecyclerView().getChildAt(0).performClick();
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("张三"));
        assertEquals("激活设备数：2", text("tvActivationNum"));
    }

    /** J67: a chosen range without orders lists none; today's lists its region. */
    @Test
    public void regionOverChosenRange() {
        app.tap("区域业绩");
        app.waitMs(1500);
        app.tap("自定义时间");
        String lastYear = (LocalDate.now().getYear() - 1) + "年";
        app.tap("tvStartTime");
        app.tap(lastYear);
        app.tap("确定");
        app.tap("tvEndTime");
        app.tap(lastYear);
        app.tap("确定");
        app.tap("btnQuery");
        app.waitMs(1500);
        RecyclerViewBase rows = list(RegionSearchPerformanceFragment.class);
        assertEquals(0, rows.getAdapter().getItemCount());
        queryToday();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("华东", ((RegionPerformanceItem) rows.getAdapter().getItem(0)).data.region);
    }

    /** J67: a range without orders, queried after today's, lists none of today's rows. */
    @Test
    public void regionEmptyRangeAfterToday() {
        app.tap("区域业绩");
        app.waitMs(1500);
        app.tap("自定义时间");
        queryToday();
        RecyclerViewBase rows = list(RegionSearchPerformanceFragment.class);
        assertEquals(1, rows.getAdapter().getItemCount());
        String lastYear = (LocalDate.now().getYear() - 1) + "年";
        app.tap("tvStartTime");
        app.tap(lastYear);
        app.tap("确定");
        app.tap("tvEndTime");
        app.tap(lastYear);
        app.tap("确定");
        app.tap("btnQuery");
        app.waitMs(1500);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** J67: a chosen range of six days with orders lists five days' groups, then the sixth on load-more. */
    @Test
    public void regionRangeLoadsMoreDays() {
        String me = server.account().employee("13800000000").id;
        LocalDate today = LocalDate.now();
        for (int d = 2; d <= 5; d++) {
            server.performance().addOrder(me, today.minusDays(d), "客车ETC", "标准套餐", "华东", "江苏省", "南京市", "玄武区");
        }
        app.tap("区域业绩");
        app.waitMs(1500);
        app.tap("自定义时间");
        app.tap("tvEndTime");
        app.tap("确定");
        ((TextView) app.find("tvStartTime")).setText(today.minusDays(5).toString());
        app.tap("btnQuery");
        app.waitMs(1500);
        RecyclerViewBase rows = list(RegionSearchPerformanceFragment.class);
        assertEquals(5, rows.getAdapter().getItemCount());
        rows.getRefreshLayout().autoLoadMore();
        app.waitMs(1500);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals(today.minusDays(5).toString(), ((RegionPerformanceItem) rows.getAdapter().getItem(5)).data.date);
    }

    /** The list on the screen's page of this fragment class. */
    private RecyclerViewBase list(Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError(app.screen());
    }

    private String text(String target) {
        TextView v = (TextView) app.find(target);
        assertNotNull(app.screen(), v);
        return v.getText().toString();
    }

    /** 自定义时间 from today to today, queried. */
    private void queryToday() {
        app.tap("tvStartTime");
        app.tap("确定");
        app.tap("tvEndTime");
        app.tap("确定");
        app.tap("btnQuery");
        app.waitMs(1500);
    }
}
