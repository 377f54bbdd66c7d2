/*
 * Binds each OrderFlightDetailModel to one row of the item_internation_change_trip_v2 layout. A
 * row shows either a single flight or, when the model carries more than one connect-flight entry,
 * two stacked segments, each with its own checkbox. The isReturn flag switches the labels between
 * outbound/return wording (first row outbound, every later row return) and plain numbered segment
 * wording. Each segment's clickable flag decides whether its checkbox is enabled and whether its
 * city and date texts use the normal or gray color, and its select flag decides whether the box is
 * checked. Checkbox taps go to the ICallBackListener with the row position, the box's new checked
 * state and which of the two boxes was tapped.
 */
package com.sysafen.line.adapters.flight;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.utils.DateUtils;

/**
 * Uses the BaseQuickAdapter single-layout constructor, so every row inflates the same layout and
 * the connect part is shown or hidden per row instead of using separate view types.
 */
public class InternationChangeTripListAdapterV2 extends BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder> {
    /**
     * Receiver of checkbox taps; it stays null until one of the two setters is called, and the
     * click handlers call it without a null check, so it must be set before the user can tap a
     * box.
     */
    private ICallBackListener mListener;

    /**
     * Returns whichever listener was stored last by either setter, or null if none was.
     */
    public ICallBackListener getmListener() {
        return mListener;
    }

    /**
     * Writes the same field as setListener, so whichever setter is called later wins.
     */
    public void setmListener(ICallBackListener mListener) {
        this.mListener = mListener;

    }

    /**
     * Replaces any listener stored through setmListener.
     */
    public void setListener(ICallBackListener listener) {
        mListener = listener;

    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Read only inside convert, so rows already on screen keep their old labels until they are
     * bound again.
     */
    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    /**
     * When true, position 0 is labeled as the outbound trip and every other position as the
     * return; when false, connect rows get numbered segment labels and single rows show no tag.
     */
    private boolean isReturn;

    public InternationChangeTripListAdapterV2() {
        super(R.layout.item_internation_change_trip_v2);
    }

    /**
     * Runs on every bind, including when a recycled row is reused, so each branch sets every
     * model-dependent view it shows. The enable state and top line are applied first, and the
     * branch for the row's mode then completes or overwrites them.
     */
    @Override
    public void convert(final BaseViewHolder helper, OrderFlightDetailModel model) {
        // cb_agreement belongs to the first or only segment, cb_agreement_connect to the second
        // segment inside rl_connect; both are final because the click handlers below read them.
        final CheckBox cb_agreement = (CheckBox) helper.getView(R.id.cb_agreement);
        final CheckBox cb_agreement_connect = (CheckBox) helper.getView(R.id.cb_agreement_connect);
        //设置是否可以选择
        if (model.getConnectFlight() != null && model.getConnectFlight().size() > 1) {
            // Connect rows (more than one entry) enable each box from its own segment, index 0 for
            // the upper box and index 1 for the lower. A list with exactly one entry counts as a
            // single flight and falls through to the model's own flag. Entries beyond index 1 are
            // never read.
            if (!model.getConnectFlight().get(0).isClickable()) {
                cb_agreement.setEnabled(false);
            } else {
                cb_agreement.setEnabled(true);
            }
            if (!model.getConnectFlight().get(1).isClickable()) {
                cb_agreement_connect.setEnabled(false);
            } else {
                cb_agreement_connect.setEnabled(true);
            }
        } else if (!model.isClickable()) {
            // Single rows only set the upper box; the lower box keeps whatever enable state it
            // had, but it sits in rl_connect, which every single-flight branch hides.
            cb_agreement.setEnabled(false);
        } else {
            cb_agreement.setEnabled(true);
        }

        //设置顶部时间
        String time = DateUtils.stringToDateFormat(model.getDepDate(), "yyyy-MM-dd", "MM月dd日");
        // depDate is reformatted from yyyy-MM-dd to the MM月dd日 form, then joined by tab characters
        // with the booking's flight number and the departure time, ending in 起飞. getBookingInfo is
        // dereferenced for every row, connect rows included, although connect branches overwrite
        // this text with segment 0's values.
        helper.setText(R.id.tv_dep_info, time + "\t" + model.getBookingInfo().getFlightNo() + "\t" + model.getDepTime() + "起飞");

        // The four outbound/return tags are hidden first so that a recycled view never keeps a tag
        // from the row it showed before; each branch then shows only the tags it needs.
        if (isReturn) {
            helper.getView(R.id.tv_tag_go).setVisibility(View.GONE);
            helper.getView(R.id.tv_tag_go_connect).setVisibility(View.GONE);
            helper.getView(R.id.tv_tag_back).setVisibility(View.GONE);
            helper.getView(R.id.tv_tag_back_connect).setVisibility(View.GONE);
            // With two rows, row 0 gets 去程 (or 去1程 and 去2程 if it connects) and row 1 gets 返程 (or
            // 返1程 and 返2程).
            if (helper.getLayoutPosition() == 0) {
                if (model.getConnectFlight() != null && model.getConnectFlight().size() > 1) {
                    //设置去程标签
                    helper.setText(R.id.tv_tag_go, "去1程");
                    // Showing rl_connect reveals the second-segment views; the second-segment tag
                    // is shown along with it.
                    helper.getView(R.id.tv_tag_go).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_go_connect).setVisibility(View.VISIBLE);
                    //设置出发城市
                    helper.setText(R.id.tv_dep_city, model.getConnectFlight().get(0).getDepCityName());
                    helper.setText(R.id.tv_arr_city, model.getConnectFlight().get(0).getArrCityName());
                    //设置时间
                    String time0 = DateUtils.stringToDateFormat(model.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM月dd日");
                    // Replaces the top line set before the branch with segment 0's date, flight
                    // number and departure time.
                    helper.setText(R.id.tv_dep_info, time0 + "\t" + model.getConnectFlight().get(0).getFlightNo() + "\t" + model.getConnectFlight().get(0).getDepTime() + "起飞");
                    //设置出发城市颜色
                    helper.setTextColor(R.id.tv_dep_city, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置到达城市颜色
                    helper.setTextColor(R.id.tv_arr_city, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置出发时间颜色
                    helper.setTextColor(R.id.tv_dept_date, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));

                    // Second-segment fields come from index 1 and go to the *_connect views; their
                    // colors below follow index 1's clickable flag, independently of index 0.
                    helper.setText(R.id.tv_dep_city_connect, model.getConnectFlight().get(1).getDepCityName());
                    helper.setText(R.id.tv_arr_city_connect, model.getConnectFlight().get(1).getArrCityName());

                    helper.setText(R.id.tv_tag_go_connect, "去2程");
                    String time1 = DateUtils.stringToDateFormat(model.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM月dd日");
                    helper.setText(R.id.tv_dep_info_connect, time1 + "\t" + model.getConnectFlight().get(1).getFlightNo() + "\t" + model.getConnectFlight().get(1).getDepTime() + "起飞");

                    //设置出发城市颜色
                    helper.setTextColor(R.id.tv_dep_city_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置到达城市颜色
                    helper.setTextColor(R.id.tv_arr_city_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置出发时间颜色
                    helper.setTextColor(R.id.tv_dept_date_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));

                    // Checked states come from each segment's own select flag, not the model's, so
                    // a connect row can have one box checked and the other unchecked.
                    if (model.getConnectFlight().get(0).isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }

                    if (model.getConnectFlight().get(1).isSelect()) {
                        cb_agreement_connect.setChecked(true);
                    } else {
                        cb_agreement_connect.setChecked(false);
                    }
                } else {
                    // Single-flight outbound row: rl_connect is hidden and the city names come
                    // from the model itself instead of a segment.
                    helper.setText(R.id.tv_tag_go, "去程");
                    helper.getView(R.id.tv_tag_go).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_connect).setVisibility(View.GONE);
                    //设置出发城市
                    helper.setText(R.id.tv_dep_city, model.getDepCity());
                    helper.setText(R.id.tv_arr_city, model.getArrCity());
                    //设置出发城市颜色
                    helper.setTextColor(R.id.tv_dep_city, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置到达城市颜色
                    helper.setTextColor(R.id.tv_arr_city, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置出发时间颜色
                    helper.setTextColor(R.id.tv_dept_date, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));

                    // The box mirrors model.isSelect on every bind; without this a recycled box
                    // would keep the previous row's checked state.
                    if (model.isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }
                }
            } else {
                // Same steps as the outbound connect branch, but with the 返 labels and the back
                // tags.
                if (model.getConnectFlight() != null && model.getConnectFlight().size() > 1) {
                    //设置返程标签
                    helper.setText(R.id.tv_tag_back, "返1程");
                    helper.getView(R.id.tv_tag_back).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_back_connect).setVisibility(View.VISIBLE);
                    //设置出发城市
                    helper.setText(R.id.tv_dep_city, model.getConnectFlight().get(0).getDepCityName());
                    helper.setText(R.id.tv_arr_city, model.getConnectFlight().get(0).getArrCityName());
                    //设置时间
                    String time0 = DateUtils.stringToDateFormat(model.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM月dd日");
                    // Overwrites the top line with segment 0's values, as in the outbound connect
                    // branch.
                    helper.setText(R.id.tv_dep_info, time0 + "\t" + model.getConnectFlight().get(0).getFlightNo() + "\t" + model.getConnectFlight().get(0).getDepTime() + "起飞");
                    //设置出发城市颜色
                    helper.setTextColor(R.id.tv_dep_city, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置到达城市颜色
                    helper.setTextColor(R.id.tv_arr_city, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置出发时间颜色
                    helper.setTextColor(R.id.tv_dept_date, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));

                    helper.setText(R.id.tv_dep_city_connect, model.getConnectFlight().get(1).getDepCityName());
                    helper.setText(R.id.tv_arr_city_connect, model.getConnectFlight().get(1).getArrCityName());

                    helper.setText(R.id.tv_tag_back_connect, "返2程");
                    String time1 = DateUtils.stringToDateFormat(model.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM月dd日");
                    helper.setText(R.id.tv_dep_info_connect, time1 + "\t" + model.getConnectFlight().get(1).getFlightNo() + "\t" + model.getConnectFlight().get(1).getDepTime() + "起飞");

                    //设置出发城市颜色
                    helper.setTextColor(R.id.tv_dep_city_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置到达城市颜色
                    helper.setTextColor(R.id.tv_arr_city_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置出发时间颜色
                    helper.setTextColor(R.id.tv_dept_date_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));

                    if (model.getConnectFlight().get(0).isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }

                    if (model.getConnectFlight().get(1).isSelect()) {
                        cb_agreement_connect.setChecked(true);
                    } else {
                        cb_agreement_connect.setChecked(false);
                    }
                } else {
                    // Single-flight return row: same as the outbound single branch except for the
                    // 返程 tag.
                    helper.setText(R.id.tv_tag_back, "返程");
                    helper.getView(R.id.tv_tag_back).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_connect).setVisibility(View.GONE);

                    //设置出发城市
                    helper.setText(R.id.tv_dep_city, model.getDepCity());
                    helper.setText(R.id.tv_arr_city, model.getArrCity());

                    //设置出发城市颜色
                    helper.setTextColor(R.id.tv_dep_city, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置到达城市颜色
                    helper.setTextColor(R.id.tv_arr_city, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));
                    //设置出发时间颜色
                    helper.setTextColor(R.id.tv_dept_date, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                            mContext.getResources().getColor(R.color.text_gray));

                    if (model.isSelect()) {
                        cb_agreement.setChecked(true);
                    } else {
                        cb_agreement.setChecked(false);
                    }
                }
            }
        } else {
            // Not in return mode: connect rows use the numbered tags tv_tag and tv_tag_connect,
            // and none of the outbound/return tags are touched here.
            if (model.getConnectFlight() != null && model.getConnectFlight().size() > 1) {
                //设置行程标签
                helper.setText(R.id.tv_tag, "第1程");
                helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_tag_connect).setVisibility(View.VISIBLE);
                //设置出发城市
                helper.setText(R.id.tv_dep_city, model.getConnectFlight().get(0).getDepCityName());
                helper.setText(R.id.tv_arr_city, model.getConnectFlight().get(0).getArrCityName());
                //设置时间
                String time0 = DateUtils.stringToDateFormat(model.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM月dd日");
                // Overwrites the top line set before the branch with segment 0's date, flight
                // number and departure time.
                helper.setText(R.id.tv_dep_info, time0 + "\t" + model.getConnectFlight().get(0).getFlightNo() + "\t" + model.getConnectFlight().get(0).getDepTime() + "起飞");
                //设置出发城市颜色
                helper.setTextColor(R.id.tv_dep_city, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));
                //设置到达城市颜色
                helper.setTextColor(R.id.tv_arr_city, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));
                //设置出发时间颜色
                helper.setTextColor(R.id.tv_dept_date, model.getConnectFlight().get(0).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));

                helper.setText(R.id.tv_dep_city_connect, model.getConnectFlight().get(1).getDepCityName());
                helper.setText(R.id.tv_arr_city_connect, model.getConnectFlight().get(1).getArrCityName());

                // 第2程 labels the lower segment, pairing with 第1程 on the upper one.
                helper.setText(R.id.tv_tag_connect, "第2程");
                String time1 = DateUtils.stringToDateFormat(model.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM月dd日");
                helper.setText(R.id.tv_dep_info_connect, time1 + "\t" + model.getConnectFlight().get(1).getFlightNo() + "\t" + model.getConnectFlight().get(1).getDepTime() + "起飞");

                //设置出发城市颜色
                helper.setTextColor(R.id.tv_dep_city_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));
                //设置到达城市颜色
                helper.setTextColor(R.id.tv_arr_city_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));
                //设置出发时间颜色
                helper.setTextColor(R.id.tv_dept_date_connect, model.getConnectFlight().get(1).isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));

                if (model.getConnectFlight().get(0).isSelect()) {
                    cb_agreement.setChecked(true);
                } else {
                    cb_agreement.setChecked(false);
                }

                if (model.getConnectFlight().get(1).isSelect()) {
                    cb_agreement_connect.setChecked(true);
                } else {
                    cb_agreement_connect.setChecked(false);
                }
            } else {
                // A single row outside return mode shows no tag at all; tv_tag, tv_tag_connect and
                // rl_connect are all hidden.
                helper.getView(R.id.tv_tag).setVisibility(View.GONE);
                helper.getView(R.id.rl_connect).setVisibility(View.GONE);
                helper.getView(R.id.tv_tag_connect).setVisibility(View.GONE);
                //设置出发城市
                helper.setText(R.id.tv_dep_city, model.getDepCity());
                helper.setText(R.id.tv_arr_city, model.getArrCity());

                //设置出发城市颜色
                helper.setTextColor(R.id.tv_dep_city, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));
                //设置到达城市颜色
                helper.setTextColor(R.id.tv_arr_city, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));
                //设置出发时间颜色
                helper.setTextColor(R.id.tv_dept_date, model.isClickable() ? mContext.getResources().getColor(R.color.text_normal) :
                        mContext.getResources().getColor(R.color.text_gray));
                // Same effect as the if/else blocks used in the other branches.
                cb_agreement.setChecked(model.isSelect());
            }
        }


        // New listeners are attached on every bind, replacing the ones from this view's previous
        // bind. The position is read at tap time with getLayoutPosition, so it reflects the row's
        // current place rather than where it was when bound.
        helper.getView(R.id.cb_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // the state after the tap; false marks the upper box. convert never writes this
                // state back into the model, and the box is reset from the select flag on the next
                // bind.
                mListener.onClickSelect(helper.getLayoutPosition(), cb_agreement.isChecked(), false);
            }
        });
        helper.getView(R.id.cb_agreement_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks the lower, second-segment box; for single-flight rows this box lives
                // in the hidden rl_connect, and a view with GONE visibility receives no taps.
                mListener.onClickSelect(helper.getLayoutPosition(), cb_agreement_connect.isChecked(), true);
            }
        });
    }

    /**
     * One method reports both boxes, and callers tell them apart by isBottom, which is false for
     * cb_agreement and true for cb_agreement_connect.
     */
    public interface ICallBackListener {
        /**
         * @param position 执行点击事件位置
         * @param isSelect true为点击选中，false为没选中
         * @param isBottom 是否为下层布局，true为是，false为否
         */
        void onClickSelect(int position, boolean isSelect, boolean isBottom);
    }


}
