/*
 * Presenter for travel audit rules and their tenant-wide common configuration: it pages the rule
 * list, loads and edits the common config, runs a duplicate check, and loads, creates, edits and
 * deletes single rules. Every method follows the same steps: show loading if a view is attached,
 * call the matching NetManager.getBNet() endpoint subscribed on the IO scheduler, observe on the
 * main thread, then hide loading and route the result to a method-specific view callback. Every
 * view access is guarded by an mView null check, so results that arrive after the view detaches
 * are dropped. How failures are reported differs between methods, as noted on each.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.ApprovalAuthListContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.TenantAuditCommonVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApprovalAuthListPresenter extends BasePresenter<ApprovalAuthListContract.View> implements ApprovalAuthListContract.Presenter {


    /**
     * pageNum and pageSize are forwarded unchanged; the server's paging decides what comes back.
     */
    @Override
    public void requestAuditRuleList(int pageNum, int pageSize) {
        try {
            if (mView != null) {
                mView.showLoading("加载配置...");
            }
            // The try only covers building and subscribing the chain; request failures arrive in
            // _onError instead.
            NetManager.getBNet().requestAuditRuleList(pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TravelAuditRuleVO>>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                // List failures go to onLoadAuditRuleFail rather than onErrorStr,
                                // so the view decides how to present them.
                                mView.onLoadAuditRuleFail(msg);

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TravelAuditRuleVO>> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
                            if (mView != null) {
                                mView.hideLoading();
                                // Passes records, total and page count from one PageResult; pages
                                // is narrowed to int with a cast. getData() is assumed non-null
                                // here.
                                mView.onLoadAuditRuleList(tenantAuditCommonVO.getData().getRecords(), tenantAuditCommonVO.getData().getTotal(), (int) tenantAuditCommonVO.getData().getPages());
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
     * Loads the tenant-level common audit config for the given tenantId.
     */
    @Override
    public void requestAuditCommonConfig(String tenantId) {
        try {
            if (mView != null) {
                mView.showLoading("加载配置...");
            }
            NetManager.getBNet().requestAuditCommonConfig(tenantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TenantAuditCommonVO>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                // Both callbacks fire on failure: the message is shown, and the
                                // rule-list failure path is also signalled.
                                mView.onErrorStr(msg);
                                mView.onLoadAuditRuleFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TenantAuditCommonVO> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadAuditCommonConfig(tenantAuditCommonVO.getData());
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
     * Saves the common config from the given parameter map.
     */
    @Override
    public void editAuditCommonConfig(Map<String, Object> requestParams) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().editAuditCommonConfig(requestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            // On failure only the loading indicator is hidden; no message reaches
                            // the view from this method.
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSaveAuditCommonConfigSuccess();
                            }

                        }
                    });
        } catch (Exception e) {
            // A synchronous failure here also only hides loading, without a message.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();

            }
        }

    }

    /**
     * Asks the server whether the given parameters clash with an existing rule.
     */
    @Override
    public void duplicateCheck(Map<String, Object> requestParams) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().duplicateCheck(requestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
                            if (mView != null) {
                                mView.hideLoading();
                                // The result reaches the view as the response's message text, not
                                // its data payload.
                                mView.onDuplicateCheckSuccess(tenantAuditCommonVO.getMessage());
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
     * Loads one rule by id for display or editing.
     */
    @Override
    public void queryTravelAuditRuleDetail(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().queryTravelAuditRuleDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TravelAuditRuleVO>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            // As with the common-config edit, a failed detail load only hides
                            // loading and sends nothing else to the view.
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TravelAuditRuleVO> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onLoadDetailSuccess(tenantAuditCommonVO.getData());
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
     * Updates an existing rule; failures show the server message.
     */
    @Override
    public void editTravelAuditRule(Map<String, Object> requestParams) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().editTravelAuditRule(requestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
                            if (mView != null) {
                                mView.hideLoading();
                                // Reports the same onSaveSuccess callback as saveTravelAuditRule,
                                // so the view handles create and update the same way.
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
     * Creates a new rule from the parameter map; the response data is not read.
     */
    @Override
    public void saveTravelAuditRule(Map<String, Object> requestParams) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().saveTravelAuditRule(requestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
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
     * Deletes the rule with the given id; failures show the server message and success calls
     * onDeleteSuccess.
     */
    @Override
    public void deleteTravelAuditRule(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().deleteTravelAuditRule(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(msg);

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> tenantAuditCommonVO) {
                            super._onSuccess(tenantAuditCommonVO);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onDeleteSuccess();
                            }

                        }
                    });
        } catch (Exception e) {
            // As in the other write methods, a synchronous failure only hides loading and reports
            // nothing to the view.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();

            }
        }
    }
}
