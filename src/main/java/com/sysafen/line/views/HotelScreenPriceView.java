/*
 * Drives a price filter popup that pairs a grid of preset price tags with a two-thumb RangeSeekBar
 * spanning 0 to 1050. Tapping a tag toggles it and moves the bar to that tag's preset span. Each
 * range change from the bar updates currentLeft and currentRight, the summary label and the thumb
 * indicator text. The sure button reports the current range to the ProgressSeekBarListener, and
 * the reset button clears tags and range and reports 0, 0; both then dismiss the popup. A right
 * value above 1000 is shown with the over-1000 label instead of a number.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelScreenEntity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.widget.OnRangeChangedListener;
import com.sysafen.line.widget.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 酒店的价格筛选
 */
public class HotelScreenPriceView extends PartShadowPopupView implements OnRangeChangedListener {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private CommonAdapter<HotelScreenEntity> adapter;
    private LayoutInflater layoutInflater;
    private NOMoveGridview gridValue;

    private RangeSeekBar sbSteps;
    private TextView sureBtn;
    private TextView resetBtn;
    private TextView hotePriceRangeValue;

    /**
     * clearTag only clears tag selections while this flag is true; changeSeekBar and
     * resetChangeStatus set it back to false.
     */
    private boolean isSelected = false;

    private ProgressSeekBarListener barListener;
    /**
     * Last range reported by the bar through onRangeChanged. The sure button sends these two
     * values, truncated to int.
     */
    private float currentLeft;
    private float currentRight;
    /**
     * Which thumb the user last started dragging, set in onStartTrackingTouch. It decides whether
     * the indicator shows the left or the right value.
     */
    private boolean isLeft = false;

    @Override
    public int getImplLayoutId() {
        return R.layout.view_hotel_screen_price_pop_view;
    }

    @Override
    public void init() {
        super.init();
    }

    public HotelScreenPriceView(@NonNull Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        gridValue = findViewById(R.id.grid_value);
        sureBtn = findViewById(R.id.sure_value);
        resetBtn = findViewById(R.id.reset_value);
        sbSteps = findViewById(R.id.sb_steps_7);
        hotePriceRangeValue = findViewById(R.id.hote_price_range_value);

        String stringJson = context.getResources().getString(R.string.hotel_screen_price);
        List<HotelScreenEntity> list = GsonUtil.stringToListObject(stringJson, HotelScreenEntity.class);
        adapter = new CommonAdapter<HotelScreenEntity>(context, list, R.layout.view_hotel_screen_price_tag) {
            @Override
            public void convert(ViewHolder helper, final HotelScreenEntity item, int position) {

                RelativeLayout rootView = helper.getView(R.id.root_view);
                TextView titleValue = helper.getView(R.id.title_value);
                titleValue.setTag(item);
                if (item.isSelected()) {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_selected);
                    titleValue.setTextColor(getResources().getColor(R.color.color_11c6de));
                } else {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_normal);
                    titleValue.setTextColor(getResources().getColor(R.color.ff2222));
                }
                titleValue.setText(item.getName());
                rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tag tap only changes the selection and the bar; nothing is sent to the
                        // listener until the sure button is pressed.
                        changeStatus(v);
                    }
                });
            }
        };
        gridValue.setAdapter(adapter);
        sureBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (barListener != null) {

                    // When the right thumb sits at the 1050 maximum and the left is above 0, the
                    // end is sent as 0 instead of 1050. For example, left 600 and right 1050 send
                    // (600, 0). With both thumbs at the defaults the else branch sends (0, 1050),
                    // and left 150 with right 300 sends (150, 300).
                    if ((int) currentLeft > 0 && (int) currentRight == 1050) {
                        barListener.onProgressSeekBarListener((int) currentLeft, 0);
                    } else {
                        barListener.onProgressSeekBarListener((int) currentLeft, (int) currentRight);
                    }
                }
                dismiss();
            }
        });
        resetBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the tags and moves the bar back to 0..1050 before reporting (0, 0), so
                // the popup holds the unfiltered state afterwards.
                resetChangeStatus();
                if (barListener != null) {
                    barListener.onProgressSeekBarListener(0, 0);
                }
                dismiss();
            }
        });

        // Sets the full range 0..1050 and puts the thumbs at its two ends. onRangeChanged and
        // initPrice treat this state as no price filter and show an empty label.
        sbSteps.setRange(0, 1050);
        sbSteps.setProgress(0, 1050);
        sbSteps.setIndicatorTextDecimalFormat("0");
        sbSteps.setOnRangeChangedListener(this);

    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    private void changeStatus(View view) {
        try {
            if (adapter != null) {
                TextView titleValue = view.findViewById(R.id.title_value);
                HotelScreenEntity data = (HotelScreenEntity) titleValue.getTag();
                List<HotelScreenEntity> list = adapter.getDatas();
                for (HotelScreenEntity entity : list) {
                    if (data == entity) {
                        // Same rule as in a radio group, matched by reference. The bar is moved to
                        // the tag's span even when the tap deselects the tag.
                        data.setSelected(!data.isSelected());
                        changeSeekBar(data);
                    } else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeSeekBar(HotelScreenEntity entity) {
        try {
            if (sbSteps != null && entity != null) {
                // Each preset value maps to a fixed price span. For example, "5" puts the thumbs
                // at 600 and 1000, and "6" puts them at 1000 and the 1050 maximum. Any other value
                // leaves the bar where it was.
                String key = entity.getValue();
                if ("1".equals(key)) {
                    sbSteps.setProgress(0, 150);
                } else if ("2".equals(key)) {
                    sbSteps.setProgress(150, 300);
                } else if ("3".equals(key)) {
                    sbSteps.setProgress(300, 450);
                } else if ("4".equals(key)) {
                    sbSteps.setProgress(450, 600);
                } else if ("5".equals(key)) {
                    sbSteps.setProgress(600, 1000);
                } else if ("6".equals(key)) {
                    sbSteps.setProgress(1000, 1050);
                }
                isSelected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every tag selection once the bar has been changed, but only while isSelected is true
     * and at least one tag is selected. The first loop just stops at the first selected entry.
     */
    private void clearTag() {
        try {
            if (adapter != null && isSelected) {
                List<HotelScreenEntity> list = adapter.getDatas();
                boolean isClear = false;
                for (HotelScreenEntity entity : list) {
                    if (!entity.isSelected()) {
                        continue;
                    }
                    isClear = true;
                    break;
                }
                if (isClear) {
                    for (HotelScreenEntity entity : list) {
                        entity.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                isSelected = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetChangeStatus() {
        try {
            if (adapter != null) {
                List<HotelScreenEntity> list = adapter.getDatas();
                for (HotelScreenEntity entity : list) {
                    entity.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }

            if (sbSteps != null) {
                sbSteps.setProgress(0, 1050);
            }
            isSelected = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBarListener(ProgressSeekBarListener barListener) {
        this.barListener = barListener;
    }

    /**
     * Only rewrites the summary label and the indicator text for the given values. It does not
     * move the thumbs or change currentLeft and currentRight. Nothing happens before onCreate,
     * since sbSteps is still null then.
     */
    public void initPrice(int progressL,int progressR){
      if(sbSteps != null){
          if(progressL == 0  && progressR == 1050){
              hotePriceRangeValue.setText("");
          }else{
              // Open-ended range: with the right value at 1050 and the left value positive, left
              // 600 gives "￥600以上". A left value of exactly 1000 uses the literal 1000 form.
              if (progressL > 0 && progressR == 1050) {
                  if (progressL == 1000.0) {
                      hotePriceRangeValue.setText(String.format("￥%s以上", "1000"));
                  } else {
                      hotePriceRangeValue.setText(String.format("￥%s以上", new DecimalFormat("0").format(progressL)));
                  }

              } else {

                  // Otherwise a right value above 1000 is shown with the over-1000 label as the
                  // upper end, so 300 and 1020 give "￥300 ~ 1000以上". At 1000 or below, both
                  // numbers are printed.
                  if (progressR > 1000) {
                      hotePriceRangeValue.setText(String.format("￥%s ~ %s", new DecimalFormat("0").format(progressL), "1000以上"));
                  } else {
                      hotePriceRangeValue.setText(String.format("￥%s ~ %s", new DecimalFormat("0").format(progressL), new DecimalFormat("0").format(progressR)));
                  }
              }
          }

          if (isLeft) {
              sbSteps.setIndicatorText(String.format("￥%s", new DecimalFormat("0").format(progressL)));
          } else {
              if (progressR > 1000) {
                  sbSteps.setIndicatorText(String.format("￥%s", "1000以上"));
              } else {
                  sbSteps.setIndicatorText(String.format("￥%s", new DecimalFormat("0").format(progressR)));
              }
          }
      }
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        this.currentLeft = leftValue;
        this.currentRight = rightValue;

        clearTag();
        if (leftValue == 0 && rightValue == 1050) {
            hotePriceRangeValue.setText("");
        } else {
            if (leftValue > 0 && rightValue == 1050) {
                if (leftValue >= 1000.0) {
                    hotePriceRangeValue.setText(String.format("￥%s以上", "1000"));
                } else {
                    hotePriceRangeValue.setText(String.format("￥%s以上", new DecimalFormat("0").format(leftValue)));
                }

            } else {

                if (rightValue > 1000) {
                    hotePriceRangeValue.setText(String.format("￥%s ~ %s", new DecimalFormat("0").format(leftValue), "1000以上"));
                } else {
                    hotePriceRangeValue.setText(String.format("￥%s ~ %s", new DecimalFormat("0").format(leftValue), new DecimalFormat("0").format(rightValue)));
                }
            }
        }

        // The indicator follows the thumb last touched. While isLeft is false, including before
        // any touch, the right value is shown.
        if (isLeft) {
            sbSteps.setIndicatorText(String.format("￥%s", new DecimalFormat("0").format(leftValue)));
        } else {
            if (rightValue > 1000) {
                sbSteps.setIndicatorText(String.format("￥%s", "1000以上"));
            } else {
                sbSteps.setIndicatorText(String.format("￥%s", new DecimalFormat("0").format(rightValue)));
            }

        }

    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        this.isLeft = isLeft;
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }


    public interface ProgressSeekBarListener {
        public void onProgressSeekBarListener(int startPrice, int endPrice);
    }


}
