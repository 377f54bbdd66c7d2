/*
 * Drives the points-shop order list fragment. initTableLayout builds a styled tab per status and,
 * once built, reports each newly selected tab's name to the view. requestIntegralOrder turns that
 * name into its status value and fetches one page from the given offset, delivering it on the main
 * thread when the sign key matches. initConvertView binds an order row and maps its status value
 * back to a name. Both directions read the same status array through statusArray.
 */
package com.sysafen.line.presents;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.IntegralOrderFrgContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.IntegralOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.IntegralUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the points-shop order list: the status tabs, the pages of orders and each row.
 * The statuses are the "name-VALUE" entries of integral_order_status_value (see IntegralUtils).
 */
public class IntegralOrderFrgPresenter extends BasePresenter<IntegralOrderFrgContract.View> implements IntegralOrderFrgContract.Presenter {

    /**
     * Looks the array up by resource name on each call, so every bound row reads it again.
     */
    private String[] statusArray() {
        return mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "integral_order_status_value"));
    }

    /**
     * One tab per status name; the first (全部) starts selected, and the fragment loads its orders itself.
     */
    @Override
    public void initTableLayout(TabLayout tabLayout) {
        try {
            String[] statuses = statusArray();
            // A transparent ripple leaves the tab's own background as the only selection cue.
            tabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int i = 0; i < statuses.length; i++) {
                // Only the part before the first "-" becomes the tab title; an entry "A-1" gives
                // "A".
                String title = statuses[i].split("-")[0];
                TabLayout.Tab tab = tabLayout.newTab();
                // Inflated with no parent, so the layout params are set on the next line.
                TextView childView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                childView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                childView.setText(title);
                // Only the first tab gets the selected style here, matching TabLayout's selection
                // of the first tab added.
                selectTab(childView, i == 0);
                tab.setCustomView(childView);
                tabLayout.addTab(tab);
            }
            // Added after all tabs exist, so the automatic selection of the first tab during
            // addTab reaches no listener and onTabSelected is not sent for it.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView childView = (TextView) tab.getCustomView();
                    selectTab(childView, true);
                    if (mView != null) {
                        // The displayed name is passed, not the status value; requestIntegralOrder
                        // does the conversion.
                        mView.onTabSelected(childView.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    selectTab((TextView) tab.getCustomView(), false);
                }

                // Tapping the current tab again does nothing, so it triggers no reload.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
            // Errors are only printed; tabs already added stay in place.
            e.printStackTrace();
        }
    }

    private void selectTab(TextView childView, boolean selected) {
        childView.setBackgroundResource(selected ? R.drawable.shape_order_status_selected_tag : R.drawable.shape_order_status_unselect_tag);
        childView.setTextColor(mContext.getResources().getColor(selected ? R.color.color_ff0ac4dd : R.color.ff2222));
    }

    /**
     * The tab name is turned into its status value before it is sent; only replies under the
     * "IntegralFragment" key are taken.
     */
    @Override
    public void requestIntegralOrder(int offset, String status) {
        try {
            // Loading is shown only while the fragment is really visible; the request is sent
            // either way.
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading("加载中...");
            }
            // offset goes to the request as is, and the reply's own offset returns to the view
            // with the records.
            NetManager.getNet().requestIntegralOrder(offset, IntegralUtils.getIntegralValue(mContext, status))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<IntegralOrderEntity>>() {
                        @Override
                        public void _onErrorKey(String signKey, int code, String errorMsg) {
                            super._onErrorKey(signKey, code, errorMsg);
                            // Errors tagged with another request's key are not shown by this
                            // fragment.
                            if (signKey.equals(SingKeyUtils.getRequestKey("IntegralFragment")) && mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<IntegralOrderEntity> result) {
                            super._onSuccess(result);
                            if (result.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralFragment")) && mView != null) {
                                mView.hideLoading();
                                // onSuccess gets the page offset from the reply data together with
                                // that page's records.
                                mView.onSuccess(result.getData().getOffset(), result.getData().getRecords());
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
     * The status shows the name whose value matches the order's status.
     */
    @Override
    public void initConvertView(ViewHolder holder, IntegralOrderEntity.RecordsBean entity, int position) {
        try {
            holder.setText(R.id.integral_name_value, entity.getGoodsName());
            holder.setText(R.id.count_value, String.format("x%s", entity.getGoodsNum()));
            holder.setText(R.id.price_value, String.format("%s积分", entity.getIntegralNum()));
            holder.setText(R.id.book_time_value, entity.getOrderTime());
            // The action button is hidden on every row.
            holder.getView(R.id.btn_value).setVisibility(View.GONE);
            // Stays empty when no entry's value matches the order status.
            String statusName = "";
            // The loop does not stop at a match, so with duplicate values the last matching
            // entry's name is shown.
            for (String status : statusArray()) {
                String[] split = status.split("-");
                if (split[1].equals(entity.getOrderStatus())) {
                    statusName = split[0];
                }
            }
            holder.setText(R.id.status_value, statusName);
        } catch (Exception e) {
            // Errors are only printed; fields set before the failure keep their new text.
            e.printStackTrace();
        }
    }
}
