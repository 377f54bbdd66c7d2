/*
 * Sets up the orders screen: a title bar pushed below the status bar, and a ViewPager of order
 * categories whose indicator and child pages the presenter builds. It registers with EventBus in
 * initView and unregisters in onDestroyView, so events arrive only while its views are bound. Each
 * MessageEvent type selects one page and then posts that page's category constant, which the page
 * can act on; TrainOrderFragment reloads on Constans.TRAIN.
 */
package com.sysafen.line.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.OrderFrgContract;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.OrderFrgPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseMvpFragment<OrderFrgPresenter> implements OrderFrgContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.top_rel)
    RelativeLayout top_rel;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;//标题
    @BindView(R.id.back_image_value)
    ImageView backImageValue;//回退按钮
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String TAG = this.getClass().getSimpleName();

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_layout;
    }

    @Override
    public OrderFrgPresenter bindPresenter() {
        return new OrderFrgPresenter();
    }

    @Override
    public void initView() {

        // initView can run again when the view is recreated, and EventBus rejects registering the
        // same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Moves the title bar down by BarUtils.getStatusBarHeight(). The new params are LinearLayout params, so this
        // assumes top_rel sits directly in a LinearLayout.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(top_rel.getLayoutParams()); // 取控件top_rel当前的布局参数
        linearParams.topMargin = statusBarHeight;// 设置顶部边距
        top_rel.setLayoutParams(linearParams);// 使设置好的布局参数应用到控件top_rel

        viewPager.addOnPageChangeListener(this);
        titleBarValue.setText(getString(R.string.mine_order_str));
        titleBarValue.setTextColor(this.getResources().getColor(R.color.ff212121));
        titleBarValue.setTextSize(18);
        backImageValue.setVisibility(View.GONE);
        // Passing the child fragment manager ties the pages the presenter creates to this
        // fragment's lifecycle rather than the activity's.
        mPresenter.initMagicIndicator(magicIndicator, viewPager, getChildFragmentManager());
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops onMessageEvent from touching viewPager
        // after the bound views are released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    //viewPager 滑动监听
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * 消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The page is switched before the category constant is posted. Type 4 selects page 0 and
        // also forwards event.getIndex() with FLIGHT; types 5, 6, 7, 8 and 9 select pages 2, 1, 3,
        // 4 and 5 without an index. Any other type, or a null event, is ignored.
        if (event != null) {
            if (event.getType() == 5) {
                viewPager.setCurrentItem(2);
                EventBusUtils.sendMessage(Constans.TRAIN);
            } else if (event.getType() == 4) {
                viewPager.setCurrentItem(0);
                EventBusUtils.sendMessage(Constans.FLIGHT, event.getIndex());
            } else if (event.getType() == 6) {
                viewPager.setCurrentItem(1);
                EventBusUtils.sendMessage(Constans.HOTEL);
            } else if (event.getType() == 7) {
                viewPager.setCurrentItem(3);
                EventBusUtils.sendMessage(Constans.CAR);
            } else if (event.getType() == 8) {
                viewPager.setCurrentItem(4);
                EventBusUtils.sendMessage(Constans.MEAL);
            } else if (event.getType() == 9) {
                viewPager.setCurrentItem(5);
                EventBusUtils.sendMessage(Constans.MEET);
            }
        }

    }

    /**
     * Stores index and menuName under the keys "index" and "menuName". TrainOrderFragment reads
     * keys with the same names in its setArguments.
     */
    public static Fragment newInstance(int index, String movementName) {
        Fragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", movementName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
