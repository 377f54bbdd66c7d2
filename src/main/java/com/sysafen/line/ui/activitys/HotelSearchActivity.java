/*
 * Shows a paged hotel list for a search passed in as JSON under the "Search" extra. The user can
 * change city, dates, keyword and filter conditions and search again. One HotelSearchEntity holds
 * all of this shared state. Each UI action edits it, and onRefresh resets its page number to 1 and
 * sends it, serialized, to the presenter's requestHotels. The presenter replies through
 * onSucsHotel or onErrorStr, and onSucsHotel advances the page number after every non-empty page
 * so the next load fetches the following one. Row binding and the filter popups are handled by the
 * presenter, which reports choices back through onPrice, onDistance and onStar.
 */
package com.sysafen.line.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.HotelSearchContract;
import com.sysafen.line.dialogs.HotelDateDialog;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelSearchEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelSearchPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HotelScreenPriceView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelSearchActivity extends BaseMvpActivity<HotelSearchPresenter> implements HotelSearchContract.View, TextView.OnEditorActionListener, OnRefreshLoadmoreListener {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.city_value)
    TextView cityValue;
    @BindView(R.id.in_date_value)
    TextView inDateValue;
    @BindView(R.id.out_date_value)
    TextView outDateValue;
    @BindView(R.id.in_value)
    TextView inValue;
    @BindView(R.id.out_value)
    TextView outValue;
    @BindView(R.id.search_city_value)
    EditText searchCityValue;
    @BindView(R.id.recommand)
    TextView recommand;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_tag)
    ImageView priceTag;
    @BindView(R.id.distance_value)
    TextView distanceValue;
    @BindView(R.id.distance_tag)
    ImageView distanceTag;
    @BindView(R.id.start_value)
    TextView startValue;
    @BindView(R.id.start_tag)
    ImageView startTag;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.distance_rel)
    LinearLayout distanceRel;

    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.menu_rel)
    LinearLayout menuRel;
    /**
     * At most one date dialog exists at a time, because dismissDialog closes and clears the
     * previous one before a new one is built.
     */
    private HotelDateDialog hotelDateDialog;
    private HotelScreenPriceView popupView;
    /**
     * The adapter wraps the datas list itself. onSucsHotel edits that list in place, and
     * notifyDataSetChanged then redraws it.
     */
    private CommonAdapter<HotelEntity> adapter;
    /**
     * Holds the city the screen opened with, or the default city. It is not updated when a new
     * city is picked, so it stays the reference point for deciding whether to keep the
     * coordinates.
     */
    private String cityName;
    private HotelSearchEntity hotelSearchEntity;
    private List<HotelEntity> datas = new LinkedList<>();
    /**
     * These are the coordinates from the incoming search, or 0 when absent. They are kept so they
     * can be restored if the user picks the original city again.
     */
    private double lon,lat;

    @Override
    public void initView() {
        // EventBus refuses a second registration of the same subscriber, so the code checks before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();
        titleBarValue.setText("酒店列表");

        searchCityValue.setOnEditorActionListener(this);
        swiperefresh.setOnRefreshLoadmoreListener(this);

        String params = getIntent().getStringExtra("Search");
        // The rest of initView relies on this parse producing an entity.
        hotelSearchEntity = GsonUtil.stringToObject(params, HotelSearchEntity.class);

        cityName = hotelSearchEntity.getCityName();
        // A search with no city falls back to a fixed default city name. The distance condition is
        // then disabled and greyed out.
        if(TextUtils.isEmpty(cityName)){
            cityName = "北京市";
            hotelSearchEntity.setCityName("北京市");
            distanceRel.setEnabled(false);
            distanceValue.setTextColor(getResources().getColor(R.color.gray));
        }

        // A search made before any location fix carries no coordinates.
        lon = hotelSearchEntity.getLon() == null ? 0 : hotelSearchEntity.getLon();
        lat = hotelSearchEntity.getLat() == null ? 0 : hotelSearchEntity.getLat();

        searchCityValue.setText(hotelSearchEntity.getKeyword());

        // Dates arrive as yyyy-MM-dd but only month and day are shown. The entity keeps the full
        // dates for requests.
        inDateValue.setText(DateUtils.stringToDateFormat(hotelSearchEntity.getCheckIn(), "yyyy-MM-dd", "MM-dd"));
        outDateValue.setText(DateUtils.stringToDateFormat(hotelSearchEntity.getCheckout(), "yyyy-MM-dd", "MM-dd"));
        cityValue.setText(cityName);

        adapter = new CommonAdapter<HotelEntity>(HotelSearchActivity.this, R.layout.item_hotel_view, datas) {
            @Override
            public void convert(ViewHolder holder, HotelEntity entity, int position) {
                // Each row's binding is handed to the presenter. The check skips binding when no
                // presenter is attached.
                if(mPresenter!=null){
                    mPresenter.initView(holder,entity,position);
                }
            }
        };
      DividerItemDecoration decoration = new DividerItemDecoration(HotelSearchActivity.this, DividerItemDecoration.VERTICAL);
      decoration.setDrawable(ContextCompat.getDrawable(HotelSearchActivity.this,R.drawable.shape_hotel_item_line_bg));
        recycleView.addItemDecoration(decoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HotelSearchActivity.this, LinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);

        // The first request goes out with the page number the incoming entity carries. onSucsHotel
        // treats the response as a fresh list only if that number is 1.
        mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1001 is handled. The data intent is read
        // without a null check.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String cityName = data.getStringExtra("CityName");
            data.getStringExtra("CityCode");

            // The suffix 市 is added to the picked name so it matches the stored form; for example,
            // 北京 becomes 北京市. It is then compared with the opening city. Picking 北京 when the
            // screen opened on 北京市 restores the saved coordinates. Any other city clears them,
            // which turns isShowDistance false.
            cityName = cityName+"市";
            cityValue.setText(cityName);

            if(!cityName.startsWith(this.cityName)){
                hotelSearchEntity.setLon(null);
                hotelSearchEntity.setLat(null);
            }else{
                hotelSearchEntity.setLon(lon);
                hotelSearchEntity.setLat(this.lat);
            }
            hotelSearchEntity.setCityName(cityName);
            // The search is refreshed from page 1 with the new city.
            onRefresh(swiperefresh);
        }
    }

    /**
     * ButterKnife routes the listed ids here.
     */
    @OnClick({R.id.back_image_value, R.id.city_value, R.id.date_rel,
            R.id.no_data_layout, R.id.recommand, R.id.price_rel,
            R.id.distance_rel, R.id.start_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.city_value:
                mPresenter.selectAddr();
                break;
            // Tapping the empty or error area retries the current search. The page number is left
            // unchanged.
            case R.id.no_data_layout:
                mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));
                break;
            case R.id.date_rel:
                // Any open date dialog is closed before a new one is built.
                dismissDialog();
                hotelDateDialog = new HotelDateDialog(HotelSearchActivity.this)
                        .builder()
                        .setListener(new HotelDateDialog.ChooseDateListener() {
                            @Override
                            public void onChooseDateListener(@NonNull String inDate, @NonNull String outDate, int isOneHotel) {

                                // Only the labels use the short form. The entity stores the full
                                // dates as the dialog returned them.
                                String inDateStr = DateUtils.convertYYYYMMDD2MM_DD(inDate);
                                String outDateStr = DateUtils.convertYYYYMMDD2MM_DD(outDate);

                                inDateValue.setText(inDateStr);
                                outDateValue.setText(outDateStr);
                                hotelSearchEntity.setCheckIn(inDate);
                                hotelSearchEntity.setCheckout(outDate);
                                // The dialog closes and the list reloads half a second after the
                                // choice. The callback runs on the main thread, so the Handler
                                // posts back to it.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog();
                                        onRefresh(swiperefresh);
                                    }
                                }, 500);


                            }
                        });
                hotelDateDialog.show();
                break;
            case R.id.recommand:
                // Condition numbers map as 1 recommended, 2 price, 3 distance and 4 stars. The
                // same numbers pick the branch in changeConditorStatus.
                mPresenter.changeConditorStatus(1, recommand, price, priceTag, distanceValue, distanceTag, startValue, startTag);
                break;
            case R.id.price_rel:
                mPresenter.changeConditorStatus(2, recommand, price, priceTag, distanceValue, distanceTag, startValue, startTag);
                break;
            case R.id.distance_rel:
                mPresenter.changeConditorStatus(3, recommand, price, priceTag, distanceValue, distanceTag, startValue, startTag);
                break;
            case R.id.start_rel:
                mPresenter.changeConditorStatus(4, recommand, price, priceTag, distanceValue, distanceTag, startValue, startTag);
                break;
        }
    }

    /**
     * This can be called with no dialog open. It always clears the field, so a repeated call does
     * nothing.
     */
    private void dismissDialog() {
        if (hotelDateDialog != null && hotelDateDialog.isShow()) {
            hotelDateDialog.dismiss();
        }
        hotelDateDialog = null;
    }


    @Override
    public void changeConditorStatus(int index) {
        try {
            if (index == 1) {
                // While the reload is pending, the list is hidden and the empty layout is shown.
                // onSucsHotel switches them back when rows arrive.
                swiperefresh.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                if(hotelSearchEntity!=null && mPresenter!=null){
                    hotelSearchEntity.setPageNumber(1);
                    // A price range of 0 to 0, distance 0 and an empty star list make up the
                    // cleared filter state.
                    hotelSearchEntity.setMinPrice(0);
                    hotelSearchEntity.setMaxPrice(0);
                    hotelSearchEntity.setDistance(0);
                    hotelSearchEntity.setStars(new LinkedList<>());
                    swiperefresh.setEnableLoadmore(true);
                    onRefresh(swiperefresh);
                }
            } else if (index == 2) {
                if(mPresenter!=null){
                    mPresenter.initPriceScreen(price, priceTag, menuRel,hotelSearchEntity.getMinPrice(),hotelSearchEntity.getMaxPrice());
                }
            } else if (index == 3) {
                if(mPresenter!=null){
                    mPresenter.initDistanceScreen(distanceValue, distanceTag, menuRel,hotelSearchEntity.getDistance());
                }
            } else if (index == 4) {
                if(mPresenter!=null){
                    mPresenter.initStarScreen(startValue, startTag, menuRel,hotelSearchEntity.getStars());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * These getters return the coordinates captured at start, even after a city change has cleared
     * them from the entity.
     */
    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLon() {
        return lon;
    }

    @Override
    public boolean isShowDistance() {
        if(hotelSearchEntity!=null){
            if(hotelSearchEntity.getLat()!=null && hotelSearchEntity.getLon()!=null
                    && hotelSearchEntity.getLon()!=0 && hotelSearchEntity.getLat()!=0){
                return true;
            }
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void onDistance(int distance) {
        if(hotelSearchEntity!=null){
            hotelSearchEntity.setDistance(distance);
        }
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        onRefresh(swiperefresh);
    }

    @Override
    public void onPrice(int minPrice, int maxPrice) {
        if(hotelSearchEntity!=null){
            hotelSearchEntity.setMinPrice(minPrice);
            hotelSearchEntity.setMaxPrice(maxPrice);
        }
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        onRefresh(swiperefresh);
    }

    @Override
    public void onStar(List<Integer> stars) {
        if(hotelSearchEntity!=null){
            hotelSearchEntity.setStars(stars);
        }
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        onRefresh(swiperefresh);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the request so it does not cover the results.
            imm.hideSoftInputFromWindow(searchCityValue.getWindowToken(), 0);

            String keyWord = searchCityValue.getText().toString();
            // An empty field clears the keyword, so the search runs without one.
            if (TextUtils.isEmpty(keyWord)) {
                hotelSearchEntity.setKeyword("");
            } else {
                hotelSearchEntity.setKeyword(keyWord);
            }

            onRefresh(swiperefresh);
            return true;
        }
        return false;
    }

    @Override
    public void onErrorStr(String error) {
        super.onErrorStr(error);
        noDataText.setText(error);
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSucsHotel(List<HotelEntity> hotelEntities) {
        try {
            boolean fromStart = false;
            if (swiperefresh != null) {
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // request.
                swiperefresh.finishRefresh(true);
                swiperefresh.finishLoadmore(true);
            }

            // Page 1 replaces the list. An empty page 1 shows the no-data message and turns off
            // load-more. A full page 1 moves the page number to 2.
            if (hotelSearchEntity.getPageNumber() == 1) {
                datas.clear();
                if (hotelEntities == null || hotelEntities.size() == 0) {
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setEnableLoadmore(false);
                    ToastUtil.showShortToast("无酒店数据");
                    noDataText.setText("无酒店数据");
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(hotelEntities);
                    hotelSearchEntity.setPageNumber(hotelSearchEntity.getPageNumber() + 1);
                }
                fromStart = true;
            } else {
                swiperefresh.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                // On a later page, an empty reply marks the end: load-more is turned off and the
                // page number stays. For example, after pages 1 and 2 return 20 rows each and page
                // 3 returns none, 40 rows show and the number stays 3.
                if (hotelEntities == null || hotelEntities.size() == 0) {
                    swiperefresh.setEnableLoadmore(false);
                    ToastUtil.showShortToast("加载完了");
                } else {
                    datas.addAll(hotelEntities);
                    hotelSearchEntity.setPageNumber(hotelSearchEntity.getPageNumber() + 1);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Only a fresh first page scrolls back to the top. Appended pages keep the current
            // position.
            if (fromStart) {
                recycleView.smoothScrollToPosition(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        // The status bar style is set before the layout id is handed back.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_hotel_search;
    }

    @Override
    public HotelSearchPresenter bindPresenter() {
        return new HotelSearchPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features must be requested before content is set, which is why this is done in
        // setFeature.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(mPresenter!=null && swiperefresh!=null){
            swiperefresh.setEnableLoadmore(true);
            hotelSearchEntity.setPageNumber(1);
            mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if(mPresenter!=null){
            mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));
        }
    }

    @Override
    public void onClickItem(HotelEntity hotelEntity) {
        Intent intent = new Intent(mContext,HotelBookActivity.class);
        intent.putExtra("Json",GsonUtil.objectToString(hotelEntity));
        intent.putExtra("CheckIn",hotelSearchEntity.getCheckIn());
        intent.putExtra("Checkout",hotelSearchEntity.getCheckout());
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The date dialog is closed and EventBus is unregistered before the base class tears down
        // the activity.
        dismissDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
