/*
 * Drives the points-redemption screen. It binds each redeemable item into a list row and asks for
 * confirmation before an exchange. It also fetches the user's point total and the list of items.
 * NetManager builds each request, which runs on an RxJava io thread and is answered on the Android
 * main thread through a ConsumerMy subclass. A reply is acted on only when its sign key equals the
 * key SingKeyUtils derives for that request's name. Every view call is guarded, because the view
 * may have been detached by the time a reply lands.
 */
package com.sysafen.line.presents;

import android.view.View;
import android.widget.ImageView;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.IntegralContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class IntegralPresenter extends BasePresenter<IntegralContract.View> implements IntegralContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * Toasts the text and then hides the loading indicator, and each step is skipped while no view
     * is attached.
     */
    private void onErrorStr(String info) {
        if (mView != null) {
            mView.showToast(info);
        }
        hideLoading();
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void initConvert(ViewHolder holder, final IntegralEntity item, int position) {
        try {
            holder.setText(R.id.integral_name_value, item.getGoodsName());
            // Formatting with %s accepts whatever type getIntegralNum returns, and a null value is
            // shown as the text null rather than throwing.
            holder.setText(R.id.integral_count_value, String.format("%s", item.getIntegralNum()));
            GlideUtils.loadImage(item.getImgUrl(), (ImageView) holder.getView(R.id.integral_value));
            holder.getView(R.id.redeem_now_value).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Redeeming takes two taps: this one builds a confirm dialog that names the
                    // goods, and only its positive button sends the request. The cancel handler
                    // does nothing here.
                    AlertIOSDialog dialog = new AlertIOSDialog(mContext).builder().setMsg(String.format("是否兑换%s?", item.getGoodsName()))
                            .setPoBtn("兑换", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestIntegral(item.getId());
                                }
                            }).setNeBtn("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the exchange for one item id. Loading is shown first and is hidden by whichever
     * handler below accepts the reply.
     */
    public void requestIntegral(final String id) {
        try {
            if (mView != null) {
                mView.showLoading("兑换中...");
            }
            // A null id is sent as "-1", so the request always carries a value.
            NetManager.getNet().requestIntegral(id == null ? "-1" : id).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            // Only a reply whose sign key matches the key derived from
                            // "IntegralExChange" is taken as this exchange's result. In that case
                            // loading is hidden and onExChange tells the view.
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralExChange"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onExChange();
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String key, int code, String errorInfo) {
                            super._onErrorKey(key, code, errorInfo);
                            // Failures are matched by the same key, and the code and server text
                            // go to the view together with the constant 20.
                            if (key.equals(SingKeyUtils.getRequestKey("IntegralExChange"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onErrorStr(code, errorInfo, 20);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached only if building or subscribing the request throws, because reply failures
            // arrive later in _onErrorKey on the main thread. The code -1 marks this local failure
            // for the view.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(-1, e.getMessage(), 20);
            }
        }
    }


    @Override
    public void requestIntegralCount() {
        try {
            NetManager.getNet().requestIntegralCount().
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralCount"))) {
                                if (mView != null) {
                                    // The payload is cast to String, so the total must arrive as
                                    // text, and any other type throws ClassCastException inside
                                    // this handler.
                                    mView.onIntegralCount((String) data.getData());
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String key, int code, String errorInfo) {
                            super._onErrorKey(key, code, errorInfo);
                            if (key.equals(SingKeyUtils.getRequestKey("IntegralCount"))) {
                                if (mView != null) {
                                    mView.onErrorStr(errorInfo);
                                }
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

    @Override
    public void requestIntegralGoodList() {
        try {
            if (mView != null) {
                mView.showLoading("获取中...");
            }
            NetManager.getNet().requestIntegralGoodList().
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<IntegralEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<IntegralEntity>> data) {
                            super._onSuccess(data);
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralGood"))) {
                                if (mView != null) {
                                    // The list is handed to the view before loading is hidden.
                                    mView.onIntegralGoodList(data.getData());
                                    mView.hideLoading();
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String key, int code, String errorInfo) {
                            super._onErrorKey(key, code, errorInfo);
                            if (key.equals(SingKeyUtils.getRequestKey("IntegralGood"))) {
                                if (mView != null) {
                                    mView.onErrorStr(errorInfo);
                                }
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
}
