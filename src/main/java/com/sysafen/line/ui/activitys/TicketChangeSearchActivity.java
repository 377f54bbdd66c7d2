/*
 * Searches for replacement flights for an existing ticket order and lists them for a change
 * request. initView reads the order passed as the "Json" extra, takes its departure date, cities
 * and gov flag, lets the presenter build the date tabs, and sends the first flight request.
 * Results return through the contract callbacks: onSucsFlight refills the list and switches
 * between the list and the status layout, and the error callbacks put the message in that layout.
 * Picking a date or tapping the status layout sends a new request. The three condition buttons
 * hand the presenter a mode code, and an offer result opens TicketChangeOfferActivity.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.dialogs.ScreenDialog;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketSearchPresenter;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.LinkedList;
import java.util.List;

public class TicketChangeSearchActivity extends BaseMvpActivity<TicketSearchPresenter> implements TicketSearchContract.View,
        SelDateDialog.OnDateSelectedListener {

    @BindView(R.id.cal_value)
    LinearLayout calValue;
    @BindView(R.id.jiage_img_value)
    ImageView jiageImgValue;
    @BindView(R.id.jiage_value)
    TextView jiageValue;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.shaixuan_img_value)
    ImageView shaixuanImgValue;
    @BindView(R.id.shaixuan_value)
    TextView shaixuanValue;
    @BindView(R.id.shijian_img_value)
    ImageView shijianImgValue;
    @BindView(R.id.shijian_value)
    TextView shijianValue;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    /**
     * The list the adapter renders; it is cleared and refilled in place so the adapter keeps
     * pointing at the same instance.
     */
    private List<FlightsEntitys> datas = new LinkedList<>();
    private CommonAdapter<FlightsEntitys> adapter;
    private String TAG = getClass().getSimpleName();
    /**
     * The current search parameters. initView seeds them from the order, and a date pick replaces
     * searchTime, which every later request reuses.
     */
    private String searchTime = "", searchDep = "", searcharr = "";
    private SelDateDialog selDateDialog;
    /**
     * JSON snapshot of the last displayed result list, written in onSucsFlight and read back by
     * resetDatas.
     */
    private String jsonDatas;
    private ScreenDialog screenDialog;
    /**
     * The raw order JSON from the launching intent, forwarded unchanged to the offer screen.
     */
    private String originJson="";
    /**
     * Flag taken from the order and sent with every flight request and to the offer screen.
     */
    private boolean gov;

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features must be requested before the content view is set, so the no-title
        // request goes here rather than in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied as the layout id is supplied, before the
        // view is inflated.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_ticket_change_search;
    }


    @OnClick({R.id.back_image_value, R.id.cal_value, R.id.jiage_rel,
            R.id.no_data_layout, R.id.shaixuan_rel, R.id.shijian_rel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cal_value: {
                // Any previous date dialog is dismissed and released before a new one is built, so
                // only one is open at a time.
                dismissDialog();
                // The selectable range is bounded by two date strings from CalendarUtils, both
                // formatted yyyy-MM-dd.
                selDateDialog = new SelDateDialog(TicketChangeSearchActivity.this, this).builder()
                        .setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd", 20));
                selDateDialog.show();
                break;
            }
            case R.id.jiage_rel: {
                // The presenter receives all six label and icon views with mode 2 so it can update
                // every condition indicator at once; shaixuan_rel uses 1 and shijian_rel uses 3.
                mPresenter.changeCondit(2, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            }
            case R.id.no_data_layout: {
                // Retry path: the list is hidden and the status layout shows an in-progress text,
                // then the same parameters are requested again.
                noDataLayout.setVisibility(View.VISIBLE);
                swiperefresh.setVisibility(View.GONE);
                noDataText.setText("查询中...");
                mPresenter.requestFlights(searchDep, searcharr, searchTime,gov);
                break;
            }
            case R.id.shaixuan_rel: {
                mPresenter.changeCondit(1, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            }
            case R.id.shijian_rel: {
                mPresenter.changeCondit(3, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            }
        }
    }

    @Override
    public int getCalenderType() {
        return 1;
    }

    @Override
    public void onDateSelect(@NonNull DateInfo dateInfo) {
        // The dialog is closed, the new date is stored, and changeStatus aligns the tab row with
        // that date before the request is sent.
        selDateDialog.dismiss();
        searchTime = dateInfo.getDate();
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText("查询中...");
        mPresenter.changeStatus(searchTime, tableLayout);
        mPresenter.requestFlights(searchDep, searcharr, searchTime,gov);
    }

    @Override
    public void initView() {
        hideTitle();
        swiperefresh.setEnableLoadmore(false);
        swiperefresh.setEnableRefresh(false);
        swiperefresh.setEnablePureScrollMode(true);
        titleBarValue.setText("申请改签");
        originJson = getIntent().getStringExtra("Json");
        // The order record must carry a departure date and both cities, because these seed the
        // first search and every later retry.
        PlaneOrderEntity.RecordsBean recordsBean =  GsonUtil.stringToObject(originJson,PlaneOrderEntity.RecordsBean.class);
        searchTime = recordsBean.getDepDate();
        searchDep = recordsBean.getDepCity();
        searcharr = recordsBean.getArrCity();
        gov = recordsBean.isGov();
        mPresenter.initTableLayout(tableLayout, searchTime);
        // Row rendering is delegated to the presenter, which gets the row holder, the item and its
        // position.
        adapter = new CommonAdapter<FlightsEntitys>(this, datas, R.layout.item_ticket_search) {
            @Override
            public void convert(ViewHolder helper, final FlightsEntitys item, int position) {
                mPresenter.initConvertView(helper, item, position);
            }
        };
        listview.setAdapter(adapter);
        mPresenter.requestFlights(searchDep, searcharr, searchTime,gov);
    }

    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> ticketOfferEntities,String changeJson) {
        // The offers are serialized to JSON and passed on together with the change JSON, the
        // original order JSON and the gov flag.
        Intent intent = new Intent(this,TicketChangeOfferActivity.class);
        intent.putExtra("OfferJson", GsonUtil.objectToString(ticketOfferEntities));
        intent.putExtra("ChangeJson", changeJson);
        intent.putExtra("OriginJson", originJson);
        intent.putExtra("Gov", gov);
        startActivity(intent);
    }

    @Override
    public void onSucsFlight(List<FlightModel> flightModels) {
        // The old rows are cleared first, so an empty or null result leaves an empty list behind
        // the status text rather than stale flights.
        datas.clear();
        dismissScreenDialog();
        // Mode -1 differs from the three button modes and is sent on each new result before the
        // rows are refilled.
        mPresenter.changeCondit(-1, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
        if(flightModels!=null && flightModels.size()>0) {
            // Converts FlightModel to FlightsEntitys by serializing the list to JSON and parsing
            // it back as the other class. For example, three models yield three entities, and the
            // list becomes visible.
            datas.addAll(GsonUtil.stringToListObject(GsonUtil.objectToString(flightModels), FlightsEntitys.class));
            noDataLayout.setVisibility(View.GONE);
            swiperefresh.setVisibility(View.VISIBLE);
        }else{
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(R.string.no_flight_record);
            swiperefresh.setVisibility(View.GONE);
        }
        // Notified in both branches so the view also drops old rows when the result is empty.
        adapter.notifyDataSetChanged();
        // The snapshot is taken after the refill, so it holds exactly the rows now on screen.
        jsonDatas = GsonUtil.objectToString(datas);
        listview.smoothScrollToPosition(0);
    }

    @Override
    public void onSucsFlightEffectiveRule(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {

    }

    @Override
    public void onErrorStr(String err) {
        super.onErrorStr(err);
        // On a failed search the list is hidden and the error text replaces the status message.
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(err);
        dismissScreenDialog();
    }

    @Override
    public void onErrorStr(int i, String err, int type) {
        // This variant also sends mode -1 to the presenter, as a successful result does, and calls
        // the superclass last.
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(err);
        dismissScreenDialog();
        mPresenter.changeCondit(-1, shaixuanValue, shaixuanImgValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
        super.onErrorStr(i, err, type);
    }


    @Override
    public void requestTimeout() {

    }

    @Override
    public void onLoadStandardFail(String errorMsg) {

    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> ruleVOList, long validRuleTime, int validRuleDay) {

    }

    private void resetDatas() {
        // The snapshot is parsed before datas is cleared, so a parse exception leaves the current
        // rows untouched; an empty snapshot changes nothing.
        try {
            if (!TextUtils.isEmpty(jsonDatas)) {
                List<FlightsEntitys> mResponseEntitie = GsonUtil.stringToListObject(jsonDatas, FlightsEntitys.class);
                datas.clear();
                datas.addAll(mResponseEntitie);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Both dialogs are closed before the superclass teardown so neither outlives the
        // activity's window.
        dismissDialog();
        dismissScreenDialog();
        super.onDestroy();
    }

    private void dismissDialog() {
        // The reference is nulled even when the dialog is not showing, so the next date tap always
        // builds a fresh dialog.
        if (selDateDialog != null && selDateDialog.isShow()) {
            selDateDialog.dismiss();
        }
        selDateDialog = null;
    }


    private void dismissScreenDialog() {
        if (screenDialog != null && screenDialog.isShow()) {
            screenDialog.dismiss();
        }
        screenDialog = null;
    }

    @NonNull
    @Override
    public TicketSearchPresenter bindPresenter() {
        return new TicketSearchPresenter();
    }


}
