/*
 * Shows one hotel's details and its bookable rooms for the check-in and check-out range passed in
 * the launching Intent, and sends a chosen room to the room-detail dialog or the payment screen.
 * initData reads the extras, and initView builds the date bar and adapters and fires the first
 * requestList; initListener wires clicks onto adapters created in initView, so it depends on
 * initView having run. The first successful response fills the header, banner, album tabs and
 * filter chips once. Every response appends its rooms to mRoomList, which filterRoom regroups by
 * room id and sorts by price. Changing dates or chips goes through refreshData, which resets
 * paging and the stored rooms before requesting again.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysafen.line.R;
import com.sysafen.line.adapters.hotel.HotelDetailAdapter;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.dialogs.hotel.HotelMapSelectDialog;
import com.sysafen.line.dialogs.hotel.HotelRoomDetailDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.hotel.AvailProductModel;
import com.sysafen.line.model.hotel.FacilityItemsModel;
import com.sysafen.line.model.hotel.HotelContentModel;
import com.sysafen.line.model.hotel.HotelDetailModel;
import com.sysafen.line.model.hotel.HotelImageModel;
import com.sysafen.line.model.hotel.HotelPolicyModel;
import com.sysafen.line.model.hotel.ShoppingAvailGroup;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import per.wsj.library.AndRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 酒店详情
 */
public class HotelDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_title)
    View view_title;
    /**
     * Title bar that stays hidden until the content has scrolled past half the banner; the scroll
     * listener in initListener toggles it.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.iv_star)
    ImageView iv_star;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.ra_bar)
    AndRatingBar ra_bar;
    @BindView(R.id.tv_device_more)
    TextView tv_device_more;
    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_check_in_date)
    TextView tv_check_in_date;
    @BindView(R.id.tv_check_in_week)
    TextView tv_check_in_week;
    @BindView(R.id.tv_check_out_date)
    TextView tv_check_out_date;
    @BindView(R.id.tv_check_out_week)
    TextView tv_check_out_week;
    @BindView(R.id.tv_hotel_day)
    TextView tv_hotel_day;

    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_more)
    Button btn_more;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.sv_content)
    NestedScrollView sv_content;

    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    @BindView(R.id.tv_album)
    TextView tv_album;
    @BindView(R.id.rv_device)
    RecyclerView rv_device;
    @BindView(R.id.tv_device_detail)
    TextView tv_device_detail;
    @BindView(R.id.tv_policy_info)
    TextView tv_policy_info;
    @BindView(R.id.ll_policy_info)
    LinearLayout ll_policy_info;
    @BindView(R.id.tv_check_in_time)
    TextView tv_check_in_time;
    @BindView(R.id.tv_check_out_time)
    TextView tv_check_out_time;
    @BindView(R.id.ll_breakfast)
    LinearLayout ll_breakfast;
    @BindView(R.id.tv_breakfast)
    TextView tv_breakfast;
    @BindView(R.id.tv_breakfast_time)
    TextView tv_breakfast_time;
    @BindView(R.id.ll_more_policy)
    LinearLayout ll_more_policy;
    @BindView(R.id.flv_label)
    FlowLayout flv_label;
    @BindView(R.id.ll_device)
    LinearLayout ll_device;

    /**
     * Hotel id from the extras. It is sent as the only element of hotelIds in list requests and as
     * hotelId in availability requests, and passed on to the device-detail, room-dialog and pay
     * screens.
     */
    private String mHotelId;
    /**
     * Distance label from the extras, empty when absent; setInfo shows it with every "・" removed.
     */
    private String mDistanceStr;
    /**
     * 1-based page number. It is only sent when mEnablePage is true, is incremented by the more
     * button and is reset to 1 by refreshData.
     */
    private int mCurPage = 1;
    private HotelDetailAdapter mAdapter;
    /**
     * Adapter for rv_filter; a tap toggles the tapped item's own selection.
     */
    private BaseQuickAdapter mFilterAdapter;
    private View mEmptyView;
    /**
     * Starts false, so the first list request carries no paging. The error handler turns it on and
     * retries once; after that, pages of 15 are requested and the more button can appear.
     */
    private boolean mEnablePage;
    /**
     * Set by the first successful list response only; later responses never replace it, so the
     * header reflects the first load. It is null until then, which is why the map and
     * device-detail clicks check it.
     */
    private HotelDetailModel mHotelDetailModel;
    /**
     * Every hotel image from the first response. The banner and album tabs get only the first
     * four, while the album page receives this full list as JSON.
     */
    private List<HotelImageModel> mPhotoList = new ArrayList<>();
    /**
     * Rooms collected across pages. Each response appends to this list and the whole list is
     * regrouped, so refreshData must clear it before new dates or filters are requested.
     */
    private List<AvailProductModel> mRoomList = new ArrayList<>();
    /**
     * Check-in date in yyyy-MM-dd. It is kept equal to the tag of tv_check_in_date, which is what
     * the requests actually read.
     */
    private String mCheckInDateStr;
    private String mCheckOutDateStr;
    private LatLonPoint mSearchPoint;
    /**
     * Filter chips shown in flv_label: cancellable, breakfast, then one chip per bed group. The
     * list is empty until the first success, which is how the list error handler tells a first
     * load from a filtered reload.
     */
    private List<CustomModel> mFlowList = new ArrayList<>();
    /**
     * From the extras; when true, toPayPage also requires the hotel booking permission checked by
     * isCanBooking.
     */
    private boolean mIsBusiness = false;
    /**
     * Sent unchanged in list requests and passed on to the pay screen.
     */
    private String jjInnId;

    @Override
    public void initData() {
        super.initData();
        // getExtras returns null when the Intent has no extras, so this screen must be started
        // with a Bundle. checkIn and checkOut are expected as yyyy-MM-dd, because initView parses
        // them in that format.
        Bundle bundle = getIntent().getExtras();
        mCheckInDateStr = bundle.getString("checkIn");
        mCheckOutDateStr = bundle.getString("checkOut");
        mDistanceStr = bundle.getString("distanceStr", "");
        mHotelId = bundle.getString("id");
        jjInnId = bundle.getString("jjInnId");
        mIsBusiness = bundle.getBoolean("isBusiness", false);
        String strPoint = bundle.getString("point");
        // The search point arrives as a JSON string and is parsed only when present and non-empty.
        if (!TextUtils.isEmpty(strPoint)) {
            mSearchPoint = GsonUtil.stringToObject(strPoint, LatLonPoint.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        iv_back.setOnClickListener(mCustomClickListener);
        tv_device_detail.setOnClickListener(mCustomClickListener);
        tv_album.setOnClickListener(mCustomClickListener);
        ll_map.setOnClickListener(mCustomClickListener);
        ll_date.setOnClickListener(mCustomClickListener);
        tv_device_more.setOnClickListener(mCustomClickListener);
        iv_title_back.setOnClickListener(mCustomClickListener);
        ll_more_policy.setOnClickListener(mCustomClickListener);
        btn_more.setOnClickListener(mCustomClickListener);
        // Shows the title bar once the content has scrolled more than half the banner's measured
        // height. For example, a 600 px banner shows it past scrollY 300 and hides it again at 300
        // or less.
        sv_content.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = banner.getMeasuredHeight() / 2;
                if (scrollY > height) {
                    rl_title.setVisibility(View.VISIBLE);
                } else {
                    rl_title.setVisibility(View.GONE);
                }
            }
        });

        // Uses mFilterAdapter and mAdapter, which initView creates; if they are still null here,
        // these calls throw NullPointerException.
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped chip changes, so several chips can be selected at once.
                CustomModel model = (CustomModel) adapter.getItem(position);
                model.setSelect(!model.isSelect());
                adapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each adapter item is a whole room group (a list), not one product. After
                // filterRoom's sort, its first element is the cheapest product, and both child
                // clicks act on that product.
                List<AvailProductModel> data = (List<AvailProductModel>) adapter.getItem(position);
                if (CollectionUtils.isNotEmpty(data)) {
                    AvailProductModel model = data.get(0);
                    switch (view.getId()) {
                        case R.id.iv_hotel:
                            requestAvail(model);
                            break;
                        case R.id.ll_content:
                            // The expanded flag is stored on the group's first product, and only
                            // that row is rebound.
                            model.setExpand(!model.isExpand());
                            adapter.notifyItemChanged(position);
                            break;
                    }
                }
            }
        });

        // Product-level callbacks from inside a group: selecting opens the availability dialog,
        // while paying goes straight to toPayPage with that product.
        mAdapter.setListener(new HotelDetailAdapter.ICallback() {
            @Override
            public void onSelectProduct(BaseQuickAdapter adapter, View view, int position) {
                AvailProductModel model = (AvailProductModel) adapter.getItem(position);
                requestAvail(model);
            }

            @Override
            public void onToPay(BaseQuickAdapter adapter, View view, int position) {
                AvailProductModel model = (AvailProductModel) adapter.getItem(position);
                toPayPage(model);
            }
        });
    }

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent before the layout is returned; initView then sizes
        // view_title to the status bar height so the custom title bar sits below it.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void initView() {
        hideTitle();
        // Pull-to-refresh and load-more are off; paging is driven by btn_more instead.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(false);
        ViewGroup.LayoutParams layoutParams = view_title.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();

        //入住
        String date = DateUtils.stringToDateFormat(mCheckInDateStr, "yyyy-MM-dd", "MM月dd日");
        // Each date is shown as MM月dd日 with its weekday, while the raw yyyy-MM-dd string is stored
        // as the view's tag. calHotelDays and both requests read these tags, so they must be set
        // before calHotelDays runs just below.
        String week = DateUtils.getWeekOfDateStr(mCheckInDateStr);
        tv_check_in_date.setText(date);
        tv_check_in_date.setTag(mCheckInDateStr);
        tv_check_in_week.setText(week);
        //离店
        date = DateUtils.stringToDateFormat(mCheckOutDateStr, "yyyy-MM-dd", "MM月dd日");
        week = DateUtils.getWeekOfDateStr(mCheckOutDateStr);
        tv_check_out_date.setText(date);
        tv_check_out_date.setTag(mCheckOutDateStr);
        tv_check_out_week.setText(week);
        calHotelDays();

        rv_filter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Selected chips get cyan text and a cyan stroke; unselected chips get gray text on a
        // plain white shape.
        mFilterAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_detail_filter) {
            @Override
            protected void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = (TextView) helper.getView(R.id.tv_content);
                tv_content.setText(item.getTitle());
                if (item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_cyan));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_cyan);
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_gray_6B6B6B));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_white_5);
                }
            }
        };
        rv_filter.setAdapter(mFilterAdapter);

        // One row per room group; HotelDetailAdapter receives lists of products.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotelDetailAdapter();
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mRvList.setAdapter(mAdapter);

        // First load, without paging because mEnablePage starts false.
        requestList();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_map:
                // The map dialog opens only once the first response has supplied base info with at
                // least one coordinate; before that, the tap does nothing.
                if (mHotelDetailModel != null && mHotelDetailModel.getHotelContent() != null && mHotelDetailModel.getHotelContent().getBaseInfo() != null) {
                    HotelContentModel.BaseInfoBean baseInfo = mHotelDetailModel.getHotelContent().getBaseInfo();
                    if (baseInfo.getAddress() != null && CollectionUtils.isNotEmpty(baseInfo.getAddress().getCoordinates())) {
                        HotelMapSelectDialog dialog = new HotelMapSelectDialog();
                        dialog.setDes(tv_name.getText().toString().trim());
                        dialog.setLocationList(baseInfo.getAddress().getCoordinates());
                        dialog.showWRDialog(getSupportFragmentManager(), dialog);
                    }
                }
                break;
            case R.id.ll_date:
                selectHotelCheckDate();
                break;
            case R.id.ll_more_policy:
            case R.id.tv_device_detail:
            case R.id.tv_device_more:
                // These three entries open the same facility and policy page, and only after
                // details have loaded. The page gets the dates and hotel id rather than the loaded
                // model.
                if (mHotelDetailModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("checkIn", mCheckInDateStr);
                    bundle.putString("checkOut", mCheckOutDateStr);
                    bundle.putString("hotelId", mHotelId);
                    toPage(HotelDeviceDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_album:
                toAlbum();
                break;
            case R.id.btn_more:
                // Requests the next page, whose rooms are appended to mRoomList. The button is
                // only visible in paged mode.
                mCurPage++;
                requestList();
                break;
        }
    }

    /**
     * 选择入住时间
     */
    private void selectHotelCheckDate() {
        // The selectable range starts today, and the current check-in and check-out dates are
        // passed as the preselected pair.
        String startDateStr = DateUtils.getFormatToday("yyyy-MM-dd");
        String[] selectDateStr = new String[]{mCheckInDateStr, mCheckOutDateStr};
        DateSelectDialog dateSelectDialog = new DateSelectDialog();
        dateSelectDialog.setSelectType(2);
        dateSelectDialog.setTicketType(2);
        dateSelectDialog.setDataRange(startDateStr, CalendarUtils.getCurrDate("yyyy-MM-dd", 14), selectDateStr);
        dateSelectDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo singleInfo) {

            }

            @Override
            public void onDoubleSelect(DateInfo startInfo, DateInfo endInfo) {
                // The dialog returns yyyy-MM-dd strings. Tags and fields are updated together so
                // requests and later dialogs agree; nights are then recomputed and the room list
                // is reloaded from page 1.
                String date = startInfo.getDate();
                String week = DateUtils.dateToWeek(date);
                String dateStr = DateUtils.stringToDateFormat(startInfo.getDate(), "yyyy-MM-dd", "MM月dd日");
                tv_check_in_date.setText(dateStr);
                tv_check_in_date.setTag(date);
                tv_check_in_week.setText(week);

                String endDateStr = endInfo.getDate();
                String endDate = DateUtils.stringToDateFormat(endInfo.getDate(), "yyyy-MM-dd", "MM月dd日");
                String endWeek = DateUtils.getWeekOfDateStr(endDateStr);
                tv_check_out_date.setText(endDate);
                tv_check_out_date.setTag(endDateStr);
                tv_check_out_week.setText(endWeek);

                mCheckInDateStr = date;
                mCheckOutDateStr = endDateStr;
                calHotelDays();
                refreshData();
            }
        });
        dateSelectDialog.showWRDialog(getSupportFragmentManager(), dateSelectDialog);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Resets to page 1 and clears both the stored rooms and the adapter, so results for the
        // old dates or filters are not merged with new ones. mEnablePage is left as it is, so a
        // paged session stays paged.
        if (mRvList != null) {
            mCurPage = 1;
            mRvList.scrollToPosition(0);
            mRoomList.clear();
            mAdapter.setNewData(null);
            requestList();
        }
    }

    /**
     * 计算入住天数
     */
    private void calHotelDays() {
        // Reads the tags, not the fields. For example, check-in and check-out tags two days apart
        // show 2晚.
        String checkInTag = (String) tv_check_in_date.getTag();
        String checkOutTag = (String) tv_check_out_date.getTag();
        int betweenDates = DateUtils.betweenDatesDays(checkInTag, checkOutTag);
        tv_hotel_day.setText(betweenDates + "晚");
    }

    /**
     * 相册
     */
    private void toAlbum() {
        // The full image list, not just the four shown images, is passed to the album page as a
        // JSON string.
        String strData = GsonUtil.objectToString(mPhotoList);
        toPage(HotelAlbumActivity.class, strData);
    }

    /**
     * 相册
     */
    private void initAlbum(List<HotelImageModel> list) {
        // Builds the tabs only once: an existing adapter means an earlier call already built them,
        // so later calls don't reset the selection. The first tab starts selected to match the
        // banner's first page.
        if (CollectionUtils.isEmpty(list)) return;
        if (rv_album.getAdapter() != null) return;

        list.get(0).setSelect(true);
        rv_album.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter mAlbumAdapter = new BaseQuickAdapter<HotelImageModel, BaseViewHolder>(R.layout.item_hotel_detail_album) {
            @Override
            protected void convert(BaseViewHolder helper, HotelImageModel item) {
                helper.setText(R.id.tv_content, item.getTitle());
                if (item.isSelect()) {
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_text));
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_rectangle_white_22);
                } else {
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_white));
                    helper.setBackgroundRes(R.id.tv_content, 0);
                }
            }
        };
        mAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every tab is cleared, the tapped tab is selected, and the
                // banner is moved, using position + 1 as its item index.
                HotelImageModel imageModel = (HotelImageModel) adapter.getItem(position);
                List<HotelImageModel> data = adapter.getData();
                for (HotelImageModel model : data) {
                    model.setSelect(false);
                }
                imageModel.setSelect(true);
                adapter.notifyDataSetChanged();
                banner.setCurrentItem(position + 1);
            }
        });
        rv_album.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setNewData(list);
    }

    /**
     * 轮播图
     */
    private void initBanner(List<HotelImageModel> albums) {
        // Like initAlbum, this runs only for a non-empty list and only while the banner has no
        // adapter yet.
        if (CollectionUtils.isEmpty(albums)) return;
        if (banner.getAdapter() != null) return;

        // The first isAutoLoop call sets true and the second sets false, leaving false as the
        // value handed to the banner.
        banner.isAutoLoop(true)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setAdapter(new BannerImageAdapter<HotelImageModel>(albums) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HotelImageModel data, int position, int size) {
                        // Loads the first link's URL, or an empty string when the image has no
                        // links.
                        String url = CollectionUtils.isNotEmpty(data.getLinks()) ? data.getLinks().get(0).getUrl() : "";
                        GlideUtils.loadImage(url, holder.imageView);
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Mirrors the banner page into the album tabs: only the tab at the page
                        // position is selected, and the strip scrolls to show it.
                        BaseQuickAdapter adapter = (BaseQuickAdapter) rv_album.getAdapter();
                        List<HotelImageModel> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            HotelImageModel imageModel = data.get(i);
                            imageModel.setSelect(i == position);
                        }
                        adapter.notifyDataSetChanged();
                        rv_album.scrollToPosition(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Tapping any page opens the full album.
                        toAlbum();
                    }
                });
        banner.setDatas(albums);
    }

    /**
     * 房型
     */
    private void initRoomFilter(HotelDetailModel detailModel) {
        List<CustomModel> list = new ArrayList<>();
        list.add(new CustomModel("可取消", false));
        list.add(new CustomModel("早餐", false));
        if (detailModel != null && CollectionUtils.isNotEmpty(detailModel.getBedGroup())) {
            for (String filter : detailModel.getBedGroup()) {
                list.add(new CustomModel(filter, false));
            }
        }
        mFilterAdapter.setNewData(list);
    }

    /**
     * 房型
     */
    private void filterRoom(List<AvailProductModel> list) {
        // A null or empty list leaves the adapter unchanged.
        if (CollectionUtils.isNotEmpty(list)) {
            List<List<AvailProductModel>> roomList = new ArrayList<>();
            Map<String, List<AvailProductModel>> map = new HashMap<>();
            for (AvailProductModel model : list) {
                // Products are grouped by room id, converted to a string. Products without a room
                // are dropped.
                if (model.getRoom() != null) {
                    String roomId = String.valueOf(model.getRoom().getRoomId());
                    if (map.containsKey(roomId)) {
                        List<AvailProductModel> productModels = map.get(roomId);
                        productModels.add(model);
                        map.put(roomId, productModels);
                    } else {
                        List<AvailProductModel> productModels = new ArrayList<>();
                        productModels.add(model);
                        map.put(roomId, productModels);
                    }
                }
            }
            //遍历，组内按照价格升序
            Iterator<Map.Entry<String, List<AvailProductModel>>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<AvailProductModel>> next = iterator.next();
                List<AvailProductModel> value = next.getValue();
                // Sorts each group by ascending sale price of the first inclusive price. A product
                // lacking getOrderTotalPriceVO or inclusive prices counts as 0 and sorts first.
                Collections.sort(value, new Comparator<AvailProductModel>() {
                    @Override
                    public int compare(AvailProductModel o1, AvailProductModel o2) {
                        double price1 = o1.getOrderTotalPriceVO() != null && CollectionUtils.isNotEmpty(o1.getInclusivePrice()) ? o1.getInclusivePrice().get(0).getSalePrice() : 0;
                        double price2 = o2.getOrderTotalPriceVO() != null && CollectionUtils.isNotEmpty(o2.getInclusivePrice()) ? o2.getInclusivePrice().get(0).getSalePrice() : 0;
                        return Double.compare(price1, price2);
                    }
                });
                roomList.add(value);
            }
            //组间按照最低价格升序
            Collections.sort(roomList, new Comparator<List<AvailProductModel>>() {
                @Override
                public int compare(List<AvailProductModel> o1, List<AvailProductModel> o2) {
                    double price1 = CollectionUtils.isNotEmpty(o1) && CollectionUtils.isNotEmpty(o1.get(0).getInclusivePrice()) ? o1.get(0).getInclusivePrice().get(0).getSalePrice() : 0;
                    double price2 = CollectionUtils.isNotEmpty(o2) && CollectionUtils.isNotEmpty(o2.get(0).getInclusivePrice()) ? o2.get(0).getInclusivePrice().get(0).getSalePrice() : 0;
                    return Double.compare(price1, price2);
                }
            });
            // The adapter receives List<List<AvailProductModel>>, which is why the click handlers
            // cast items to lists.
            mAdapter.setNewData(roomList);
        }
    }

    /**
     * 酒店信息
     */
    private void setInfo(HotelDetailModel detailModel) {
        // Nothing is shown without hotel content; facilities and policy are then also skipped.
        if (detailModel == null || detailModel.getHotelContent() == null) return;

        HotelContentModel hotelContent = detailModel.getHotelContent();
        if (hotelContent.getBaseInfo() != null) {
            HotelContentModel.BaseInfoBean baseInfo = hotelContent.getBaseInfo();
            tv_title.setText(baseInfo.getName());
            tv_name.setText(baseInfo.getName());
            if (baseInfo.getAddress() != null) {
                tv_address.setText(baseInfo.getAddress().getAddressLine().getName());
            }
            // mDistanceStr is never null here, since initData defaults it to an empty string.
            String distance = mDistanceStr.replaceAll("・", "");
            tv_distance.setText(distance);
        }
        if (hotelContent.getDetailInfo() != null) {
            HotelContentModel.DetailInfoBean detailInfo = hotelContent.getDetailInfo();
            if (detailInfo.getStar() != null) {
                // Star codes matching STAR_0 or STAR_1 get the special label background and the
                // extra star icon. Any other code gets the normal background and no icon.
                int code = detailInfo.getStar().getCode();
                String star = HotelUtils.getStar(code);
                tv_star.setText(star);

                if (TextUtils.equals(ConstantHotel.Star.STAR_0.getType(), String.valueOf(code)) ||
                        TextUtils.equals(ConstantHotel.Star.STAR_1.getType(), String.valueOf(code))) {
                    tv_star.setBackgroundResource(R.drawable.shape_label_hotel_star);
                    iv_star.setVisibility(View.VISIBLE);
                } else {
                    tv_star.setBackgroundResource(R.drawable.shape_label_hotel_star_normal);
                    iv_star.setVisibility(View.GONE);
                }
            }
            // Produces text such as "X开业  |  Y装修  |  ", where X and Y are the open and decoration
            // dates as received.
            String openText = detailInfo.getOpenDate() + "开业" + "  |  ";
            String decorationText = detailInfo.getDecorationDate() + "装修" + "  |  ";
            tv_device.setText(openText + decorationText);
            float score = 0;
            // The score stays 0 unless an AVG_SCORE rating exists. Its value is divided by 10, so
            // "45" shows 4.5; if several ratings match, the last one wins.
            if (CollectionUtils.isNotEmpty(detailInfo.getRatings())) {
                for (HotelContentModel.DetailInfoBean.RatingsBean ratingsBean : detailInfo.getRatings()) {
                    if (TextUtils.equals(ratingsBean.getType(), "AVG_SCORE")) {
                        score = Float.parseFloat(ratingsBean.getValue()) / 10;
                    }
                }
            }
            tv_score.setText(String.valueOf(score));
        }
        // Both sections are filled even when base or detail info is missing, as long as hotel
        // content exists.
        setDeviceService(hotelContent.getHotelFacilities());
        setPolicyInfo(hotelContent.getPolicy());
    }

    /**
     * 设施与服务
     */
    private void setDeviceService(List<HotelContentModel.HotelFacilitiesBean> results) {
        // The section stays hidden when there are no facilities.
        if (CollectionUtils.isEmpty(results)) return;

        ll_device.setVisibility(View.VISIBLE);
        rv_device.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter adapter = new BaseQuickAdapter<HotelContentModel.HotelFacilitiesBean, BaseViewHolder>(R.layout.item_hotel_device_service) {
            @Override
            protected void convert(BaseViewHolder helper, HotelContentModel.HotelFacilitiesBean item) {
                // Each row is one facility category: a bold title plus a three-column grid of its
                // facility names.
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getType());
                tv_content.setTypeface(null, Typeface.BOLD);
                RecyclerView rv_service = (RecyclerView) helper.getView(R.id.rv_service);
                GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 0, false);
                GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
                rv_service.setLayoutManager(manager);
                rv_service.addItemDecoration(decoration);
                // The inner cells reuse the row layout, hide its nested list and switch to a fixed
                // text color.
                BaseQuickAdapter service = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_device_service) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_content, item);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#464C73"));
                        helper.setGone(R.id.rv_service, false);
                    }
                };
                rv_service.setAdapter(service);
                List<String> list = item.getFacilities();
                service.setNewData(list);
            }
        };
        rv_device.setAdapter(adapter);
        // Only the first three categories are shown; subList returns a view backed by results.
        List<HotelContentModel.HotelFacilitiesBean> shownResults = results.size() > 3 ? results.subList(0, 3) : results;
        adapter.setNewData(shownResults);
    }

    /**
     * 政策
     */
    private void setPolicyInfo(HotelPolicyModel policyModel) {
        // A null policy leaves both policy views hidden.
        if (policyModel != null) {
            tv_policy_info.setVisibility(View.VISIBLE);
            ll_policy_info.setVisibility(View.VISIBLE);
            String start = "";
            String end = "";
            String in = "入住时间：";
            if (policyModel.getCheckinPolicy() != null) {
                HotelPolicyModel.CheckinPolicyBean checkinPolicy = policyModel.getCheckinPolicy();

                // For check-in, an end of "0" or empty means open-ended. Start 14:00 gives
                // 入住时间：14:00以后, end 22:00 gives 14:00-22:00, and both empty leave just the label.
                start = TextUtils.isEmpty(checkinPolicy.getStart()) ? "" : checkinPolicy.getStart();
                end = checkinPolicy.getEnd();
                if (TextUtils.equals("0", end) || TextUtils.isEmpty(end)) {
                    end = TextUtils.isEmpty(start) ? "" : "以后";
                } else {
                    end = "-" + end;
                }
                in += start + end;
            }

            String out = "离店时间：";
            if (policyModel.getCheckOutPolicy() != null) {
                HotelPolicyModel.CheckOutPolicyBean checkOutPolicy = policyModel.getCheckOutPolicy();

                // start and end are reused for check-out. A start of "0" gives end plus 以前, e.g.
                // 离店时间：12:00以前. A non-empty start gives start-end, or start以前 when end is empty.
                // An empty start leaves just the label.
                start = checkOutPolicy.getStart();
                end = checkOutPolicy.getEnd();
                if (TextUtils.equals("0", start)) {
                    out = "离店时间：" + end + "以前";
                } else if (!TextUtils.isEmpty(start)) {
                    out += start + (TextUtils.isEmpty(end) ? "以前" : "-" + end);
                }
            }
            tv_check_in_time.setText(in);
            tv_check_out_time.setText(out);

            if (policyModel.getBreakfastPolicy() != null) {
                HotelPolicyModel.BreakfastPolicyBean breakfastPolicy = policyModel.getBreakfastPolicy();
                // Only a value of 1 shows the breakfast block; any other value leaves it hidden.
                if (breakfastPolicy.getHasBreakfast() == 1) {
                    ll_breakfast.setVisibility(View.VISIBLE);
                    String type = "";
                    if (CollectionUtils.isNotEmpty(breakfastPolicy.getStyles())) {
                        type = breakfastPolicy.getStyles().get(0).getName();
                    }
                    // The style line is hidden when no style name exists, though its text is still
                    // set.
                    tv_breakfast.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
                    tv_breakfast.setText(String.format("早餐形式：%s", type));

                    if (CollectionUtils.isNotEmpty(breakfastPolicy.getBusinessHours())) {
                        HotelPolicyModel.BreakfastPolicyBean.BusinessHoursBean hoursBean = breakfastPolicy.getBusinessHours().get(0);
                        String str = "";
                        if (CollectionUtils.isNotEmpty(hoursBean.getTimes())) {
                            for (String time : hoursBean.getTimes()) {
                                // Times are joined with a leading comma and the first comma is
                                // then removed, so [07:00-09:00, 12:00-13:00] becomes
                                // 07:00-09:00,12:00-13:00.
                                str += "," + time;
                            }
                        }
                        String timeStr = str.replaceFirst(",", "");
                        tv_breakfast_time.setText(String.format("营业时间段：%s", timeStr));
                    }
                }
            }
        }
    }

    /**
     * 酒店详情列表
     */
    private void requestList() {
        try {
            // Request body: dates from the date views' tags, one hotel id, one room, product type
            // 1 and grouped results in CNY.
            String[] hotelIds = new String[]{mHotelId};
            Map<String, Object> bodyMap = new HashMap<>();
            JsonObject roomCriteria = new JsonObject();
            roomCriteria.addProperty("roomCount", 1);

            JsonObject filter = new JsonObject();
            filter.addProperty("productType", 1);

            bodyMap.put("checkin", (String) tv_check_in_date.getTag());
            bodyMap.put("checkout", (String) tv_check_out_date.getTag());
            bodyMap.put("currency", "CNY");
            bodyMap.put("hotelIds", hotelIds);
            bodyMap.put("jjInnId", jjInnId);
            bodyMap.put("roomCriteria", roomCriteria);
            bodyMap.put("filter", filter);
            bodyMap.put("isGroup", true);

            // prodFilter is added only once chips exist. A selected 可取消 becomes cancel and a
            // selected 含早餐 becomes breakfast; any other selected title is treated as a bed group.
            // Selecting 可取消 and a bed group titled 大床 sends {cancel: true, bedGroups: [大床]}; with
            // nothing selected, bedGroups is an empty list.
            if (CollectionUtils.isNotEmpty(mFlowList)) {
                Map map = new HashMap();
                List<String> filters = new ArrayList<>();
                for (CustomModel model : mFlowList) {
                    if (model.isSelect()) {
                        String title = model.getTitle();
                        if (TextUtils.equals("可取消", title)) {
                            map.put("cancel", true);
                        } else if (TextUtils.equals("含早餐", title)) {
                            map.put("breakfast", true);
                        } else {
                            filters.add(title);
                        }
                    }
                }
                map.put("bedGroups", filters);
                bodyMap.put("prodFilter", map);
            }

            Map<String, Object> pageMap = new HashMap<>();
            // Paging query only in paged mode: page mCurPage with 15 items.
            if (mEnablePage) {
                pageMap.put("pageNo", mCurPage);
                pageMap.put("pageSize", 15);
            }
            showLoading("加载中...");
            NetManager.getNet().requestHotelRoomMultiList(pageMap, bodyMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelDetailModel>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);

                            // Once chips exist (after a first success), errors get only the base
                            // handling. On a first load, the unpaged request is retried once in
                            // paged mode through refreshData; if the paged request also fails, a
                            // message is shown and the screen closes.
                            if (CollectionUtils.isEmpty(mFlowList)) {
                                if (mEnablePage) {
                                    onErrorStr("该酒店暂时无法预订");
                                    finish();
                                } else {
                                    mEnablePage = true;
                                    refreshData();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            // The content view stays hidden until the first request completes; the
                            // null check covers views that are no longer bound.
                            if (sv_content != null) {
                                sv_content.setVisibility(View.VISIBLE);
                                mSrlList.finishRefresh();
                                mSrlList.finishLoadMore();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelDetailModel> result) {
                            super._onSuccess(result);
                            HotelDetailModel detailModel = result.getData();
                            // Header, banner, album and chips are built only on the first success,
                            // when mCurPage is still 1.
                            if (mHotelDetailModel == null) {
                                mHotelDetailModel = result.getData();
                                if (mCurPage == 1) {
                                    setInfo(mHotelDetailModel);
                                    if (mHotelDetailModel.getHotelContent() != null && CollectionUtils.isNotEmpty(mHotelDetailModel.getHotelContent().getImages())) {
                                        mPhotoList.clear();
                                        mPhotoList.addAll(mHotelDetailModel.getHotelContent().getImages());
                                        List<HotelImageModel> list = new ArrayList<>();
                                        // The banner and tabs get at most the first four images.
                                        if (mPhotoList.size() > 4) {
                                            list.addAll(mPhotoList.subList(0, 4));
                                        } else {
                                            list.addAll(mPhotoList);
                                        }
                                        initBanner(list);
                                        initAlbum(list);
                                    }

                                    // Chips are rebuilt from scratch: 可取消, 含早餐, then each bed
                                    // group name, all unselected.
                                    mFlowList.clear();
                                    mFlowList.add(new CustomModel("可取消", false));
                                    mFlowList.add(new CustomModel("含早餐", false));
                                    if (CollectionUtils.isNotEmpty(mHotelDetailModel.getBedGroup())) {
                                        for (String filter : mHotelDetailModel.getBedGroup()) {
                                            mFlowList.add(new CustomModel(filter, false));
                                        }
                                    }
                                    addOptionFlow(mFlowList);
                                }
                            }

                            // An empty group list clears every room shown and hides the more
                            // button. Otherwise each group's products are appended to mRoomList
                            // and the whole collection is regrouped, so earlier pages stay in the
                            // list.
                            if (CollectionUtils.isEmpty(detailModel.getGroupProduct())) {
                                btn_more.setVisibility(View.GONE);
                                mRoomList.clear();
                                mAdapter.setNewData(null);
                            } else {
                                btn_more.setVisibility(mEnablePage ? View.VISIBLE : View.GONE);
                                for (int i = 0; i < detailModel.getGroupProduct().size(); i++) {
                                    ShoppingAvailGroup availGroup = detailModel.getGroupProduct().get(i);
                                    mRoomList.addAll(availGroup.getProductList());
                                }
                                filterRoom(mRoomList);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while building the body or subscribing is shown as a message.
            onErrorStr(e.getMessage());
        }
    }

    private void addOptionFlow(List<CustomModel> list) {
        // Redraws every chip from the current selection state. A tap toggles that chip's model,
        // redraws all chips and reloads from page 1 with the new prodFilter.
        flv_label.removeAllViews();

        for (CustomModel model : list) {
            View flowView = LayoutInflater.from(mContext).inflate(R.layout.view_flow_hotel_detail_option, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A right margin of 14 px separates chips.
            params.setMargins(0, 0, 14, 0);
            TextView textView = flowView.findViewById(R.id.tv_flow);
            textView.setText(model.getTitle());
            if (model.isSelect()) {
                textView.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                textView.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
            } else {
                textView.setTextColor(Color.parseColor("#434A73"));
                textView.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.setSelect(!model.isSelect());
                    addOptionFlow(mFlowList);
                    refreshData();
                }
            });
            flv_label.addView(flowView, params);
        }
    }

    /**
     * 可订及详情
     */
    private void requestAvail(AvailProductModel model) {
        // Fetches availability and details for one product, using the same dates and room criteria
        // as the list plus a single hotelId and the productId.
        try {
            JsonObject roomCriteria = new JsonObject();
            roomCriteria.addProperty("roomCount", 1);

            JsonObject filter = new JsonObject();
            filter.addProperty("productType", 1);

            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("checkin", (String) tv_check_in_date.getTag());
            bodyMap.put("checkout", (String) tv_check_out_date.getTag());
            bodyMap.put("currency", "CNY");
            bodyMap.put("hotelId", mHotelId);
            bodyMap.put("roomCriteria", roomCriteria);
            bodyMap.put("filter", filter);
            bodyMap.put("productId", model.getProductId());
            showLoading("加载中...");
            NetManager.getNet().requestHotelRoomList(bodyMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            // On failure the dialog is still shown, with no extra data.
                            hideLoading();
                            showRoomDetailDialog(model, "");
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity result) {
                            super._onSuccess(result);
                            // Response data is passed on as a JSON string.
                            String data = GsonUtil.objectToString(result.getData());
                            showRoomDetailDialog(model, data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //查看详情
    private void showRoomDetailDialog(AvailProductModel model, String data) {
        List<FacilityItemsModel> facilities = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(data)) {
                JsonParser parser = new JsonParser();
                //获取JsonElement,再将JsonElement转化为JsonObject
                JsonObject asJsonObject = parser.parse(data).getAsJsonObject();
                JsonObject roomContent = asJsonObject.getAsJsonObject("roomContent");
                JsonObject facilitiesObj = roomContent.getAsJsonObject("facilities");
                Set<String> objectSet = facilitiesObj.keySet();
                for (String object : objectSet) {
                    JsonObject facilityJson = facilitiesObj.getAsJsonObject(object);
                    String objectStr = GsonUtil.objectToString(facilityJson);
                    FacilityItemsModel itemsModel = GsonUtil.stringToObject(objectStr, FacilityItemsModel.class);
                    if (!TextUtils.equals(itemsModel.getValue(), "0")) {
                        facilities.add(itemsModel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading is hidden here as well, because this method is reached from both the success and
        // error paths.
        hideLoading();
        HotelRoomDetailDialog detailDialog = new HotelRoomDetailDialog();
        detailDialog.setmHotelId(mHotelId);
        // The dialog gets the product as JSON. Its pre-order action leads into the same toPayPage
        // checks as the list's pay button.
        detailDialog.setDataStr(GsonUtil.objectToString(model));
        detailDialog.setListener(new HotelRoomDetailDialog.ICallBackListener() {
            @Override
            public void onPreOrder() {
                toPayPage(model);
            }
        });
        detailDialog.showWRDialog(getSupportFragmentManager(), detailDialog);
    }

    /**
     * 支付
     */
    private void toPayPage(AvailProductModel model) {
        // A product whose base status is 0 is treated as fully booked and does not open the pay
        // screen.
        if (model.getProductBase() != null && model.getProductBase().getProductStatus() == 0) {
            ToastUtil.showShortToast("房间已满房，无法预订");
            return;
        }

        //判断是否是差旅可用
        if (mIsBusiness && !isCanBooking()) {
            // For business bookings without hotel booking rights, only an informational dialog
            // appears, and both buttons just close it.
            new CommonAlertDialog().setShowCancel(false)
                    .setContent("当前账户无法预订酒店，仅支持查询，请联系差旅负责人开通预订权限")
                    .setConfirmStr("知道了")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    })
                    .showDialog(getSupportFragmentManager());
            return;
        }

        // The pay screen receives the dates, the hotel name from the header, both ids, the
        // business flag and the product as JSON.
        Bundle bundle = new Bundle();
        bundle.putString("checkIn", mCheckInDateStr);
        bundle.putString("checkOut", mCheckOutDateStr);
        bundle.putString("hotelName", tv_name.getText().toString().trim());
        bundle.putString("id", mHotelId);
        bundle.putString("jjInnId", jjInnId);
        bundle.putBoolean("isBusiness", mIsBusiness);
        bundle.putString("roomData", GsonUtil.objectToString(model));
        toPage(HotelPayActivity.class, bundle);
    }

    /**
     * 员工设置的经办账户为酒店预订人
     */
    private boolean isCanBooking() {
        // Returns true only when the app's employee info exists, its travel auth is BOOKER, and
        // its non-empty book range list contains HOTEL. Every other case, including missing
        // employee info, returns false.
        EmployeeInfoModel employeeInfoModel = ((App) getApplicationContext()).getEmployeeInfo();
        //是预订人
        if (employeeInfoModel != null && TextUtils.equals(employeeInfoModel.getTravelAuth(), "BOOKER") && CollectionUtils.isNotEmpty(employeeInfoModel.getBookRangeList())) {
            List<String> bookRangeList = employeeInfoModel.getBookRangeList();
            //返回类型有HOTEL
            if (bookRangeList.contains("HOTEL"))
                return true;

        }

        return false;
    }
}
