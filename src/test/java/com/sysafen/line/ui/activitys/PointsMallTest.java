/*
 * Drives the points mall against the test backend. An exchange, once confirmed in its dialog,
 * takes the goods' points from the balance on the open screen. It then shows as a record on both
 * records screens and as an order in the order list. Records and orders belong to the signed-in
 * user only. Each test signs in itself after setUp starts the backend, so the signed-out test can
 * run with no user.
 */
package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.kotlin_.PointsDetailsActKt;
import com.sysafen.line.ui.fragments.IntegralOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points mall (no screen starts it any more): the balance and goods, an exchange, its record and its order. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void exchangeGoodsAndSeeTheRecordAndOrder() {
        Screens.signIn("13512340001");
        IntegralActivity mall = open(IntegralActivity.class);
        assertEquals("积分商城 | 1200 | 积分明细 | 旅行颈枕 | 500 | 立即兑换 | 行李牌 | 200 | 立即兑换", texts(mall));
        // tapIn taps the exchange button in the row showing 行李牌, not the screen's first button.
        tapIn(mall, "行李牌", R.id.redeem_now_value);
        assertEquals("取消 | 是否兑换行李牌? | 兑换", texts(dialog().getWindow().getDecorView()));
        tap(dialog().getWindow().getDecorView(), "兑换");
        // 1200 - 200 = 1000: the balance updates on the mall that is already open, without
        // reopening it.
        assertEquals("the points of the goods are taken", "积分商城 | 1000 | 积分明细 | 旅行颈枕 | 500 | 立即兑换 | 行李牌 | 200 | 立即兑换", texts(mall));

        tap(mall, R.id.points_details_valus);
        PointsDetailsActivity records = next(mall, PointsDetailsActivity.class);
        // each record with the time of its exchange
        assertTrue(texts(records), texts(records).matches("积分明细 \\| 兑换行李牌 \\| -200积分 \\| \\d{4}-\\d\\d-\\d\\d [0-9:]{8} \\| 积分兑换"));
        // Only the Kotlin screen's list is read, so its text has no 积分明细 title, unlike the Java
        // screen's.
        String kt = texts(open(PointsDetailsActKt.class).findViewById(R.id.recycle_view));
        assertTrue(kt, kt.matches("兑换行李牌 \\| -200积分 \\| \\d{4}-\\d\\d-\\d\\d [0-9:]{8} \\| 积分兑换"));

        AppCompatActivity host = host(new IntegralOrderFragment());
        // The single order is listed under its status 待发货, with quantity x1 and the 200 points it
        // cost.
        assertEquals("全部 | 待发货 | 已发货 | 已完成 | 待发货 | 行李牌 | x1 | 200积分", texts(host));
        ((View) find(host.getWindow().getDecorView(), "已完成").getParent()).performClick(); // the tab
        // Lets the reload for the new tab finish before the empty view is read.
        idle();
        assertEquals("暂无订单数据", texts(host.findViewById(R.id.no_data_layout)));
    }

    /** An exchange that the points don't cover is refused, and the records and orders are the user's own. */
    @Test
    public void exchangeBeyondThePointsIsRefused() {
        // The first user spends 200 points here, so the second user's empty records and orders
        // below show that each user sees only their own.
        Screens.signIn("13512340001");
        tapIn(open(IntegralActivity.class), "行李牌", R.id.redeem_now_value);
        tap(dialog().getWindow().getDecorView(), "兑换");
        Screens.signIn("13512340002");
        IntegralActivity mall = open(IntegralActivity.class);
        tapIn(mall, "旅行颈枕", R.id.redeem_now_value);
        tap(dialog().getWindow().getDecorView(), "兑换");
        // The second user's points fall short of 旅行颈枕's 500, so the exchange is refused.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("积分明细 | 暂无兑换明细订单数据", texts(open(PointsDetailsActivity.class)));
        assertEquals("暂无订单数据", texts(host(new IntegralOrderFragment()).findViewById(R.id.no_data_layout)));
    }

    /** Signed out, the mall shows the server's refusal where the goods would be. */
    @Test
    public void signedOutMallShowsWhy() {
        // No one is signed in, so the backend refuses and the refresh view is hidden.
        IntegralActivity mall = open(IntegralActivity.class);
        assertEquals("请先登录", texts(mall.findViewById(R.id.no_data_layout)));
        assertEquals(View.GONE, mall.findViewById(R.id.swiperefresh).getVisibility());
    }
}
