/*
 * Shows the list of stops for one train, with the departure and arrival city names in the header.
 * initView() reads the train and search details from the launching Intent and shows the intent's
 * own station list when it has one; otherwise it asks the presenter for the train's detail. That
 * reply arrives in onSucsTrainStation(), which switches to the UI thread and hands the stop list
 * to showStationList(), the one place that toggles the empty-state text. The presenter contract's
 * other callbacks do nothing here.
 */
package com.sysafen.line.ui.activitys.train;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.train.TrainStationAdapter;
import com.sysafen.line.contracts.TrainSearchContractV2;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainStopDetailDto;
import com.sysafen.line.entitys.TrainStopRootDto;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainSearchPresenterV2;

import java.util.List;

/**
 * 经停站详情
 */
public class TrainStationDetailActivity extends BaseMvpActivity<TrainSearchPresenterV2>
    implements TrainSearchContractV2.View {

  @BindView(R.id.back_image_value)
  ImageView back_image_value;

  @BindView(R.id.tv_start_address)
  TextView tv_start_address;

  @BindView(R.id.tv_end_address)
  TextView tv_end_address;

  @BindView(R.id.rv_station)
  RecyclerView rv_station;

  @BindView(R.id.tv_empty)
  TextView tv_empty;

  /**
   * Filled only from the launching Intent's extras in initView(); any of them may be null when the
   * caller did not supply it.
   */
  private TrainEntityV2 trainItem;

  private String trainNo;

  private String depDate;

  private String depCityName;

  private String arrCityName;

  private TrainStationAdapter adapter;

  /**
   * Styles the status and navigation bars as a side effect before returning the layout id.
   */
  @Override
  public int setContentViewResId() {
    immersionBar.statusBarDarkFont(true)
        .statusBarColor(R.color.color_238cfc)
        .navigationBarColor(R.color.white)
        .fitsSystemWindows(true)
        .init();
    return R.layout.activity_train_station_detail;
  }

  @Override
  public void initView() {
    hideTitle();
    back_image_value.setOnClickListener(v -> {
      finish();
    });
    rv_station.setLayoutManager(new LinearLayoutManager(this));
    adapter = new TrainStationAdapter();
    rv_station.setAdapter(adapter);
    // The adapter is attached before the extras are read, so showStationList() below always has an
    // adapter to fill.
    Intent intent = getIntent();
    trainItem = (TrainEntityV2) intent.getSerializableExtra("trainItem");
    trainNo = intent.getStringExtra("trainNo");
    depDate = intent.getStringExtra("depDate");
    depCityName = intent.getStringExtra("depCityName");
    arrCityName = intent.getStringExtra("arrCityName");

    tv_start_address.setText(depCityName);
    tv_end_address.setText(arrCityName);

    // A non-empty list carried by the train item avoids a request; an empty or missing list falls
    // through to the network path.
    if (trainItem != null && trainItem.getStationList() != null && !trainItem.getStationList().isEmpty()) {
      showStationList(trainItem.getStationList());
    } else {
      // If either value is missing, nothing is requested and tv_empty is not changed, so the
      // screen keeps its initial state.
      if (trainNo != null && depDate != null) {
        // The hyphens are removed from the date before the request, so a value shaped yyyy-MM-dd
        // is sent as yyyyMMdd.
        mPresenter.requestTrainDetail(trainNo, depDate.replace("-", ""));
      }
    }
  }

  @Override
  public TrainSearchPresenterV2 bindPresenter() {
    return new TrainSearchPresenterV2();
  }

  /**
   * On a null or empty list, shows the empty text and leaves the adapter's current data in place;
   * otherwise hides the empty text and replaces the adapter's data.
   */
  public void showStationList(List<TrainStopDetailDto> stations) {
    if (stations == null || stations.isEmpty()) {
      tv_empty.setVisibility(View.VISIBLE);
      return;
    }
    tv_empty.setVisibility(View.GONE);
    adapter.setNewData(stations);
  }

  /**
   * Required by the contract but unused on this screen, like the two callbacks after it.
   */
  @Override
  public void onTabSelected(String title) {

  }

  @Override
  public void changeCondit(int type, String value) {

  }

  @Override
  public void onSucsTrain(List<TrainEntityV2> list) {

  }

  @Override
  public void onSucsTrainStation(TrainStopRootDto dto) {

    // Posted to the UI thread so the views are only touched there, whatever thread the presenter
    // calls back on.
    runOnUiThread(() -> {
      // Any missing level of the response shows the empty text; a present detail with a null or
      // empty stop list reaches the same state through showStationList().
      if (dto == null || dto.getData() == null || dto.getData().getTrainDetail() == null) {
        tv_empty.setVisibility(View.VISIBLE);
      } else {
        showStationList(dto.getData().getTrainDetail().getStopTime());
      }
    });

  }
}
