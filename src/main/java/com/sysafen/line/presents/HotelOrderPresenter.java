/*
 * Drives the hotel booking screen. requestMyTrip loads the user's passengers for the guest fields,
 * and requestPriceCheck verifies the room price. requestPayWays fetches the pay methods while
 * carrying the order and total forward. requestHotelOrder places the order and passes the pay data
 * to onPay, and the price check and order only accept replies tagged with their own request key.
 * orderDetDialog, separate from the network calls, opens the nightly price popup and turns an
 * arrow along with it.
 */
package com.sysafen.line.presents;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sysafen.line.contracts.HotelOrderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelPlaceOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.views.HotelOrderShadowPopupView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for booking a hotel room: the guest list, the price check, the pay ways, the order
 * and the nightly price popup.
 */
public class HotelOrderPresenter extends BasePresenter<HotelOrderContract.View> implements HotelOrderContract.Presenter {

    /**
     * The user's passengers, so the view can fill the first guest with the user himself.
     */
    @Override
    public void requestMyTrip() {
        try {
            // Unlike the other requests, this one shows no loading message, and an exception
            // thrown while building the call is printed without telling the view.
            NetManager.getNet().requestPassengers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersEntity>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                // The whole passenger list goes to the view, which is left to pick
                                // the user out of it.
                                mView.onMyTrip(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestPriceCheck(String hotelKey, String json) {
        try {
            if (mView != null) {
                mView.showLoading("价格校验中...");
            }
            // hotelKey and json go to requestPriceCheck as separate arguments, and the json passes
            // through unchanged.
            NetManager.getNet().requestPriceCheck(hotelKey, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelPriceCheckEntity>>() {
                        @Override
                        public void _onErrorKey(String signKey, int code, String errorMsg) {
                            super._onErrorKey(signKey, code, errorMsg);
                            // Only errors tagged with the "HotelPriceCheck" request key are shown
                            // on this screen; errors under any other key are ignored here.
                            if (signKey.equals(SingKeyUtils.getRequestKey("HotelPriceCheck")) && mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelPriceCheckEntity> result) {
                            super._onSuccess(result);
                            if (result.getSignKey().equals(SingKeyUtils.getRequestKey("HotelPriceCheck")) && mView != null) {
                                mView.hideLoading();
                                // peiceCheck receives the checked price data only after the
                                // loading message has been hidden.
                                mView.peiceCheck(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * order and totalPrice pass through unchanged, so the view can go on with them.
     */
    @Override
    public void requestPayWays(final HotelPlaceOrderEntity order, final double totalPrice) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            // The reply is only a List<String> of pay ways. order and totalPrice are reattached
            // from the captured parameters because the reply cannot carry them.
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                // For example, a call with totalPrice 500.0 leads to onPayWays
                                // with that same 500.0 and the same order object.
                                mView.onPayWays(result.getData(), order, totalPrice);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * A failed order closes the pay-way dialog, as a placed one does (onPay).
     */
    @Override
    public void requestHotelOrder(String json) {
        try {
            if (mView != null) {
                mView.showLoading("下单中...");
            }
            NetManager.getNet().requestHotelOrder(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onErrorKey(String signKey, int code, String errorMsg) {
                            super._onErrorKey(signKey, code, errorMsg);
                            // On both failure paths dismissOrder runs before onErrorStr, so the
                            // error message appears only after the pay-way dialog has closed.
                            if (signKey.equals(SingKeyUtils.getRequestKey("HotelOrder")) && mView != null) {
                                mView.dismissOrder();
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> result) {
                            super._onSuccess(result);
                            if (result.getSignKey().equals(SingKeyUtils.getRequestKey("HotelOrder")) && mView != null) {
                                mView.hideLoading();
                                // The loading message is hidden before onPay receives the
                                // PayOrderEntity for the placed order.
                                mView.onPay(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                // The catch repeats the key-matched error path: the dialog closes first, then the
                // message is shown.
                mView.dismissOrder();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Shows the nightly prices above the bottom bar; the arrow turns while the popup is open.
     */
    @Override
    public void orderDetDialog(List<HotelRoomEntity.HotelProductsBean.PricesBean> prices, RelativeLayout anchor, final ImageView arrow) {
        try {
            // A tap outside closes the popup, and that close also runs beforeDismiss, which turns
            // the arrow back.
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .atView(anchor)
                    .setPopupCallback(new SimpleCallback() {
                        // The two callbacks pair up: each show turns the arrow with false and each
                        // dismiss turns it back with true, so the arrow ends as it started. Both
                        // cast mContext to BaseActivity, so the context must be one.
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            ((BaseActivity) mContext).rotateArrow(arrow, false);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            ((BaseActivity) mContext).rotateArrow(arrow, true);
                        }
                    })
                    .popupPosition(PopupPosition.Top)
                    .asCustom(new HotelOrderShadowPopupView(mContext, prices))
                    .show();
        } catch (Exception e) {
            // Only the building and showing of the popup are guarded; a failure there is printed,
            // and no popup or arrow change follows.
            e.printStackTrace();
        }
    }
}
