/*
 * Shows a hotel room's details for an existing order in a bottom sheet. onCreateView sizes the
 * window, inflates the layout and calls initView. initView binds every view, then fills meal,
 * gifts and cancellation text from the order detail given through setHotelOrderDetail, and finally
 * calls requestDetail. requestDetail fetches facility data on an IO thread and fills the banner,
 * room basics and facility list on the main thread. Callers set the ids and order detail before
 * the dialog is shown, and may register a listener that the order button notifies after
 * dismissing.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.hotel.AvailProductModel;
import com.sysafen.line.model.hotel.HotelBaseInfoModel;
import com.sysafen.line.model.hotel.HotelFacilitiesModel;
import com.sysafen.line.model.hotel.HotelImageModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ZoomImageViewActivity;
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
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class HotelRoomDetailOrderDialog extends BaseDialogFragment {

    /**
     * Optional: when null, the order button only dismisses the dialog.
     */
    private ICallBackListener mListener;

    public void setListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Implemented by the host so it can continue to booking once the user taps the order button.
     */
    public interface ICallBackListener {
        void onPreOrder();
    }

    /**
     * Sent as the "hotelId" and "realRoomId" request parameters in requestDetail, so setDataStr
     * must run before the view is created.
     */
    private String mHotelId, mRoomId;
    private HotelOrderDetailModel mHotelOrderDetailModel;

    public void setHotelOrderDetail(HotelOrderDetailModel hotelOrderDetailModel) {
        this.mHotelOrderDetailModel = hotelOrderDetailModel;
    }

    public void setDataStr(String hotelId, String roomId) {
        this.mHotelId = hotelId;
        this.mRoomId = roomId;
    }

    private ImageView iv_close, iv_wifi, iv_window;
    private Banner banner;
    private TextView tv_room_name, tv_area, tv_floor, tv_wifi, tv_window, tv_beg, tv_meal;
    private TextView tv_policy_cancel, tv_policy_cancel_type; //取消政策
    private TextView tv_service, tv_device;
    private RecyclerView rv_amount, rv_gift, rv_device;
    private LinearLayout ll_gift, ll_device, ll_policy_confirm, ll_recharge;
    private RelativeLayout rl_bottom;
    private PriceView tv_amount, tv_summary_amount;
    private Button btn_order;

    /**
     * Builds the request from the stored ids and reads the order source from
     * mHotelOrderDetailModel inside the try. If no order detail was set, that read throws, the
     * exception is printed, and no request is made.
     */
    private void requestDetail() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("hotelId", mHotelId);
            map.put("realRoomId", mRoomId);
            if (mHotelOrderDetailModel.getHotelOrderDto().getSource() != null && mHotelOrderDetailModel.getHotelOrderDto().getSource().equals(ConstantHotel.HotelSourceEnum.MEI_TUAN.name())) {
                map.put("realRoomId", mRoomId);
            }
            // The request runs on the IO scheduler and is observed on the main thread, because the
            // success handler writes straight into views.
            NetManager.getNet()
                    .requestHotelFacilities(map, new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelFacilitiesModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<HotelFacilitiesModel> model) {
                            super._onSuccess(model);
                            HotelFacilitiesModel modelDetail = model.getData();
                            // With no data, nothing is updated and the views keep the content from
                            // the layout and initView.
                            if (modelDetail == null) return;
                            initBanner(modelDetail.getImages());
                            initBaseInfo(modelDetail);
                            List<HotelFacilitiesModel.HotelFacilitiesBean> devices = modelDetail.getHotelFacilities();
                            // The facilities heading follows the list's emptiness, but ll_device
                            // is only ever set visible here, so an empty list leaves it at its
                            // layout default.
                            tv_device.setVisibility(CollectionUtils.isNotEmpty(devices) ? View.VISIBLE : View.GONE);
                            if (CollectionUtils.isNotEmpty(devices)) {
                                ll_device.setVisibility(View.VISIBLE);
                                rv_device.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // Each outer row shows a bold facility category with a nested
                                // three-column grid of that category's facility names.
                                BaseQuickAdapter adapter = new BaseQuickAdapter<HotelFacilitiesModel.HotelFacilitiesBean, BaseViewHolder>(R.layout.item_hotel_device_service) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, HotelFacilitiesModel.HotelFacilitiesBean item) {
                                        TextView tv_content = helper.getView(R.id.tv_content);
                                        tv_content.setText(item.getType());
                                        tv_content.setTypeface(null, Typeface.BOLD);
                                        RecyclerView rv_service = helper.getView(R.id.rv_service);
                                        GridRecyclerViewDecoration mGridRecyclerViewDecoration = new GridRecyclerViewDecoration(3, 0, false);
                                        rv_service.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                                        rv_service.addItemDecoration(mGridRecyclerViewDecoration);
                                        // The nested grid reuses the same row layout, so each cell
                                        // hides its own rv_service, leaving only the text.
                                        BaseQuickAdapter adapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_device_service) {
                                            @Override
                                            protected void convert(BaseViewHolder helper, String item) {
                                                helper.setText(R.id.tv_content, item);
                                                helper.setTextColor(R.id.tv_content, Color.parseColor("#464C73"));
                                                helper.setGone(R.id.rv_service, false);
                                            }
                                        };
                                        rv_service.setAdapter(adapter1);
                                        adapter1.setNewData(item.getFacilities());
                                    }
                                };
                                rv_device.setAdapter(adapter);
                                adapter.setNewData(devices);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns early when either the model or its base info is null, leaving the room basics as
     * laid out.
     */
    private void initBaseInfo(HotelFacilitiesModel modelDetail) {
        if (modelDetail == null || modelDetail.getBaseInfo() == null) return;
        HotelBaseInfoModel baseInfo = modelDetail.getBaseInfo();
        tv_room_name.setText(baseInfo.getName());
        // The raw values get unit suffixes, so an area of 25 shows as "25㎡" and floor 3 as "3层".
        tv_area.setText(baseInfo.getUseAbleArea() + "㎡");
        tv_floor.setText(baseInfo.getFloor() + "层");
        tv_window.setText(HotelUtils.getHotelWindow(baseInfo.getWindow().getHasWindow()));
        // A hasWindow value of 2 selects the _7_1 window icon; every other value uses the plain _7
        // icon.
        iv_window.setBackgroundResource(baseInfo.getWindow().getHasWindow() == 2 ? R.drawable.icon_hotel_device_detail_7_1 : R.drawable.icon_hotel_device_detail_7);
        // Only 0 means no internet, with its own icon and text; any other value is shown as
        // wireless WIFI.
        if (baseInfo.getInternetAccess() == 0) {
            iv_wifi.setBackgroundResource(R.drawable.icon_hotel_device_detail_6_1);
            tv_wifi.setText("无法上网");
        } else {
            iv_wifi.setBackgroundResource(R.drawable.icon_hotel_device_detail_6);
            tv_wifi.setText("无线WIFI");
        }
        // Only the first bed group is described. When there are no bed groups, tv_beg keeps its
        // layout text and the extra-bed note is not shown.
        if (CollectionUtils.isNotEmpty(baseInfo.getBedGroups())) {
            List<HotelBaseInfoModel.BedGroupsBean> descList = baseInfo.getBedGroups().get(0);
            String desc = "";
            if (CollectionUtils.isNotEmpty(descList)) {
                for (HotelBaseInfoModel.BedGroupsBean room : descList) {
                    // Each bed adds count, "张", type and description, then two spaces. For
                    // example, count 1, type "大床" and description "1.8米" give "1张大床1.8米  ".
                    desc += room.getCount() + "张" + room.getType() + room.getDescription() + "  ";
                }
            }
            // The extra-bed note is always appended after the bed list, even when the first group
            // has no beds.
            if (baseInfo.isAllowExtraBed()) {
                desc += "(加床：该房型可以加床)";
            } else {
                desc += "(加床：该房型不可加床)";
            }
            tv_beg.setText(desc);
        }
    }

    /**
     * Binds views, then fills the order-based sections. Runs before requestDetail so the network
     * callback has views to write into.
     */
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
        rv_amount.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows a date and its sale price divided by 100. For example, a sale price of
        // 12800 passes 128.0 to formatRMBSymbol.
        BaseQuickAdapter mAdapterAmount = new BaseQuickAdapter<AvailProductModel.InclusivePriceBean, BaseViewHolder>(R.layout.item_hotel_room_detail_amount) {
            @Override
            protected void convert(BaseViewHolder helper, AvailProductModel.InclusivePriceBean item) {
                helper.setText(R.id.tv_name, item.getDate()).setText(R.id.tv_price, StringUtils.formatRMBSymbol(item.getSalePrice() / 100.00));
            }
        };
        rv_amount.setAdapter(mAdapterAmount);
        // In this order view, the booking footer, recharge row, policy confirmation and
        // cancellation type are hidden up front.
        rl_bottom.setVisibility(View.GONE);
        ll_recharge.setVisibility(View.GONE);

        ll_policy_confirm.setVisibility(View.GONE);
        tv_policy_cancel_type.setVisibility(View.GONE);
        // The order detail is optional here; without it, the meal, gift and cancellation sections
        // are left unfilled.
        if (mHotelOrderDetailModel != null) {
            HotelOrderListModel orderList = mHotelOrderDetailModel.getHotelOrderDto();
            tv_meal.setText(orderList.getBreakfastDesc());
            initGift(orderList.getService());
            tv_policy_cancel.setText(orderList.getCancelDesc());
        }
        // Called last, after every view reference has been assigned.
        requestDetail();
    }

    /**
     * Parses the service string as a JSON object, then round-trips it through GsonUtil into a
     * ServiceBean. The gift section is shown only when that bean has gifts.
     */
    private void initGift(String service) {
        JsonObject json = new JsonParser().parse(service).getAsJsonObject();
        AvailProductModel.ServiceBean serviceModel = GsonUtil.stringToObject(GsonUtil.objectToString(json), AvailProductModel.ServiceBean.class);
        if (CollectionUtils.isNotEmpty(serviceModel.getGifts())) {
            ll_gift.setVisibility(View.VISIBLE);
            rv_gift.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter mAdapterGift = new BaseQuickAdapter<AvailProductModel.ServiceBean.GiftsBean, BaseViewHolder>(R.layout.item_hotel_room_detail_gift) {
                @Override
                protected void convert(BaseViewHolder helper, AvailProductModel.ServiceBean.GiftsBean item) {
                    helper.setText(R.id.tv_name, item.getGiftName());
                    // Gift give type 3 reads as once per stay, 4 as once per day; any other type
                    // leaves the rule blank.
                    helper.setText(R.id.tv_rule, item.getGiveType() == 3 ? "赠送一次" : item.getGiveType() == 4 ? "每天赠送一次" : "");
                    // Both adult limits must be non-empty. Equal limits such as "2" and "2" give
                    // "限2成人使用"; different ones such as "1" and "3" give "限1-3成人使用"; otherwise the
                    // text is empty.
                    helper.setText(R.id.tv_num, (!TextUtils.isEmpty(item.getAdultMin()) && !TextUtils.isEmpty(item.getAdultMax()) ? (TextUtils.equals(item.getAdultMin(), item.getAdultMax()) ? "限" + item.getAdultMin() + "成人使用" : "限" + item.getAdultMin() + "-" + item.getAdultMax() + "成人使用") : ""));
                    helper.setText(R.id.tv_way, item.getEntryMode());
                    helper.setText(R.id.tv_remark, item.getGiftDesc());
                    // The name and address rows are hidden first because rows are recycled.
                    // Without this reset, a row that once held a template 21 gift would keep
                    // showing them.
                    helper.setGone(R.id.ll_name, false);
                    helper.setGone(R.id.ll_address, false);
                    // Only gift template "21" shows the place name and address rows.
                    if (TextUtils.equals("21", item.getGiftTemplate())) {
                        helper.setGone(R.id.ll_name, true);
                        helper.setGone(R.id.ll_address, true);
                        helper.setText(R.id.tv_poi_name, item.getSpoiName());
                        helper.setText(R.id.tv_address, item.getSaddress());
                    }
                }
            };
            rv_gift.setAdapter(mAdapterGift);
            mAdapterGift.setNewData(serviceModel.getGifts());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base onCreateView is called but its returned view is discarded; this method returns
        // its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        // Size, gravity and animation are assigned after super.onCreateView. The height is 80% of
        // ScreenUtils.getScreenHeight() truncated by the cast, e.g. 2001 gives 1600.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_hotel_room_detail, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * These three ids are the ones handled in onClickListener; other views in the layout get no
     * click handling here.
     */
    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        tv_service.setOnClickListener(mCustomClickListener);
        btn_order.setOnClickListener(mCustomClickListener);
    }

    /**
     * Flattens the links of every image group into one list, so the banner pages through all
     * photos in order. A null or empty input leaves the banner untouched.
     */
    private void initBanner(List<HotelImageModel> imagesBeanList) {
        if (CollectionUtils.isEmpty(imagesBeanList)) return;
        List<HotelImageModel.LinkBean> displayList = new ArrayList<>();
        for (HotelImageModel imageBean : imagesBeanList) {
            if (CollectionUtils.isNotEmpty(imageBean.getLinks())) {
                displayList.addAll(imageBean.getLinks());
            }
        }
        banner.isAutoLoop(true)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setBannerRound(SizeUtils.dp2px(10.0F))
                .setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(new BannerImageAdapter<HotelImageModel.LinkBean>(displayList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HotelImageModel.LinkBean data, int position, int size) {
                        GlideUtils.loadImage(data.getUrl(), holder.imageView);
                    }
                }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Rebuilds the full photo list on each tap and passes the tapped position, so the
                // zoom viewer opens on the same photo and can swipe through the rest.
                ArrayList<SelectImageModel> selectImages = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(displayList)) {
                    for (HotelImageModel.LinkBean image : displayList) {
                        SelectImageModel selectModel = new SelectImageModel();
                        selectModel.setUrl(image.getUrl());
                        selectImages.add(selectModel);
                    }
                }
                ZoomImageViewActivity.newInstance(getActivity(), selectImages, position);
            }
        });
        // Supplies the same flattened list to the banner, matching the list given to its adapter.
        banner.setDatas(displayList);
    }

    @Override
    public void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_order) {
            // The dialog is dismissed before the host is notified. dismissAllowingStateLoss avoids
            // the exception a normal dismiss throws after the host's state is saved.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onPreOrder();
            }
        } else if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_service) {
            WXUtils.openService();
        }
    }
}
