/*
 * Shows one bookable hotel room product in a bottom-anchored dialog. Its content comes from a JSON
 * string parsed into AvailProductModel, plus a hotel id and a flag that controls the order footer.
 * Callers must call setDataStr, setmHotelId and showSettlement before the view is created, because
 * initView reads mDataModel, mHotelId and mShowSettlement only once, when the view is inflated.
 * initView binds the room photos, room facts, gifts, policies and prices. It then starts an
 * asynchronous facilities request whose result fills a nested list on the main thread. Tapping
 * order closes the dialog and then calls back through ICallBackListener.
 */
package com.sysafen.line.dialogs.hotel;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.hotel.AvailProductModel;
import com.sysafen.line.model.hotel.HotelCancelPolicyModel;
import com.sysafen.line.model.hotel.HotelFacilitiesModel;
import com.sysafen.line.model.hotel.HotelImageModel;
import com.sysafen.line.model.hotel.HotelRoomModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ZoomImageViewActivity;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.widget.PriceView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 描述: 酒店详情--房间详情
 */
public class HotelRoomDetailDialog extends BaseDialogFragment {
    /**
     * Read only in initView, so a later showSettlement call does not change an already created
     * view; false hides both rl_bottom and ll_recharge.
     */
    private boolean mShowSettlement = true; // 默认可进入下单
    /**
     * Stays null until setDataStr gets a non-empty string; while null, initView binds no room data
     * and sends no facilities request.
     */
    private AvailProductModel mDataModel;
    /**
     * Sent as the hotelId request field in initDeviceService; it is null if setmHotelId was never
     * called.
     */
    private String mHotelId;
    private ImageView iv_close;
    private ImageView iv_window;
    private ImageView iv_wifi;
    private TextView tv_room_name;
    private TextView tv_area;
    private TextView tv_floor;
    private TextView tv_wifi;
    private TextView tv_window;
    private TextView tv_beg;
    private TextView tv_meal;
    private LinearLayout ll_gift;
    private LinearLayout ll_device;
    private LinearLayout ll_policy_confirm;
    private TextView tv_policy_cancel;
    private TextView tv_policy_cancel_type;
    private TextView tv_service;
    private PriceView tv_amount;
    private PriceView tv_summary_amount;
    private RecyclerView rv_gift;
    private RecyclerView rv_device;
    private RecyclerView rv_amount;
    private Button btn_order;
    private TextView tv_device;

    private Banner banner;
    private RelativeLayout rl_bottom;
    private LinearLayout ll_recharge;

    @Override
    public void onClickListener(View view) {
        // Handles the ids that initListener registers with mCustomClickListener; any other id
        // falls through with no effect.
        switch (view.getId()) {
            case R.id.iv_close: // 关闭
                dismissAllowingStateLoss();
                break;
            case R.id.tv_service: // 客服
                WXUtils.openService();
                break;
            case R.id.btn_order: // 预定
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing; with no listener set, ordering just closes the dialog.
                dismissAllowingStateLoss();
                if (null != mListener) {
                    mListener.onPreOrder();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The size, gravity and animation fields set below are inherited from BaseDialogFragment.
        super.onCreateView(inflater, container, savedInstanceState);
        //可设置默认样式
        mDefaultWidth = ScreenUtils.getScreenWidth();
        // The height is 0.8 times the value of ScreenUtils.getScreenHeight(), truncated to an int, and the dialog sits
        // at the bottom.
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;

        // attachToRoot is false because the view is returned to the fragment rather than added to
        // container here.
        View view = inflater.inflate(R.layout.dialog_hotel_room_detail, container, false);
        // initView must run before initListener, which uses the views that initView looks up.
        initView(view);
        initListener();
        return view;
    }

    /**
     * Optional; btn_order checks it for null before calling it.
     */
    private ICallBackListener mListener;

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public interface ICallBackListener {
        void onPreOrder();
    }


    private void initBanner() {
        if (mDataModel == null) {
            return;
        }
        HotelRoomModel room = mDataModel.getRoom();
        // With no room or no images the banner is left without an adapter or data.
        if (room == null || CollectionUtils.isEmpty(room.getImages())) {
            return;
        }
        // Flattens the links of all image groups into one slide list; for example, groups holding
        // 2 and 3 links give 5 slides, and groups with no links add nothing.
        List<HotelImageModel> images = mDataModel.getRoom().getImages();
        List<HotelImageModel.LinkBean> filterList = new ArrayList();
        for (HotelImageModel model : images) {
            if (CollectionUtils.isNotEmpty(model.getLinks())) {
                filterList.addAll(model.getLinks());
            }
        }
        // isAutoLoop is called twice and the later false setting is the one applied; the banner
        // also observes this fragment's lifecycle and gets 10dp rounded corners with a
        // right-aligned rectangle indicator.
        banner.isAutoLoop(true)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setBannerRound(SizeUtils.dp2px(10.0F))
                .setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(new BannerImageAdapter<HotelImageModel.LinkBean>(filterList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HotelImageModel.LinkBean data, int position, int size) {
                        GlideUtils.loadImage(data.getUrl(), holder.imageView);
                    }
                }).setOnBannerListener((data, position) -> {
            // Rebuilds the full list of image URLs on each tap and opens the zoom screen at the
            // tapped index, so tapping the fourth of five slides opens the viewer at position 3
            // with all five images.
            ArrayList<SelectImageModel> imagePaths = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(filterList)) {
                for (HotelImageModel.LinkBean model : filterList) {
                    SelectImageModel selectImageModel = new SelectImageModel();
                    selectImageModel.setUrl(model.getUrl());
                    imagePaths.add(selectImageModel);
                }
            }
            ZoomImageViewActivity.newInstance(getActivity(), imagePaths, position);
        });
        // Sets the same flattened list that was given to the adapter.
        banner.setDatas(filterList);
    }

    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        banner = view.findViewById(R.id.banner);
        tv_room_name = view.findViewById(R.id.tv_room_name);
        tv_area = view.findViewById(R.id.tv_area);
        tv_floor = view.findViewById(R.id.tv_floor);
        tv_wifi = view.findViewById(R.id.tv_wifi);
        iv_wifi = view.findViewById(R.id.iv_wifi);
        tv_window = view.findViewById(R.id.tv_window);
        iv_window = view.findViewById(R.id.iv_window);
        tv_beg = view.findViewById(R.id.tv_beg);
        tv_meal = view.findViewById(R.id.tv_meal);
        ll_gift = view.findViewById(R.id.ll_gift);
        ll_policy_confirm = view.findViewById(R.id.ll_policy_confirm);
        tv_policy_cancel = view.findViewById(R.id.tv_policy_cancel);
        tv_policy_cancel_type = view.findViewById(R.id.tv_policy_cancel_type);
        tv_service = view.findViewById(R.id.tv_service);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_summary_amount = view.findViewById(R.id.tv_summary_amount);
        rv_gift = view.findViewById(R.id.rv_gift);
        rv_device = view.findViewById(R.id.rv_device);
        btn_order = view.findViewById(R.id.btn_order);
        tv_device = view.findViewById(R.id.tv_device);
        ll_device = view.findViewById(R.id.ll_device);
        rl_bottom = view.findViewById(R.id.rl_bottom);
        ll_recharge = view.findViewById(R.id.ll_recharge);

        rv_amount = view.findViewById(R.id.rv_amount);
        // The per-date price list is set up even without data, so the RecyclerView always has an
        // adapter.
        rv_amount.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<AvailProductModel.InclusivePriceBean, BaseViewHolder> amountAdapter = new BaseQuickAdapter<AvailProductModel.InclusivePriceBean, BaseViewHolder>(R.layout.item_hotel_room_detail_amount) {
            @Override
            protected void convert(BaseViewHolder helper, AvailProductModel.InclusivePriceBean item) {
                // Each row shows a date and its sale price divided by 100; for example, 12800
                // becomes 128.0 before formatRMBSymbol formats it.
                helper.setText(R.id.tv_name, item.getDate())
                        .setText(R.id.tv_price, StringUtils.formatRMBSymbol(item.getSalePrice() / 100.0));
            }
        };
        rv_amount.setAdapter(amountAdapter);

        // The footer visibility is applied before the null check on mDataModel, so it holds even
        // when no data was set.
        rl_bottom.setVisibility(mShowSettlement ? View.VISIBLE : View.GONE);
        ll_recharge.setVisibility(mShowSettlement ? View.VISIBLE : View.GONE);
        if (null != mDataModel) {
            // initBanner performs its own null checks on the room and its images.
            initBanner();
            HotelRoomModel model = mDataModel.getRoom();
            if (null != model) {
                // The same room object as model, fetched a second time.
                HotelRoomModel roomModel = mDataModel.getRoom();
                //房型描述
                tv_room_name.setText(roomModel.getRoomName());
                //面积
                tv_area.setText(roomModel.getBaseInfo().getUseAbleArea() + "㎡");
                //楼层
                tv_floor.setText(roomModel.getBaseInfo().getFloor() + "层");
                //是否有窗
                tv_window.setText(HotelUtils.getHotelWindow(roomModel.getWindow()));
                // Window code 2 selects the _1 variant of the window icon, and every other code
                // selects the plain icon; the label text comes from HotelUtils.getHotelWindow.
                iv_window.setBackgroundResource(roomModel.getWindow() == 2 ? R.drawable.icon_hotel_device_detail_7_1 : R.drawable.icon_hotel_device_detail_7);
                //是否WIFI
                if (roomModel.getBaseInfo().getInternetAccess() == 0) {
                    this.iv_wifi.setBackgroundResource(R.drawable.icon_hotel_device_detail_6_1);
                    tv_wifi.setText("无法上网");
                } else {
                    this.iv_wifi.setBackgroundResource(R.drawable.icon_hotel_device_detail_6);
                    tv_wifi.setText("无线WIFI");
                }
                //床型
                if (CollectionUtils.isNotEmpty(roomModel.getBedGroups())) {
                    // Only the first bed group is shown, and any other groups are ignored.
                    List<HotelRoomModel.BedGroupsBean> bedTypeBeans = roomModel.getBedGroups().get(0);
                    String beds = "";
                    if (CollectionUtils.isNotEmpty(bedTypeBeans)) {
                        for (int i = 0; i < bedTypeBeans.size(); i++) {
                            // Each bed adds count, type and description followed by two spaces;
                            // for example, one bed of type 大床 with description 1.8米 gives
                            // "1张大床1.8米  ".
                            beds += bedTypeBeans.get(i).getBedCount() + "张" + bedTypeBeans.get(i).getBedType() + bedTypeBeans.get(i).getBedDesc() + "  ";
                        }
                    }
                    // An extraBed value of 1 appends the note that an extra bed is allowed, and
                    // any other value appends the note that it is not.
                    beds += roomModel.getExtraBed() == 1 ? "(加床：该房型可以加床)" : "(加床：该房型不可加床)";
                    // When bedGroups is empty, tv_beg is not set and keeps its layout text.
                    tv_beg.setText(beds);
                }
            }
            //餐食
            tv_meal.setText(mDataModel.getBreakfastDesc());
            //赠送
            if (null != mDataModel.getService()) {
                initGift(mDataModel.getService());
            }
            if (null != mDataModel.getProductBase()) {
                AvailProductModel.ProductBaseBean productBaseBean = mDataModel.getProductBase();
                //确认政策
                ll_policy_confirm.setVisibility(productBaseBean.getConfirmType() == 1 ? View.VISIBLE : View.GONE);
            }
            //取消政策
            String desc = "";
            // Both strings stay empty when there is no cancel policy, so the two views are
            // cleared.
            String cancelType = "";
            if (CollectionUtils.isNotEmpty(mDataModel.getCancelPolicy())) {
                // Only the first cancel policy decides the labels.
                HotelCancelPolicyModel cancelPolicy = mDataModel.getCancelPolicy().get(0);
                if (cancelPolicy.getCancelType() == 1) {// 1可取消
                    desc = mDataModel.getCancelDesc();
                    cancelType = "可以取消";
                } else {
                    // For non-cancellable policies desc stays empty, so cancelDesc is shown only
                    // for cancel type 1.
                    cancelType = "不可取消";
                }
            }
            tv_policy_cancel_type.setText(cancelType);
            tv_policy_cancel.setText(desc);

            //支付金额
            if (null != mDataModel.getOrderTotalPriceVO()) {
                // The total is divided by 100 with BigDecimalUtils; for example, 25600 becomes
                // 256.0, and String.valueOf then yields "256.0" for PriceView to parse.
                double amount = BigDecimalUtils.divide(mDataModel.getOrderTotalPriceVO().getTotalSalePrice(), 100.0).doubleValue();
                // The same amount fills both the main price and the footer summary price.
                tv_amount.parsePrice(String.valueOf(amount)).showSymbol("¥").show();
                tv_summary_amount.parsePrice(String.valueOf(amount)).showSymbol("¥").show();
            }
            if (CollectionUtils.isNotEmpty(mDataModel.getInclusivePrice())) {
                // Without inclusive prices the adapter keeps its empty list.
                amountAdapter.setNewData(mDataModel.getInclusivePrice());
            }
            //设施服务
            initDeviceService();
        }
    }

    /**
     * 查询酒店的设施服务
     */
    private void initDeviceService() {
        // This catch covers only building and subscribing the request; the success callback runs
        // later on the main thread, outside it.
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("hotelId", mHotelId);
            // realRoomId is added only when the source string equals the MEI_TUAN enum name, and
            // that case also requires a room to read the id from.
            if (null != mDataModel.getSource() && mDataModel.getSource().equals(ConstantHotel.HotelSourceEnum.MEI_TUAN.name())) {
                body.put("realRoomId", mDataModel.getRoom().getRoomId());
            }
            Map<String, Object> head = new HashMap<>();
            // The request runs on the io scheduler, and its result is delivered on the Android
            // main thread so the callback can update views directly.
            NetManager.getNet().requestHotelFacilities(body, head)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelFacilitiesModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<HotelFacilitiesModel> data) {
                            super._onSuccess(data);
                            HotelFacilitiesModel hotelFacilitiesModel = data.getData();
                            // A response with no data leaves tv_device and ll_device as the layout
                            // defines them.
                            if (null == hotelFacilitiesModel) {
                                return;
                            }
                            List<HotelFacilitiesModel.HotelFacilitiesBean> facilities = hotelFacilitiesModel.getHotelFacilities();
                            // The facilities title shows or hides according to the list, but
                            // ll_device is only ever made visible here and never hidden.
                            tv_device.setVisibility(CollectionUtils.isNotEmpty(facilities) ? View.VISIBLE : View.GONE);
                            if (CollectionUtils.isNotEmpty(facilities)) {
                                ll_device.setVisibility(View.VISIBLE);
                                rv_device.setLayoutManager(new LinearLayoutManager(getActivity()));
                                BaseQuickAdapter<HotelFacilitiesModel.HotelFacilitiesBean, BaseViewHolder> baseQuickAdapter =
                                        new BaseQuickAdapter<HotelFacilitiesModel.HotelFacilitiesBean, BaseViewHolder>(R.layout.item_hotel_device_service) {

                                            @Override
                                            protected void convert(BaseViewHolder helper, HotelFacilitiesModel.HotelFacilitiesBean item) {
                                                // Each facility group row shows its type in bold,
                                                // with its facility names in a nested grid below it.
                                                TextView tv_content = helper.getView(R.id.tv_content);
                                                tv_content.setText(item.getType());
                                                tv_content.setTypeface(null, Typeface.BOLD);
                                                RecyclerView rv_service = helper.getView(R.id.rv_service);
                                                //布局管理,设置布局模式
                                                int spacing = 0;//格子间的间距
                                                boolean includeEdge = false;
                                                // The grid has 3 columns with zero spacing and no
                                                // edge spacing, and matches the GridLayoutManager
                                                // span count set on the next line.
                                                GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(3, spacing, includeEdge);
                                                // mContext here is the adapter's own context field.
                                                rv_service.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
                                                rv_service.addItemDecoration(gridRecyclerViewDecoration);
                                                // The nested items reuse the group row layout
                                                // item_hotel_device_service, so each child item
                                                // shows only tv_content and hides its own
                                                // rv_service.
                                                BaseQuickAdapter serviceAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_device_service) {
                                                    @Override
                                                    protected void convert(BaseViewHolder helper, String item) {
                                                        helper.setText(R.id.tv_content, item);
                                                        // Child item text uses a fixed color, which sets it
                                                        // apart from the bold group title.
                                                        helper.setTextColor(R.id.tv_content, Color.parseColor("#464C73"));
                                                        // In this adapter library setGone(id, false) sets
                                                        // the view to GONE and true sets it to VISIBLE.
                                                        helper.setGone(R.id.rv_service, false);
                                                    }
                                                };
                                                rv_service.setAdapter(serviceAdapter);
                                                // Each group's list of facility name strings fills
                                                // its own grid.
                                                serviceAdapter.setNewData(item.getFacilities());
                                            }
                                        };
                                rv_device.setAdapter(baseQuickAdapter);
                                // Data is set after the adapter is attached, so rows bind as soon
                                // as the list is populated.
                                baseQuickAdapter.setNewData(facilities);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGift(AvailProductModel.ServiceBean serviceBean) {
        // With no gifts, ll_gift and rv_gift keep their layout state and no adapter is attached.
        if (CollectionUtils.isNotEmpty(serviceBean.getGifts())) {
            ll_gift.setVisibility(View.VISIBLE);
            rv_gift.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter<AvailProductModel.ServiceBean.GiftsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<AvailProductModel.ServiceBean.GiftsBean, BaseViewHolder>(R.layout.item_hotel_room_detail_gift) {
                @Override
                protected void convert(BaseViewHolder helper, AvailProductModel.ServiceBean.GiftsBean item) {
                    // giveType 3 shows once-only, giveType 4 shows once per day, and any other
                    // value leaves the rule blank.
                    helper.setText(R.id.tv_name, item.getGiftName())
                            .setText(R.id.tv_rule, item.getGiveType() == 3 ? "赠送一次" : item.getGiveType() == 4 ? "每天赠送一次" : "")
                            .setText(R.id.tv_num, (!TextUtils.isEmpty(item.getAdultMin()) && !TextUtils.isEmpty(item.getAdultMax())) ?
                                    (TextUtils.equals(item.getAdultMin(), item.getAdultMax()) ? "限" + item.getAdultMin() + "成人使用" : "限" + item.getAdultMin() + "-" + item.getAdultMax() + "成人使用") : "")
                            .setText(R.id.tv_way, item.getEntryMode())
                            .setText(R.id.tv_remark, item.getGiftDesc());
                    // Rows are hidden first because view holders are recycled, and a row reused
                    // from a template 21 gift would otherwise keep its store rows visible.
                    helper.setGone(R.id.ll_name, false);
                    helper.setGone(R.id.ll_address, false);
                    // Only the exact string "21" shows the store name and address.
                    if (TextUtils.equals("21", item.getGiftTemplate())) { // 模板21显示门店名称和地址
                        helper.setGone(R.id.ll_name, true);
                        helper.setGone(R.id.ll_address, true);
                        helper.setText(R.id.tv_poi_name, item.getSpoiName())
                                .setText(R.id.tv_address, item.getSaddress());
                    }
                }
            };
            rv_gift.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setNewData(serviceBean.getGifts());
        }
    }

    private void initListener() {
        // All three views share the inherited mCustomClickListener.
        iv_close.setOnClickListener(mCustomClickListener);
        tv_service.setOnClickListener(mCustomClickListener);
        btn_order.setOnClickListener(mCustomClickListener);
    }

    /**
     * 初始化数据
     */
    public void setDataStr(String dataStr) {
        // A null or empty string leaves the current model unchanged and does not clear it.
        if (!TextUtils.isEmpty(dataStr)) {
            // Must be called before the view is created, since initView reads the model only
            // during onCreateView.
            this.mDataModel = GsonUtil.stringToObject(dataStr, AvailProductModel.class);
        }
    }

    /**
     * 设置酒店id
     */
    public void setmHotelId(String hotelId) {
        // Like setDataStr, this must be called before the view is created to reach the facilities
        // request.
        this.mHotelId = hotelId;
    }

    public void showSettlement(boolean value) {
        // Takes effect only if set before onCreateView, because only initView applies it.
        this.mShowSettlement = value;
    }
}
