package com.evsavex.etc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.PeopleInfoActivity;
import com.evsavex.etc.stub.server.AccountArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J69 staff management: the company tree, a new employee who then logs in, an employee's details. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest extends StandInBase {

    private static final String PHONE = "13800000000";
    /** The manager creates an employee in the department (an empty name refused); the new employee logs in. */
    @Test
    public void createEmployeeWhoLogsIn() {
        AppDriver app = AppDriver.loggedIn(server, PHONE);
        app.tap("我的");
        app.waitMs(1000);
        app.tap("人员管理");
        app.waitMs(1000);
        // The screen dump is the failure message, so a missing name shows what was on screen
        // instead.
        assertNotNull(app.screen(), app.find("张三"));
        app.tap("新建");
        app.tap("人员");
        // The three forms share one pager: the people form is its third page.
        View form = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().get(2).getView();
        // Submitting the still-empty form must be refused before any field is filled.
        form.findViewById(R.id.btnSure).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        input(form, R.id.name, "王五");
        input(form, R.id.phone, "13912345678");
        input(form, R.id.idcard, "320102199202023456");
        form.findViewById(R.id.btnSure).performClick();
        app.waitMs(1500);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        AccountArea.Employee e = server.account().employee("13912345678");
        assertEquals("业务一部", e.deptName);
        assertNotNull(app.screen(), app.find("王五"));

        app.tap("王五");
        app.waitMs(1000);
        assertEquals(app.screen(), PeopleInfoActivity.class, app.top().getClass());
        ((ItemInputView) app.find("name")).setText("王小五");
        app.tap("保存");
        app.waitMs(1000);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王小五", e.name);

        // Two backs leave the details screen and the staff list, returning to where the settings
        // icon can be tapped.
        app.back();
        app.back();
        app.tap("ivSetting");
        app.tap("btnLogout");
        app.tap("确定");
        app.waitMs(1000);
        // Reaching the main screen proves the employee created above can log in.
        app.logIn(server, "13912345678");
        assertEquals(app.screen(), MainActivity.class, app.top().getClass());
    }

    /**
     * ItemInputView wraps the EditText, so text is set on the inner EditText, not on the wrapper.
     */
    private static void input(View form, int id, String text) {
        ((ItemInputView) form.findViewById(id)).getEditText().setText(text);
    }
}
