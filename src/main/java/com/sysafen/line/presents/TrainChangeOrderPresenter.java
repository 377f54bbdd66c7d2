/*
 * Drives the train change-order booking screen. It counts the selected passengers and prices the
 * ticket and the chosen insurance into fee lines. It also builds the booking JSON from passengers,
 * contact, trip and seat data. Every network call subscribes on the RxJava io scheduler and is
 * observed on the Android main thread, and each success or error callback touches the view only
 * when mView is not null. The change-order booking keeps a single BookOrderDialog in a field; the
 * dialog is closed and cleared before each new request and again when that request ends. A
 * fee-detail popup anchored above a layout turns an arrow image as it opens and closes.
 */
package com.sysafen.line.presents;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainChangeOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.InsuranceView;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class TrainChangeOrderPresenter extends BasePresenter<TrainChangeOrderContract.View> implements TrainChangeOrderContract.Presenter {
    private String TAG = this.getClass().getSimpleName();
    /**
     * Non-cancelable progress dialog for the change-order booking. The field holds at most one
     * instance: trainChangeOrderBook creates it and dismissBookOrder dismisses it and sets the
     * field back to null.
     */
    private BookOrderDialog bookOrderDialog;

    /**
     * Prices the order from the passenger list and the insurance view, then reports the total and
     * its fee lines to the view. For example, 2 selected passengers at a studentPrice of 100.0
     * with one insurance priced 20 give a ticket line of 2 x 100.0 and an insurance line of 2 x
     * 20, so the total is 200.0 + 40 = 240.0. Any exception is printed, and in that case the view
     * gets no total.
     */
    @Override
    public void CalculatePrice(List<TrainPasgerEntity> trainPasgerEntityList, InsuranceView insuranceView, double studentPrice) {
        try {
            List<TicketOrderEntity.FeeItemsBean> feeItemsBeans = new LinkedList<>();
            // Only entries marked selected count toward the passenger total; unselected entries
            // are ignored here and in getPassengers.
            int passegers = 0;
            for (TrainPasgerEntity trainPasgerEntity:trainPasgerEntityList){
                if (trainPasgerEntity.isSelect()){
                    passegers++;
                }
            }
            // With no selected passenger the ticket line is left out. Insurance lines below are
            // still added, but with a count of zero and a zero subtotal.
            if (passegers>0){
                TicketOrderEntity.FeeItemsBean feeItemsBean = new TicketOrderEntity.FeeItemsBean();
                feeItemsBean.setCount(passegers);
                feeItemsBean.setItemName("车票价格");
                feeItemsBean.setItemPrice(studentPrice);
                feeItemsBeans.add(feeItemsBean);
            }
            // The insurance subtotal adds count times price for every insurance the view returns.
            // A null or empty list leaves it at zero, so the total is then tickets only.
            float ansuratePrice = 0;
            List<InsuranceEntity> insuranceEntityList = insuranceView.getInsurance();
            if (insuranceEntityList!=null && insuranceEntityList.size()>0){
                for (InsuranceEntity insuranceEntity:insuranceEntityList){
                    ansuratePrice +=(passegers*insuranceEntity.getPrice());
                    TicketOrderEntity.FeeItemsBean feeItemsBean1 = new TicketOrderEntity.FeeItemsBean();
                    feeItemsBean1.setCount(passegers);
                    feeItemsBean1.setItemName(insuranceEntity.getName());
                    feeItemsBean1.setItemPrice(insuranceEntity.getPrice());
                    feeItemsBeans.add(feeItemsBean1);
                }
            }
            // Tells the insurance view the current passenger count before the total is sent on.
            insuranceView.passengers(passegers);
            if (mView!=null){
                // The total is the ticket part, the count times studentPrice, plus the insurance
                // subtotal. The fee lines give the same amounts item by item.
                mView.onTotalPrice((passegers*studentPrice)+ansuratePrice,feeItemsBeans);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds an OrderBookEntity from the passenger ids, insurance ids, contact data and seat
     * request, plus the trip and seat taken from trainEntity and seatsBean, and serializes it with
     * GsonUtil. If any step throws, for example on a null list, it prints the trace and returns an
     * empty string instead of JSON.
     */
    @Override
    public String convertOrderJson(List<PassengersEntity> passengers, String contactName, String contactPhone, List<InsuranceEntity> insuranceEntities, String departDate, TrainEntity trainEntity, TrainEntity.SeatsBean seatsBean, String seatRequest) {
        try {
            OrderBookEntity orderBookEntity = new OrderBookEntity();
            // Only ids are sent for passengers and insurances, and both id lists keep the order of
            // the input lists.
            List<String> passegerids = new LinkedList<>();
            for (PassengersEntity passengersEntity:passengers){
                passegerids.add(passengersEntity.getId());
            }
            orderBookEntity.setPassengerIds(passegerids);
            List<String> insuranceIds = new LinkedList<>();
            for (InsuranceEntity insuranceEntity:insuranceEntities){
                insuranceIds.add(insuranceEntity.getId());
            }
            orderBookEntity.setInsuranceIds(insuranceIds);
            // bookingIds is set explicitly to null.
            orderBookEntity.setBookingIds(null);
            orderBookEntity.setContactName(contactName);
            orderBookEntity.setContactPhone(contactPhone);
            orderBookEntity.setSeatRequest(seatRequest);
            OrderBookEntity.TrainTripBean trainTripBean = new OrderBookEntity.TrainTripBean();
            orderBookEntity.setTrainTrip(trainTripBean);
            trainTripBean.setArrivalStationName(trainEntity.getEndStationName());
            trainTripBean.setArrivalTime(trainEntity.getEndTime());
            trainTripBean.setDepartDate(departDate);
            trainTripBean.setDepartStationName(trainEntity.getStartStationName());
            trainTripBean.setDepartTime(trainEntity.getStartTime());
            trainTripBean.setIsEndStation(trainEntity.isEndStation());
            trainTripBean.setIsStartStation(trainEntity.isStartStation());
            trainTripBean.setArrivalTime(trainEntity.getEndTime());
            // Seat key, name and price come from the chosen seatsBean; departDate comes from the
            // parameter, and every other trip field comes from trainEntity.
            trainTripBean.setSeatKey(seatsBean.getKey());
            trainTripBean.setSeatName(seatsBean.getSeatName());
            trainTripBean.setSeatPrice(seatsBean.getPrice());
            trainTripBean.setTakeDays(trainEntity.getTakeDays());
            trainTripBean.setTakeTime(trainEntity.getTakeTime());
            trainTripBean.setTrainNum(trainEntity.getTrainNum());
            trainTripBean.setTrainType(trainEntity.getTrainType());
            return GsonUtil.objectToString(orderBookEntity);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Maps each selected TrainPasgerEntity to a new PassengersEntity that carries only its id,
     * keeping list order. It returns an empty list when nothing is selected, and null if an
     * exception occurs, such as iterating a null input list.
     */
    @Override
    public List<PassengersEntity> getPassengers(List<TrainPasgerEntity> trainPasgerEntities) {
        try {
            List<PassengersEntity> passengersEntityList = new LinkedList<>();
            for (TrainPasgerEntity trainPasgerEntity:trainPasgerEntities){
                if (trainPasgerEntity.isSelect()){
                    PassengersEntity passengersEntity = new PassengersEntity();
                    passengersEntity.setId(trainPasgerEntity.getId());
                    passengersEntityList.add(passengersEntity);
                }
            }
           return passengersEntityList;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows the fee breakdown and total in a CustomPartShadowPopupView placed above rel_layout,
     * which a touch outside closes. The callbacks turn orderDetImg from 0 to 180 degrees before
     * the popup shows and from 180 to 360 before it dismisses, so the arrow flips on each open and
     * each close.
     */
    @Override
    public void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItems, RelativeLayout rel_layout, ImageView orderDetImg, Double totalPrice) {
        try {
            new XPopup.Builder(mContext).dismissOnTouchOutside(true).atView(rel_layout).setPopupCallback(new SimpleCallback(){
                @Override
                public void beforeDismiss(BasePopupView popupView) {
                    super.beforeDismiss(popupView);
                    rotateArrow(orderDetImg,true);
                }

                @Override
                public void beforeShow(BasePopupView popupView) {
                    super.beforeShow(popupView);
                    rotateArrow(orderDetImg,false);
                }
            }).popupPosition(PopupPosition.Top).asCustom(new CustomPartShadowPopupView(mContext,feeItems,totalPrice)).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the booking JSON after showing a loading message. On success it only hides the loading
     * state. Errors go to the view with their code, their message and Constans.PLANE_TYPE.
     */
    @Override
    public void requestBooking(String jsonOrder) {
        try {
            mView.showLoading("查询中...");
            NetManager.getNet().requestTrainBook(jsonOrder).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainBookEntity>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(code,error, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainBookEntity> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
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
     * Loads the insurance choices for bizType without showing a loading message of its own. On
     * success it hides loading and passes the list to onInsurances; errors go to onErrorStr with
     * Constans.TRAIN_TYPE.
     */
    @Override
    public void requestInsurances(String bizType) {
        try {
            NetManager.getNet().requestInsurances(bizType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(code,error, Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onInsurances(respon.getData());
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
     * Fetches the list of pay-way names. jsonOrder and totalPrice are not sent with the request;
     * they are handed back with the result to onPayWays, so the view receives the order, the
     * amount and the choices together.
     */
    @Override
    public void requestPayWays(String jsonOrder, double totalPrice) {
        try {
            if (mView!=null){
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView!=null){
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> respon) {
                            super._onSuccess(respon);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onPayWays(respon.getData(),jsonOrder,totalPrice);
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
     * Loads the passenger list for departDate and passes it to onTrainPasgers. An error passes
     * only its message to the view, without the code.
     */
    @Override
    public void requestTrainPassagers(String departDate) {
        try {
            if (mView!=null){
                mView.showLoading("乘客查询...");
            }
            NetManager.getNet().requestTrainPassagers(departDate).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
     * Turns the arrow about its center over 500 ms: true runs from 180 to 360 degrees and false
     * from 0 to 180. fillAfter keeps the final angle once the animation ends, so the arrow stays
     * turned between calls.
     */
    public void rotateArrow(ImageView orderDetImg,boolean isExpanded) {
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

    /**
     * Books the change order with payWay, orderId and orderJson while a non-cancelable
     * BookOrderDialog is shown. On success the returned PayOrderEntity goes to onPay. Every exit
     * path, whether error, success or a thrown exception, calls dismissBookOrder.
     */
    @Override
    public void trainChangeOrderBook(String payWay, String orderId, String orderJson) {
        try {
            // Closes any dialog left from an earlier call before a new one replaces the field, so
            // two booking dialogs are never open at once.
            dismissBookOrder();
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            NetManager.getNet().trainChangeOrderBook(payWay,orderId,orderJson).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            dismissBookOrder();
                            if (mView!=null){
                                mView.onErrorStr(code,error,Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> respon) {
                            super._onSuccess(respon);
                            dismissBookOrder();
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onPay(respon.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            dismissBookOrder();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Dismisses the dialog only while it is showing, then clears the field in every case. Calling
     * it twice, or when no dialog exists, has no further effect.
     */
    private void dismissBookOrder() {
        if (bookOrderDialog!=null){
            if (bookOrderDialog.isShow()){
                bookOrderDialog.dismiss();
            }
        }
        bookOrderDialog = null;
    }
}
