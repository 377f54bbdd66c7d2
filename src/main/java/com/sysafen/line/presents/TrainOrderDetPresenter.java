/*
 * Backs the train order detail screen. It fills a layout with one row per fee item of an order. It
 * also fetches the order, its passengers, refund details, per-instance details and payment info,
 * and passes each result to the matching view callback. Requests subscribe on the RxJava io
 * scheduler and are observed on the Android main thread, and callbacks skip the view when mView is
 * null. orderDetDialog depends on passenger data: when none is passed, it starts a passenger
 * request and draws its rows with blank counts, and the list arrives later through onTrainPasgers.
 */
package com.sysafen.line.presents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderDetContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TrainOrderDetPresenter extends BasePresenter<TrainOrderDetContract.View> implements TrainOrderDetContract.Presenter {
    private String TAG = this.getClass().getSimpleName();
    /**
     * Rebuilds linearOrderDet with one item_order_det row per fee item, showing the name, "¥" plus
     * the price, and "x" plus the passenger count. With 3 passengers and an item price of 50.0,
     * the row reads ¥50.0 and x3. Every row uses the same passenger count, whatever the item is.
     * Exceptions are printed, and they leave the rows added so far in place.
     */
    @Override
    public void orderDetDialog(TrainOrderEntity.RecordsBean recordsBean, LinearLayout linearOrderDet, List<TrainPasgerEntity> trainPasgerEntities) {
        try {
            // Clearing first keeps repeated calls, such as a redraw after passengers arrive, from
            // stacking duplicate rows.
            linearOrderDet.removeAllViews();
            int passengers = 0;
            // When the list is null or empty, a passenger request is started with the order id and
            // the count stays 0, so every count cell is left blank.
            if (trainPasgerEntities==null || trainPasgerEntities.size()==0){
                requestTrainPassagers(recordsBean.getId());
            }else{
                passengers = trainPasgerEntities.size();
            }
            List<TrainOrderEntity.RecordsBean.FeeItemsBean> feeItemList = recordsBean.getFeeItems();
            // A null fee list leaves the layout empty after it is cleared.
            if (feeItemList!=null){
                for (TrainOrderEntity.RecordsBean.FeeItemsBean feeItemsBean:feeItemList){
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_det, null);
                    TextView name = inflate.findViewById(R.id.name);
                    TextView peopleValue = inflate.findViewById(R.id.people_value);
                    TextView value = inflate.findViewById(R.id.value);
                    name.setText(feeItemsBean.getItemName());
                    value.setText(String.format("¥%s", feeItemsBean.getItemPrice()));
                    if (passengers>0){
                        peopleValue.setText(String.format("x%s",passengers));
                    }else{
                        peopleValue.setText("");
                    }
                    linearOrderDet.addView(inflate);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches refund details for the pay order and the business order. On success it hides loading
     * and passes the list to onRefundDet. Errors reach the view twice: once as the plain message,
     * and once with the code and Constans.PLANE_TYPE.
     */
    @Override
    public void reFundDet(String payOrderNo, String bizType, String bizOrderId) {
        try {
            NetManager.getNet().requestreFundDet(payOrderNo, bizType, bizOrderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<RefundDetEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(error);
                                mView.onErrorStr(code,error, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<RefundDetEntity>> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onRefundDet(respon.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Fetches the per-instance details for a business order; on success the list goes to
     * onInstanceDet. Errors are reported twice, in the same way as in reFundDet.
     */
    @Override
    public void requestInstancesOrderDet(String bizType, String bizOrderId) {
        try {
            NetManager.getNet().requestInstancesOrderDet(bizType,bizOrderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InstancesOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(error);
                                mView.onErrorStr(code,error, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InstancesOrderEntity>> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onInstanceDet(respon.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Requests payment info for orderId, with payWay fixed to WX_PAY in the params map. content is
     * not sent with the request; it is handed back together with the PayOrderEntity to onPayInfo.
     */
    @Override
    public void requestOrderInfo(String orderId, String content) {
        try {
            if (mView!=null){
                mView.showLoading("获取支付信息...");
            }
            Map<String,Object> params = new HashMap<>();
            params.put("payWay","WX_PAY");
            NetManager.getNet().requestOrderInfo(orderId,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(error);
                                mView.onErrorStr(code,error, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onPayInfo(respon.getData(),content);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * orderDetDialog calls this when it has no passengers. The list reaches the view through
     * onTrainPasgers, never orderDetDialog directly, so the fee rows are only redrawn if the view
     * calls orderDetDialog again.
     */
    @Override
    public void requestTrainPassagers(String orderId) {
        try {
            if (mView!=null){
                mView.showLoading("乘客查询...");
            }
            NetManager.getNet().requestTrainPassagers(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TrainPasgerEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TrainPasgerEntity>> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onTrainPasgers(respon.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Loads one order record by orderId and passes it to onTrainDet. An error passes only its
     * message to the view.
     */
    @Override
    public void requestTrainsOrders(String orderId) {
        try {
            if (mView!=null){
                mView.showLoading("订单信息...");
            }
            NetManager.getNet().requestTrainsOrders(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainOrderEntity.RecordsBean>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainOrderEntity.RecordsBean> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onTrainDet(respon.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Flips the arrow about the image center in 500 ms: true animates from 180 to 360 degrees and
     * false from 0 to 180. fillAfter holds the final angle after the animation ends.
     */
    @Override
    public void rotateArrow(ImageView orderDetImg, boolean isExpanded) {
        // 箭头图标旋转180度
        float pivotX = orderDetImg.getWidth() / 2f;
        float pivotY = orderDetImg.getHeight() / 2f;
        Animation rotateAnimation = new RotateAnimation(
                isExpanded ? 180f : 0f,
                isExpanded ? 360f : 180f,
                pivotX, pivotY);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        orderDetImg.startAnimation(rotateAnimation);
    }
}
