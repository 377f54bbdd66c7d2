/*
 * Sends travel-approval requests and reports each result to the attached view. Each method runs
 * one business-client request on the RxJava io scheduler and handles the reply on the Android main
 * thread through a ConsumerMy subclass, touching the view inherited from BasePresenter only after
 * a null check. The three paged list loads show no loading indicator but call hideLoading on
 * success, and all of them report failure through onApprovalListFail. The audit operation and the
 * two detail lookups show loading before subscribing.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.TravelApprovalContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no fields of its own beyond the inherited view. Each call creates its own subscriber, so
 * requests issued back to back run independently.
 */
public class  TravelApprovalPresenter extends BasePresenter<TravelApprovalContract.View> implements TravelApprovalContract.Presenter {
    /**
     * Loads one page of approvals. On success the view receives the page's records, the total and
     * the page count; on failure it receives only the message.
     */
    @Override
    public void requestApprovalList(int pageNum, int pageSize) {
        try {
            NetManager.getBNet()
                    .requestApprovalList(pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TravelApplyVO>>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.onApprovalListFail(str);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TravelApplyVO>> t) {
                            super._onSuccess(t);

                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<TravelApplyVO> pageResult = t.getData();
                                // getPages is narrowed to int by the cast. Records and total are
                                // forwarded unchanged.
                                mView.onApprovalListSuccess(pageResult.getRecords(), pageResult.getTotal(),
                                        (int) pageResult.getPages());
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one page from the to-do audit endpoint and reports through the same onApprovalList
     * callbacks as requestApprovalList.
     */
    @Override
    public void requestMyTodoAudit(int pageNum, int pageSize) {
        try {
            // Passes a new, empty params map on every call, followed by the page numbers in the
            // client's params-first order.
            NetManager.getBNet()
                    .requestMyTodoAudit(new HashMap<>(), pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TravelApplyVO>>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.onApprovalListFail(str);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TravelApplyVO>> t) {
                            super._onSuccess(t);

                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<TravelApplyVO> pageResult = t.getData();
                                mView.onApprovalListSuccess(pageResult.getRecords(), pageResult.getTotal(),
                                        (int) pageResult.getPages());
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one page of approval history. Success goes to its own onApprovalHistorySuccess, but
     * failure shares onApprovalListFail with the other two list loads.
     */
    @Override
    public void requestApprovalHistory(int pageNum, int pageSize) {
        try {
            NetManager.getBNet()
                    .requestApprovalHistory(pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TravelApplyVO>>>() {

                        @Override
                        public void _onError(int code, String str) {
                            super._onError(code, str);
                            if (mView != null) {
                                mView.onApprovalListFail(str);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TravelApplyVO>> t) {
                            super._onSuccess(t);

                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<TravelApplyVO> pageResult = t.getData();
                                mView.onApprovalHistorySuccess(pageResult.getRecords(), pageResult.getTotal(),
                                        (int) pageResult.getPages());
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends procInsId, nodeKey and operationType as given. It shows loading, hides it on either
     * outcome, and reports failure through onErrorStr and success through
     * onApprovalOperateSuccess.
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
     * Shows loading, sends id to the detail endpoint, and hands the returned TravelApplyVO to
     * onLoadDetailSuccess. Failure goes to onLoadDetailFail; both paths call hideLoading first.
     */
    @Override
    public void queryTravelApplyDetail(String id,String currentApproval) {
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
     * Fetches the whole audit detail for applyId and passes its data to
     * onTravelAuditWholeDetailSuc. Unlike the other methods, the loading indicator is hidden in
     * onComplete rather than in the success or error callbacks.
     */
    public void getAuditWholeDetail(String applyId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet()
                       .getAuditWholeDetail(applyId)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new ConsumerMy<BaseApiEntity<TravelAuditWholeDetailVO>>() {
                           @Override
                           public void _onError(int code, String str) {
                               // This error path reports the message through onErrorStr and does
                               // not call hideLoading itself.
                               super._onError(code, str);
                               if (mView != null) {
                                   mView.onErrorStr(str);
                               }
                           }

                           // RxJava calls onComplete only when the stream ends normally, so the
                           // indicator is hidden after a successful reply.
                           @Override
                           public void onComplete() {
                               super.onComplete();
                               if (mView != null) {
                                   mView.hideLoading();
                               }
                           }

                           @Override
                           public void _onSuccess(BaseApiEntity<TravelAuditWholeDetailVO> t) {
                               super._onSuccess(t);
                               if (mView != null) {
                                   mView.onTravelAuditWholeDetailSuc(t.getData());
                               }
                           }
                       });
        } catch (Exception e) {
            // If building or subscribing throws, the exception's message goes to onErrorStr
            // instead of the loading indicator being hidden.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
