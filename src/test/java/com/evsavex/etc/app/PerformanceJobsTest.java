package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.base.library.widget.RecyclerViewBase;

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

    /** J65: today's two orders under today's date. */
    @Test
    public void personalByDay() {
        app.tap("个人业绩");
        app.waitMs(1500);
        assertEquals(LocalDate.now().toString(), text("tvDate"));
        assertEquals("标准套餐:2", text("标准套餐"));
    }

    /** J66: the team row of the month and its members. */
    @Test
    public void teamAndMembers() {
        app.tap("团队业绩");
        app.waitMs(1500);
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

    private String text(String target) {
        TextView v = (TextView) app.find(target);
        assertNotNull(app.screen(), v);
        return v.getText().toString();
    }
}
