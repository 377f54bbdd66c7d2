/*
 * Builds a home screen with a three-column grid of ten fixed menu entries and an auto-looping
 * image carousel filled from a config request. initView hands the adapter the same mMenuList that
 * initData fills, and then calls requestBanner, whose main-thread result goes to initBanner. Taps
 * on the grid are routed by comparing the tapped entry's title with the string resources used to
 * build it. Each route leads to a flight, hotel, invoice or passenger screen, or to a dialog for
 * service, logistics or phone support. The phone entry and the ll_mobile row share
 * openPhoneServiceDialog, which picks between dialing and an online-service prompt by the current
 * time.
 */
package com.sysafen.line.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.BannerImageIndexAdapter;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.mine.BannerModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.hotel.HotelGJActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.WXUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 首页菜单与轮播图
 */
public class IndexGJFragment extends BaseFragment {

    /**
     * These view fields are set by IndexGJFragment_ViewBinding and set back to null on unbind, so
     * callbacks that run after unbind must not assume they are non-null.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;

    /**
     * Created in initView and dereferenced in initListener, so initListener throws a
     * NullPointerException if it runs before initView.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Holds the grid entries in display order. Taps find their branch by title, so each title must
     * stay unique. Each call to initData appends ten more entries, so a second call would
     * duplicate the whole menu.
     */
    private List<CustomModel> mMenuList = new ArrayList<>();

    /**
     * 初始化轮播图
     */
    private void initBanner(List<BannerModel> bannerItems) {
        // The banner is set up only when CollectionUtils.isEmpty returns false for the list and the view is still
        // bound. A response that arrives after unbind leaves banner null and is ignored.
        if (!CollectionUtils.isEmpty(bannerItems) && banner != null) {
            // Slides advance every 5000 ms (5 seconds). addBannerLifecycleObserver(this) ties the
            // banner to this fragment's lifecycle.
            banner.isAutoLoop(true)
                    .addBannerLifecycleObserver(this)
                    .setLoopTime(5000L)
                    .setAdapter(new BannerImageIndexAdapter(bannerItems))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object o, int position) {
                            // The cast holds because the adapter was built from bannerItems. A
                            // slide whose jump URL is empty does nothing on tap.
                            BannerModel bannerModel = (BannerModel) o;
                            if (!TextUtils.isEmpty(bannerModel.getJumpUrl())) {
                                // The page opened here receives the banner's title and jump URL as
                                // extras.
                                Intent intent = new Intent(mContext, AboutActKt.class);
                                intent.putExtra("ABOUT_TYPE", 999);
                                intent.putExtra("title", bannerModel.getTitle());
                                intent.putExtra("url", bannerModel.getJumpUrl());
                                startActivity(intent);
                            }
                        }
                    });
        }

    }

    /**
     * Returns the login state. When the user is not logged in, it also shows a dialog whose
     * confirm button opens LoginActivity, and callers skip their action on false. The returned
     * value comes from a second isLogin call.
     */
    private boolean loginVerify() {
        // getActivity() is null while the fragment is detached, so this method must only run while
        // the fragment is attached.
        App app = (App) getActivity().getApplicationContext();
        if (!app.isLogin()) {
            new CommonAlertDialog().setTitle(getString(R.string.alert_hint))
                    .setContent("如需继续操作，请登录")
                    .setConfirmStr("登录")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(getChildFragmentManager());
        }
        return app.isLogin();
    }

    /**
     * 跳转到小程序查询物流信息
     */
    private void openLogisticsDialog() {
        // On confirm it calls WXUtils.openWXLogistics. Cancel does nothing beyond the dialog's own
        // handling.
        new CommonAlertDialog().setTitle(getString(R.string.alert_hint))
                .setContent("即将打开小程序查看物流信息，是否打开？")
                .setConfirmStr("打开").setShowTitle(false)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        WXUtils.openWXLogistics();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    /**
     * 打开电话客服
     */
    private void openPhoneServiceDialog() {
        // Formats the current time in 24-hour form, for example 10:15 pm becomes "22:15", and
        // passes it with the range string to DateUtils.betweenDate. When that returns true the
        // dialer opens; otherwise the user gets an online-service prompt instead.
        String hh_mm = new SimpleDateFormat("HH:mm").format(new Date());
        if (DateUtils.betweenDate(hh_mm, "08:00-23:30")) {
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call, so it needs no call permission.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("tel:%s", "4001230000"));
            intent.setData(data);
            mContext.startActivity(intent);
        } else {
            // Outside the hours, the positive button leads into openServiceDialog, so the user
            // reaches online service through two dialogs in a row.
            new AlertIOSDialog(mContext)
                    .builder()
                    .setTitle(mContext.getResources().getString(R.string.common_hint))
                    .setMsg("电话客服工作时间为08:00-23:30，非工作时间可通过在线客服留言。")
                    .setPoBtn("打开在线客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openServiceDialog("是否跳转人工客服？");
                        }
                    })
                    .setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .show();
        }
    }

    /**
     * 弹出客服提示对话框
     */
    private void openServiceDialog(String content) {
        // Shared by the team-trip, signing, contact-service and after-hours paths. Only the
        // content text differs between them, and confirm always calls WXUtils.openService.
        new CommonAlertDialog().setTitle(getString(R.string.alert_hint))
                .setContent(content)
                .setConfirmStr("联系客服").setShowTitle(false)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        WXUtils.openService();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    /**
     * The optionName value selects which banner list the config request returns. The request is
     * subscribed on the io scheduler and observed on the main thread, so initBanner touches views
     * on the UI thread.
     */
    private void requestBanner() {
        try {
            Map<String, Object> para = new HashMap<String, Object>();
            para.put("optionName", "app_banner_list_gj");
            NetManager.getNet().requestConfigBanner(para)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<BannerModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<BannerModel>> listBaseApiEntity) {
                            // The data may be null or empty; initBanner then leaves the banner
                            // untouched.
                            super._onSuccess(listBaseApiEntity);
                            List<BannerModel> data = listBaseApiEntity.getData();
                            initBanner(data);
                        }
                    });
        } catch (Exception e) {
            // This catch only sees exceptions thrown while the request is built and subscribed,
            // and reports their message through onErrorStr.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Each entry takes its title from a string resource and its icon from a drawable.
        // Insertion order is grid order, three per row, so the ten entries fill three rows plus
        // one cell of a fourth.
        CustomModel model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.plane_ticket_str));
        model.setImgRes(R.drawable.air_icon);
        mMenuList.add(model);

        CustomModel model2 = new CustomModel();
        model2.setTitle(mContext.getResources().getString(R.string.international_flight));
        model2.setImgRes(R.drawable.icon_home_global_flight);
        mMenuList.add(model2);

        CustomModel model3 = new CustomModel();
        model3.setTitle(mContext.getResources().getString(R.string.hotel));
        model3.setImgRes(R.drawable.hotel_icon);
        mMenuList.add(model3);

        // The variable is reassigned to a new object before each add, so entries already in the
        // list are not overwritten.
        model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.team_trip));
        model.setImgRes(R.drawable.icon_home_group);
        mMenuList.add(model);

        model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.team_signing));
        model.setImgRes(R.drawable.icon_home_signing);
        mMenuList.add(model);

        model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.open_invoice));
        model.setImgRes(R.drawable.icon_home_open_invoice);
        mMenuList.add(model);

        model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.way_bill));
        model.setImgRes(R.drawable.icon_home_waybill);
        mMenuList.add(model);

        model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.my_trip_str));
        model.setImgRes(R.drawable.trip_icon);
        mMenuList.add(model);

        model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.contact_service_str));
        model.setImgRes(R.drawable.contact_icon);
        mMenuList.add(model);

        model = new CustomModel();
        model.setTitle(mContext.getResources().getString(R.string.phone_service));
        model.setImgRes(R.drawable.icon_phone);
        mMenuList.add(model);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The ll_mobile row is handled in onClickListener below, which opens the same phone flow
        // as the phone-service grid entry.
        ll_mobile.setOnClickListener(this.mCustomClickListener);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Titles are compared with the same resources that built the entries, so the match
                // holds in any locale. A title that matches no branch does nothing.
                CustomModel customModel = (CustomModel) baseQuickAdapter.getItem(i);
                String title = customModel.getTitle();
                if (title.equals(mContext.getResources().getString(R.string.plane_ticket_str))) {
                    Intent intent = new Intent(getActivity(), PlaneTicketActivity.class);
                    // Both flight entries open PlaneTicketActivity: the first entry sends flag
                    // false, and the international entry sends true.
                    intent.putExtra("flag", false);
                    startActivity(intent);
                } else if (title.equals(mContext.getResources().getString(R.string.international_flight))) {
                    Intent intent = new Intent(getActivity(), PlaneTicketActivity.class);
                    intent.putExtra("flag", true);
                    startActivity(intent);
                } else if (title.equals(mContext.getResources().getString(R.string.hotel))) {
                    mContext.startActivity(new Intent(mContext, HotelGJActivity.class));
                } else if (title.equals(mContext.getResources().getString(R.string.team_trip))) {
                    openServiceDialog("10人以上为团队机票需申请\n请联系人工客服");
                } else if (title.equals(mContext.getResources().getString(R.string.team_signing))) {
                    openServiceDialog("单位签约支持周结月结等多种结算方式\n签约洽谈转接人工客服");
                } else if (title.equals(mContext.getResources().getString(R.string.open_invoice))) {
                    toPage(ApplyInvoiceV2Activity.class);
                } else if (title.equals(mContext.getResources().getString(R.string.way_bill))) {
                    openLogisticsDialog();
                } else if (title.equals(mContext.getResources().getString(R.string.my_trip_str))) {
                    // When the user is not logged in, only the login dialog appears and the
                    // passenger screen is not opened.
                    if (loginVerify()) {
                        Intent intent = new Intent(getActivity(), PassengerListActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                } else if (title.equals(mContext.getResources().getString(R.string.contact_service_str))) {
                    openServiceDialog("是否跳转人工客服？");
                } else if (title.equals(mContext.getResources().getString(R.string.phone_service))) {
                    openPhoneServiceDialog();
                }
            }
        });
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_index_gj;
    }

    @Override
    public void initView() {
        // Three columns, scrolling vertically; the decoration is built with the same span count of
        // 3 so its spacing lines up with the columns.
        rv_list.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 35, false);
        rv_list.addItemDecoration(decoration);
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_main_menu) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, CustomModel model) {
                baseViewHolder.setText(R.id.name_value, model.getTitle());
                baseViewHolder.setImageResource(R.id.icon_value, model.getImgRes());
            }
        };

        // The empty view is inflated without a parent and shows only while the adapter holds no
        // items.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);
        // The adapter is given mMenuList itself, and the banner request is started once the grid
        // is in place.
        mAdapter.setNewData(mMenuList);
        requestBanner();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // This fragment handles only the ll_mobile id here; other ids go to the superclass only.
        if (view.getId() == R.id.ll_mobile) {
            //打开电话服务
            openPhoneServiceDialog();
        }
    }
}
