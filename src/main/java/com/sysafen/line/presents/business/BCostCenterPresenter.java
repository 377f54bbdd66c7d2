/*
 * Manages cost centers and tenant projects, and loads invoice titles, by calling the network layer
 * from NetManager.getBNet() and passing each result to the view. Two patterns are used. The
 * single-item calls (delete, detail, edit and save) show a loading dialog before the request. They
 * hide it in both callbacks and in the catch block, so every path the code handles closes it. The
 * three list requests show nothing, report failure through onLoadFail and hide the loading only on
 * success. Cost centers and tenant projects share the delete and save callbacks on the view, so
 * those callbacks do not say which kind finished.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.BCostCenterContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 成本中心与抬头
 *
 */
public class BCostCenterPresenter extends BasePresenter<BCostCenterContract.View> implements BCostCenterContract.Presenter{
    /**
     * Deletes the cost center with ccId. The String body of the response is not read; only the
     * outcome reaches onDeleteSuccess or onDeleteFail.
     */
    @Override
    public void deleteCostCenter(String ccId) {
        try {
            // The loading is shown before the request is built, so it covers the whole call until
            // one of the paths below hides it again.
            if (mView!=null)mView.showLoading("加载中...");
            NetManager.getBNet().deleteCostCenter(ccId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // The base handler runs first, then the dialog is closed and the
                            // message is passed on to onDeleteFail.
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onDeleteFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onDeleteSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            // This block is reached only for exceptions thrown while building or subscribing.
            // Hiding here keeps the dialog shown above from staying open, because no callback will
            // ever run for a request that was never subscribed.
            e.printStackTrace();
            if (mView!=null) mView.hideLoading();
        }
    }

    /**
     * Same flow as deleteCostCenter for a tenant project id, ending in the same onDeleteSuccess
     * and onDeleteFail callbacks.
     */
    @Override
    public void deleteTenantProject(String tpId) {
        try {
            if (mView!=null)mView.showLoading("加载中...");
            NetManager.getBNet().deleteTenantProject(tpId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onDeleteFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onDeleteSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView!=null) mView.hideLoading();
        }
    }

    /**
     * Sends the edited cost-center fields in params and reports success through onSaveSuccess, the
     * same callback the two save methods use.
     */
    @Override
    public void editCostCenter(Map<String, Object> params) {
        try {
            if (mView!=null)mView.showLoading("加载中...");
            NetManager.getBNet().editCostCenter(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // On failure the dialog is closed but msg is not passed on, so the
                            // view gets no failure callback from this method.
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView!=null) mView.hideLoading();
        }
    }

    /**
     * Loads one cost center by ccId and hands data.getData() to onLoadCostCenterDetailSuccess.
     */
    @Override
    public void queryCostCenterDetail(String ccId) {
        try {
            if (mView!=null)mView.showLoading("加载中...");
            NetManager.getBNet().queryCostCenterDetail(ccId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy< BaseApiEntity<CostCenterVO>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // A failed detail load only closes the dialog; the view receives no
                            // failure callback and msg is not forwarded.
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity<CostCenterVO> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onLoadCostCenterDetailSuccess(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView!=null) mView.hideLoading();
        }
    }

    /**
     * Tenant-project counterpart of queryCostCenterDetail, with the same failure path that only
     * closes the dialog.
     */
    @Override
    public void queryTenantProjectDetail(String tpId) {
        try {
            if (mView!=null)mView.showLoading("加载中...");
            NetManager.getBNet().queryTenantProjectDetail(tpId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy< BaseApiEntity<TenantProjectVO>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity<TenantProjectVO> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onLoadTenantProjectDetailSuccess(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView!=null) mView.hideLoading();
        }
    }

    /**
     * 成本列表
     * @param number
     * @param size
     */
    @Override
    public void requestCostCenterList(int number, int size) {
        // number and size go straight to requestCostCenterPage. Unlike the single-item calls,
        // nothing shows a loading dialog here, and failures go to onLoadFail without hiding one.
        try {
            NetManager.getBNet().requestCostCenterPage(number, size).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy< BaseApiEntity<PageResult<CostCenterVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.onLoadFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity<PageResult<CostCenterVO>> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                // The page object is unpacked for the view into records, total and
                                // page count. The (int) cast narrows getPages(), which would keep
                                // only the low 32 bits of a value beyond the int range.
                                PageResult<CostCenterVO> page = data.getData();
                                mView.onLoadCostCenterList(page.getRecords(),page.getTotal(),(int) page.getPages());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 抬头列表
     */
    @Override
    public void requestInvoiceTitleList() {
        try {
            // A new map is built on every call, so parameters never carry over between calls.
            // scopeFlag, set to 1 here, is the only entry sent.
            Map<String ,Object> params = new HashMap<>();
            params.put("scopeFlag",1);
            NetManager.getBNet().requestInvoiceTitleList(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceTitleVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                // A failed title load reports through the same onLoadFail as the
                                // two paged lists, so the view cannot tell from it which list
                                // failed.
                                mView.onLoadFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InvoiceTitleVO>> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                // The list from data.getData() goes to onLoadInvoiceTitleList as
                                // it is, with no paging information, unlike the two paged lists.
                                mView.onLoadInvoiceTitleList(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 项目编号列表
     * @param number
     * @param size
     */
    @Override
    public void requestTenantProjectPage(int number, int size) {
        try {
            // Same paging flow as requestCostCenterList for tenant projects. number and size are
            // passed on unchanged, and failures go to onLoadFail.
            NetManager.getBNet().requestTenantProjectPage(number, size).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy< BaseApiEntity<PageResult<TenantProjectVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.onLoadFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity<PageResult<TenantProjectVO>> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                // The page is unpacked the same way as the cost-center page, with
                                // the page count again narrowed to int by the cast.
                                PageResult<TenantProjectVO> page = data.getData();
                                mView.onLoadTenantProjectList(page.getRecords(),page.getTotal(),(int) page.getPages());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveCostCenter(Map<String, Object> params) {
        try {
            // The loading is shown before the request, as in the other single-item calls, and
            // hidden on each path below.
            if (mView!=null)mView.showLoading("加载中...");

            NetManager.getBNet().saveCostCenter(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // Unlike editCostCenter, a failed save passes msg to onErrorStr after
                            // closing the dialog, so the view receives the message.
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // As in the other single-item calls, the dialog is closed here when building or
            // subscribing throws, since no callback will run.
            if (mView!=null) mView.hideLoading();
        }
    }

    /**
     * Saves a tenant project from params. Success and failure use the same onSaveSuccess and
     * onErrorStr callbacks as saveCostCenter.
     */
    @Override
    public void saveTenantProject(Map<String, Object> params) {
        try {
            if (mView!=null)mView.showLoading("加载中...");

            NetManager.getBNet().saveTenantProject(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView!=null) mView.hideLoading();
        }
    }

}
