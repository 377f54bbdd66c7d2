/*
 * Runs the hotel order requests for one view: a paged order list, deletion, fetching payment info
 * for an order, and a token request. Each method shows a loading message, subscribes to a
 * NetManager call on Schedulers.io(), observes on the main thread and checks mView for null before
 * each view call. Only the list filters responses by the sign key for "HotelFragment".
 * requestDeToken takes a PayOrderEntity, the type that onPayInfoSuc receives, and returns it
 * unchanged to onDeTokenSuc along with the token string.
 */
package com.sysafen.line.presents.order;

import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.contracts.order.OrderHotelContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class OrderHotelPresenter extends BasePresenter<OrderHotelContract.View> {

  /**
   * Sends pageNo, a fixed page size of 15 and the selected tab's status as orderStatus; ALL (or no
   * tab yet) sends no orderStatus, so every order is listed.
   */
  public void requestOrderList(int pageNo, String status) {
    try {
      if (mView != null && mView.isRealVisible()) {
        mView.showLoading("查询中...");
      }

      Map<String, Object> params = new HashMap<>();
      params.put("pageNo", pageNo);
      params.put("pageSize", 15);
      // Unlike the flight list, which sends an empty status for ALL, this list leaves the
      // orderStatus key out of the request.
      if (status != null && !ConstantHotel.OrderStatus.ALL.name().equals(status)) {
        params.put("orderStatus", status);
      }

      NetManager.getNet()
          .requestHotelOrderV2List(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new ConsumerMy<BaseApiEntity<BaseListEntity<HotelOrderListModel>>>() {
                @Override
                public void _onErrorKey(String signKey, int errCode, String message) {
                  super._onErrorKey(signKey, errCode, message);
                  // An error is forwarded only when its sign key matches the request key for
                  // "HotelFragment".
                  if (signKey.equals(SingKeyUtils.getRequestKey("HotelFragment")) && mView != null) {
                    mView.onErrorStr(message);
                  }
                }

                // Loading is hidden here rather than in _onSuccess. RxJava signals onComplete
                // after a successful stream but not after onError, and this runs even when the
                // sign key did not match.
                @Override
                public void onComplete() {
                  super.onComplete();
                  if (mView != null) {
                    mView.hideLoading();
                  }
                }

                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<HotelOrderListModel>> data) {
                  super._onSuccess(data);
                  // A success whose key does not match is dropped without any view call.
                  if (data.getSignKey().equals(SingKeyUtils.getRequestKey("HotelFragment")) && mView != null) {
                    mView.onHotelListSuc(data);
                  }
                }
              });
    } catch (Exception e) {
      // Only exceptions thrown while building the request and subscribing reach this block.
      e.printStackTrace();
      if (mView != null) {
        mView.onErrorStr(e.getMessage());
      }
    }
  }

  /**
   * Passes its argument to requestDeleteHotelOrder and reports operationSuc on success.
   */
  public void requestDeleteOrder(String flightNo) {
    try {
      if (mView != null) {
        mView.showLoading("正在提交");
      }
      NetManager.getNet()
              .requestDeleteHotelOrder(flightNo)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int errCode, String message) {
                          super._onError(errCode, message);
                          if (mView != null) {
                            mView.hideLoading();
                            mView.onErrorStr(message);
                          }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                          super._onSuccess(data);
                          if (mView != null) {
                            mView.hideLoading();
                            mView.operationSuc();
                          }
                        }
                      });
    } catch (Exception e) {
      e.printStackTrace();
      if (mView != null) {
        mView.hideLoading();
        mView.onErrorStr(e.getMessage());
      }
    }
  }

  public void requestPayInfo(String orderNo, String type) {
    try {
      if (mView != null) {
        mView.showLoading("获取支付信息...");
      }

      Map<String, Object> params = new HashMap<>();
      // payWay is the caller's type string, while type is always sent as the number 2; orderNo is
      // a separate argument of requestOrderInfo, not a map entry.
      params.put("payWay", type);
      params.put("type", 2);

      NetManager.getNet()
          .requestOrderInfo(orderNo, params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                @Override
                public void _onError(int errCode, String message) {
                  super._onError(errCode, message);
                  if (mView != null) {
                    mView.hideLoading();
                    mView.onErrorStr(message);
                    // For error code -200 the view gets the message and then operationSuc too, so
                    // it also runs its completed-operation handling.
                    if (errCode == -200) {
                      mView.operationSuc();
                    }
                  }
                }

                @Override
                public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                  super._onSuccess(data);
                  if (mView != null) {
                    mView.hideLoading();
                    // Only the inner PayOrderEntity goes to the view, not the response wrapper.
                    mView.onPayInfoSuc(data.getData());
                  }
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      if (mView != null) {
        mView.hideLoading();
        mView.onErrorStr(e.getMessage());
      }
    }
  }

  /**
   * Requests a token and pairs it with the given entity, which the view gets back untouched.
   */
  public void requestDeToken(PayOrderEntity entity) {
    try {
      if (mView != null) {
        mView.showLoading("加载中...");
      }
      NetManager.getNet()
          .requestDeToken()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int errCode, String message) {
                  super._onError(errCode, message);
                  if (mView != null) {
                    mView.hideLoading();
                    mView.onErrorStr(message);
                  }
                }

                @Override
                public void _onSuccess(BaseApiEntity data) {
                  super._onSuccess(data);
                  if (mView != null) {
                    mView.hideLoading();
                    // The payload is cast to String, and the entity captured from the method
                    // argument is passed back with it.
                    mView.onDeTokenSuc((String) data.getData(), entity);
                  }
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      if (mView != null) {
        mView.hideLoading();
        mView.onErrorStr(e.getMessage());
      }
    }
  }
}
