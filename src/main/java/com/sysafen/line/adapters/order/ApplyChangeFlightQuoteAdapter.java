/*
 * Binds each QuoteModel, one cabin price offer for a chosen flight, to a row of the change-quote
 * list. In voluntary mode the row shows the cabin name, discount, baggage allowance and tappable
 * tag chips. Its price text depends on whether the airline is the same and on the civil or public
 * fare. In apply mode it shows a cabin label and submit texts. Every row ends with a seat count.
 */
package com.sysafen.line.adapters.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonTextHintDialog;
import com.sysafen.line.model.flight.QuoteModel;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightQuoteActivity;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlowLayoutView;

import java.lang.ref.WeakReference;

/**
 * @description: 改签报价列表适配器
 **/
public class ApplyChangeFlightQuoteAdapter extends BaseQuickAdapter<QuoteModel, BaseViewHolder> {
    private final boolean mIsVoluntary;//是自愿改签
    /**
     * Used only in voluntary mode, to choose between the fare-difference text and the full new
     * price.
     */
    private final boolean mIsSameAirLine;//是同航司
    private final boolean mGov;//是政务人员

    public ApplyChangeFlightQuoteAdapter(boolean isVoluntary,boolean sameAirLine,boolean gov) {
        super(R.layout.item_apply_change_flight_quote);
        this.mIsVoluntary = isVoluntary;
        this.mIsSameAirLine = sameAirLine;
        this.mGov = gov;
    }

    @Override
    public void convert(BaseViewHolder helper, QuoteModel item) {
        String cabin = item.getTitle();
        String strInfo = "";
        String strApply = "";
        String strAudit = "";

        // Hides the hint and the tag flow and removes old chips first, because rows are recycled.
        helper.setGone(R.id.tv_hint, false);
        helper.setGone( R.id.flv_label, false);

        FlowLayoutView flv = helper.getView(R.id.flv_label);
        flv.removeAllViews();
        if (item.isOptimal()) {
            helper.setGone(R.id.tv_hint, true);
        }
        if (mIsVoluntary) {
            flv.setVisibility(View.VISIBLE);
            // A title that contains this phrase is shown as a fixed economy-class label instead.
            if (cabin.contains("商旅优选")) {
                cabin = "超值优选经济舱";
            }
            String cabinStr = ValueUtils.getCabinStr(item.getCabinType());
            // The discount must be numeric when it is not empty. It is appended only below 10, so
            // "8.5" adds "8.5折" while "10", a full fare, adds nothing.
            if (!TextUtils.isEmpty(item.getDiscount()) && Double.parseDouble(item.getDiscount()) < 10) {
                cabinStr += item.getDiscount() + "折";
            }
            if (item.getBaggage() > 0) {
                strInfo = cabinStr + "\t|\t托运行李额" + item.getBaggage() + "kg";
            } else {
                strInfo = cabinStr + "\t|\t无免费行李额";
            }

            flv.removeAllViews();
            //优选标签
            if (CollectionUtils.isNotEmpty(item.getTags())){
                for (String tag : item.getTags()) {
                    // The chip is inflated without a parent, so its size and its 15/10 pixel
                    // margins come from the params passed to addView.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_flow_text,null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(15, 10, 15, 10);

                    TextView tvFlow = view.findViewById(R.id.tv_flow);
                    tvFlow.setTextColor(mContext.getResources().getColor(R.color.color_orange));
                    tvFlow.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_orange);
                    tvFlow.setText(tag);
                    // A tap opens a hint dialog showing the item's optimal reason. It casts
                    // mContext to ApplyChangeFlightQuoteActivity, so this adapter must be attached
                    // to that activity.
                    tvFlow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonTextHintDialog hintDialog = new CommonTextHintDialog();
                            hintDialog.setTitle("增值服务");
                            hintDialog.setContent(item.getOptimalReason());
                            WeakReference weakReference = new WeakReference(hintDialog);
                            CommonTextHintDialog dialog = (CommonTextHintDialog)weakReference.get();
                            dialog.show(((ApplyChangeFlightQuoteActivity) mContext).getSupportFragmentManager(),"CommonTextHintDialog");
                        }
                    });

                    flv.addView(view, params);
                }
            }

            if (mIsSameAirLine) {
                // HAS_CONFIRM shows the per-person difference to pay. Otherwise the cost is shown
                // as still to be confirmed.
                if (TextUtils.equals(item.getResultType(), "HAS_CONFIRM")) {
                    strAudit = "付" + StringUtils.formatRMBSymbol(item.getDiffPrice()) + "/人";
                } else {
                    strAudit = "费用待确认";
                }
            } else {
                int price = mGov ? item.getCivilPrice() : item.getPubPrice();
                strAudit = StringUtils.formatRMBSymbol(price);
            }
            strApply = "订";
        } else {
            // In apply mode only cabin type "Y" gets the economy label. Other types keep the
            // model's title, and the info text stays empty.
            if (TextUtils.equals(item.getCabinType(), "Y")) {
                cabin = "经济舱";
            }
            strAudit = "提交审核";
            strApply = "申请";
        }
        helper.setText(R.id.tv_cabin, cabin);
        helper.setText(R.id.tv_content, strInfo);
        helper.setText(R.id.tv_apply, strApply);
        helper.setText(R.id.tv_audit, strAudit);
        // More than 9 seats shows plain availability. Otherwise the exact count is shown, for
        // example 3 gives "剩3张".
        helper.setText( R.id.tv_seat, item.getSeatNum() > 9 ? "有票" : "剩" + item.getSeatNum() + "张");
    }
}
