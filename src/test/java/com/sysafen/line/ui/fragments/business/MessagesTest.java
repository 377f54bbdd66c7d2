package com.sysafen.line.ui.fragments.business;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.MsgDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B12: the message center of the 消息 tab: its kinds, a system message read in full, the unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MessagesTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.STAFF);
    }

    @Test
    public void aSystemMessageIsReadInFull() {
        MainBusinessActivity main = open(MainBusinessActivity.class);
        tap(main, "消息");
        Fragment center = main.getSupportFragmentManager().getFragments().get(3);
        // each kind's tab shows its unread count
        assertTrue(texts(center.getView()), texts(center.getView()).startsWith("待办通知 | 订单通知 1 | 审批通知 | 系统通知 1"));
        ((View) Screens.find(center.getView(), "系统通知 1").getParent()).performClick();
        Screens.idle();
        assertEquals("2", text(main, R.id.tv_msg_badge));
        tapRow(center.getView(), "系统维护通知");
        MsgDetailActivity detail = next(main, MsgDetailActivity.class);
        assertEquals("本周六 22:00-24:00 系统维护，期间暂停预订。 | 系统维护通知 | 2025-12-01 09:00:00 | 消息详情", texts(detail));
        assertEquals("1", text(main, R.id.tv_msg_badge));
    }
}
