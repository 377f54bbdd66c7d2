/*
 * Binds each refund-order flight row into a list item with one check box per leg, and reports taps
 * to a listener. convert first builds a default departure line and enables boxes from each leg's
 * clickable flag and a date check against today. It then hides every tag and the second-leg block
 * and shows them again by mode: with isReturn set, position 0 is tagged outbound and every later
 * position return; otherwise legs are numbered. Checked states are copied from the model's select
 * flags on every bind. setReturn has to be called before rows are bound for the tags to come out
 * right.
 */
package com.sysafen.line.adapters.flight;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.utils.DateUtils;

public class InternationRefundFlightListAdapterV2 extends BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder> {
    /**
     * Both setListener and setmListener write this field. The click handlers call it without a
     * check, so it has to be set before the user can tap a box.
     */
    private ICallBackListener mListener;

    /**
     * When true, row 0 is labelled as the outbound trip and every other row as the return trip, so
     * a list longer than two rows labels all rows after the first as return. When false, legs are
     * numbered instead.
     */
    private boolean isReturn;

    public InternationRefundFlightListAdapterV2() {
        super(R.layout.item_internation_refund_flight_v2);

    }

    public ICallBackListener getmListener() {
        return mListener;
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Has the same effect as setmListener; either one can be used.
     */
    public void setListener(ICallBackListener listener) {
        this.mListener = listener;
    }

    public void setmListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    @Override
    public void convert(final BaseViewHolder helper, OrderFlightDetailModel item) {
        // cb_agreement covers the first leg, or the only leg of a plain row. cb_agreement_connect
        // covers the second leg of a connecting row, and its click reports isConnect as true.
        final CheckBox cb_agreement = helper.getView(R.id.cb_agreement);
        final CheckBox cb_agreement_connect = helper.getView(R.id.cb_agreement_connect);


        // Default departure line built from the item's own fields: the date is reformatted from
        // yyyy-MM-dd to a month-day form, then joined by tabs with the flight number from the
        // booking info and the departure time, plus a departure suffix. Connecting branches below
        // overwrite it with leg 0's values, while single-leg rows keep it.
        helper.setText(R.id.tv_dep_info, DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM月dd日") + "\t" + item.getBookingInfo().getFlightNo() + "\t" + item.getDepTime() + "起飞");
        // A row counts as connecting only with at least two entries. Only entries 0 and 1 are
        // used, each a ConnectFlightBooking, so a one-entry list falls back to the item's
        // own fields.
        if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
            // The first box starts enabled or disabled from leg 0's clickable flag.
            if (!item.getConnectFlight().get(0).isClickable()) {
                cb_agreement.setEnabled(false);
            } else {
                cb_agreement.setEnabled(true);
            }
            // Runs after the clickable check so it can only turn the box off. When compareTime
            // returns -1 for the leg's departure date against today's date, the box stays disabled
            // even for a clickable leg.
            if (DateUtils.compareTime(item.getConnectFlight().get(0).getDepDate(), DateUtils.getFormatToday("yyyy-MM-dd"), "yyyy-MM-dd") == -1) {
                cb_agreement.setEnabled(false);
            }
            // The second box follows only leg 1's clickable flag and gets no date check.
            if (!item.getConnectFlight().get(1).isClickable()) {
                cb_agreement_connect.setEnabled(false);
            } else {
                cb_agreement_connect.setEnabled(true);
            }
        } else {
            // A single-leg row uses the item's own clickable flag and date. The second box is not
            // touched here.
            if (!item.isClickable()) {
                cb_agreement.setEnabled(false);
            } else {
                cb_agreement.setEnabled(true);
            }
            if (DateUtils.compareTime(item.getDepDate(), DateUtils.getFormatToday("yyyy-MM-dd"), "yyyy-MM-dd") == -1) {
                cb_agreement.setEnabled(false);
            }
        }
        // Rows are recycled view holders, so every tag and the second-leg block are hidden first.
        // Each branch below then shows only what it needs, which keeps a plain row from showing a
        // previous connecting row's second leg.
        helper.getView(R.id.rl_connect).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag_go).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag_go_connect).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag_back).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag_back_connect).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag_connect).setVisibility(View.GONE);
        if (isReturn) {
            // Only the first layout position is treated as the outbound trip.
            if (helper.getLayoutPosition() == 0) {
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                    // The connecting outbound row tags its two legs as outbound 1 and outbound 2
                    // and shows the second-leg block.
                    helper.setText(R.id.tv_tag_go, "去1程");
                    helper.getView(R.id.tv_tag_go).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_go_connect).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getConnectFlight().get(0).getDepCityName());
                    helper.setText(R.id.tv_arr_city, item.getConnectFlight().get(0).getArrCityName());
                    helper.setText(R.id.tv_dep_info, DateUtils.stringToDateFormat(item.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM月dd日") + "\t" + item.getConnectFlight().get(0).getFlightNo() + "\t" + item.getConnectFlight().get(0).getDepTime() + "起飞");
                    // A leg that isn't clickable shows its city names in the gray text colour
                    // instead of the normal one.
                    helper.setTextColor(R.id.tv_dep_city, item.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.setTextColor(R.id.tv_arr_city, item.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    // helper.getView returns the same box as cb_agreement. ANDing with its current
                    // enabled state keeps any disable from the date check while re-applying leg
                    // 0's clickable flag.
                    helper.getView(R.id.cb_agreement).setEnabled(cb_agreement.isEnabled() && item.getConnectFlight().get(0).isClickable());
                    helper.setText(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).getDepCityName());
                    helper.setText(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).getArrCityName());
                    helper.setText(R.id.tv_tag_go_connect, "去2程");
                    helper.setText(R.id.tv_dep_info_connect, DateUtils.stringToDateFormat(item.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM月dd日") + "\t" + item.getConnectFlight().get(1).getFlightNo() + "\t" + item.getConnectFlight().get(1).getDepTime() + "起飞");
                    helper.setTextColor(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.setTextColor(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    // Matches the earlier rule: the second box depends only on leg 1's clickable
                    // flag.
                    helper.getView(R.id.cb_agreement_connect).setEnabled(item.getConnectFlight().get(1).isClickable());
                    // The checked state is copied from each leg's select flag on every bind, so a
                    // recycled box never keeps the previous row's tick.
                    if (item.getConnectFlight().get(0).isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }
                    if (item.getConnectFlight().get(1).isSelect()) {
                        cb_agreement_connect.setChecked(true);
                    } else {
                        cb_agreement_connect.setChecked(false);
                    }
                } else {
                    // A single-leg outbound row takes its cities from the item itself and keeps
                    // the default departure line.
                    helper.setText(R.id.tv_tag_go, "去程");

                    helper.getView(R.id.tv_tag_go).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getDepCity());
                    helper.setText(R.id.tv_arr_city, item.getArrCity());
                    helper.setTextColor(R.id.tv_dep_city, item.isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.setTextColor(R.id.tv_arr_city, item.isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.getView(R.id.cb_agreement).setEnabled(cb_agreement.isEnabled() && item.isClickable());
                    if (item.isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }
                }
            } else {
                // Any row after position 0 mirrors the outbound connecting case but uses the
                // return tags.
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                    helper.setText(R.id.tv_tag_back, "返1程");
                    helper.getView(R.id.tv_tag_back).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_back_connect).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getConnectFlight().get(0).getDepCityName());
                    helper.setText(R.id.tv_arr_city, item.getConnectFlight().get(0).getArrCityName());
                    helper.setText(R.id.tv_dep_info, DateUtils.stringToDateFormat(item.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM月dd日") + "\t" + item.getConnectFlight().get(0).getFlightNo() + "\t" + item.getConnectFlight().get(0).getDepTime() + "起飞");
                    helper.setTextColor(R.id.tv_dep_city, item.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.setTextColor(R.id.tv_arr_city, item.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.getView(R.id.cb_agreement).setEnabled(cb_agreement.isEnabled() && item.getConnectFlight().get(0).isClickable());
                    helper.setText(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).getDepCityName());
                    helper.setText(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).getArrCityName());
                    helper.setText(R.id.tv_tag_back_connect, "返2程");
                    helper.setText(R.id.tv_dep_info_connect, DateUtils.stringToDateFormat(item.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM月dd日") + "\t" + item.getConnectFlight().get(1).getFlightNo() + "\t" + item.getConnectFlight().get(1).getDepTime() + "起飞");
                    helper.setTextColor(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.setTextColor(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.getView(R.id.cb_agreement_connect).setEnabled(item.getConnectFlight().get(1).isClickable());
                    if (item.getConnectFlight().get(0).isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }
                    if (item.getConnectFlight().get(1).isSelect()) {
                        cb_agreement_connect.setChecked(true);
                    } else {
                        cb_agreement_connect.setChecked(false);
                    }
                } else {
                    // A single-leg return row takes its cities from the item and keeps the default
                    // departure line.
                    helper.setText(R.id.tv_tag_back, "返程");

                    helper.getView(R.id.tv_tag_back).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getDepCity());
                    helper.setText(R.id.tv_arr_city, item.getArrCity());

                    helper.setTextColor(R.id.tv_dep_city, item.isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.setTextColor(R.id.tv_arr_city, item.isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                    helper.getView(R.id.cb_agreement).setEnabled(cb_agreement.isEnabled() && item.isClickable());
                    if (item.isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }
                }
            }
        } else {
            // In numbered mode the item's own cities are set first. A connecting row then
            // overwrites them with leg 0's city names.
            helper.setText(R.id.tv_dep_city, item.getDepCity());
            helper.setText(R.id.tv_arr_city, item.getArrCity());
            if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                // The legs are labelled first leg and second leg instead of outbound or return.
                helper.setText(R.id.tv_tag, "第1程");
                helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_tag_connect).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_dep_info, DateUtils.stringToDateFormat(item.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM月dd日") + "\t" + item.getConnectFlight().get(0).getFlightNo() + "\t" + item.getConnectFlight().get(0).getDepTime() + "起飞");
                helper.setText(R.id.tv_dep_city, item.getConnectFlight().get(0).getDepCityName());
                helper.setText(R.id.tv_arr_city, item.getConnectFlight().get(0).getArrCityName());
                helper.setTextColor(R.id.tv_dep_city, item.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                helper.setTextColor(R.id.tv_arr_city, item.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                helper.getView(R.id.cb_agreement).setEnabled(cb_agreement.isEnabled() && item.getConnectFlight().get(0).isClickable());
                helper.setText(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).getDepCityName());
                helper.setText(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).getArrCityName());
                helper.setText(R.id.tv_tag_connect, "第2程");
                helper.setText(R.id.tv_dep_info_connect, DateUtils.stringToDateFormat(item.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM月dd日") + "\t" + item.getConnectFlight().get(1).getFlightNo() + "\t" + item.getConnectFlight().get(1).getDepTime() + "起飞");
                helper.setTextColor(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                helper.setTextColor(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) : mContext.getResources().getColor(R.color.text_gray));
                helper.getView(R.id.cb_agreement_connect).setEnabled(item.getConnectFlight().get(1).isClickable());
                if (item.getConnectFlight().get(0).isSelect()) {
                    cb_agreement.setChecked(true);
                } else {
                    cb_agreement.setChecked(false);
                }
                if (item.getConnectFlight().get(1).isSelect()) {
                    cb_agreement_connect.setChecked(true);
                } else {
                    cb_agreement_connect.setChecked(false);
                }
            } else {
                // A plain row in numbered mode only sets its checked state here; its enabled state
                // comes from the clickable and date checks above.
                cb_agreement.setChecked(item.isSelect());
            }
        }

        // Handlers are set again on every bind so they capture this holder. The position is read
        // at click time through getLayoutPosition, so a row that moved after binding still reports
        // its current place. CompoundButton toggles before its click listener runs, so isChecked
        // is already the new state.
        helper.getView(R.id.cb_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false marks a tap on the first-leg or only box.
                mListener.onClickSelect(helper.getLayoutPosition(), cb_agreement.isChecked(), false);
            }
        });
        helper.getView(R.id.cb_agreement_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks a tap on the second-leg box of a connecting row.
                mListener.onClickSelect(helper.getLayoutPosition(), cb_agreement_connect.isChecked(), true);
            }
        });

    }

    /**
     * position is the row's layout position, isCheck is the box's state after the tap, and
     * isConnect tells which of the two boxes was tapped.
     */
    public interface ICallBackListener {
        void onClickSelect(int position, boolean isCheck, boolean isConnect);
    }

}
