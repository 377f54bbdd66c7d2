/*
 * Lets the user pick departments and people across two swipeable tabs and returns the whole
 * selection to the caller. The tab fragments report their current picks by posting MessageEvents.
 * onEvent turns these back into the three selection lists, and the bottom hint then counts them.
 * The detail link opens a dialog over those same lists, and the confirm button returns them with
 * RESULT_OK as three string extras: "department", "employee" and "outside". EventBus registration
 * in initView is paired with unregistration in onDestroy, so events arrive only between those two
 * calls.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.dialogs.business.SelectDeptDetailDialog;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.BEmployeeSelectBookerFragment;
import com.sysafen.line.ui.fragments.business.BEmployeeSelectDeptFragment;
import com.sysafen.line.utils.GsonUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：选择部门和人员范围
 */
public class BEmployeeSelectAgencyRangeActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    //底部
    @BindView(R.id.tv_select_hint)
    TextView tv_select_hint;
    @BindView(R.id.tv_select_detail)
    TextView tv_select_detail;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Current picks of each kind, replaced whole by onEvent and read by the hint, the detail
     * dialog and the confirm result. They start empty, so the hint shows zeros at first.
     */
    private List<DeptListModel> mSelectDeptList = new ArrayList<>();
    private List<EmployeeInfoModel> mSelectEmployeeList = new ArrayList<>();
    private List<BOutsidePersonModel> mSelectOutList = new ArrayList<>();

    /**
     * 顶部切换导航（部门、人员）
     */
    private void initMagicIndicator() {
        try {
            // Fragment order must match menuTab below, because tab index i selects page i.
            // Departments come first and people second.
            List<Fragment> mFragments = new LinkedList<>();
            mFragments.add(new BEmployeeSelectDeptFragment());
            mFragments.add(new BEmployeeSelectBookerFragment());

            final String[] menuTab = {"部门", "人员"};

            OrderPagerAdapter mAdapter = new OrderPagerAdapter(getSupportFragmentManager(), mFragments);
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(0);
            // With only two pages, a limit of 2 keeps both fragments alive, so neither is
            // destroyed while the other is shown.
            viewPager.setOffscreenPageLimit(2);
            CommonNavigator commonNavigator = new CommonNavigator(mContext);

            // Adjust mode spreads the two titles across the full width of the indicator.
            commonNavigator.setAdjustMode(true);

            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return menuTab.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // The underline is as wide as the title text and uses the same blue as a
                    // selected title.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setColors(mContext.getResources().getColor(R.color.color_blue_b));
                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                    // Padding is given in raw pixels, while the text size comes from a dimension
                    // resource.
                    colorTransitionPagerTitleView.setPadding(41, 0, 41, 0);
                    colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_blue_b));
                    colorTransitionPagerTitleView.setText(menuTab[index]);
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // index is final so that each title's click handler switches to its
                            // own page.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return colorTransitionPagerTitleView;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Binding keeps the indicator in step with swipes on the pager, not only with taps on
            // the titles.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        } catch (Exception e) {
            // A failure while building the tabs is only printed. The screen stays open without
            // working tabs instead of closing.
            e.printStackTrace();
        }

    }


    private void updateBottomInfo() {
        // Employees and outside persons are counted together as people. For example, 2
        // departments, 3 employees and 1 outside person give 已选2个部门4人员, with the numbers in blue.
        String hintStr = "已选<font color=\"#0b52d1\">" + mSelectDeptList.size() + "</font>个部门" +
                "<font color=\"#0b52d1\">" + (mSelectEmployeeList.size() + mSelectOutList.size()) + "</font>人员";
        tv_select_hint.setText(Html.fromHtml(hintStr));
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_select_detail.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Matched by the call on EventBus.getDefault() in onDestroy with the same activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        title_bar_value.setText("选择部门/人员");
        updateBottomInfo();
        initMagicIndicator();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        if (v.getId() == R.id.back_image_value) {
            finish();
        } else if (v.getId() == R.id.tv_select_detail) {
            // The dialog receives the activity's lists as they stand at the time of the tap.
            SelectDeptDetailDialog dialog = new SelectDeptDetailDialog();
            dialog.setDeptList(mSelectDeptList);
            dialog.setEmployeeList(mSelectEmployeeList);
            dialog.setOutsideList(mSelectOutList);
            dialog.showWRDialog(getSupportFragmentManager(), dialog);
        } else if (v.getId() == R.id.btn_confirm) {
            // Confirm returns even when nothing is picked, in which case each extra carries a
            // converted empty list.
            Intent intent = new Intent();
            intent.putExtra("department", GsonUtil.objectToString(mSelectDeptList));
            intent.putExtra("employee", GsonUtil.objectToString(mSelectEmployeeList));
            intent.putExtra("outside", GsonUtil.objectToString(mSelectOutList));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Each recognised status replaces one whole list with the parsed data instead of merging, then
     * refreshes the hint. Other statuses are ignored.
     */
    @Subscribe
    public void onEvent(MessageEvent msg) {
        String status = msg.getStatus();
        String data = msg.getData();
        if (TextUtils.equals(status, "refresh_b_select_dept")) {
            // Null or empty data leaves the previous selection untouched, so an empty string
            // cannot clear a list.
            if (!TextUtils.isEmpty(data)) {
                List<DeptListModel> departmentList = GsonUtil.stringToListObject(data, DeptListModel.class);
                mSelectDeptList.clear();
                mSelectDeptList.addAll(departmentList);
                updateBottomInfo();
            }
        } else if (TextUtils.equals(status, "refresh_b_select_employee")) {
            if (!TextUtils.isEmpty(data)) {
                List<EmployeeInfoModel> employeeList = GsonUtil.stringToListObject(data, EmployeeInfoModel.class);
                mSelectEmployeeList.clear();
                mSelectEmployeeList.addAll(employeeList);
                updateBottomInfo();
            }
        } else if (TextUtils.equals(status, "refresh_b_select_outside")) {
            if (!TextUtils.isEmpty(data)) {
                List<BOutsidePersonModel> outsideList = GsonUtil.stringToListObject(data, BOutsidePersonModel.class);
                mSelectOutList.clear();
                mSelectOutList.addAll(outsideList);
                updateBottomInfo();
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_select;
    }
}
