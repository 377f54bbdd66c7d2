/*
 * Drives the car order list fragment. initTableLayout builds one styled tab per order status and
 * tells the view which title the user picks. requestCarOrder fetches one page for an offset and a
 * status. initConvert fills in and wires up each order row. The pending list request is kept in
 * mOrderRequest so that a newer call can drop it, and replies are matched on a request key;
 * selectTab carries the tab styling that both the build loop and the selection listener use.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.CarOrderFrgContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CarBookActivity;
import com.sysafen.line.ui.activitys.CarBookDetActivity;
import com.sysafen.line.utils.CarUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the car order list: the status tabs, the pages of orders and each row.
 */
public class CarOrderFrgPresenter extends BasePresenter<CarOrderFrgContract.View> implements CarOrderFrgContract.Presenter {

    /**
     * The list request still pending, dropped when a newer one starts, so the fragment only gets the
     * reply to the tab and offset it asked for last.
     */
    private Disposable mOrderRequest;

    /**
     * Car orders have the statuses of meal orders, so the tabs come from the same
     * "meal_order_status" array. The first (全部) starts selected; the fragment loads its orders itself.
     */
    @Override
    public void initTableLayout(TabLayout tabLayout) {
        try {
            // Any exception here, such as a missing array, falls into the catch below and leaves
            // whatever tabs were already added.
            String[] titles = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "meal_order_status"));
            // The ripple takes the trans colour, so the only touch feedback is the background swap
            // done in selectTab.
            tabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int i = 0; i < titles.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                // Inflating with a null parent drops the layout params from the XML, which is why
                // WRAP_CONTENT params are set explicitly on the next line.
                TextView childView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                childView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                childView.setText(titles[i]);
                // Only index 0 is styled as selected, matching the tab that TabLayout selects by
                // itself when the first tab is added.
                selectTab(childView, i == 0);
                tab.setCustomView(childView);
                tabLayout.addTab(tab);
            }
            // The listener is attached only after every tab exists, so the automatic selection of
            // the first added tab never reaches the view; only later selections do.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView childView = (TextView) tab.getCustomView();
                    selectTab(childView, true);
                    if (mView != null) {
                        // The view receives the tab's displayed title, not its index.
                        // requestCarOrder later turns that title into the status value it sends.
                        mView.onTabSelected(childView.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    selectTab((TextView) tab.getCustomView(), false);
                }

                // Tapping the tab that is already selected does nothing, so it triggers no reload.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps both the background drawable and the text colour, so a tab looks the same whether it
     * got its state during the build or through the listener.
     */
    private void selectTab(TextView childView, boolean selected) {
        childView.setBackgroundResource(selected ? R.drawable.shape_order_status_selected_tag : R.drawable.shape_order_status_unselect_tag);
        childView.setTextColor(mContext.getResources().getColor(selected ? R.color.color_ff0ac4dd : R.color.ff2222));
    }

    /**
     * The tab title goes through CarUtils.getCarValue before it is sent; only replies under the
     * "CarFragment" key are taken. A request still pending is dropped first.
     */
    @Override
    public void requestCarOrder(int offset, String status) {
        try {
            // The loading message appears only when the fragment is really visible, so a page
            // requested for a hidden fragment loads without it.
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading("加载中...");
            }
            // On the first call the field is still null and there is nothing to dispose.
            if (mOrderRequest != null) {
                mOrderRequest.dispose();
            }
            NetManager.getNet().requestCarOrder(offset, CarUtils.getCarValue(mContext, status))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CarOrderEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Storing the disposable as soon as the subscription begins is what
                            // lets the next call's dispose reach this request, even before it
                            // replies.
                            mOrderRequest = d;
                        }

                        @Override
                        public void _onErrorKey(String signKey, int code, String errorMsg) {
                            super._onErrorKey(signKey, code, errorMsg);
                            if (signKey.equals(SingKeyUtils.getRequestKey("CarFragment")) && mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CarOrderEntity> result) {
                            super._onSuccess(result);
                            if (result.getSignKey().equals(SingKeyUtils.getRequestKey("CarFragment")) && mView != null) {
                                mView.hideLoading();
                                // The offset passed to the view comes from the reply's data, not
                                // from the argument, so the view pages from what the server
                                // reports; getRecords holds the rows of this page.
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
     * Shows an order the way CarBookDetActivity does; a done order (status 1) offers to book
     * again, and the row opens the detail with the order as "Json".
     */
    @Override
    public void initConvert(ViewHolder holder, final CarOrderEntity.RecordsBean entity, int position) {
        // Every field is copied straight from the entity. The car number and passenger count go
        // through String.format("%s"), so any value becomes text, and null becomes the text
        // "null".
        holder.setText(R.id.car_type_value, entity.getCarType());
        holder.setText(R.id.car_use_value, String.format("%s", entity.getCarNum()));
        holder.setText(R.id.use_value, entity.getCarUsage());
        holder.setText(R.id.car_count_value, String.format("%s", entity.getPassengerNum()));
        holder.setText(R.id.up_car_time_value, entity.getDepTime());
        holder.setText(R.id.book_time_value, entity.getOrderTime());

        // The status view is made visible and the button row hidden before the switch because
        // holders are reused. Without this reset, a row bound after a done order or an unknown
        // status would keep the previous row's button or hidden status.
        TextView statusView = holder.getView(R.id.status_value);
        statusView.setVisibility(View.VISIBLE);
        Button rightBtn = holder.getView(R.id.right_btn_value);
        LinearLayout btnLayout = holder.getView(R.id.btn_value);
        btnLayout.setVisibility(View.GONE);
        // For example, status 1 shows 已完成 together with the 再次预订 button, statuses 0, 2 and 3 show
        // only their text, and any other value such as 4 or -1 hides the status view.
        switch (entity.getStatus()) {
            case 0:
                statusView.setText("预订中");
                break;
            case 1:
                statusView.setText("已完成");
                btnLayout.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setText("再次预订");
                break;
            case 2:
                statusView.setText("预订失败");
                break;
            case 3:
                statusView.setText("预订失效");
                break;
            default:
                statusView.setVisibility(View.GONE);
                break;
        }
        // Starts CarBookActivity without any extras, so nothing from this order is passed to the
        // new booking.
        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CarBookActivity.class));
            }
        });
        // The listener is rebound on every bind, so a recycled row opens the order it shows now
        // rather than the one it showed before.
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CarBookDetActivity.class);
                intent.putExtra("Json", GsonUtil.objectToString(entity));
                mContext.startActivity(intent);
            }
        });
    }
}
