/*
 * Builds the user-centre page: a title bar pushed below the status bar, a name and avatar header,
 * and three four-column icon grids (orders, common tools, other services), where each click is
 * resolved by comparing the tapped item's title with string resources. Login state and the cached
 * UserInfo come from the App object. When the cached profile has no gender, requestMine fetches
 * the profile on an IO thread, updates the header on the main thread and writes the result back
 * into the App. A login_suc bus message reruns showUserInfo, so the header refreshes after login.
 */
package com.sysafen.line.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MineFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.ServiceSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.MineFrgPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.flight.FlightCheckInActivity;
import com.sysafen.line.ui.activitys.mine.AboutUsActivity;
import com.sysafen.line.ui.activitys.mine.PersonalInfoActivity;
import com.sysafen.line.ui.activitys.mine.address.AddressManagerActivity;
import com.sysafen.line.ui.activitys.mine.contact.ContactListActivity;
import com.sysafen.line.ui.activitys.mine.feedback.FeedbackActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceHeaderActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.ui.activitys.mine.setting.SettingActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.WXUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

/**
 * Paired with the MineFrgPresenter returned by bindPresenter; the bound view fields below are read
 * in initView, so binding has to happen before it runs.
 */
public class MineFragment extends BaseMvpFragment<MineFrgPresenter> implements MineFrgContract.View {
    //标题栏
    @BindView(R.id.view_title)
    View view_title;
    //姓名
    @BindView(R.id.tv_name)
    TextView tv_name;
    //审核
    @BindView(R.id.tv_audit)
    TextView tv_audit;
    /**
     * Both header rows, ll_personal and ll_personal_index, lead to the same branch in
     * onClickListener.
     */
    @BindView(R.id.ll_personal)
    LinearLayout ll_personal;
    @BindView(R.id.ll_personal_index)
    LinearLayout ll_personal_index;
    /**
     * Its background is chosen from the gender string: "women" gives the female icon and any other
     * value gives the default icon.
     */
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.rv_use)
    RecyclerView rv_use;
    @BindView(R.id.rv_other)
    RecyclerView rv_other;
    /**
     * Created in initOrder, initUse and initOther and read in initListener; they stay null until
     * initView has run.
     */
    private BaseQuickAdapter mOrderAdapter, mUseAdapter, mOtherAdapter;
    /**
     * Phone number from the last successful requestMine response, passed to the share action; it
     * is null until that response arrives, and showUserInfo only requests it when the cached
     * gender is empty.
     */
    public String mPhone;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public MineFrgPresenter bindPresenter() {
        return new MineFrgPresenter();
    }


    /**
     * Packs index and menuName into the arguments bundle, which the framework keeps across
     * fragment re-creation.
     */
    public static Fragment newInstance(int index, String menuName) {
        Fragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers with the event bus first so that a login_suc message sent while this page exists
     * reaches onEvent; the matching unregister is in onDestroyView.
     */
    @Override
    public void initView() {
        //注册事件
        EventBusUtils.register(this);
        //沉浸式标题栏
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Copies the title view's current size into LinearLayout params and adds a top margin
        // equal to the status bar height, so a 24px bar pushes the title 24px down; this relies on
        // the title's parent being a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(view_title.getLayoutParams());
        layoutParams.topMargin = statusBarHeight;
        view_title.setLayoutParams(layoutParams);
        //初始化数据
        showUserInfo();
        //初始化订单
        initOrder();
        //初始化常用
        initUse();
        //初始化其他
        initOther();
    }

    /**
     * The titles come from the same string resources that the order click handler compares
     * against, so editing a resource changes both sides together.
     */
    private void initOrder() {
        List<CustomModel> data = new ArrayList<>();
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_order), R.drawable.icon_mine_order));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_wait_pay), R.drawable.icon_mine_wait_pay));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_wait_go), R.drawable.icon_mine_wait_go));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_refund), R.drawable.icon_mine_refund));
        // Four columns and four items give exactly one row; the decoration's first argument
        // matches the span count.
        rv_order.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(4, 15, false);
        rv_order.addItemDecoration(decoration);
        // Each cell shows the model's title and icon, using the same item layout as the other two
        // grids.
        mOrderAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_menu) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
        rv_order.setAdapter(mOrderAdapter);
        mOrderAdapter.setNewData(data);
    }


    /**
     * Eight service entries fill two rows of four; the click handler requires login for only some
     * of them.
     */
    private void initOther() {
        List<CustomModel> data = new ArrayList<>();
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_instruct), R.drawable.icon_mine_remark));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_invoice), R.drawable.icon_mine_invoice));
        data.add(new CustomModel(mContext.getResources().getString(R.string.open_invoice), R.drawable.icon_mine_open));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_invoice_record), R.drawable.icon_mine_invoice_record));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_feedback), R.drawable.icon_mine_feedback));
        data.add(new CustomModel(mContext.getResources().getString(R.string.about_us), R.drawable.icon_mine_about_us));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_account), R.drawable.icon_mine_account));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_service), R.drawable.icon_mine_service));
        rv_other.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(4, 20, false);
        rv_other.addItemDecoration(decoration);
        mOtherAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_menu) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
        rv_other.setAdapter(mOtherAdapter);
        mOtherAdapter.setNewData(data);
    }

    /**
     * Always adds three entries, plus a fourth share entry when the app-name check below passes.
     */
    private void initUse() {
        List<CustomModel> data = new ArrayList<>();
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_visitor), R.drawable.icon_mine_visitor));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_contact), R.drawable.icon_mine_contact));
        data.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_address), R.drawable.icon_mine_address));
        // The share entry is added only when AppUtils.getAppName() equals this literal. The click handler
        // matches the same "分享" title, so both strings must stay identical.
        if (TextUtils.equals(AppUtils.getAppName(), "示例商旅")) {
            data.add(new CustomModel("分享", R.drawable.icon_mine_share));
        }
        rv_use.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(4, 10, false);
        rv_use.addItemDecoration(decoration);
        mUseAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_menu) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
        rv_use.setAdapter(mUseAdapter);
        mUseAdapter.setNewData(data);
    }

    /**
     * 验证登陆
     */
    private boolean loginVerify() {
        App app = (App) getActivity().getApplicationContext();
        if (!app.isLogin()) {
            new CommonAlertDialog()
                    .setTitle(getString(R.string.alert_hint))
                    .setContent("如需继续操作，请登录")
                    .setConfirmStr("登录")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }
                    })
                    .showDialog(getChildFragmentManager());
        }
        // Reads the flag again rather than caching it; the dialog does not block, so for a
        // logged-out user this is still false.
        return app.isLogin();
    }

    /**
     * The adapters are created in initView, so this must run after it, or the
     * setOnItemClickListener calls hit null.
     */
    @Override
    public void initListener() {
        super.initListener();
        ll_personal.setOnClickListener(mCustomClickListener);
        ll_personal_index.setOnClickListener(mCustomClickListener);

        // Every order entry requires login, and every branch first switches the home page to the
        // order tab.
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!loginVerify()) {
                    return;
                }
                CustomModel item = (CustomModel) adapter.getItem(position);
                // Entries are identified by title text rather than position, so reordering the
                // list in initOrder does not change which action runs.
                if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_order), item.getTitle())) {
                    //我的订单
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_wait_pay), item.getTitle())) {
                    //待付款
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    // After the tab event, a second event carries the pair (4, 1); the next two
                    // branches send (4, 3) and (4, 4), again after the tab event.
                    EventBusUtils.sendMessage(4, 1);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_wait_go), item.getTitle())) {
                    //已付款
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 3);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_refund), item.getTitle())) {
                    //退款
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 4);
                }
            }
        });
        // Login is checked once, before any branch, for every common-tool entry.
        mUseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!loginVerify()) {
                    return;
                }
                CustomModel item = (CustomModel) adapter.getItem(position);
                if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_check_in), item.getTitle())) {
                    toPage(FlightCheckInActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_visitor), item.getTitle())) {
                    // The passenger list is opened with type 1 in its extras, whereas the contact
                    // and address entries go through toPage.
                    Intent intent = new Intent(getActivity(), PassengerListActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_contact), item.getTitle())) {
                    toPage(ContactListActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_address), item.getTitle())) {
                    toPage(AddressManagerActivity.class);
                } else if (TextUtils.equals("分享", item.getTitle())) {
                    // mPhone is null here unless a requestMine call has already succeeded.
                    WXUtils.shareMp("示例商旅", "示例商旅", mPhone);
                }
            }
        });
        // Unlike the other grids, login is checked per branch: usage instructions, invoice record,
        // about us and customer service open without it.
        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_instruct), item.getTitle())) {
                    Intent intent = new Intent(mContext, AboutActKt.class);
                    intent.putExtra("ABOUT_TYPE", 6);
                    startActivity(intent);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_invoice), item.getTitle())) {
                    //发票抬头
                    if (loginVerify()) {
                        toPage(InvoiceHeaderActivity.class);
                    }
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.open_invoice), item.getTitle())) {
                    //开具发票
                    if (loginVerify()) {
                        toPage(ApplyInvoiceV2Activity.class);
                    }
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_invoice_record), item.getTitle())) {
                    //发票记录
                    Intent intent = new Intent(mContext, ApplyInvoiceV2Activity.class);
                    // Opens the same screen as the open-invoice entry, but with index 1 in its
                    // extras and no login check.
                    intent.putExtra("index", 1);
                    startActivity(intent);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_feedback), item.getTitle())) {
                    //我的反馈
                    if (loginVerify()) {
                        toPage(FeedbackActivity.class);
                    }
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.help_center), item.getTitle())) {
                    //帮助中心
                    Intent intent = new Intent(getActivity(), AboutActKt.class);
                    intent.putExtra("ABOUT_TYPE", 7);
                    startActivity(intent);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.about_us), item.getTitle())) {
                    //关于我们
                    toPage(AboutUsActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_account), item.getTitle())) {
                    //账号
                    if (loginVerify()) {
                        startActivity(SettingActivity.class, false);
                    }
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_service), item.getTitle())) {
                    //客服
                    ServiceSelectDialog dialog = new ServiceSelectDialog();
                    // The local dialog variable still holds a strong reference, so get() returns
                    // the dialog here; it is shown through the child fragment manager under the
                    // tag ServiceSelectDialog.
                    WeakReference<ServiceSelectDialog> mWeakReference = new WeakReference<>(dialog);
                    mWeakReference.get().show(getChildFragmentManager(), "ServiceSelectDialog");
                } else if (TextUtils.equals("切换B端", item.getTitle())) {
                    toPage(MainBusinessActivity.class);
                }
            }
        });
    }

    /**
     * 打开客服电话
     */
    private void openPhoneServiceDialog() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String date = sdf.format(new Date());
        if (DateUtils.betweenDate(date, "08:00-23:30")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("tel:%s", "4000000000"));
            intent.setData(data);
            mContext.startActivity(intent);
        } else {
            AlertIOSDialog alertIOSDialog = new AlertIOSDialog(mContext).builder();
            alertIOSDialog.setTitle(mContext.getResources().getString(R.string.common_hint))
                    .setMsg("电话客服工作时间为08:00-23:30，非工作时间可通过在线客服留言。")
                    .setPoBtn("打开在线客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openServiceDialog();
                        }
                    })
                    .setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
    }

    /**
     * 打开客服弹窗
     */
    private void openServiceDialog() {
        AlertIOSDialog alertIOSDialog = new AlertIOSDialog(mContext).builder();
        alertIOSDialog.setTitle(mContext.getResources().getString(R.string.common_hint))
                .setMsg("即将打开微信在线客服，是否打开")
                .setPoBtn("打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WXUtils.openService();
                    }
                })
                .setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Fills the header from the cached UserInfo: first the name, then either the credited badge
     * and avatar from the stored gender, or, when gender is empty, a network refresh through
     * requestMine. That refresh stores the gender, so the next call takes the cached path. When
     * logged out, only the name text changes, to a login prompt.
     */
    private void showUserInfo() {
        App app = (App) getActivity().getApplicationContext();
        if (app.isLogin()) {
            UserInfo userInfo = app.getUserInfo();
            if (null != userInfo)
                tv_name.setText(userInfo.getName());
            if (TextUtils.isEmpty(userInfo.getGender())) {
                requestMine();
            } else {
                // The audit label is visible only for credited users.
                tv_audit.setVisibility(userInfo.isCredited() ? View.VISIBLE : View.GONE);
                iv_avatar.setBackgroundResource(TextUtils.equals(userInfo.getGender(), "women") ? R.drawable.icon_avatar_women : R.drawable.icon_avatar);
            }
        } else {
            tv_name.setText("请登录");
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Both header ids share one case through fall-through; logged-in users go to personal
        // info, and others go straight to login without the dialog that loginVerify shows.
        switch (view.getId()) {
            case R.id.ll_personal://个人信息
            case R.id.ll_personal_index:
                App app = (App) getActivity().getApplicationContext();
                if (app.isLogin()) {
                    toPage(PersonalInfoActivity.class);
                } else {
                    toPage(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView, so onEvent no longer fires once the views are
        // released.
        EventBusUtils.UnRegister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Only the login_suc status is handled; any other MessageEvent is ignored.
        if (TextUtils.equals("login_suc", event.getStatus())) {
            showUserInfo();
        }
    }

    /**
     * Fetches the profile with an empty parameter map on an IO thread and handles the result on
     * the main thread. On success it updates the header and mPhone, copies name, phone and user id
     * into the App's UserInfo, derives the gender from the ID number and saves the object back
     * with setUserInfo.
     */
    public void requestMine() {
        try {
            NetManager.getNet().requestMine(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // Runs the consumer's own error handling first, then shows the message
                            // on this view.
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> data) {
                            super._onSuccess(data);
                            PersonDetEntity personDetEntity = data.getData();
                            // tv_name is set to null when the views are unbound, so a response
                            // that arrives after the view is gone skips every update, including
                            // the write to UserInfo.
                            if (null != personDetEntity && null != tv_name) {
                                mPhone = personDetEntity.getPhone();
                                tv_name.setText(personDetEntity.getName());
                                tv_audit.setVisibility(personDetEntity.isCredited() ? View.VISIBLE : View.GONE);
                                String idcard = personDetEntity.getIdcard();
                                App app = (App) getActivity().getApplicationContext();
                                UserInfo userInfo = app.getUserInfo();
                                userInfo.setName(personDetEntity.getName());
                                userInfo.setPhone(personDetEntity.getPhone());
                                userInfo.setUserId(personDetEntity.getUserId());
                                if (!TextUtils.isEmpty(idcard)) {
                                    // 身份证倒数第二位：偶数为女，奇数为男
                                    String genderStr = idcard.substring(idcard.length() - 2, idcard.length() - 1);
                                    // A non-digit character makes parseInt throw
                                    // NumberFormatException, which is caught below, leaving both
                                    // the avatar and the stored gender unchanged.
                                    try {
                                        Integer genderValue = Integer.parseInt(genderStr);
                                        if (genderValue % 2 == 0) {
                                            iv_avatar.setBackgroundResource(R.drawable.icon_avatar_women);
                                            userInfo.setGender("women");
                                        } else {
                                            iv_avatar.setBackgroundResource(R.drawable.icon_avatar);
                                            userInfo.setGender("man");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Saved even when the ID number is empty; the gender then stays
                                // empty, so later showUserInfo calls request the profile again.
                                app.setUserInfo(userInfo);
                            }
                        }
                    });
        } catch (Exception e) {
            // Handles failures thrown while building or subscribing to the request, as opposed to
            // those delivered through _onError.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
