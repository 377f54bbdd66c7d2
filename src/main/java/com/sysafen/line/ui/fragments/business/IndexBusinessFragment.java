/*
 * Runs the business home screen: a title bar with the company name and a back icon, above a
 * ViewPager with two child fragments switched by a tab indicator. initView registers the fragment
 * on the EventBus, shifts the title bar below the status bar, wires the pager and tabs, and fills
 * in the company name. onDestroyView unregisters, so the registration lasts as long as the view.
 * While registered, a refresh_b_employee_info event re-reads the employee info and updates the
 * company name.
 */
package com.sysafen.line.ui.fragments.business;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;

import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：   B端首页
 */
public class IndexBusinessFragment extends BaseFragment {

    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_title_bar)
    LinearLayout ll_title_bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Reads the employee record held by the App object and shows its tenant name. The null check
     * skips the update whenever tv_company is not bound.
     */
    private void initEmployeeInfo() {

        if (tv_company != null) {

            EmployeeInfoModel model = ((App) getActivity().getApplicationContext()).getEmployeeInfo();

            tv_company.setText(model.getTenantName());
        }
    }

    /**
     * Builds the two pages and the tab strip. The menuTab array must have one title per fragment,
     * in the same order, because the navigator count comes from the array and a title tap selects
     * the page at the same index.
     */
    private void initMagicIndicator() {
        try {
            List<Fragment> mFragments = new LinkedList<>();

            mFragments.add(new IndexTravelFragment());
            mFragments.add(new IndexTravelManageFragment());

            //Tab标签
            String[] menuTab = { "差旅预定", "行程管理"};

            OrderPagerAdapter adapter      = new OrderPagerAdapter(getChildFragmentManager(), mFragments);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            // A limit of 2 covers both pages, so neither child fragment is destroyed when the user
            // switches tabs.
            viewPager.setOffscreenPageLimit(2);

            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // Adjust mode makes the two titles share the indicator's width evenly instead of
            // scrolling.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return menuTab.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {

                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // The white underline is as wide as the title text, not the whole tab.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setColors(mContext.getResources()
                            .getColor(R.color.color_white));
                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final
                    int index) {
                    ColorTransitionPagerTitleView simplePagerTitleView =
                        new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#84BBFD"));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.qb_px_18));
                    // Padding is given in raw pixels, unlike the text size, which comes from a
                    // dimension resource.
                    simplePagerTitleView.setPadding(41, 0, 41, 0);
                    simplePagerTitleView.setSelectedColor(mContext.getResources()
                        .getColor(R.color.color_white));
                    simplePagerTitleView.setText(menuTab[index]);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }
            });

            magicIndicator.setNavigator(commonNavigator);
            // Forwards ViewPager scroll and page changes to the indicator, so swipes move the
            // underline and the title colors. The title click handler covers the other direction.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_index_business;
    }

    @Override
    public void initListener() {
        super.initListener();

        iv_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {

        EventBusUtils.register(this);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Copies the title bar's current layout params into FrameLayout params, so the bar's
        // parent must be a FrameLayout. Only the top margin changes, set to the status bar height
        // so the bar sits below the status bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ll_title_bar.getLayoutParams());

        params.topMargin = statusBarHeight;
        ll_title_bar.setLayoutParams(params);

        initMagicIndicator();

        initEmployeeInfo();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Only the back icon is handled here, and it opens MainActivity.
        if (v.getId() == R.id.iv_back) {
            toPage(MainActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register call in initView. Without it the fragment would stay subscribed
        // after its view is gone.
        EventBusUtils.UnRegister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Events with any other status are ignored.
        if (TextUtils.equals("refresh_b_employee_info", messageEvent.getStatus())) {

            initEmployeeInfo();
        }
    }
}
