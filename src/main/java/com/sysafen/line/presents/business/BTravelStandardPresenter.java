/*
 * Connects the travel-standard screens to the server: each public method shows a loading
 * indicator, calls one endpoint on NetManager.getBNet(), and subscribes a ConsumerMy whose
 * _onError and _onSuccess hide the indicator and call one view callback. The four paged list loads
 * unpack a PageResult into records, total and page count, and the hotel city level load passes a
 * plain list. Saves, edits and deletes report only success or failure. The view field mView,
 * inherited from BasePresenter, is checked for null wherever it is used, including in callbacks
 * that run after the method has returned.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no instance state of its own beyond the inherited view reference. Requests run
 * independently, but two requests in flight share one loading indicator, so the first one to
 * finish hides it while the other may still be running.
 */
public class BTravelStandardPresenter extends BasePresenter<BTravelStandardContract.View>
        implements BTravelStandardContract.Presenter {

    private static final String TAG = "BTravelStandardPresenter";

    /**
     * Loads one page of flight travel standards filtered by conditions. pageNum and pageSize go to
     * the endpoint unchanged, so whether the first page is 0 or 1 is set by the server. Records
     * reach onLoadStandardListFlight and any failure reaches onLoadStandardFail.
     */
    @Override
    public void requestStandardListFlight(Map<String, Object> conditions, int pageNum, int pageSize) {
        try {
            // The indicator is shown before the request is built. Every path that finishes below,
            // whether success, server error or setup exception, hides it again.
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // The same subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) chain is used by every request in this class. New
            // requests should keep it so their callbacks behave like the existing ones.
            NetManager.getBNet().getBTravelStandardPageList(conditions, pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<BTravelFlightStandardVO>>>() {
                        // Runs for request failures that ConsumerMy reports with a code and a
                        // message. Only the message is passed on to the view; the code is not used
                        // here.
                        @Override
                        public void _onError(int code, String msg) {
                            // The base ConsumerMy handling runs first, before any view update.
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadStandardFail(msg);
                            }
                        }

                        // Receives the wrapped response, whose getData() holds the PageResult for
                        // the requested page.
                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<BTravelFlightStandardVO>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<BTravelFlightStandardVO> pageResult = data.getData();
                                // The page count is taken from the server rather than recomputed
                                // from total and pageSize. It is narrowed with an int cast to fit
                                // the view callback's parameter.
                                mView.onLoadStandardListFlight(pageResult.getRecords(), pageResult.getTotal(),(int)pageResult.getPages());
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached only for exceptions thrown on the calling thread while getting the service,
            // building the chain or subscribing. The stack trace is printed and the exception
            // message becomes the failure text, which is null for exceptions created without a
            // message.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onLoadStandardFail(e.getMessage());
            }
        }
    }
    /**
     * Same flow as the flight list, but for common rules. The result goes to
     * onLoadStandardListCommon with the same unpacking into records, total and page count.
     */
    @Override
    public void requestStandardListCommon(Map<String, Object> conditions, int pageNum, int pageSize) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().getBTravelStandardPageListCommon(conditions, pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<CommonTravelStandardRuleVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadStandardFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<CommonTravelStandardRuleVO>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<CommonTravelStandardRuleVO> pageResult = data.getData();
                                mView.onLoadStandardListCommon(pageResult.getRecords(), pageResult.getTotal(),(int)pageResult.getPages());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onLoadStandardFail(e.getMessage());
            }
        }
    }

    /**
     * Hotel variant of the paged list load, delivering to onLoadStandardListHotel. Failures share
     * onLoadStandardFail with the other list loads, so the callback alone does not tell the view
     * which list failed.
     */
    @Override
    public void requestStandardListHotel(Map<String, Object> conditions, int pageNum, int pageSize) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().getBTravelStandardPageListHotel(conditions, pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<HotelTravelStandardRuleVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadStandardFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<HotelTravelStandardRuleVO>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<HotelTravelStandardRuleVO> pageResult = data.getData();
                                mView.onLoadStandardListHotel(pageResult.getRecords(), pageResult.getTotal(),(int)pageResult.getPages());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onLoadStandardFail(e.getMessage());
            }
        }
    }

    /**
     * Train variant with the same control flow. Results go to onLoadStandardListTrain and failures
     * to onLoadStandardFail.
     */
    @Override
    public void requestStandardListTrain(Map<String, Object> conditions, int pageNum, int pageSize) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().getBTravelStandardPageListTrain(conditions, pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TrainTravelStandardRuleVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadStandardFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TrainTravelStandardRuleVO>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<TrainTravelStandardRuleVO> pageResult = data.getData();
                                mView.onLoadStandardListTrain(pageResult.getRecords(), pageResult.getTotal(),(int)pageResult.getPages());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onLoadStandardFail(e.getMessage());
            }
        }

    }
    /**
     * Fetches the hotel city level configuration as one unpaged list, so it takes no conditions or
     * paging arguments. Failures are reported through onLoadStandardFail, the same callback the
     * standard lists use.
     */
    @Override
    public void requestHotelCityLevel() {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().getHotelCityLevel()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<HotelCityLevelConfigVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadStandardFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<HotelCityLevelConfigVO>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                // The list is handed to onLoadHotelCityLevel as received, with no
                                // total or page count.
                                List<HotelCityLevelConfigVO> pageResult = data.getData();
                                mView.onLoadHotelCityLevel(pageResult);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onLoadStandardFail(e.getMessage());
            }
        }
    }

    /**
     * Creates a common rule from params, which is sent as given. Unlike the list loads, a server
     * error goes to onErrorStr and a success to onSaveSuccess.
     */
    @Override
    public void saveCommonRule(Map<String,Object> params){
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().saveCommonRule(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);
                            }
                        }

                        // The returned String is ignored; only the fact that the call succeeded is
                        // passed on.
                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            // A setup exception here only hides the indicator. Unlike the list loads, no message
            // reaches the view, so the screen receives neither onErrorStr nor onSaveSuccess.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }


    public void updateOverLimitReason(Map<String,Object> params){
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().updateOverLimitReason(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }

    }

    /**
     * Saves a city level entry from params with the same callbacks as saveCommonRule. A view that
     * starts either save receives the same onSaveSuccess and has to track for itself which one it
     * started.
     */
    public void saveCityLevel(Map<String,Object> params){
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().saveCityLevel(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }


    }


    /**
     * Deletes the common rule with the given id. Success is reported through onDeleteSuccess
     * rather than onSaveSuccess, and a server error through onErrorStr.
     */
    @Override
    public void deleteCommonRule(String id){
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().deleteCommonRule(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                // A distinct callback from the save paths, so a screen that both
                                // saves and deletes can react differently to each.
                                mView.onDeleteSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }

    }


    /**
     * Loads one common rule by id and hands data.getData() to onLoadCommonDetailSuccess.
     */
    @Override
    public void queryCommonRuleDetail(String id){
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().queryCommonRuleDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CommonTravelStandardRuleVO>>() {
                        // On a server error only the indicator is hidden and no error callback is
                        // called, so the view simply never receives a detail.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CommonTravelStandardRuleVO> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadCommonDetailSuccess(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }

    }


    /**
     * Updates an existing common rule from params. Success reaches onSaveSuccess, the same
     * callback as saveCommonRule, so callers that need to tell create from edit must keep that
     * distinction themselves.
     */
    @Override
    public void editCommonRule(Map<String,Object> params){
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().editCommonRule(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        // As in queryCommonRuleDetail, a server error here only hides the
                        // indicator, and the message is not shown to the view.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }

    }

    /**
     * Deletes a city level entry by id. It shares onDeleteSuccess and onErrorStr with
     * deleteCommonRule, so the two deletes look the same to the view.
     */
    public void deleteCityLevel(String id){
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().deleteCityLevel(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onDeleteSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            // A setup failure ends quietly once the indicator is hidden, as in the other save,
            // edit and delete requests.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }

    }


}
