/*
 * Drives a train order-confirmation screen by turning view requests into network calls and sending
 * the results back to the attached view. Each request method gets an observable from
 * NetManager.getNet(), subscribes on the IO scheduler and delivers on the Android main thread
 * through an anonymous ConsumerMy subclass. That subclass's success and error hooks call back into
 * mView. The view inherited from BasePresenter is the only shared state, and every subscriber
 * callback checks it for null because a response can arrive after the view is gone. Two map-based
 * methods form a chain: a successful requestAddPassenger(HashMap, Map) reloads the list through
 * requestPassengerList(Map) using the same filter map.
 */
package com.sysafen.line.presents.train;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.train.TrainOrderConfirmContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.ContactDeleteResultDto;
import com.sysafen.line.entitys.ContactDto;
import com.sysafen.line.entitys.ContactQueryItemDto;
import com.sysafen.line.entitys.ContactQueryResultDto;
import com.sysafen.line.entitys.ContactUpdateResultDto;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengerEntity;
import com.sysafen.line.entitys.PriceDto;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainServiceChargeDto;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TrainOrderConfirmPresenter extends BasePresenter<TrainOrderConfirmContract.View> implements TrainOrderConfirmContract.Presenter {

    public TrainOrderConfirmPresenter() {
    }

    /**
     * Always returns null, so callers must treat the result as absent rather than as an empty
     * list.
     */
    @Override
    public List<PassengerEntity> getLocalPassengers() {
        return null;
    }

    @Override
    public void submitOrder(TrainEntityV2 train, PriceDto price, List<PassengerEntity> data, String phone) {
    }

    @Override
    public void requestTrain(String fromStation, String toStation, String trainDate, String dateCode) {

        try {
            // mView is used here without a null check, so the view must be attached before
            // calling; if it is not, the exception is caught below and the null check there keeps
            // it silent.
            mView.showLoading("查询中...");
            // The four station and date strings go to requestTrainV2 unchanged; this presenter
            // does no validation or formatting of them.
            NetManager.getNet().requestTrainV2(fromStation, toStation,
                    trainDate, dateCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TrainEntityV2>>>() {

                @Override
                public void _onErrorKey(String requestKey, int code, String msg) {
                    super._onErrorKey(requestKey, code, msg);
                    // Errors reach the view only when the request key equals the key SingKeyUtils
                    // builds for "TrainList"; any other key is left to the base class handling
                    // alone.
                    if (SingKeyUtils.getRequestKey("TrainList").equals(requestKey)) {
                        if (mView != null) {
                            mView.onErrorStr(code, msg, Constans.TRAIN_TYPE);
                        }
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<TrainEntityV2>> entity) {
                    super._onSuccess(entity);
                    // Success is applied only when the response's sign key matches the TrainList
                    // key, so a response tagged otherwise leaves the view untouched, including its
                    // loading indicator.
                    if (entity.getSignKey().equals(SingKeyUtils.getRequestKey("TrainList"))) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onTrainRefreshSuccess(entity.getData());
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building or subscribing the request are reported through the
            // single-argument onErrorStr, without a code or type.
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestTrainServiceCharge() {
        try {
            mView.showLoading("查询中...");
            // Unlike requestTrain, there is no request-key filter, so every error or success of
            // this subscription reaches the view.
            NetManager.getNet().requestTrainServiceCharge().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TrainServiceChargeDto>>>() {

                @Override
                public void _onErrorKey(String requestKey, int code, String msg) {
                    super._onErrorKey(requestKey, code, msg);
                    if (mView != null) {
                        mView.onErrorStr(code, msg, Constans.TRAIN_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<TrainServiceChargeDto>> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onTrainServiceChargeSuccess(entity.getData());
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
     * 乘机人列表
     */
    @Override
    public void requestPassengerList(String userId, String orderType) {
        try {
            // No loading indicator is shown before this request, yet hideLoading is still called
            // on success.
            NetManager.getNet().getPassengerContacts(userId, orderType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ContactQueryResultDto>>() {

                @Override
                public void _onErrorKey(String requestKey, int code, String msg) {
                    // Only the message is passed on; the error code is dropped, and the same fail
                    // callback is reused for exceptions in the catch block.
                    super._onErrorKey(requestKey, code, msg);
                    if (mView != null) {
                        mView.onGetPassengerFail(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<ContactQueryResultDto> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onGetPassengerSuccess(entity.getData());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onGetPassengerFail(e.getMessage());
            }
        }
    }

    /**
     * 编辑乘机人
     */
    @Override
    public void requestEditPassenger(String userId, String passengerId, ContactDto params) {
        try {
            // The ContactDto is passed through as built by the caller, with the passenger id
            // identifying which record to change.
            NetManager.getNet().editPassenger(userId, passengerId, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ContactUpdateResultDto>>() {

                @Override
                public void _onErrorKey(String requestKey, int code, String msg) {
                    super._onErrorKey(requestKey, code, msg);
                    if (mView != null) {
                        mView.onEditPassengerFail(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<ContactUpdateResultDto> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onEditPassengerSuccess(entity.getData());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onEditPassengerFail(e.getMessage());
            }
        }
    }

    @Override
    public void requestDeletePassenger(String userId, String passengerId, ContactQueryItemDto params) {
        try {
            // Delete follows the same pattern as edit, but sends a ContactQueryItemDto and reports
            // through the delete callbacks.
            NetManager.getNet().deletePassenger(userId, passengerId, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ContactDeleteResultDto>>() {

                @Override
                public void _onErrorKey(String requestKey, int code, String msg) {
                    super._onErrorKey(requestKey, code, msg);
                    if (mView != null) {
                        mView.onDeletePassengerFail(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<ContactDeleteResultDto> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onDeletePassengerSuccess(entity.getData());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onDeletePassengerFail(e.getMessage());
            }
        }
    }


    @Override
    public void requestAddPassenger(String userId, String passengerId, ContactDto params) {
        try {
            // Add and edit share the ContactUpdateResultDto response type but report through
            // separate view callbacks.
            NetManager.getNet().addPassenger(userId, passengerId, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ContactUpdateResultDto>>() {

                @Override
                public void _onErrorKey(String requestKey, int code, String msg) {
                    super._onErrorKey(requestKey, code, msg);
                    if (mView != null) {
                        mView.onAddPassengerFail(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<ContactUpdateResultDto> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onAddPassengerSuccess(entity.getData());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onAddPassengerFail(e.getMessage());
            }
        }
    }

    /**
     * This subscriber overrides _onError rather than _onErrorKey, so errors are not filtered by
     * request key, and they are tagged with Constans.PLANE_TYPE.
     */
    public void requestInsurances(String insuranceType) {
        try {
            NetManager.getNet().requestInsurances(insuranceType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onInsurancesSuc(entity.getData());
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
     * This map-based overload loads the passenger list for a filter map and normalizes each record
     * so the view always receives a card list.
     */
    public void requestPassengerList(Map<String, Object> params) {
        try {
            // Paging is fixed at page 1 with 15 entries, so each call returns at most the first 15
            // records, and repeated calls return the same page.
            Map<String, Object> paramsDate = new HashMap<>();
            paramsDate.put("pageNo", 1);
            paramsDate.put("pageSize", 15);

            mView.showLoading("加载中...");
            NetManager.getNet().requestPassengerOrderList(paramsDate, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        // Loading is hidden in onComplete rather than in _onSuccess, so the
                        // indicator stays up until the stream finishes.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<PassengerListModel>> data) {
                            super._onSuccess(data);
                            List<PassengerListModel> records = data.getData().getRecords();
                            // Records that already carry a non-empty card list are left as they
                            // are; only records with a missing or empty list are rebuilt.
                            if (CollectionUtils.isNotEmpty(records)) {
                                for (PassengerListModel item : records) {
                                    if (CollectionUtils.isEmpty(item.getCardList())) {
                                        List<PassengerListModel.CardListBean> cardListBeans = new ArrayList<>();
                                        // A single card is synthesized from the record's own id
                                        // card fields. For example, a record with idcard "A",
                                        // cardType T and tip M gets a one-entry list with card
                                        // "A", type T and message M, plus its disabled flag.
                                        if (!TextUtils.isEmpty(item.getIdcard())) {
                                            PassengerListModel.CardListBean listBean = new PassengerListModel.CardListBean();
                                            listBean.setCard(item.getIdcard());
                                            listBean.setCardType(item.getCardType());
                                            listBean.setDisabled(item.isDisabled());

                                            listBean.setMsg(item.getTip());
                                            cardListBeans.add(listBean);
                                            // The phone code is set only when a card is
                                            // synthesized; records whose card list came from the
                                            // server keep their own phone code.
                                            item.setPhoneCode("86");
                                        }
                                        // The list is assigned even when no id card exists, so
                                        // such a record ends up with an empty, non-null card list.
                                        item.setCardList(cardListBeans);
                                    }
                                }
                            }
                            if (mView != null) {
                                // Records are passed on even when the list is empty, so the view
                                // decides how to show an empty result.
                                mView.onPassengerSuc(records);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // Building the request threw before any subscriber could run, so the loading indicator
            // shown above must be hidden here.
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * targetParams describes the passenger to add and is sent as a JSON string; params is the list
     * filter used only for the reload after a successful add.
     */
    public void requestAddPassenger(HashMap<String, Object> targetParams, Map<String, Object> params) {
        try {

            mView.showLoading("加载中...");
            // GsonUtil serializes the whole map, so every key placed in targetParams ends up in
            // the request body.
            NetManager.getNet().requestAddPassengerV2(GsonUtil.objectToString(targetParams))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        // A failed add only reports the message and does not reload the list.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                // The reload runs only while a view is attached and calls
                                // showLoading again, so its own onComplete hides the indicator
                                // once the refreshed list arrives.
                                requestPassengerList(params);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // As in requestPassengerList, the view is assumed attached here, and loading is hidden
            // because no subscriber callback will follow.
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }

}
