/*
 * Drives a flight search screen for a TicketSearchContract view. It builds a strip of date tabs,
 * binds each flight row, keeps the state of the filter, price and time header buttons, and starts
 * network requests for flights, fare quotes, flight travel rules and paged travel standards. Each
 * request runs on the io scheduler and delivers on the Android main thread, and results reach
 * mView only while it is non-null. Tapping a flight row serializes that flight to JSON and passes
 * it to requestFlightsQuotes, whose shared Disposable field keeps one quote request live at a
 * time. Login state on the App object picks the endpoint for the flight and quote requests.
 */
package com.sysafen.line.presents;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.Utils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the search screen. Each public method either restyles views handed in by the
 * caller or starts an Rx request whose callbacks report back through mView, using mContext and
 * mView from BasePresenter.
 */
public class TicketSearchPresenter extends BasePresenter<TicketSearchContract.View> implements TicketSearchContract.Presenter {

    private String TAG = getClass().getSimpleName();
    /**
     * Subscription of the latest quote request. onSubscribe sets it, and the next
     * requestFlightsQuotes call disposes it first, so a slower, older quote response cannot reach
     * the view after a newer tap.
     */
    private Disposable disposable;
    /**
     * Listener currently attached to the date strip. It is kept so a later initTableLayout call
     * can detach it before attaching a new one; otherwise each rebuild would stack another
     * listener that restyles the tabs.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Adds one custom tab per calendar entry and selects the tab whose date string equals date. It
     * does not remove existing tabs; a full rebuild goes through changeStatus(date, tabLayout),
     * which clears them first.
     */
    @Override
    public void initTableLayout(final TabLayout tabLayout, final String date) {


        try {

            if (tabSelectedListener != null) {
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }
            tabSelectedListener = null;
            // The ripple uses the trans color, so a tap shows only the background swap done by the
            // listener.
            tabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            List<CalendarEntity> datas = null;
            // Calendar type 1 asks getCalendarToDay for 7 entries around date; any other type asks
            // getCalendarAddDay for 30 entries.
            if (mView.getCalenderType() == 1) {
                datas = CalendarUtils.getCalendarToDay(date, 7);
            } else {
                datas = CalendarUtils.getCalendarAddDay(date, 30);
            }
            // Index of the tab that matches date. It stays 0 when no entry matches, so the first
            // tab gets selected in that case.
            int select = 0;
            for (int i = 0; i < datas.size(); i++) {
                CalendarEntity calendarEntity = datas.get(i);
                TabLayout.Tab tab = tabLayout.newTab();
                View convertView = LayoutInflater.from(mContext).inflate(R.layout.viewpager_indicator_tab, null);
                // The whole entity is stored on the tab view, and its date string on the date
                // TextView, so both can be read back from the views later.
                convertView.setTag(calendarEntity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 5, 0, 5);
                convertView.setLayoutParams(layoutParams);
                TextView title = convertView.findViewById(R.id.week_value);
                TextView date_value = convertView.findViewById(R.id.time_value);
                title.setText(calendarEntity.getName());
                date_value.setText(calendarEntity.getTimeStr());
                date_value.setTag(calendarEntity.getDateStr());

                tab.setCustomView(convertView);
                tabLayout.addTab(tab);
                // The matching tab is highlighted here because the listener is attached only after
                // this loop. Adding tabs therefore fires no styling callbacks, and the initial
                // look has to be set by hand.
                if (date.equals(calendarEntity.getDateStr())) {
                    select = i;
                    title.setTextColor(mContext.getResources().getColor(R.color.white));
                    date_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    convertView.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                }
            }
            final int finalSelectPosition = select;

            // TabLayout reports the unselect before the select. onTabUnselected first greys every
            // tab through changeStatus, then onTabSelected whitens the new one. Example: moving
            // from tab 0 to tab 3 turns all tabs grey, then only tab 3 white.
            tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View convertView = tab.getCustomView();
                    TextView title = convertView.findViewById(R.id.week_value);
                    TextView date_value = convertView.findViewById(R.id.time_value);
                    title.setTextColor(mContext.getResources().getColor(R.color.white));
                    date_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    convertView.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeStatus(tabLayout);
                    View convertView = tab.getCustomView();
                    TextView title = convertView.findViewById(R.id.week_value);
                    TextView date_value = convertView.findViewById(R.id.time_value);
                    title.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    date_value.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    convertView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // A reselect happens when the posted select() targets the tab that is already
                    // current, such as index 0, which TabLayout makes current when the first tab
                    // is added. Greying all tabs and then whitening this one leaves exactly one
                    // tab highlighted.
                    changeStatus(tabLayout);
                    View convertView = tab.getCustomView();
                    TextView title = convertView.findViewById(R.id.week_value);
                    TextView date_value = convertView.findViewById(R.id.time_value);
                    title.setTextColor(mContext.getResources().getColor(R.color.white));
                    date_value.setTextColor(mContext.getResources().getColor(R.color.white));
                    convertView.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                }
            });
            // Selection is posted so it runs after the new tabs are attached. It goes through the
            // listener, which also clears any stale highlight.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {

                    tabLayout.getTabAt(finalSelectPosition).select();
                }
            });
        } catch (Exception e) {
            // A failure while building is only printed, so the strip can be left with only some
            // tabs added.
            e.printStackTrace();
        }
    }

    /**
     * Rebuild path. It drops every tab and rebuilds the strip for the new date, and the listener
     * swap inside initTableLayout keeps a single listener attached.
     */
    @Override
    public void changeStatus(String date, TabLayout tabLayout) {
        try {
            tabLayout.removeAllTabs();
            initTableLayout(tabLayout, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts every tab's custom view back in the grey, unselected style. It expects each tab to
     * carry the view inflated by initTableLayout; a tab without one throws, which stops the loop
     * at that tab.
     */
    public void changeStatus(TabLayout tabLayout) {

        try {
            int countTab = tabLayout.getTabCount();
            for (int i = 0; i < countTab; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View convertView = tab.getCustomView();
                TextView title = convertView.findViewById(R.id.week_value);
                TextView date_value = convertView.findViewById(R.id.time_value);
                title.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                date_value.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                convertView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one flight row. All bindings share one try block, so an exception at any field leaves
     * the fields after it unbound by this call.
     */
    @Override
    public void initConvertView(ViewHolder viewHolder, FlightsEntitys bean, int position) {

        try {
            viewHolder.setText(R.id.start_time_value, bean.getDepTime());
            viewHolder.setText(R.id.end_time_value, bean.getArrTime());
            // The terminal is appended straight after the airport name, with no separator, and
            // only when it is non-empty. Example: name "A" and terminal "T2" show as "AT2".
            viewHolder.setText(R.id.start_addr_value, bean.getDepAirportName() + (TextUtils.isEmpty(bean.getDepTerm()) ? "" : bean.getDepTerm()));
            viewHolder.setText(R.id.end_addr_value, bean.getArrAirportName() + (TextUtils.isEmpty(bean.getArrTerm()) ? "" : bean.getArrTerm()));
            // The airline name and flight number are joined with no space. Plane type and flight
            // time follow, with the time converted from minutes by DateUtils.minutesTohours.
            viewHolder.setText(R.id.air_det_value, String.format("%s%s  %s  |  %s", bean.getAirName(), bean.getFlightNo(), bean.getPlaneType(), DateUtils.minutesTohours(bean.getFlyTime())));
            // The government flag selects the civil price; otherwise the public price is shown.
            // Both get a yuan-sign prefix.
            viewHolder.setText(R.id.price_value, bean.isGov() ? String.format("¥%s", bean.getCivilPrice()) : String.format("¥%s", bean.getPubPrice()));

            viewHolder.setVisible(R.id.is_youxuan, bean.isOptimal());

            TextView dep_arr_middle_values = viewHolder.getView(R.id.dep_arr_middle_values);
            TextView pause_value = viewHolder.getView(R.id.pause_value);
            String stopCities = bean.getStopCities();
            // The stop count goes through String.valueOf, so it parses whatever type getStop
            // returns. A non-numeric value throws and ends the binding for this row.
            int pauses = Integer.valueOf(String.valueOf(bean.getStop()));
            // The stop-cities label and the pause label are driven separately: the first by
            // non-empty stop-city text, the second by a stop count above zero.
            if (TextUtils.isEmpty(stopCities)) {
                dep_arr_middle_values.setVisibility(View.GONE);
            } else {
                dep_arr_middle_values.setVisibility(View.VISIBLE);
            }
            if (pauses > 0) {
                pause_value.setVisibility(View.VISIBLE);
            } else {
                pause_value.setVisibility(View.GONE);
            }

            final TextView day_value = viewHolder.getView(R.id.day_value);
            // The next-day marker uses INVISIBLE rather than GONE, so its space in the row is kept
            // either way.
            boolean result = Utils.isDayBeforDay(bean.getDepTime(), bean.getArrTime());
            if (result) {
                day_value.setVisibility(View.VISIBLE);
            } else {
                day_value.setVisibility(View.INVISIBLE);
            }
            // The airline code goes through AirCodeUtils.specialConversion and is then looked up
            // as a drawable name by Resourceutils to get the logo.
            String airCode = AirCodeUtils.specialConversion(bean.getAirCode());
            int imgID = Resourceutils.getDrawableID(mContext, airCode);
            viewHolder.setImageViewResource(R.id.air_plane_value, imgID);
            String planeType = bean.getCabinType();
            String discount = bean.getDiscount();
            // Cabin codes Y and W share the economy label, but only Y adds the 折 suffix; C and F
            // get their own labels. Any other code is shown raw. Example: Y with discount "8.5"
            // shows 经济舱8.5折.
            if ("Y".equals(planeType)) {
                planeType = String.format("%s%s折", "经济舱", discount);
            } else if ("C".equals(planeType)) {
                planeType = String.format("%s%s", "商务舱", discount);
            } else if ("F".equals(planeType)) {
                planeType = String.format("%s%s", "头等舱", discount);
            } else if ("W".equals(planeType)) {
                planeType = String.format("%s%s", "经济舱", discount);
            }

            viewHolder.setText(R.id.plane_type_value, planeType);

            // The meal row is shown only when the meal text is non-empty.
            if (!TextUtils.isEmpty(bean.getMeal())) {
                viewHolder.setVisible(R.id.ll_food, true);
            } else {
                viewHolder.setVisible(R.id.ll_food, false);
            }

            // Clicking the row sends this flight, serialized by GsonUtil, as the quote request
            // body. The same JSON string comes back to the view together with the offers.
            viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    requestFlightsQuotes(GsonUtil.objectToString(bean));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 过滤满足条件的值
     *
     * @param filter_air     :筛选的航空公司名称
     * @param filter_airport :筛选的机场名称
     * @param filter_time    :筛选的时间
     * @param bean           机票需要过滤的实体
     */
    private boolean filter(String filter_air, String filter_airport, String filter_time, FlightsEntitys bean) {
        try {
            String airName = bean.getAirName();
            String depCity = bean.getDepAirportName();
            String depTime = bean.getDepTime();
            // An empty airline or airport filter matches every flight; a non-empty one must equal
            // the value exactly. The airport filter is compared against the departure airport
            // name.
            boolean airName_fiter = (TextUtils.isEmpty(filter_air) || filter_air.equals(airName)) ? true : false;
            boolean depPort_filter = (TextUtils.isEmpty(filter_airport) || filter_airport.equals(depCity)) ? true : false;
            // The departure time is checked against filter_time by DateUtils.betweenDate.
            boolean time_filter = DateUtils.betweenDate(depTime, filter_time);
            // All three tests must pass. Example: airline filter "", airport filter "X", departure
            // airport "X", time in range gives true; departure airport "Y" gives false.
            if (airName_fiter && depPort_filter && time_filter) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so a flight whose fields make a test throw is treated
        // as not matching.
        return false;
    }


    @Override
    public void filterDatas(String flightsJson, String filter_air, String filter_airport, String filter_time) {
        // Parses the flight JSON and collects each flight that passes filter into beans. Null or
        // empty JSON, or an empty parsed list, leaves beans empty.
        List<FlightsEntitys> beans = new LinkedList<>();
        try {
            if (!TextUtils.isEmpty(flightsJson)) {
                List<FlightsEntitys> ticketBeans = GsonUtil.stringToListObject(flightsJson, FlightsEntitys.class);
                if (ticketBeans != null && ticketBeans.size() > 0) {
                    for (FlightsEntitys bean : ticketBeans) {
                        if (filter(filter_air, filter_airport, filter_time, bean)) {
                            beans.add(bean);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the filter, price and time header buttons. The price and time ImageViews store "Top"
     * or "Bom" as tags, which is the only record of the sort direction; "Top" is the reset state.
     */
    @Override
    public void changeCondit(int pos, TextView tvFilter, ImageView ivFilter, TextView tvPrice, ImageView ivPrice, TextView tvTime, ImageView ivTime) {
        try {
            // The filter button is reset on every call, and only pos 1 highlights it again. A pos
            // outside -1, 1, 2 and 3 resets the filter button and nothing else.
            tvFilter.setText("筛选");
            tvFilter.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
            ivFilter.setImageResource(R.drawable.shaixuan_normal);


            // pos -1 puts all three buttons back to their default labels, grey colour and "Top"
            // tags.
            if (pos == -1) {
                tvPrice.setText("价格");
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                ivPrice.setImageResource(R.drawable.jiage_normal);
                ivPrice.setTag("Top");


                tvTime.setText("时间");
                tvTime.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                ivTime.setImageResource(R.drawable.shijian_normal);
                ivTime.setTag("Top");


            } else if (pos == 1) {
                tvFilter.setText("筛选");
                tvFilter.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                ivFilter.setImageResource(R.drawable.shaixuan_select);

                tvPrice.setText("价格");
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                ivPrice.setImageResource(R.drawable.jiage_normal);
                ivPrice.setTag("Top");

                tvTime.setText("时间");
                tvTime.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                ivTime.setImageResource(R.drawable.shijian_normal);
                ivTime.setTag("Top");

            } else if (pos == 2) {
                // Price toggle. With tag "Top" it shows 从高到低 and stores "Bom"; with "Bom" it shows
                // 从低到高 and stores "Top". Example: two presses from reset show 从高到低, then 从低到高. Any
                // other tag leaves the price button as it is.
                String prTime = (String) ivPrice.getTag();

                if (prTime.equals("Top")) {
                    tvPrice.setText("从高到低");
                    tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    ivPrice.setImageResource(R.drawable.jiage_select);
                    ivPrice.setTag("Bom");
                } else if (prTime.equals("Bom")) {
                    tvPrice.setText("从低到高");
                    tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    ivPrice.setImageResource(R.drawable.jiage_select);
                    ivPrice.setTag("Top");
                }

                // Choosing the price sort resets the time button and its tag, so only one sort is
                // highlighted, and the next time press starts from the first direction.
                tvTime.setText("时间");
                tvTime.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                ivTime.setImageResource(R.drawable.shijian_normal);
                ivTime.setTag("Top");


            } else if (pos == 3) {
                String prTime = (String) ivTime.getTag();

                // Unlike the price toggle, this uses a plain else, so any tag other than "Top" is
                // treated as "Bom". "Top" shows 从早到晚 and stores "Bom".
                if (prTime.equals("Top")) {
                    tvTime.setText("从早到晚");
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    ivTime.setImageResource(R.drawable.shijian_select);
                    ivTime.setTag("Bom");
                } else {
                    tvTime.setText("从晚到早");
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    ivTime.setImageResource(R.drawable.shijian_select);
                    ivTime.setTag("Top");
                }

                // Choosing the time sort resets the price button and its tag in the same way.
                tvPrice.setText("价格");
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                ivPrice.setImageResource(R.drawable.jiage_normal);
                ivPrice.setTag("Top");


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the flight travel rule set through getBNet without showing a loading indicator. On
     * success the data goes to onSucsFlightEffectiveRule; an error message goes to onErrorStr.
     */
    @Override
    public void requestFlightEffectiveRule() {
        try {
            // Work is moved to the io scheduler and results to the main thread, so the callbacks
            // can touch views directly.
            NetManager.getBNet().requestFlightEffectiveRule().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<FlightTravelStandardRuleVO>>() {

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.onErrorStr(msg);
                    }

                }

                @Override
                public void _onSuccess(BaseApiEntity<FlightTravelStandardRuleVO> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    if (mView != null) {
                        mView.onSucsFlightEffectiveRule(baseApiEntity.getData());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Handles exceptions thrown while building the request chain, not errors from the
            // request itself, which arrive in _onError.
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Shows a loading indicator and then queries flights. Logged-in users send a parameter map to
     * requestInnerFlights; everyone else goes through requestFlightsForUnLogin with the same
     * values plus the context.
     */
    @Override
    public void requestFlights(String startCity, String arrivalCity, String startTime, boolean isGov) {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            Map<String, Object> params = new HashMap<>();
            params.put("depCityName", startCity);
            params.put("arrCityName", arrivalCity);
            params.put("depDate", startTime);

            params.put("gov", isGov);
            // The login flag on the App object selects the endpoint. Both branches then handle
            // results in the same way.
            if (((App) mContext.getApplicationContext()).isLogin()) {
                NetManager.getNet().requestInnerFlights(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<FlightModel>>>() {
                    @Override
                    public void _onErrorKey(String key, int status, String msg) {
                        super._onErrorKey(key, status, msg);
                        // Only errors tagged with the TicketList request key are handled here;
                        // errors with any other key get only ConsumerMy's own handling. Status 302
                        // goes to requestTimeout, and every other status goes to onErrorStr.
                        if (key.equals(SingKeyUtils.getRequestKey("TicketList")) && mView != null) {
                            mView.hideLoading();
                            if (302 == status) {
                                mView.requestTimeout();
                            } else {

                                mView.onErrorStr(msg);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightModel>> baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        // Success uses the same key check: only data whose sign key equals the
                        // TicketList key is passed to onSucsFlight.
                        if (baseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList")) && mView != null) {
                            mView.hideLoading();
                            mView.onSucsFlight(baseApiEntity.getData());
                        }
                    }
                });
            } else {
                // Path for users who are not logged in. Its error and success handling matches the
                // logged-in branch above.
                NetManager.getNet().requestFlightsForUnLogin(mContext, startCity, arrivalCity, startTime, isGov).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<FlightModel>>>() {
                    @Override
                    public void _onErrorKey(String key, int status, String msg) {
                        super._onErrorKey(key, status, msg);
                        if (key.equals(SingKeyUtils.getRequestKey("TicketList")) && mView != null) {
                            mView.hideLoading();
                            if (302 == status) {
                                mView.requestTimeout();
                            } else {

                                mView.onErrorStr(msg);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightModel>> baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        if (baseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList")) && mView != null) {
                            mView.hideLoading();
                            mView.onSucsFlight(baseApiEntity.getData());
                        }
                    }
                });

            }
        } catch (Exception e) {
            // Exceptions raised while setting up either request are reported through onErrorStr.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Requests fare offers for one flight, given as the JSON built in initConvertView.
     */
    @Override
    public void requestFlightsQuotes(final String json) {
        try {
            // The previous quote subscription is disposed before the new request starts. The field
            // stays null until the new onSubscribe stores the replacement.
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            if (mView != null) {
                mView.showLoading("查询中...");
            }

            if (((App) mContext.getApplicationContext()).isLogin()) {
                NetManager.getNet().requestFlightsQuotes(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onSucsFlightOffer(baseApiEntity.getData(), json);
                        }
                    }

                    @Override
                    public void _onError(int status, String msg) {
                        super._onError(status, msg);
                        if (mView != null) {
                            mView.hideLoading();
                            // Statuses 302 and 392 both go to requestTimeout. Unlike
                            // requestFlights, no request-key check is made here.
                            if (302 == status || status == 392) {
                                mView.requestTimeout();
                            } else {
                                mView.onErrorStr(msg);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stores this subscription so the next quote request can dispose it.
                        disposable = d;
                    }
                });
            } else {
                // Path for users who are not logged in, using requestQuoteForUnLogin with the same
                // callbacks and the same disposable tracking.
                NetManager.getNet().requestQuoteForUnLogin(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onSucsFlightOffer(baseApiEntity.getData(), json);
                        }
                    }

                    @Override
                    public void _onError(int status, String msg) {
                        super._onError(status, msg);
                        if (mView != null) {
                            mView.hideLoading();
                            if (302 == status || status == 392) {
                                mView.requestTimeout();
                            } else {
                                mView.onErrorStr(msg);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Loads one page of common travel standards through getBNet, passing params, pageNum and
     * pageSize through unchanged.
     */
    @Override
    public void requestStandardListCommon(Map<String, Object> params, int pageNum, int pageSize) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().getBTravelStandardPageListCommon(params, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PageResult<CommonTravelStandardRuleVO>>>() {
                @Override
                public void _onError(int code, String msg) {
                    // On a request error the loading indicator is hidden; no message is passed to
                    // the view.
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                    }

                }

                @Override
                public void _onSuccess(BaseApiEntity<PageResult<CommonTravelStandardRuleVO>> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    if (mView != null) {
                        PageResult<CommonTravelStandardRuleVO> pageResult = baseApiEntity.getData();
                        // The page's records, total and page count go to the view, with the page
                        // count cast to int.
                        mView.onLoadStandardListCommon(pageResult.getRecords(), pageResult.getTotal(), (int) pageResult.getPages());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while setting up the request hides the loading indicator and reports the
            // message through onLoadStandardFail.
            if (mView != null) {
                mView.hideLoading();
                mView.onLoadStandardFail(e.getMessage());
            }
        }
    }
}
