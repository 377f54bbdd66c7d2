/*
 * Shows the seat classes of a single train and starts the booking flow for one of them. initView
 * reads the train as JSON, the departure date and an optional order JSON from the launching
 * intent. It fills the header and inflates one row per seat, each with its name, ticket count and
 * price. Tapping a row or its book button opens the ordinary order screen or, when order JSON was
 * passed, the change-order screen. Each path forwards the train JSON, the seat index and the date.
 * Error text from the base class's error callback appears in the no-data area.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.TrainSeatctContract;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainSeatctPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.List;

public class TrainSeatctActivity extends BaseMvpActivity<TrainSeatctPresenter> implements TrainSeatctContract.View {

    /**
     * Created in initView and reused to inflate every seat row.
     */
    private LayoutInflater layoutInflater;

    @BindView(R.id.start_addr_value)
    TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    TextView endAddrValue;
    @BindView(R.id.date_value)
    TextView dateValue;
    @BindView(R.id.dep_arr_time_value)
    TextView depArrTimeValue;
    @BindView(R.id.train_no_value)
    TextView trainNoValue;
    @BindView(R.id.dep_time_value)
    TextView depTimeValue;
    @BindView(R.id.dep_addr_value)
    TextView depAddrValue;
    @BindView(R.id.arr_time_value)
    TextView arrTimeValue;
    @BindView(R.id.arr_addr_value)
    TextView arrAddrValue;
    @BindView(R.id.day_value)
    TextView dayValue;
    @BindView(R.id.content_view)
    NestedScrollView contentView;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.content_rel)
    LinearLayout contentRel;
    @BindView(R.id.change_value)
    TextView changeValue;
    @BindView(R.id.title_rel)
    LinearLayout titleRel;

    /**
     * The three intent extras are kept as fields because the row click listeners need them after
     * initView returns.
     */
    private String json;

    private String depDate;

    private String trainOrderJson;

    @Override
    public void initView() {
        hideTitle();
        layoutInflater = LayoutInflater.from(this);
        contentView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        Intent intent = getIntent();
        json = intent.getStringExtra("Json");
        depDate = intent.getStringExtra("DepDate");
        // A non-empty order JSON selects the ticket-change mode. The title row is hidden, the
        // change label is shown, and bookings go to TrainChangeOrderActivity.
        trainOrderJson = intent.getStringExtra("TRAIN_ORDER_JSON");
        if(!TextUtils.isEmpty(trainOrderJson)){
            titleRel.setVisibility(View.GONE);
            changeValue.setVisibility(View.VISIBLE);
        }else {
            titleRel.setVisibility(View.VISIBLE);
            changeValue.setVisibility(View.GONE);
        }
        // If the JSON cannot be turned into a TrainEntity, the result is checked for null and
        // every field below is left at its layout default.
        TrainEntity trainEntity = GsonUtil.stringToObject(json, TrainEntity.class);
        if (trainEntity != null) {
            startAddrValue.setText(trainEntity.getStartStationName());
            endAddrValue.setText(trainEntity.getEndStationName());
            // The departure date is expected in yyyy-MM-dd form. It is rewritten into the
            // year-month-day pattern with Chinese unit characters and followed by the weekday that
            // DateUtils derives from the same string.
            dateValue.setText(String.format("%s %s", DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "yyyy年MM月dd日"), DateUtils.dateToWeek(depDate)));
            depTimeValue.setText(trainEntity.getStartTime());
            arrTimeValue.setText(trainEntity.getEndTime());
            depAddrValue.setText(trainEntity.getStartStationName());
            arrAddrValue.setText(trainEntity.getEndStationName());
            depArrTimeValue.setText(String.format("%s", trainEntity.getTakeTime()));
            trainNoValue.setText(trainEntity.getTrainNum());
            Integer takeDays = trainEntity.getTakeDays();
            // A null or zero day count hides the badge. For example, a count of 1 shows "+1天" to
            // mark arrival on the next calendar day.
            if (takeDays != null && takeDays > 0) {
                dayValue.setVisibility(View.VISIBLE);
                dayValue.setText(String.format("+%s天", takeDays));
            } else {
                dayValue.setVisibility(View.GONE);
            }

            List<TrainEntity.SeatsBean> seats = trainEntity.getSeats();
            // Existing rows are cleared first so that running this again does not add a second
            // copy of every seat.
            contentRel.removeAllViews();
            if (seats != null && seats.size() > 0) {
                for (int i = 0; i < seats.size(); i++) {
                    TrainEntity.SeatsBean seatsBean = seats.get(i);
                    // Rows are inflated without a parent and then appended, so contentRel holds
                    // them in the order of the seats list.
                    View view = layoutInflater.inflate(R.layout.item_train_seatct, null);
                    contentRel.addView(view);
                    int inventory = seatsBean.getInventory();
                    TextView seatTypeValue = view.findViewById(R.id.seat_type_value);
                    TextView ticketValue = view.findViewById(R.id.ticket_value);
                    TextView priceValue = view.findViewById(R.id.price_value);
                    TextView bookValue = view.findViewById(R.id.book_value);
                    seatTypeValue.setText(seatsBean.getSeatName());
                    ticketValue.setText(String.format("%s张",inventory));
                    priceValue.setText(String.format("¥%s",seatsBean.getPrice()));
                    // With no tickets left, the button gets the gray background. The click
                    // handlers below still check the count and show a toast instead of opening the
                    // next screen.
                    if(inventory <=0){
                        bookValue.setClickable(false);
                        bookValue.setBackgroundResource(R.drawable.shape_train_seatct_booking_bg_gray);
                    }else {
                        bookValue.setClickable(true);
                        bookValue.setBackgroundResource(R.drawable.shape_train_seatct_booking_bg);
                    }
                    // The anonymous listeners need an effectively final copy of the loop index.
                    // The index is the seat's position in getSeats(), which the next screen
                    // receives as "Index".
                    int finali = i;
                    // The row and its book button run the same logic. Any change to the extras or
                    // target screens has to be made in both listeners.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(inventory <=0){
                                ToastUtil.showShortToast("当前已无票");
                            }else {
                                Intent intent;
                                if(TextUtils.isEmpty(trainOrderJson)){
                                    intent = new Intent(TrainSeatctActivity.this, TrainOrderActivity.class);
                                }else{
                                    intent = new Intent(TrainSeatctActivity.this, TrainChangeOrderActivity.class);
                                    intent.putExtra("TRAIN_ORDER_JSON", trainOrderJson);
                                }
                                // The whole train is re-serialized rather than passing the single
                                // seat. The receiving screen selects the seat by the index.
                                intent.putExtra("Json",GsonUtil.objectToString(trainEntity));
                                intent.putExtra("Index", finali);
                                intent.putExtra("DepDate",depDate);
                                startActivity(intent);
                            }
                        }
                    });

                    bookValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(inventory <=0){
                                ToastUtil.showShortToast("当前已无票");
                            }else {
                                Intent intent;
                                if(TextUtils.isEmpty(trainOrderJson)){
                                    intent = new Intent(TrainSeatctActivity.this, TrainOrderActivity.class);
                                }else{
                                    intent = new Intent(TrainSeatctActivity.this, TrainChangeOrderActivity.class);
                                    intent.putExtra("TRAIN_ORDER_JSON", trainOrderJson);
                                }
                                intent.putExtra("Json",GsonUtil.objectToString(trainEntity));
                                intent.putExtra("Index", finali);
                                intent.putExtra("DepDate",depDate);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onErrorStr(int type, String error, int count) {
        // Empty error text falls back to a fixed server-error message. The text is set before the
        // base class handles the error.
        noDataText.setText(TextUtils.isEmpty(error)?"服务器异常":error);
        super.onErrorStr(type, error, count);
    }

    @Override
    public void setFeature() {
        // A no-title window feature only takes effect if it is requested before any content is
        // added to the window.
        super.setFeature();
        //去除app顶部标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Configures the status and navigation bars as a side effect before returning the layout
        // id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_train_seatct;
    }

    @Override
    public TrainSeatctPresenter bindPresenter() {
        return new TrainSeatctPresenter();
    }

    @Override
    public void onBooking(TrainBookEntity result, String orderId) {

    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout})
    public void onClick(View v) {
        // Only the back button acts. A click on the no-data layout reaches this method but matches
        // no branch.
        int id = v.getId();
        if (id == R.id.back_image_value) {
            finish();
        }
    }
}
