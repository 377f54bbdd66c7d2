/*
 * Binds points history rows and loads pages of points records for the points detail screen.
 * initConvertView fills one list item from a record. requestIntegralRecords shows loading, fetches
 * a page by offset on the IO scheduler and, on the main thread, passes the returned offset and
 * records to the view. Responses and errors are acted on only when their sign key matches the
 * IntegralRecord request key.
 */
package com.sysafen.line.presents;

import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.PointsDetailsContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.IntegralUtils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class PointsDetailsPresenter extends BasePresenter<PointsDetailsContract.View> implements PointsDetailsContract.Presenter{

    private String TAG = this.getClass().getSimpleName();

    private void hideLoading() {
        if(mView!=null) {
            mView.hideLoading();
        }
    }

    /**
     * Toasts the message and then hides loading; both steps are skipped when no view is attached.
     */
    private void onErrorStr(String msg) {
        if(mView!=null) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    private void showLoading(String msg) {
        if(mView!=null) {
            mView.showLoading(msg);
        }

    }

    @Override
    public void initConvertView(ViewHolder helper, IntegralRecordEntity.RecordsBean bean, int position) {
        try {
            // The type label is resolved from the record's bizType through IntegralUtils; summary
            // and record time are shown unchanged.
            helper.setText(R.id.type_value, IntegralUtils.getIntegralTypeValue(mContext,bean.getBizType()));
            helper.setText(R.id.name_value,bean.getSummary());
            helper.setText(R.id.time_value,bean.getRecordTime());
            TextView statusTv = (TextView) helper.getView(R.id.status_value);
            // Only a positive value uses color_4595e5; zero and negative values use fff54b47.
            if(bean.getIntegral() > 0) {
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_4595e5));
            } else {
                statusTv.setTextColor(mContext.getResources().getColor(R.color.fff54b47));
            }

            // The raw integral value gets the 积分 suffix, so 20 shows as 20积分 and -5 as -5积分.
            statusTv.setText(String.format("%s积分",bean.getIntegral()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求积分记录
     */
    @Override
    public void requestIntegralRecords(int offset) {
        try {
            if(mView!=null) {
                // Loading is shown before the request. The matching success path below hides it,
                // and so does the view's onErrorStr on the matching error path.
                mView.showLoading("加载中...");
            }
            // The offset argument goes straight into the request; the offset carried back in the
            // response is what the view receives along with the records.
            NetManager.getNet().requestIntegralRecords(offset).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<IntegralRecordEntity>>() {
                        @Override
                    public void _onErrorKey(String signKey, int errorCode, String message) {
                        super._onErrorKey(signKey, errorCode, message);
                        // Errors are shown only when the signKey matches the "IntegralRecord" request
                        // key; other keys are ignored here.
                        if(signKey.equals(SingKeyUtils.getRequestKey("IntegralRecord"))) {
                            if(mView!=null) {
                                mView.onErrorStr(message);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<IntegralRecordEntity> tBaseApiEntity) {
                        super._onSuccess(tBaseApiEntity);
                        // Success is matched against the same key as errors, so a response for
                        // another request neither hides loading nor updates the list.
                        if(tBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralRecord"))) {
                            if(mView!=null) {
                                mView.hideLoading();
                                mView.onSuccess(tBaseApiEntity.getData().getOffset(),tBaseApiEntity.getData().getRecords());
                            }
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
            if(mView!=null) {
                // A synchronous failure reports the exception message through the view's
                // onErrorStr.
                mView.onErrorStr(e.getMessage());
            }
        }
    }

}
