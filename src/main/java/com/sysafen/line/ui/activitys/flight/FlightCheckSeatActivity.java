/*
 * Runs the flight check-in seat selection screen. It reads the passenger from the intent as JSON,
 * loads the cabin seat map from a JSON string cached in SPUtils, and lets the user pick a seat for
 * each passenger listed. initView builds the passenger entry and starts the seat load. The load
 * fills the floor tabs and opens the first floor, and every floor switch rebuilds the seat
 * adapter. A seat tap writes the seat number, row position and floor into the passenger's
 * FlightSelectSeatModel and flags the seat preSelect; the stored indices are used later to find
 * and clear that seat again. Submitting checks that every passenger has a seat, asks for
 * confirmation in a dialog and posts the check-in request.
 */
package com.sysafen.line.ui.activitys.flight;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.FlightCheckInPassengerAdapter;
import com.sysafen.line.adapters.flight.FlightCheckInSeatAdapter;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.dialogs.flight.FlightCheckInConfirmDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.model.flight.FlightCheckInSeatModel;
import com.sysafen.line.model.flight.FlightCheckInSeatRowModel;
import com.sysafen.line.model.flight.FlightSelectSeatModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class FlightCheckSeatActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;

    @BindView(R.id.rv_floor)
    RecyclerView rv_floor;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Passenger being checked in, parsed from the intent's "bundle" JSON in initData. It is null
     * when that extra is empty, and initView then adds no passenger entry.
     */
    private FlightCheckInModel mCheckInModel;

    /**
     * Seat map read from the cache. It is assigned on the io thread inside initSeatData and read
     * on the main thread afterwards. The floor and rowPosition stored in each selection model are
     * indices into its floors and rows.
     */
    private FlightCheckInSeatModel mDataModel;

    //选中的座位
    private List<FlightSelectSeatModel> mSelectSeatList = new ArrayList<>();

    /**
     * Seat-row adapter for the floor now shown. selectFloor replaces it with a new instance on
     * each floor switch, so notifyItemChanged calls always reach the current floor's rows.
     */
    private FlightCheckInSeatAdapter mAdapter;

    /**
     * Floor tab adapter, created only when the cached seat map has at least one floor.
     */
    private BaseQuickAdapter mFloorAdapter;

    /**
     * Passenger list adapter, created in initView only when mCheckInModel is non-null.
     * initListener dereferences it, so it has to exist before the listeners are attached.
     */
    private FlightCheckInPassengerAdapter mPassengerAdapter;

    /**
     * Sets a transparent status bar with light icons before returning the layout; this is why
     * initView pushes the title bar down by the status bar height.
     */
    @Override
    public int setContentViewResId() {
        immersionBar
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return R.layout.activity_flight_check_in_seat;
    }

    @Override
    public void initData() {
        super.initData();
        // The passenger arrives as a JSON string under the "bundle" extra. An empty or missing
        // value leaves mCheckInModel null.
        String bundle = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(bundle)) {
            mCheckInModel = GsonUtil.stringToObject(bundle, FlightCheckInModel.class);
        }
    }

    /**
     * Routes back and submit clicks to onClickListener and handles the three buttons inside each
     * passenger row.
     */
    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        mPassengerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FlightSelectSeatModel model = (FlightSelectSeatModel) adapter.getItem(position);
                List<FlightSelectSeatModel> dataList = adapter.getData();
                switch (view.getId()) {
                    // Re-select leaves the tapped passenger as the only one flagged selecting, so
                    // dealMoreCheckIn writes the next seat tap to that passenger.
                    case R.id.tv_re_select:
                        for (FlightSelectSeatModel item : dataList) {
                            item.setSelecting(false);
                        }
                        model.setSelecting(true);
                        adapter.notifyDataSetChanged();
                        break;
                    // Removes the passenger at the tapped position from the adapter's data and
                    // redraws the list.
                    case R.id.iv_del:
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                    // Confirm needs the passenger to hold a seat. It then hands the selecting flag
                    // to the first passenger that is neither selecting nor seated, and clears the
                    // flag on this one. Example: A holds 31A and is selecting, B has no seat;
                    // confirming A skips A in the loop, flags B, then unflags A, so the next seat
                    // tap goes to B. The submit button turns cyan only when verifySubmit finds
                    // every passenger seated.
                    case R.id.btn_confirm:
                        if (TextUtils.isEmpty(model.getNum())) {
                            ToastUtil.showShortToast("请选择座位");
                            return;
                        }
                        for (FlightSelectSeatModel item : dataList) {
                            if (!item.isSelecting() && TextUtils.isEmpty(item.getNum())) {
                                item.setSelecting(true);
                                break;
                            }
                        }
                        model.setSelecting(false);
                        adapter.notifyDataSetChanged();
                        btn_submit.setBackgroundResource(verifySubmit() ? R.drawable.shape_rectangle_cyan_22 : R.drawable.shape_rectangle_gray_deep_22);
                        break;
                }
            }
        });
    }

    /**
     * True when at most one passenger is listed. It chooses between dealSingleCheckIn and
     * dealMoreCheckIn for seat taps and is passed to the passenger adapter. It starts true and is
     * recomputed in initView.
     */
    private boolean mSingleCheckIn = true;

    /**
     * Places the title below the transparent status bar and starts the seat map load. It then
     * builds the passenger entry from mCheckInModel, flagged selecting so that the first seat tap
     * is assigned to it.
     */
    @Override
    public void initView() {
        hideTitle();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_title.getLayoutParams();
        lp.topMargin = BarUtils.getStatusBarHeight();
        initSeatData();
        if (mCheckInModel != null) {
            FlightSelectSeatModel selectSeatModel = new FlightSelectSeatModel();
            selectSeatModel.setPassengerId(mCheckInModel.getPassengerId());
            selectSeatModel.setPassengerName(mCheckInModel.getName());
            selectSeatModel.setTicketNo(mCheckInModel.getTicketNo());
            selectSeatModel.setSelecting(true);
            mSelectSeatList.add(selectSeatModel);
            // With the one entry just added the size is 1, so this evaluates to true and seat taps
            // take the single check-in path.
            mSingleCheckIn = mSelectSeatList.size() <= 1;
            rv_passenger.setLayoutManager(new LinearLayoutManager(this));
            mPassengerAdapter = new FlightCheckInPassengerAdapter(mSingleCheckIn);
            rv_passenger.setAdapter(mPassengerAdapter);
            mPassengerAdapter.setNewData(mSelectSeatList);
        }
    }

    /**
     * Reads and parses the cached seat map on the io thread, then builds the floor tabs and the
     * first floor's seats on the main thread.
     */
    private void initSeatData() {
        Observable.create(new ObservableOnSubscribe<FlightCheckInSeatModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<FlightCheckInSeatModel> emitter) throws Exception {
                try {
                    // The seat map is a JSON string cached under "check_in_seat_data". When that
                    // string is empty, mDataModel keeps its previous value.
                    String cacheJson = SPUtils.getInstance().getString("check_in_seat_data");
                    if (!TextUtils.isEmpty(cacheJson)) {
                        mDataModel = GsonUtil.stringToObject(cacheJson, FlightCheckInSeatModel.class);
                    }
                    emitter.onNext(mDataModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FlightCheckInSeatModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FlightCheckInSeatModel bean) {
                        // Reads the mDataModel field rather than the emitted value. The title is
                        // formatted as flight number, departure city, " - ", destination city and
                        // flight date.
                        if (mDataModel != null) {
                            FlightCheckInSeatModel.TravelInfoBean travelInfo = mDataModel.getTravelInfo();
                            String title = String.format("%s %s - %s %s", travelInfo.getFlightNo(), travelInfo.getDeptCityName(), travelInfo.getDestCityName(), travelInfo.getFlightDate());
                            tv_title.setText(title);
                            List<FlightCheckInSeatModel.SeatMapInfoBean> dataList = mDataModel.getSeatMapInfo();
                            // With no floors the method returns before ll_content is made visible,
                            // so the seat area is not shown.
                            if (!CollectionUtils.isNotEmpty(dataList)) {
                                return;
                            }
                            rv_floor.setLayoutManager(new LinearLayoutManager(mContext));
                            mFloorAdapter = new BaseQuickAdapter<FlightCheckInSeatModel.SeatMapInfoBean, BaseViewHolder>(R.layout.item_flight_check_in_floor) {
                                @Override
                                protected void convert(BaseViewHolder helper, FlightCheckInSeatModel.SeatMapInfoBean item) {
                                    // Each floor stores its adapter position as num. selectFloor
                                    // passes this num on as the floor index, and the deal methods
                                    // use it to index getSeatMapInfo. The label is one-based, so
                                    // position 0 shows 第1层.
                                    item.setNum(helper.getAdapterPosition());
                                    helper.setText(R.id.tv_floor, String.format("第%s层", item.getNum() + 1));
                                    helper.setBackgroundRes(R.id.tv_floor, item.isSelect() ? R.drawable.shape_rectangle_blue_22_half_left : R.drawable.shape_rectangle_white_22_half_left);
                                    helper.setTextColor(R.id.tv_floor, item.isSelect() ? getResources().getColor(R.color.color_white) : Color.parseColor("#56A3FF"));
                                }
                            };
                            rv_floor.setAdapter(mFloorAdapter);
                            mFloorAdapter.setNewData(mDataModel.getSeatMapInfo());
                            mFloorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    FlightCheckInSeatModel.SeatMapInfoBean item =
                                            (FlightCheckInSeatModel.SeatMapInfoBean) adapter.getItem(position);
                                    List<FlightCheckInSeatModel.SeatMapInfoBean> dataList = adapter.getData();
                                    // Clears select on every floor, then selectFloor flags the
                                    // tapped floor and rebuilds the seat list for it before the
                                    // tabs redraw.
                                    for (FlightCheckInSeatModel.SeatMapInfoBean bean : dataList) {
                                        bean.setSelect(false);
                                    }
                                    selectFloor(item);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            // The floor tabs are shown only when there are two or more floors; a
                            // map with one floor opens straight onto its seats.
                            if (mDataModel.getSeatMapInfo().size() > 1) {
                                rv_floor.setVisibility(View.VISIBLE);
                            }
                            // The first floor is opened by default.
                            selectFloor(mDataModel.getSeatMapInfo().get(0));
                            ll_content.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Flags the floor as selected and replaces the seat adapter with a new one over that floor's
     * rows. preSelect flags are stored on the seat objects inside mDataModel, so they still show
     * when the user switches back to a floor.
     */
    private void selectFloor(FlightCheckInSeatModel.SeatMapInfoBean rowBean) {
        rowBean.setSelect(true);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FlightCheckInSeatAdapter(rowBean.getRow());
        rv_list.setAdapter(mAdapter);
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setListener(new FlightCheckInSeatAdapter.ICallBackListener() {
            @Override
            public void onClickSeat(FlightCheckInSeatRowModel.SeatsBean bean, int position, int floor) {
                // Only unlocked seats of the SEAT type react; other cell types are ignored. The
                // floor passed on is this floor's stored num, not the callback's own floor
                // argument, and position is the row index in rv_list.
                if (bean.getType() == ConstantFlight.SeatTypeEnum.SEAT.getType() && !bean.getLock()) {
                    if (mSingleCheckIn) {
                        dealSingleCheckIn(bean, position, rowBean.getNum());
                    } else {
                        dealMoreCheckIn(bean, position, rowBean.getNum());
                    }
                }
            }
        });
    }

    /**
     * 单人值机，一行座位选中后，已选中的置为空
     */
    private void dealSingleCheckIn(FlightCheckInSeatRowModel.SeatsBean bean, int position, int floor) {
        // Works on the first passenger. If that passenger already holds a seat, every seat in the
        // earlier row loses preSelect. That row is found through the stored floor and rowPosition
        // indices into mDataModel.
        if (CollectionUtils.isNotEmpty(mSelectSeatList)) {
            FlightSelectSeatModel selectModel = mSelectSeatList.get(0);
            if (!TextUtils.isEmpty(selectModel.getNum())) {
                List<FlightCheckInSeatRowModel.SeatsBean> rowSeatList =
                        mDataModel.getSeatMapInfo().get(selectModel.getFloor()).getRow().get(selectModel.getRowPosition()).getSeats();
                if (CollectionUtils.isNotEmpty(rowSeatList)) {
                    for (FlightCheckInSeatRowModel.SeatsBean seat : rowSeatList) {
                        seat.setPreSelect(false);
                    }
                }
                mAdapter.notifyItemChanged(selectModel.getRowPosition());
            }
            // Flags the tapped seat and copies its type, number and lock into the passenger
            // together with the row position and floor, so the next tap can find and clear it.
            // Example: tapping 32C in row 2 of floor 0 stores num 32C, rowPosition 2 and floor 0.
            bean.setPreSelect(true);
            selectModel.setType(bean.getType());
            selectModel.setNum(bean.getNum());
            selectModel.setLock(bean.getLock());
            selectModel.setRowPosition(position);
            selectModel.setFloor(floor);
            mAdapter.notifyItemChanged(position);
            mPassengerAdapter.notifyDataSetChanged();
            // A seat is now chosen, so the submit button takes its enabled look directly, without
            // calling verifySubmit.
            btn_submit.setBackgroundResource(R.drawable.shape_rectangle_cyan_22);
        }
    }

    /**
     * Multi-passenger variant: the tapped seat goes to the passenger flagged selecting, and
     * nothing happens when the list is empty or no passenger is flagged.
     */
    private void dealMoreCheckIn(FlightCheckInSeatRowModel.SeatsBean bean, int position, int floor) {
        if (CollectionUtils.isEmpty(mSelectSeatList)) {
            return;
        }
        FlightSelectSeatModel selectModel = null;
        // The loop has no break, so if several passengers are flagged, the last one in the list is
        // used.
        for (FlightSelectSeatModel item : mSelectSeatList) {
            if (item.isSelecting()) {
                selectModel = item;
            }
        }
        if (selectModel == null) {//防止意外情况，在此case下直接返回
            return;
        }
        // Only the seat whose num matches this passenger's earlier seat is cleared, because other
        // passengers may hold seats in the same row.
        if (!TextUtils.isEmpty(selectModel.getNum())) {
            List<FlightCheckInSeatRowModel.SeatsBean> rowSeatList =
                    mDataModel.getSeatMapInfo().get(selectModel.getFloor()).getRow().get(selectModel.getRowPosition()).getSeats();
            if (CollectionUtils.isNotEmpty(rowSeatList)) {
                for (FlightCheckInSeatRowModel.SeatsBean seat : rowSeatList) {
                    if (TextUtils.equals(selectModel.getNum(), seat.getNum())) {
                        seat.setPreSelect(false);
                    }
                }
            }
            mAdapter.notifyItemChanged(selectModel.getRowPosition());
        }
        bean.setPreSelect(true);
        selectModel.setType(bean.getType());
        selectModel.setNum(bean.getNum());
        selectModel.setLock(bean.getLock());
        selectModel.setRowPosition(position);
        selectModel.setFloor(floor);
        // Unlike the single path, this path leaves the submit button's look unchanged; it is
        // updated when a passenger's confirm button is pressed.
        mAdapter.notifyItemChanged(position);
        mPassengerAdapter.notifyDataSetChanged();
    }

    /**
     * Submitting needs verifySubmit to pass. The confirm dialog then lists the selections, and its
     * confirm callback sends the request.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_submit:
                if (!verifySubmit()) {
                    ToastUtil.showShortToast("请选择值机座位");
                    return;
                }
                FlightCheckInConfirmDialog dialog = new FlightCheckInConfirmDialog();
                dialog.setDataList(mSelectSeatList);
                dialog.setListener(new FlightCheckInConfirmDialog.ICallBackListener() {
                    @Override
                    public void onConfirm() {
                        requestSubmit();
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
        }
    }

    //提交数据
    private void requestSubmit() {
        // Builds one map per passenger with passengerId, seatNum, ticketNo and the contact phone
        // from mCheckInModel. Only the first map is passed to requestCheckIn.
        try {
            List<Map> upLoadList = new ArrayList<>();
            for (FlightSelectSeatModel item : mSelectSeatList) {
                Map map = new HashMap<>();
                map.put("passengerId", item.getPassengerId());
                map.put("seatNum", item.getNum());
                map.put("ticketNo", item.getTicketNo());
                map.put("phone", mCheckInModel.getCiPhone());
                upLoadList.add(map);
            }
            showLoading("加载中...");
            // An empty passenger list makes get(0) throw; the catch below reports that exception
            // through onErrorStr.
            NetManager.getNet().requestCheckIn(upLoadList.get(0)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // On an error the server message is shown and the loading indicator is
                            // hidden. On the normal path onComplete hides it.
                            super._onError(code, msg);
                            onErrorStr(msg);
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            // On success the check-in model and the seat list go to the done page
                            // as JSON strings under "bundle" and "data".
                            Bundle bundle = new Bundle();
                            bundle.putString("bundle", GsonUtil.objectToString(mCheckInModel));
                            bundle.putString("data", GsonUtil.objectToString(mSelectSeatList));
                            toPage(FlightCheckInDoneActivity.class, bundle);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //验证是否可提交
    private boolean verifySubmit() {
        // The result is false if any passenger has an empty seat num. When the CollectionUtils.isNotEmpty check on the
        // list fails, nothing is examined and the result is true.
        boolean verify = true;
        if (CollectionUtils.isNotEmpty(mSelectSeatList)) {
            for (FlightSelectSeatModel item : mSelectSeatList) {
                // Example: passengers with seats 31A and none give false. The loop does not stop
                // at the first empty seat, but the result is the same.
                if (TextUtils.isEmpty(item.getNum())) {
                    verify = false;
                }
            }
        }
        return verify;
    }

    //本地测试数据
    private void addTest(List<FlightCheckInSeatModel.SeatMapInfoBean> list) {
        // Parses the JSON literal as a list of floor beans and appends all of them to the given
        // list.
        list.addAll(GsonUtil.stringToListObject("[{\"row\":[{\"size\":9,\"type\":3,\"num\":1,\"seats\":[{\"num\":\"\",\"type\":1,\"lock\":\"\"},{\"num\":\"A\",\"type\":3,\"lock\":\"\"},{\"num\":\"B\",\"type\":3,\"lock\":\"\"},{\"num\":\"C\",\"type\":3,\"lock\":\"\"},{\"num\":\"\",\"type\":2,\"lock\":\"\"},{\"num\":\"D\",\"type\":3,\"lock\":\"\"},{\"num\":\"E\",\"type\":3,\"lock\":\"\"},{\"num\":\"F\",\"type\":3,\"lock\":\"\"},{\"num\":\"\",\"type\":1,\"lock\":\"\"}]},\n" +
                "        {\"size\":9,\"num\":2,\"type\":0,\"seats\":[{\"num\":\"\",\"type\":1,\"lock\":\"\"},{\"num\":\"31A\",\"type\":0,\"lock\":false},{\"num\":\"31B\",\"type\":0,\"lock\":false},{\"num\":\"31C\",\"type\":0,\"lock\":true},{\"num\":\"31\",\"type\":2,\"lock\":false},{\"num\":\"31D\",\"type\":0,\"lock\":true},{\"num\":\"31E\",\"type\":0,\"lock\":true},{\"num\":\"31F\",\"type\":0,\"lock\":true},{\"num\":\"\",\"type\":1,\"lock\":\"\"}]},\n" +
                "        {\"size\":9,\"num\":3,\"type\":0,\"seats\":[{\"num\":\"\",\"type\":1,\"lock\":\"\"},{\"num\":\"32A\",\"type\":0,\"lock\":true},{\"num\":\"32B\",\"type\":0,\"lock\":true},{\"num\":\"32C\",\"type\":0,\"lock\":false},{\"num\":\"32\",\"type\":2,\"lock\":false},{\"num\":\"32D\",\"type\":0,\"lock\":true},{\"num\":\"32E\",\"type\":0,\"lock\":true},{\"num\":\"32F\",\"type\":0,\"lock\":false},{\"num\":\"\",\"type\":1,\"lock\":\"\"}]},\n" +
                "                                {\"size\":9,\"num\":3,\"type\":1,\"seats\":[{\"num\":\"\",\"type\":1,\"lock\":\"\"},{\"num\":\"33A\",\"type\":0,\"lock\":true},{\"num\":\"33B\",\"type\":0,\"lock\":true},{\"num\":\"33C\",\"type\":0,\"lock\":true},{\"num\":\"31\",\"type\":2,\"lock\":false},{\"num\":\"31B\",\"type\":0,\"lock\":true},{\"num\":\"31B\",\"type\":0,\"lock\":true},{\"num\":\"31B\",\"type\":0,\"lock\":true},{\"num\":\"\",\"type\":1,\"lock\":\"\"}]},\n" +
                "                                {\"size\":9,\"num\":3,\"type\":0,\"seats\":[{\"num\":\"\",\"type\":1,\"lock\":\"\"},{\"num\":\"33A\",\"type\":0,\"lock\":false},{\"num\":\"33B\",\"type\":0,\"lock\":true},{\"num\":\"33C\",\"type\":0,\"lock\":true},{\"num\":\"33\",\"type\":2,\"lock\":false},{\"num\":\"33D\",\"type\":0,\"lock\":true},{\"num\":\"33E\",\"type\":0,\"lock\":true},{\"num\":\"33F\",\"type\":0,\"lock\":false},{\"num\":\"\",\"type\":1,\"lock\":\"\"}]}, {\"size\":9,\"num\":3,\"type\":0,\"seats\":[{\"num\":\"\",\"type\":1,\"lock\":\"\"},{\"num\":\"34A\",\"type\":0,\"lock\":false},{\"num\":\"34B\",\"type\":0,\"lock\":true},{\"num\":\"34C\",\"type\":0,\"lock\":true},{\"num\":\"34\",\"type\":2,\"lock\":false},{\"num\":\"34D\",\"type\":0,\"lock\":true},{\"num\":\"34E\",\"type\":0,\"lock\":true},{\"num\":\"34F\",\"type\":0,\"lock\":false},{\"num\":\"\",\"type\":1,\"lock\":\"\"}]}\n" +
                "        ]}]", FlightCheckInSeatModel.SeatMapInfoBean.class));
    }

}
