/*
 * Loads and saves a tenant's settlement setup for a business screen. It fetches the settlement
 * configuration by tenant id and the wallet by customer id, and it submits two kinds of
 * configuration map updates. Each public method shows a loading indicator, starts one request
 * through NetManager.getBNet() on an IO thread, and delivers the result to the attached view on
 * the Android main thread. Reads report through onLoadSettleConfig or onLoadWalletDetail and fail
 * through onErrorStr, while both updates share onUpdateConfigSuccess and onUpdateConfigFail. Every
 * view call is guarded by a null check on mView, and the methods keep no state of their own
 * between calls.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.BSettleSettingContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BSettleSettingPresenter extends BasePresenter<BSettleSettingContract.View> implements BSettleSettingContract.Presenter {
    private static final String TAG = "BSettleSettingPresenter";

    /**
     * Loading is shown before the request starts, so the view stays busy until a callback or the
     * catch block hides it again.
     */
    @Override
    public void requestSettleConfigDetail(String tenantId) {
        try {
            if (mView != null) {
                mView.showLoading("加载配置...");
            }
            // subscribeOn moves the network call onto the IO scheduler and observeOn brings the
            // callbacks back to the main thread where the view can be updated; without observeOn
            // the view methods below would run off the main thread.
            NetManager.getBNet().requestSettleConfigDetail(tenantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<TenantSettleCompositeVO>>() {
                @Override
                public void _onError(int code, String msg) {
                    // The base consumer's handling runs first, then the indicator is hidden and
                    // msg is handed to the view unchanged for display.
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<TenantSettleCompositeVO> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        // The response's data object is passed straight through without checks, so
                        // the view receives whatever the payload holds.
                        mView.onLoadSettleConfig(response.getData());
                    }
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while building or subscribing to the request land here;
            // failures of the request itself arrive through _onError. getMessage() can return
            // null, and that null would then reach onErrorStr.
            ex.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    /**
     * Same flow as the settlement read, keyed by an Integer customer id and answered through
     * onLoadWalletDetail.
     */
    @Override
    public void requestWalletDetail(Integer customerId) {
        try {
            if (mView != null) {
                mView.showLoading("加载配置...");
            }
            NetManager.getBNet().requestWalletDetail(customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<TenantWalletVO>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<TenantWalletVO> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onLoadWalletDetail(response.getData());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    /**
     * Saves a map of self-pay item settings; the response body is not read, and success is
     * signalled only by onUpdateConfigSuccess.
     */
    @Override
    public void updateSelfPayItemConfig(Map<String, Object> data) {
        try {
            if (mView != null) {
                mView.showLoading("保存中...");
            }
            NetManager.getBNet().updateSelfPayItemConfig(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<Object>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onUpdateConfigFail(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<Object> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onUpdateConfigSuccess();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();

            if (mView != null) {
                mView.hideLoading();
                // The catch path also uses onUpdateConfigFail rather than onErrorStr, so the save
                // screen sees synchronous failures and request failures through the same callback.
                mView.onUpdateConfigFail(ex.getMessage());
            }
        }
    }

    /**
     * Same save flow as updateSelfPayItemConfig against a different endpoint; both share the
     * success and failure callbacks, so a view that fires both cannot tell from the callback which
     * one finished.
     */
    @Override
    public void updateSettleConfig(Map<String, Object> data) {
        try {
            if (mView != null) {
                mView.showLoading("保存中...");
            }
            NetManager.getBNet().updateSettleConfig(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<Object>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onUpdateConfigFail(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<Object> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onUpdateConfigSuccess();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();

            if (mView != null) {
                mView.hideLoading();
                mView.onUpdateConfigFail(ex.getMessage());
            }
        }
    }

}
