/*
 * Drives the hotel order detail screen. It fills the nightly price breakdown into a container,
 * opens the hotel in an installed map app, and runs three order requests: refund details,
 * cancelling the booking, and fetching payment info. Each request follows the same pattern. It
 * runs on the io scheduler, delivers on the main thread, calls the ConsumerMy base handler first,
 * and then reports to mView only if the view is still attached. Errors reach the view twice, once
 * as a plain message and once as code and message tagged with an order type constant.
 */
package com.sysafen.line.presents;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderDetContract;
import com.sysafen.line.dialogs.MapSheetDialog;
import com.sysafen.line.entitys.AppInfoEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.MapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class HotelOrderDetPresenter  extends BasePresenter<HotelOrderDetContract.View> implements HotelOrderDetContract.Presenter {

    private String TAG = this.getClass().getSimpleName();


    /**
     * 展开布局
     * @param container
     * @param orderListEntity
     */
    @Override
    public void initExplayout(LinearLayout container, HotelOrderEntity.RecordsBean orderListEntity) {
        // Rebuilds the expandable price section. It adds one inflated row per nightly price,
        // showing the stay date and the sale price.
        try {
            // Clearing first means repeated calls replace the rows instead of adding duplicates.
            container.removeAllViews();
            List<HotelOrderEntity.RecordsBean.HotelPricesBean> hotelPrices = orderListEntity.getHotelPrices();
            // When the price list is null, the container is left empty after the clear above.
            if(hotelPrices!=null){
                for(HotelOrderEntity.RecordsBean.HotelPricesBean bean:hotelPrices){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_det,null);
                    TextView name = view.findViewById(R.id.name);
                    TextView peoplevalue = view.findViewById(R.id.people_value);
                    TextView value = view.findViewById(R.id.value);
                    name.setText(bean.getStayDate());
                    // The cast to int drops the fraction without rounding: a sale price of 299.9
                    // shows as "¥299".
                    value.setText(String.format("¥%s",(int)bean.getSalePrice()));
                    container.addView(view);
                }
            }

        }catch (Exception ex){
            // A null order throws once the container is already cleared. The exception is printed
            // here, so the section stays empty.
            ex.printStackTrace();
        }
    }


    /**
     * 打开地图
     */
    @Override
    public void opemMap(HotelOrderEntity.RecordsBean orderListEntity){
        // Same flow as the booking screen's map action, except the location and address come from
        // the order record via getLocation and getHotelAddress.
        showLoading("启动中...");
        Observable
                .create(new ObservableOnSubscribe<List<AppInfoEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<AppInfoEntity>> e) throws Exception {
                        try {
                            e.onNext(MapUtils.getInstallAllApp(mContext, "com.tencent.map","com.baidu.BaiduMap","com.autonavi.minimap"));
                            e.onComplete();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfoEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<AppInfoEntity> stringList) {
                        hideLoading();
                        new MapSheetDialog(mContext)
                                .builder()
                                .addMapData(stringList)
                                .setOntemClickListener(new MapSheetDialog.OntemClickListener() {
                                    @Override
                                    public void onClick(int pos, Object object, View view) {
                                        if(orderListEntity!=null){
                                            String location = orderListEntity.getLocation();
                                            if(TextUtils.isEmpty(location)){
                                                return;
                                            }
                                            String[] latlon = location.split(",");
                                            AppInfoEntity info = (AppInfoEntity) object;
                                            if("高德地图".equals(info.getAppName())){
                                                MapUtils.openGaoDeMap(mContext,Double.parseDouble(latlon[0]),Double.parseDouble(latlon[1]),orderListEntity.getHotelAddress());
                                            }else if("百度地图".equals(info.getAppName())){
                                                MapUtils.openBaiduMap(mContext,Double.parseDouble(latlon[0]),Double.parseDouble(latlon[1]),orderListEntity.getHotelAddress());
                                            }else if("腾讯地图".equals(info.getAppName())){
                                                MapUtils.openTencent(mContext,Double.parseDouble(latlon[0]),Double.parseDouble(latlon[1]),orderListEntity.getHotelAddress());
                                            }

                                        }

                                    }
                                }).show();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    /**
     * Fetches the refund detail list for a payment order, business type and business order id, and
     * passes it to onRefundDet.
     */
    @Override
    public void reFundDet(String payOrderNo,String bizType, String bizOrderId) {
        try {
            NetManager
                    .getNet()
                    .requestreFundDet(payOrderNo,bizType,bizOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<RefundDetEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<RefundDetEntity>> entity) {
                            super._onSuccess(entity);
                            if(mView!=null){
                                mView.hideLoading();
                                // The loading indicator is hidden before the list is handed over.
                                mView.onRefundDet(entity.getData());
                            }
                        }
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if(mView!=null){
                                mView.onErrorStr(msg);
                                // Refund detail errors are tagged with Constans.PLANE_TYPE.
                                mView.onErrorStr(code,msg,Constans.PLANE_TYPE);
                            }
                        }

                    })
            ;
        }catch (Exception ex){
            ex.printStackTrace();
            if(mView!=null)
                mView.onErrorStr(ex.getMessage());
        }
    }

    /**
     * 退订酒店接口
     * @param orderNo
     */
    @Override
    public void requestHotelRefund(String orderNo) {
        // Cancels the booking for orderNo. On success the view is told through onHotelRefund,
        // which carries no data from the response.
        try {
            if(mView!=null){
                mView.showLoading("退订中...");
            }
            NetManager
                    .getNet()
                    .requestHotelRefund(orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if(mView!=null){
                                mView.hideLoading();
                                mView.onHotelRefund();
                            }
                        }
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if(mView!=null){
                                mView.onErrorStr(msg);
                                // Cancellation errors are tagged with Constans.HOTEL_TYPE, unlike
                                // the other two requests in this class.
                                mView.onErrorStr(code,msg,Constans.HOTEL_TYPE);
                            }
                        }
                    })
            ;
        }catch (Exception ex){
            ex.printStackTrace();
            if(mView!=null)
                mView.onErrorStr(ex.getMessage());
        }
    }

    /**
     * 获取支付信息
     * @param tradeNo
     */
    @Override
    public void requestOrderInfo(String tradeNo,String orderNo) {
        // Requests payment info for tradeNo. Only tradeNo and the params map are sent; orderNo is
        // handed back to the view with the result so the payment can be tied to its order.
        try {
            if(mView!=null){
                mView.showLoading("获取支付信息...");
            }
            Map<String, Object> params = new HashMap<>();
            // The payment method is fixed to this single value on every request.
            params.put("payWay", "WX_PAY");

            NetManager
                    .getNet()
                    .requestOrderInfo(tradeNo,params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                            super._onSuccess(entity);
                            if(mView!=null){
                                mView.hideLoading();
                                mView.onPayInfo(entity.getData(),orderNo);
                            }
                        }
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if(mView!=null){
                                mView.onErrorStr(msg);
                                mView.onErrorStr(code,msg,Constans.PLANE_TYPE);
                            }
                        }
                    })
            ;
        }catch (Exception ex){
            ex.printStackTrace();
            if(mView!=null)
                mView.onErrorStr(ex.getMessage());
        }
    }

    /**
     * Null-checked wrappers around the view's loading indicator.
     */
    private void showLoading(String message) {
        if(mView!=null){
            mView.showLoading(message);
        }
    }
    private void hideLoading() {
        if(mView!=null){
            mView.hideLoading();
        }
    }
    private void onErrorStr(String s) {
        if(mView!=null){
            mView.showToast(s);
        }
        hideLoading();
    }

    /**
     * 旋转箭头
     * @param arrow
     * @param isUp
     */
    public void rotateArrow(ImageView arrow, boolean isUp) {
        // The pivot is the view's centre in its own coordinates: a 48×48 arrow pivots at (24, 24).
        // Before layout the width and height are 0, so the pivot falls at the top-left corner.
        float centerX = arrow.getWidth() / 2.0f; // 中心点X坐标
        float centerY = arrow.getHeight() / 2.0f; // 中心点Y坐标
        // isUp true turns from 180 to 360 degrees and ends upright. isUp false turns from 0 to 180
        // and ends flipped.
        float startDegrees = isUp ? 180.0f : 0.0f; // 开始角度
        float endDegrees = isUp ? 360.0f : 180.0f; // 结束角度
        RotateAnimation rotate = new RotateAnimation(startDegrees, endDegrees, centerX, centerY); // 设置动画
        rotate.setDuration(500); // 设置动画持续时间
        // Without fill-after, the arrow would snap back to its unrotated image when the animation
        // ends.
        rotate.setFillAfter(true); // 设置动画结束后保持状态
        arrow.startAnimation(rotate); // 开始动画
    }

}
