/*
 * Sends travel-application requests for the applicant screens and reports each result to the
 * attached view. Each method calls one endpoint on the business network client, runs it on the
 * RxJava io scheduler and handles the reply on the Android main thread through a ConsumerMy
 * subclass with _onError and _onSuccess overrides. Saving, revoking, closing, deleting,
 * submitting, auditing, the detail lookup and the audit-record lookup show a loading indicator
 * first and hide it on both outcomes. The two list queries and the audit-rule query start without
 * one. The only shared state is the view inherited from BasePresenter, and every callback checks
 * it for null before touching it, since a reply can arrive after the view is gone.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.TravelApplyContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no fields of its own. Each call builds its own subscriber, so a second call runs alongside
 * any earlier one still waiting for its reply.
 */
public class  TravelApplyPresenter extends BasePresenter<TravelApplyContract.View> implements TravelApplyContract.Presenter {

    /**
     * Sends the params map as given to the save endpoint. The view sees showLoading, then
     * hideLoading followed by either onErrorStr with the message or onSaveSuccess.
     */
    @Override
    public void saveApply(Map<String, Object> params) {
        // The try covers only building and subscribing the chain. Network and server failures
        // arrive later in _onError on the main thread and never reach this catch.
        try {
            if (mView != null) {
                // Loading is shown before subscribing so the indicator is up before the io thread
                // begins the request.
                mView.showLoading("加载中...");
            }
            // subscribeOn moves the request off the UI thread. observeOn brings the callbacks back
            // to the main thread, where the view may update widgets.
            NetManager.getBNet().saveApply(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {

                        @Override
                        public void _onError(int code, String str) {
                            // Lets ConsumerMy's own error handling run first, then the screen gets
                            // the message string.
                            super._onError(code, str);
                            // The view may have been detached while the request was in flight, so
                            // each view call sits behind this check.
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(str);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                // Success passes the saved application's id (the data field) to the view.
                                mView.onSaveSuccess(t.getData());

                            }
                        }

                    });
        } catch (Exception e) {
            // Hides the indicator shown above, so a failure while subscribing does not leave it on
            // screen.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }

    }

    /**
     * Fetches one page of applications filtered by params and shows no loading indicator. On
     * success the view receives the page's records, the total and the page count. On failure only
     * onLoadApplyListFail is called.
     */
    @Override
    public void requestApplyList(int pageNum, int pageSize,Map<String,Object> params) {
        try {
            NetManager.getBNet()
                    .requestApplyList(pageNum, pageSize,params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TravelApplyVO>>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                // Unlike the write actions, this failure path reports through the
                                // list-specific callback and does not call hideLoading.
                                mView.onLoadApplyListFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TravelApplyVO>> t) {
                            super._onSuccess(t);

                            if (mView != null) {
                                // hideLoading is called even though this method never showed
                                // loading, so an indicator raised elsewhere is cleared when the
                                // list arrives.
                                mView.hideLoading();
                                PageResult<TravelApplyVO> pageResult = t.getData();
                                // Records and total are passed on as the server returned them.
                                // getPages is narrowed to int by the cast.
                                mView.onLoadApplyListSuccess(pageResult.getRecords(), pageResult.getTotal(),
                                        (int) pageResult.getPages());
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one page from the to-do audit endpoint. Results and failures go to the same
     * onLoadApplyList callbacks as requestApplyList, so a view using both gets them through one
     * path.
     */
    @Override
    public void requestMyTodoAudit(int pageNum, int pageSize, Map<String,Object> params) {
        try {
            // This client method takes params first and the page numbers after, which is the
            // reverse of requestApplyList's order.
            NetManager.getBNet()
                    .requestMyTodoAudit(params, pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TravelApplyVO>>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.onLoadApplyListFail(str);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TravelApplyVO>> t) {
                            super._onSuccess(t);

                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<TravelApplyVO> pageResult = t.getData();
                                mView.onLoadApplyListSuccess(pageResult.getRecords(), pageResult.getTotal(),
                                        (int) pageResult.getPages());
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes procInsId, nodeKey and operationType straight to the client. The reply carries no
     * data the view uses; success only triggers onApprovalOperateSuccess, and failure shows the
     * message through onErrorStr.
     */
    @Override
    public void requestAuditOperate(String procInsId, String nodeKey, String operationType) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                    .requestAuditOperate(procInsId,nodeKey,operationType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                // Failure goes to the generic onErrorStr rather than an
                                // operation-specific callback.
                                mView.onErrorStr(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onApprovalOperateSuccess();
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
     * Revokes the application with this id. Failure goes to onRevokeApplyFail and success to
     * onRevokeApplySuc, each after hideLoading.
     */
    @Override
    public void revokeApply(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                    .revokeApply(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onRevokeApplyFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onRevokeApplySuc();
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
     * Closes the application with this id, with the same loading flow as revokeApply. It reports
     * through onCloseApplyFail and onCloseApplySuc.
     */
    @Override
    public void closeApply(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                    .closeApply(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onCloseApplyFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onCloseApplySuc();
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
     * Deletes the application with this id. The view gets onDeleteApplyFail with the message or
     * onDeleteApplySuccess, each after the loading indicator is hidden.
     */
    @Override
    public void deleteApply(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                    .deleteApply(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onDeleteApplyFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onDeleteApplySuccess();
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
     * Submits the application with this id for audit. Success calls onSubmitSuccess, but failure
     * uses the generic onErrorStr instead of a submit-specific callback.
     */
    @Override
    public void submitAudit(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                    .submitAudit(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSubmitSuccess();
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
     * Loads a single TravelApplyVO by id and passes the response's data object to
     * onLoadDetailSuccess. Failure calls onLoadDetailFail.
     */
    @Override
    public void queryTravelApplyDetail(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                    .queryTravelApplyDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TravelApplyVO>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadDetailFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TravelApplyVO> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadDetailSuccess(t.getData());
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
     * Fetches the audit records for procInsId as a list. Failures go to onLoadDetailFail, the same
     * callback as the detail lookup, so a screen issuing both requests handles their errors in one
     * place.
     */
    @Override
    public void getAuditRecordList(String procInsId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                    .getAuditRecordList(procInsId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TravelAuditRecordVO>>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadDetailFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TravelAuditRecordVO>> t) {
                            super._onSuccess(t);
                            if (mView != null) {
                                mView.hideLoading();
                                // The list from the response is handed over as received; no
                                // sorting or filtering happens here.
                                mView.onAuditRecordSuc(t.getData());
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
     * Fetches the audit rule for the current session without showing loading. The error path still
     * calls hideLoading before onAuditRuleFail.
     */
    public void requestTravelAuditRuleMine() {
        try {
            NetManager.getBNet().requestTravelAuditRuleMine()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TravelAuditRuleVO>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onAuditRuleFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TravelAuditRuleVO> t) {
                            super._onSuccess(t);
                            // The rule is read from the response before the view check, then
                            // passed on only if a view is attached.
                            TravelAuditRuleVO pageResult = t.getData();
                            if (mView != null) {
                                mView.onAuditRuleSuc(pageResult);
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
