/*
 * Runs the meeting order list screen: it builds the status tabs, requests orders page by page and
 * binds each order row. initTableLayout makes one custom tab per status title and reports the
 * selected title to the view, at setup for the first tab and then on each selection; the view
 * follows with requestMeetOrder for that status and a paging offset. A reply is used only when its
 * sign key matches the key for "MeetFragment", and its records reach the view with the reply's own
 * offset. initConvert fills a row from one record and wires its clicks to the meeting booking and
 * detail screens.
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
import com.sysafen.line.contracts.MeetOrderFrgContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MeetBookActivity;
import com.sysafen.line.ui.activitys.MeetBookDetActivity;
import com.sysafen.line.utils.CarUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MeetOrderFrgPresenter extends BasePresenter<MeetOrderFrgContract.View> implements MeetOrderFrgContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * Exceptions during setup are printed and swallowed; tabs added before the failure remain, and
     * no listener is attached.
     */
    @Override
    public void initTableLayout(TabLayout tabLayout) {
        try {
            // Titles are read from the string array named "meal_order_status", one tab per entry
            // in array order. An empty array leaves the layout without tabs and without an initial
            // onTabSelected call.
            String[] mTitle = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "meal_order_status"));
            tabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int i = 0; i < mTitle.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Each tab gets a fresh TextView as its custom view. The casts here and in the
                // listener depend on item_text_layout's root being a TextView.
                TextView childView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                childView.setLayoutParams(params);
                childView.setText(mTitle[i]);
                // The first tab is styled as selected and reported to the view right away, because
                // the listener is attached only after this loop and would not see that selection.
                // All later tabs get the unselected style.
                if (i == 0) {
                    childView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    childView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if (mView != null) {
                        mView.onTabSelected(childView.getText().toString());
                    }
                } else {
                    childView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    childView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }
                tab.setCustomView(childView);
                tabLayout.addTab(tab);
            }
            // The listener keeps exactly one tab in the selected style: it restyles the tab
            // gaining and the tab losing selection, and reports only the gaining tab's title.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    customView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView childView = (TextView) customView;
                    childView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if (mView != null) {
                        mView.onTabSelected(childView.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    customView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView childView = (TextView) customView;
                    childView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                // Tapping the already selected tab does nothing, so no reload is asked of the
                // view.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestMeetOrder(int offset, String status) {
        try {
            // The loading text is shown only when a view is attached and mView.isRealVisible()
            // returns true.
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading("加载中...");
            }
            // status passes through CarUtils.getCarValue before it is sent. offset is the paging
            // position.
            NetManager.getNet().requestMeetOrder(offset, CarUtils.getCarValue(mContext,status))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new ConsumerMy<BaseApiEntity<MeetOrderEntity>>() {
                                @Override
                                public void _onErrorKey(String signKey, int code, String errorMsg) {
                                    super._onErrorKey(signKey, code, errorMsg);
                                    // only react to responses of this fragment's request
                                    if (signKey.equals(SingKeyUtils.getRequestKey("MeetFragment"))) {
                                        if (mView != null) {
                                            // The view receives errorMsg alone; the code is
                                            // dropped on this path.
                                            mView.onErrorStr(errorMsg);
                                        }
                                    }
                                }

                                @Override
                                public void _onSuccess(BaseApiEntity<MeetOrderEntity> result) {
                                    super._onSuccess(result);
                                    // Success uses the same key check as the error path. A match
                                    // hides loading and gives the view the offset returned in the
                                    // reply, together with its records.
                                    if (result.getSignKey().equals(SingKeyUtils.getRequestKey("MeetFragment"))) {
                                        if (mView != null) {
                                            mView.hideLoading();
                                            mView.onSuccess(result.getData().getOffset(),result.getData().getRecords());
                                        }
                                    }
                                }
                            });
        } catch (Exception e) {
            // Handles exceptions thrown synchronously while the request is set up, such as one
            // from CarUtils.getCarValue, by sending their message to the view.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Called for each bound row of the list. Since holders are recycled, every view whose state
     * depends on the record is set again here.
     */
    @Override
    public void initConvert(ViewHolder holder, MeetOrderEntity.RecordsBean orderListEntity, int position) {
        holder.setText(R.id.city_name_value, orderListEntity.getCityName());
        holder.setText(R.id.addrs_value, orderListEntity.getAddress());
        // %s formatting turns any value into text, so a null members description appears as "null"
        // rather than an empty field.
        holder.setText(R.id.meet_value, String.format("%s", orderListEntity.getMembersDesc()));
        holder.setText(R.id.start_time_value, String.format("%s", orderListEntity.getStartTime()));
        holder.setText(R.id.book_time_value, String.format("%s", orderListEntity.getOrderTime()));

        TextView statusView = holder.getView(R.id.status_value);
        // Visibility is reset before the switch: the status view shown and the button container
        // hidden, so a recycled row keeps nothing from its earlier record.
        statusView.setVisibility(View.VISIBLE);
        Button rightBtn = holder.getView(R.id.right_btn_value);
        LinearLayout linearLayout = holder.getView(R.id.btn_value);
        linearLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        // Statuses 0 to 3 each get a label, and only status 1 shows the container with its re-book
        // button. Any other value, such as -1, hides the status view.
        switch (orderListEntity.getStatus()) {
            case 0:
                statusView.setText("预订中");
                break;
            case 1:
                statusView.setText("已完成");
                linearLayout.setVisibility(View.VISIBLE);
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
        // Both listeners are set again on every bind so that a recycled row acts for its current
        // record. The container opens the meeting booking screen with no extras.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MeetBookActivity.class));
            }
        });
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MeetBookDetActivity.class);
                // The record is serialised by GsonUtil and passed to the detail screen under the
                // extra key "Json".
                intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                mContext.startActivity(intent);
            }
        });

    }

    private void showLoading(String loadingStr) {
        if (mView != null) {
            mView.showLoading(loadingStr);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * Toasts err and then hides the loading indicator, each step guarded by a null check on mView.
     */
    private void onErrorStr(String err) {
        if (mView != null) {
            mView.showToast(err);
        }
        hideLoading();
    }
}
