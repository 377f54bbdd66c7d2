/*
 * Builds a hotel filter panel where the user toggles four star-grade labels and picks a price
 * range, either by dragging a two-thumb seek bar over 0 to 1050 or by tapping one of eight preset
 * price chips in a four-column grid. Each label click adds or removes star type strings in
 * mStarList and uses the label's view tag as its selected flag. The seek bar callback keeps
 * mMinPrice, mMaxPrice and the range text current. Chips and bar stay linked: tapping a chip moves
 * the thumbs, and touching the bar clears the chip highlight. Confirm sends stars, prices and a
 * summary string through ICallBackListener, and a background click asks to close.
 */
package com.sysafen.line.views.hotel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.hotel.OptionPriceModel;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.widget.OnRangeChangedListener;
import com.sysafen.line.widget.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class StarSelectView extends FrameLayout implements View.OnClickListener {

    /**
     * Each label's tag is "select" when chosen and empty or null when not; TextUtils.isEmpty
     * treats both empty and null as unselected, so a label that was never tagged starts out
     * unselected.
     */
    private TextView tv_label_1;
    private TextView tv_label_2;
    private TextView tv_label_3;
    private TextView tv_label_4;

    private TextView tv_range_price;

    private RangeSeekBar sb_price;

    /**
     * Star type strings in click order. LinkedList.remove(Object) drops only the first match, so
     * each add must be paired with exactly one remove.
     */
    private List<String> mStarList = new LinkedList<>();
    /**
     * Set by the range callback. Until that first fires, the minimum is 0 and the maximum is
     * 999999.
     */
    private float mMinPrice;
    private float mMaxPrice = 999999;
    /**
     * Records which thumb the current drag started on, so the indicator shows that thumb's value.
     */
    private boolean mIsTouchLeft = false;

    private ICallBackListener mListener;

    private BaseQuickAdapter mContentAdapter;

    public StarSelectView(Context context) {
        this(context, null);
    }

    public StarSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The top value 1050 stands for "1000 and above": anything over 1000 is shown as 1000以上 and
     * sent as 999999 on confirm.
     */
    private void initPriceSeekBar() {
        sb_price.setRange(0, 1050);
        sb_price.setProgress(0, 1050);
        sb_price.setIndicatorTextDecimalFormat("0");
        sb_price.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Both bounds are stored on every change, whether it came from the user or from
                // code.
                mMinPrice = leftValue;
                mMaxPrice = rightValue;
                // Worked cases: 0 and 1050 clear the text; 300 and 1050 give ¥300以上; 1020 and 1050
                // give ¥1000以上; 100 and 1040 give ¥100 ~ 1000以上; 100 and 600 give ¥100 ~ 600.
                if (leftValue == 0 && rightValue == 1050) {
                    tv_range_price.setText("");
                } else if (leftValue > 0 && rightValue == 1050) {
                    if (leftValue >= 1000) {
                        tv_range_price.setText(String.format("¥%s以上", "1000"));
                    } else {
                        tv_range_price.setText(String.format("¥%s以上",
                                new DecimalFormat("0").format(leftValue)));
                    }
                } else {
                    if (rightValue > 1000) {
                        tv_range_price.setText(String.format("¥%s ~ %s",
                                new DecimalFormat("0").format(leftValue), "1000以上"));
                    } else {
                        tv_range_price.setText(String.format("¥%s ~ %s",
                                new DecimalFormat("0").format(leftValue),
                                new DecimalFormat("0").format(rightValue)));
                    }
                }

                if (mIsTouchLeft) {        //当一开始触摸的是左边的滑块的时候再显示
                    sb_price.setIndicatorText(String.format("¥%s",
                            new DecimalFormat("0").format(leftValue)));
                } else {
                    // For the right thumb, values past 1000 show as 1000以上 rather than the raw
                    // number.
                    if (rightValue > 1000) {
                        sb_price.setIndicatorText(String.format("¥%s", "1000以上"));
                    } else {
                        sb_price.setIndicatorText(String.format("¥%s",
                                new DecimalFormat("0").format(rightValue)));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                mIsTouchLeft = isLeft;
                // Dragging the bar means the range no longer has to match a preset, so every chip
                // is deselected as the drag starts.
                resetPrice();
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    private void initView() {
        // Inflated with no parent and then added as this FrameLayout's only child at the end of
        // initView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_hotel_star_select, null);

        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        sb_price = view.findViewById(R.id.sb_price);
        tv_range_price = view.findViewById(R.id.tv_range_price);

        tv_label_1 = view.findViewById(R.id.tv_label_1);
        tv_label_2 = view.findViewById(R.id.tv_label_2);
        tv_label_3 = view.findViewById(R.id.tv_label_3);
        tv_label_4 = view.findViewById(R.id.tv_label_4);
        Button btn_reset = view.findViewById(R.id.btn_reset);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        View view_bg = view.findViewById(R.id.view_bg);

        // onClick has no case for ll_content, so its clicks are consumed and do nothing else.
        ll_content.setOnClickListener(this);
        tv_label_1.setOnClickListener(this);
        tv_label_2.setOnClickListener(this);
        tv_label_3.setOnClickListener(this);
        tv_label_4.setOnClickListener(this);
        tv_remark.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        view_bg.setOnClickListener(this);

        // The seek bar must be set up before the grid, because chip clicks call
        // sb_price.setProgress.
        initPriceSeekBar();

        // Preset chips use the same scale as the bar; the last one, 1000 to 1050, sets the thumbs
        // to the bar's full top.
        List<OptionPriceModel> priceList = new ArrayList<>();
        priceList.add(new OptionPriceModel("¥0-100", 0, 100));
        priceList.add(new OptionPriceModel("¥100-200", 100, 200));
        priceList.add(new OptionPriceModel("¥200-300", 200, 300));
        priceList.add(new OptionPriceModel("¥300-450", 300, 450));
        priceList.add(new OptionPriceModel("¥450-600", 450, 600));
        priceList.add(new OptionPriceModel("¥600-800", 600, 800));
        priceList.add(new OptionPriceModel("¥800-1000", 800, 1000));
        priceList.add(new OptionPriceModel("¥1000以上", 1000, 1050));

        RecyclerView rv_content = view.findViewById(R.id.rv_content);
        // Four columns, so the eight presets fill two rows.
        rv_content.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        rv_content.addItemDecoration(new GridRecyclerViewDecoration(4, 6, false));

        rv_content.setAdapter(mContentAdapter = new BaseQuickAdapter<OptionPriceModel, BaseViewHolder>(R.layout.item_hotel_option_type) {
            @Override
            public void convert(BaseViewHolder helper, OptionPriceModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getContent());

                // A selected chip gets blue text and a blue-stroked white background; every other
                // chip gets the normal text colour and a gray background.
                if (item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                }
            }
        });

        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single-choice: resetPrice clears every chip before this one is
                // marked, and the whole list is redrawn.
                OptionPriceModel item = (OptionPriceModel) adapter.getItem(position);
                resetPrice();
                item.setSelect(true);
                adapter.notifyDataSetChanged();

                // Moves both thumbs to the chip's bounds, for example 450 and 600 for the ¥450-600
                // chip.
                sb_price.setProgress(item.getMin(), item.getMax());
            }
        });

        mContentAdapter.setNewData(priceList);

        addView(view);
    }

    /**
     * Clears only the chip highlight; it leaves the seek bar position and the price fields as they
     * are.
     */
    private void resetPrice() {
        for (OptionPriceModel item : (List<OptionPriceModel>) mContentAdapter.getData()) {
            item.setSelect(false);
        }

        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles label 2, which stands for two star types at once: STAR_5 and STAR_4 are added
     * together on select and removed together on deselect.
     */
    private void selectStar_2() {
        if (TextUtils.isEmpty((String) tv_label_2.getTag())) {
            tv_label_2.setTag("select");
            tv_label_2.setTextColor(getContext().getResources().getColor(R.color.color_main_blue));
            tv_label_2.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
            mStarList.add(ConstantHotel.Star.STAR_5.getType());
            mStarList.add(ConstantHotel.Star.STAR_4.getType());
        } else {
            tv_label_2.setTag("");
            tv_label_2.setTextColor(getContext().getResources().getColor(R.color.color_text));
            tv_label_2.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
            mStarList.remove(ConstantHotel.Star.STAR_4.getType());
            mStarList.remove(ConstantHotel.Star.STAR_5.getType());
        }
    }

    /**
     * Toggles label 3, which covers STAR_2 and STAR_3 in the same paired way.
     */
    private void selectStar_3() {
        if (TextUtils.isEmpty((String) tv_label_3.getTag())) {
            tv_label_3.setTag("select");
            tv_label_3.setTextColor(getContext().getResources().getColor(R.color.color_main_blue));
            tv_label_3.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
            mStarList.add(ConstantHotel.Star.STAR_2.getType());
            mStarList.add(ConstantHotel.Star.STAR_3.getType());
        } else {
            tv_label_3.setTag("");
            tv_label_3.setTextColor(getContext().getResources().getColor(R.color.color_text));
            tv_label_3.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
            mStarList.remove(ConstantHotel.Star.STAR_2.getType());
            mStarList.remove(ConstantHotel.Star.STAR_3.getType());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_label_1:
                // Label 1 maps to the single type STAR_6.
                if (TextUtils.isEmpty((String) tv_label_1.getTag())) {
                    tv_label_1.setTag("select");
                    tv_label_1.setTextColor(getContext().getResources().getColor(R.color.color_main_blue));
                    tv_label_1.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
                    mStarList.add(ConstantHotel.Star.STAR_6.getType());
                } else {
                    tv_label_1.setTag("");
                    tv_label_1.setTextColor(getContext().getResources().getColor(R.color.color_text));
                    tv_label_1.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                    mStarList.remove(ConstantHotel.Star.STAR_6.getType());
                }
                break;
            case R.id.tv_label_2:
                selectStar_2();
                break;
            case R.id.tv_label_3:
                selectStar_3();
                break;
            case R.id.tv_label_4:
                // Label 4 maps to STAR_0 and STAR_1.
                if (TextUtils.isEmpty((String) tv_label_4.getTag())) {
                    tv_label_4.setTag("select");
                    tv_label_4.setTextColor(getContext().getResources().getColor(R.color.color_main_blue));
                    tv_label_4.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
                    mStarList.add(ConstantHotel.Star.STAR_0.getType());
                    mStarList.add(ConstantHotel.Star.STAR_1.getType());
                } else {
                    tv_label_4.setTag("");
                    tv_label_4.setTextColor(getContext().getResources().getColor(R.color.color_text));
                    tv_label_4.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                    mStarList.remove(ConstantHotel.Star.STAR_0.getType());
                    mStarList.remove(ConstantHotel.Star.STAR_1.getType());
                }
                break;
            case R.id.tv_remark:
                // Opens the AboutActKt activity with a type, a title and a page address as extras.
                // It uses the view's context, so that context must be able to start an activity.
                Intent intent = new Intent(getContext(), AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "说明");
                intent.putExtra("url", "https://gateway.example/mp/hotel/star_introduction.html");
                getContext().startActivity(intent);
                break;
            case R.id.btn_reset:
                // Clearing the list together with every tag keeps the labels and mStarList in
                // step, then the bar returns to full range and no chip stays highlighted.
                mStarList.clear();
                tv_label_1.setTag("");
                tv_label_1.setTextColor(getContext().getResources().getColor(R.color.color_text));
                tv_label_1.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                tv_label_2.setTag("");
                tv_label_2.setTextColor(getContext().getResources().getColor(R.color.color_text));
                tv_label_2.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                tv_label_3.setTag("");
                tv_label_3.setTextColor(getContext().getResources().getColor(R.color.color_text));
                tv_label_3.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                tv_label_4.setTag("");
                tv_label_4.setTextColor(getContext().getResources().getColor(R.color.color_text));
                tv_label_4.setBackgroundResource(R.drawable.shape_rectangle_gray_5);

                sb_price.setProgress(0, 1050);
                resetPrice();
                break;
            case R.id.btn_confirm:
                if (mListener != null) {
                    // A top bound of 1050 becomes 999999, so the listener receives an open-ended
                    // maximum. Any top bound of 1000 or below is passed through unchanged.
                    float maxPrice = mMaxPrice > 1000 ? 999999 : mMaxPrice;

                    String str = "";
                    boolean isSelectRange = false;
                    // isSelectRange is true whenever either bound was moved in from the full range.
                    // A range such as 0 to 500 also sets it and adds price text.
                    if ((mMinPrice > 0 || mMaxPrice <= 1000) && mMinPrice < 1000) {
                        str = "¥" + (int) mMinPrice + "-" + (int) mMaxPrice;
                        isSelectRange = true;
                    } else if (mMinPrice >= 1000) {
                        // Reached when the left thumb is at 1000 or higher, for example 1000 and
                        // 1050. When both bounds sit at 0 and 1050, neither branch runs, so str
                        // stays empty and isSelectRange stays false.
                        str = "¥1000以上";
                        isSelectRange = true;
                    }

                    // The text of each selected label is appended after the price text, each
                    // followed by a comma, in label order 1 to 4.
                    if (!TextUtils.isEmpty((String) tv_label_1.getTag())) {
                        str += tv_label_1.getText().toString() + ",";
                    }
                    if (!TextUtils.isEmpty((String) tv_label_2.getTag())) {
                        str += tv_label_2.getText().toString() + ",";
                    }
                    if (!TextUtils.isEmpty((String) tv_label_3.getTag())) {
                        str += tv_label_3.getText().toString() + ",";
                    }
                    if (!TextUtils.isEmpty((String) tv_label_4.getTag())) {
                        str += tv_label_4.getText().toString() + ",";
                    }

                    // Passes mStarList itself, so the listener gets the same list that later
                    // clicks in this view keep changing. mMinPrice is sent as is, while the
                    // maximum is the adjusted value.
                    mListener.onSelectStar(mStarList, mMinPrice, maxPrice, isSelectRange);
                    mListener.onSelectStr(str);
                }
                break;
            case R.id.view_bg:
                // The background tap only reports a close request; it does not reset or confirm
                // anything.
                if (mListener != null) {
                    mListener.onClose();
                }
                break;
        }
    }

    /**
     * With no listener set, confirm and background clicks do nothing, while the selection and
     * price state still change.
     */
    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public interface ICallBackListener {
        /**
         * isSelectPriceRange tells the receiver whether the price range was narrowed from the full
         * 0 to open-ended range.
         */
        void onSelectStar(List<String> starList, float minPrice, float maxPrice, boolean isSelectPriceRange);

        void onSelectStr(String str);

        void onClose();
    }

    /**
     * Toggles label 2 in the same way a click does, so calling it on an already selected label
     * deselects it.
     */
    public void setStar_2() {
        selectStar_2();
    }

    /**
     * Toggles label 3 in the same way, with the same toggle rule as setStar_2.
     */
    public void setStar_3() {
        selectStar_3();
    }
}
