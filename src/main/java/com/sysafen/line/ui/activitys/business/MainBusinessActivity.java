/*
 * Builds the business home from a ViewPager of five fragments, whose order is the tab index used
 * everywhere else in the class. Tab clicks, EventBus messages and launch extras all end in
 * setCurrentItem, which calls onPageSelected to restyle the tab bar. TYPE 100 extras are handled
 * both at start and in onNewIntent, each time after a view post. On start, two network loads run:
 * the unread total for the 消息 badge, and the employee record saved to SharedPreferences. EventBus
 * registration in initView is undone in onDestroy.
 */
package com.sysafen.line.ui.activitys.business;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;
import com.sysafen.line.adapters.MainPagerAdapter;
import com.sysafen.line.config.ConstantKey;
import com.sysafen.line.config.Constans;
import com.sysafen.line.databinding.ActivityMainBBinding;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.fragments.business.BMineFragmentV2;
import com.sysafen.line.ui.fragments.business.BTravelManegeFragmentV2;
import com.sysafen.line.ui.fragments.business.IndexBusinessFragmentV2;
import com.sysafen.line.ui.fragments.business.MsgCenterFragment;
import com.sysafen.line.ui.fragments.business.TripManageFragment;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home of the business side, with five tabs: 首页, 行程 (trips and orders), 管理, 消息 and 我的.
 * Started with TYPE 100 it opens the orders, POSITION picking the kind (1 flight, 2 hotel, ...);
 * the HOME_INDEX_* events switch tabs, and "msg_unread_change" refreshes the unread badge.
 */
public class MainBusinessActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Indexed by the POSITION extra; the element is sent as the event type after the order tab is
     * shown. Index 0 is never used because position 0 is skipped, e.g. POSITION 3 sends event 5.
     * POSITION 7 or more sends nothing extra.
     */
    private static final int[] EVENT_BY_POSITION = {0, 4, 6, 5, 7, 8, 9};

    private ActivityMainBBinding binding;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_main_b;
    }

    @Override
    public void initView() {
        hideTitle();
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // a second initView call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout from setContentViewResId sits as the first child of the base activity's
        // content container, so the binding attaches to that view rather than inflating a new one.
        binding = ActivityMainBBinding.bind(((ViewGroup) findViewById(R.id.root_title_contentView)).getChildAt(0));
        LinkedList<Fragment> fragments = new LinkedList<>();
        // The order fixes the tab indexes: 0 首页, 1 trips/orders, 2 管理, 3 消息, 4 我的. The tabs array
        // below and onMessageEvent must follow the same order.
        fragments.add(new IndexBusinessFragmentV2());
        fragments.add(TripManageFragment.newInstance());
        fragments.add(new BTravelManegeFragmentV2());
        fragments.add(MsgCenterFragment.newInstance());
        fragments.add(BMineFragmentV2.newInstance(4, "我的"));
        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of five keeps every page alive, so events posted to a tab that isn't visible
        // still find its fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(this);
        View[] tabs = {binding.mainRel, binding.orderRel, binding.rlManage, binding.messageRel, binding.mineRel};
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            // Switching without animation; setCurrentItem fires onPageSelected, which restyles the
            // bar.
            tabs[i].setOnClickListener(v -> binding.viewPager.setCurrentItem(position, false));
        }
        // The listener isn't called for the page shown at start, so page 0 is styled by hand here.
        onPageSelected(0);
        refreshMsgBadge();
        refreshEmployeeInfo();
        // the tab pages exist only after the first layout, so the extras are handled after it
        binding.viewPager.post(() -> handleIntent(getIntent()));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Only TYPE 100 acts. Any other value, or no extra (read as -1), leaves the current tab alone.
     */
    private void handleIntent(Intent intent) {
        if (intent.getIntExtra("TYPE", -1) == 100) {
            EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
            int position = intent.getIntExtra("POSITION", 0);
            if (position > 0 && position < EVENT_BY_POSITION.length) {
                // after the order list that the switch above adds is in place
                binding.viewPager.post(() -> EventBusUtils.sendMessage(EVENT_BY_POSITION[position]));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Tab switches are keyed by integer type and checked before the string status, so a
        // message with both acts only as a switch. The 管理 tab has no event of its own.
        if (Constans.HOME_INDEX_MAIN == event.getType()) {
            binding.viewPager.setCurrentItem(0, false);
        } else if (Constans.HOME_INDEX_ORDER == event.getType()) {
            binding.viewPager.setCurrentItem(1, false);
        } else if (Constans.HOME_INDEX_MSG == event.getType()) {
            binding.viewPager.setCurrentItem(3, false);
        } else if (Constans.HOME_INDEX_MINE == event.getType()) {
            binding.viewPager.setCurrentItem(4, false);
        } else if (ConstantKey.EVENT_TYPE.MSG_UNREAD_CHANGE.equals(event.getStatus())) {
            refreshMsgBadge();
        }
    }

    /**
     * Shows the number of unread messages on the 消息 tab (99+ above 99), hidden at none.
     */
    private void refreshMsgBadge() {
        // Sums msgCount over all entries, with a null count as 0. Example: 3, null and 120 give
        // 123, shown as "99+"; 0 hides the badge. The binding check skips the view update when
        // there is no binding.
        NetManager.getBNet().requestMessageCountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<MsgUnreadCountDto>>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<List<MsgUnreadCountDto>> entity) {
                        int count = 0;
                        if (entity.getData() != null) {
                            for (MsgUnreadCountDto dto : entity.getData()) {
                                count += dto.getMsgCount() == null ? 0 : dto.getMsgCount().intValue();
                            }
                        }
                        if (binding != null) {
                            binding.tvMsgBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                            binding.tvMsgBadge.setText(count > 99 ? "99+" : String.valueOf(count));
                        }
                    }
                });
    }

    /**
     * Loads the signed-in employee, keeps it under "b_employee_info" and posts "refresh_b_employee_info", as
     * BPersonalInfoActivity does, so that the tabs show the employee and the company from the start.
     */
    private void refreshEmployeeInfo() {
        // Two chained requests: the profile call supplies the userId that the employee request
        // needs as "id". The record is saved and announced only when data came back, so a null
        // result keeps the earlier saved copy.
        NetManager.getNet().requestMine(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<PersonDetEntity> mine) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", mine.getData().getUserId());
                        NetManager.getBNet().requestEmployeeInfo(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ConsumerMy<BaseApiEntity<EmployeeInfoModel>>() {
                                    @Override
                                    public void _onSuccess(BaseApiEntity<EmployeeInfoModel> entity) {
                                        if (entity.getData() != null) {
                                            SPUtils.saveObject(entity.getData(), "b_employee_info");
                                            EventBusUtils.sendMessage("refresh_b_employee_info");
                                        }
                                    }
                                });
                    }
                });
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            // as on MainActivity, the trips/orders tab refreshes the flight orders when it shows
            EventBusUtils.sendMessage(Constans.FLIGHT);
        }
        // Only the 首页, 行程 and 我的 icons swap drawables. The 管理 and 消息 icons change only through the
        // selected state set in the loop.
        binding.mainIcon.setImageResource(position == 0 ? R.drawable.icon_tab_index_1 : R.drawable.icon_tab_index_2);
        binding.orderIcon.setImageResource(position == 1 ? R.drawable.icon_tab_order_1 : R.drawable.icon_tab_order_2);
        binding.mineIcon.setImageResource(position == 4 ? R.drawable.icon_tab_mine_1 : R.drawable.icon_tab_mine_2);
        ImageView[] icons = {binding.mainIcon, binding.orderIcon, binding.ivManage, binding.messageIcon, binding.mineIcon};
        TextView[] texts = {binding.mainText, binding.orderText, binding.tvManage, binding.messageText, binding.mineText};
        for (int i = 0; i < texts.length; i++) {
            icons[i].setSelected(i == position);
            texts[i].setTextColor(getResources().getColor(i == position ? R.color.color_main_blue : R.color.color_4e4e4e));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.showShortToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            ((App) getApplicationContext()).finishAllActivity();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching a screen that is going
        // away.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
