/*
 * Drives the train search screen: it styles three sort headers and reports the chosen sort, binds
 * each train result row with its seat grid and lowest price, builds a strip of date tabs from
 * CalendarUtils.getCalendarToDay(status, 15), and fetches the train list. The date strip and the
 * result list are linked through the view: picking a tab sends that tab's date string to
 * mView.onTabSelected, and requestTrain delivers results to mView.onSucsTrain. Each
 * initTableLayout call rebuilds the strip and swaps the listener kept in tabSelectedListener.
 * Network callbacks run on the main thread, and only responses signed with the TrainList request
 * key are acted on.
 */
package com.sysafen.line.presents;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainSearchContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.views.NOMoveGridview;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TrainSearchPresenter extends BasePresenter<TrainSearchContract.View> implements TrainSearchContract.Presenter {
    private String TAG = getClass().getSimpleName();
    /**
     * Listener attached by the latest initTableLayout call, kept so the next call can detach it
     * first; otherwise every rebuild would add one more listener to the same TabLayout.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;


    /**
     * Styles the three sort headers for the chosen type and reports the choice through
     * mView.changeCondit. Only the start-time and time-consuming modes toggle a "Down"/"Top" tag,
     * and they send the tag value read before the toggle. Comprehensive or unknown types send an
     * empty string and reset both tags to "Down". Example: a start tag of "Down" sends "Down",
     * becomes "Top" and shows the down_press arrow; the next tap sends "Top", flips back to "Down"
     * and shows up_press.
     */
    @Override
    public void filterDatas(int type, TextView compre, TextView start, ImageView startIma, TextView time,ImageView timeIma) {
        try {
            String status = "";
            if (type == mView.getCOMPREHENSIVE()) {
                compre.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                start.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                startIma.setImageResource(R.drawable.arrow_down_normal);
                // Resetting both tags means the next start-time or time-consuming tap begins again
                // from "Down".
                start.setTag("Down");
                time.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                timeIma.setImageResource(R.drawable.arrow_down_normal);
                time.setTag("Down");
            } else if (type == mView.getSTART_TIME()) {
                compre.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                start.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                time.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                timeIma.setImageResource(R.drawable.arrow_down_normal);
                time.setTag("Down");
                // the previous tag is what gets reported to the view
                status = (String) start.getTag();
                // A tag that was never set is null, which fails the "Down" test, so it takes the
                // else branch: the tag becomes "Down" and the view receives null as status.
                if ("Down".equals(status)) {
                    start.setTag("Top");
                    startIma.setImageResource(R.drawable.arrow_down_press);
                } else {
                    start.setTag("Down");
                    startIma.setImageResource(R.drawable.arrow_up_press);
                }
            } else if (type == mView.getTIME_CONSUMING()) {
                compre.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                start.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                startIma.setImageResource(R.drawable.arrow_down_normal);
                time.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                // This image is replaced just below by whichever arrow the toggle picks.
                timeIma.setImageResource(R.drawable.arrow_down_press);
                status = (String) time.getTag();
                if ("Down".equals(status)) {
                    time.setTag("Top");
                    timeIma.setImageResource(R.drawable.arrow_down_press);
                } else {
                    time.setTag("Down");
                    timeIma.setImageResource(R.drawable.arrow_up_press);
                }
            } else {
                start.setTag("Down");
                time.setTag("Down");
                compre.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                start.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                startIma.setImageResource(R.drawable.arrow_down_normal);
                time.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                timeIma.setImageResource(R.drawable.arrow_down_normal);
            }
            // Reached for every type, unknown ones included; status is still empty unless a toggle
            // branch ran.
            mView.changeCondit(type, status);
        } catch (Exception e) {
            // Any exception, such as a non-String tag failing the cast, is only printed, and
            // changeCondit is then skipped with the headers possibly half restyled.
            e.printStackTrace();
        }
    }

    /**
     * Binds one train row. The "+N天" badge shows only for a positive day count: a train arriving
     * one day later shows "+1天", while null or 0 hides it. Without seats, the seat grid adapter
     * and the price text are cleared.
     */
    @Override
    public void initConvertView(ViewHolder viewHolder, TrainEntity data, int pos) {
        try {
            viewHolder.setText(R.id.start_time_value, data.getStartTime());
            viewHolder.setText(R.id.start_addr_value, data.getStartStationName());
            viewHolder.setText(R.id.end_time_value, data.getEndTime());
            viewHolder.setText(R.id.end_addr_value, data.getEndStationName());
            viewHolder.setText(R.id.travel_time, data.getTakeTime());
            viewHolder.setText(R.id.train_no, data.getTrainNum());
            Integer takeDays = data.getTakeDays();
            if (null != takeDays && takeDays > 0) {
                viewHolder.setVisible(R.id.day_value, true);
                viewHolder.setText(R.id.day_value, String.format("+%s天", takeDays));
            } else {
                viewHolder.setVisible(R.id.day_value, false);
            }

            NOMoveGridview gridview = (NOMoveGridview) viewHolder.getView(R.id.seat_view);
            // A transparent selector keeps the grid from drawing a highlight on touched seat
            // cells.
            gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

            List<TrainEntity.SeatsBean> seats = data.getSeats();
            if (seats != null && seats.size() > 0) {

                // One grid cell per seat, in the order given, showing its name and inventory; %s
                // formatting turns a null inventory into the text "null".
                gridview.setAdapter(new CommonAdapter<TrainEntity.SeatsBean>(mContext, seats, R.layout.item_train_seats_type) {
                    @Override
                    public void convert(ViewHolder holder, TrainEntity.SeatsBean item, int position) {
                        holder.setText(R.id.business_sets_title_value, item.getSeatName());
                        holder.setText(R.id.business_sets_value, String.format("%s", item.getInventory()));
                    }
                });
                // Sorting a copy leaves the list given to the grid adapter in its original order.
                List<TrainEntity.SeatsBean> list = new LinkedList<TrainEntity.SeatsBean>(seats);
                // 使用Collections类的排序方法sort根据价格高低进行排序
                Collections.sort(list, new Comparator<TrainEntity.SeatsBean>() {
                    // The difference is cast to int, so if prices carry fractions, two prices less
                    // than one apart compare as 0 (e.g. 100.2 and 100.8) and, since
                    // Collections.sort is stable, keep their input order.
                    public int compare(TrainEntity.SeatsBean o1, TrainEntity.SeatsBean o2) {
                        return (int) (o1.getPrice() - o2.getPrice());
                    }
                });
                // After the ascending sort the first element is the cheapest seat, shown as the
                // starting price; seats is non-empty in this branch, so get(0) exists.
                viewHolder.setText(R.id.price_value, String.format("¥%s起", list.get(0).getPrice()));

            } else {
                // Clearing both the adapter and the price keeps a row without seats from showing
                // seats or a price set by an earlier bind of the same view.
                gridview.setAdapter(null);
                viewHolder.setText(R.id.price_value, "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the date strip for the date string status and selects the tab whose date matches
     * it, or the first tab if none does. Each tab's custom view carries its CalendarEntity as its
     * tag, and its day TextView carries the date string, which the listener reads back and reports
     * to the view.
     */
    @Override
    public void initTableLayout(TabLayout tableLayout, String status) {
        try {
            // Detaching first means only the listener created below reacts to this strip.
            if (this.tabSelectedListener != null) {
                tableLayout.removeOnTabSelectedListener(this.tabSelectedListener);
            }
            this.tabSelectedListener = null;
            tableLayout.removeAllTabs();
            tableLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            List<CalendarEntity> days = CalendarUtils.getCalendarToDay(status, 15);
            int first = 0;
            for (int i = 0; i < days.size(); i++) {
                CalendarEntity entity = days.get(i);
                TabLayout.Tab tab = tableLayout.newTab();
                View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_indicator_tab, null);
                view.setTag(entity);
                // LayoutParams take raw pixels, so each tab is 200 px wide with 5 px above and
                // below.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(0, 5, 0, 5);
                view.setLayoutParams(params);
                TextView week = view.findViewById(R.id.week_value);
                TextView day = view.findViewById(R.id.time_value);
                week.setText(entity.getName());
                day.setText(entity.getTimeStr());
                day.setTag(entity.getDateStr());
                tab.setCustomView(view);
                // TabLayout selects the first tab added to an empty strip by itself; no listener
                // is attached yet, so that selection reports nothing to the view.
                tableLayout.addTab(tab);
                // Only the tab matching status gets the selected look here; if several matched,
                // the last index is the one kept.
                if (status.equals(entity.getDateStr())) {
                    week.setTextColor(mContext.getResources().getColor(R.color.white));
                    day.setTextColor(mContext.getResources().getColor(R.color.white));
                    view.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    first = i;
                }
            }
            // Between them, the callbacks keep one tab highlighted: unselect and reselect first
            // repaint every tab as unselected, then restyle their own tab.
            tableLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView week = view.findViewById(R.id.week_value);
                    TextView day = view.findViewById(R.id.time_value);
                    week.setTextColor(mContext.getResources().getColor(R.color.white));
                    day.setTextColor(mContext.getResources().getColor(R.color.white));
                    view.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    if (mView != null) {
                        mView.onTabSelected((String) day.getTag());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Repainting every tab also clears the selected look the build loop gave the
                    // status tab, which the listener never saw as selected.
                    changeStatus(tableLayout);
                    View view = tab.getCustomView();
                    TextView week = view.findViewById(R.id.week_value);
                    TextView day = view.findViewById(R.id.time_value);
                    week.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    day.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                    view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Tapping the active date repaints it and reports the same date again, so the
                    // view is still notified.
                    changeStatus(tableLayout);
                    View view = tab.getCustomView();
                    TextView week = view.findViewById(R.id.week_value);
                    TextView day = view.findViewById(R.id.time_value);
                    week.setTextColor(mContext.getResources().getColor(R.color.white));
                    day.setTextColor(mContext.getResources().getColor(R.color.white));
                    view.setBackgroundResource(R.drawable.shape_rili_selected_bg);
                    if (mView != null) {
                        mView.onTabSelected((String) day.getTag());
                    }

                }

            });
            // Copied into an effectively final local so the Runnable below can read it.
            int finalFirst = first;
            // Posting lets the tab additions finish before selecting. Selecting the matching tab
            // fires onTabSelected, or onTabReselected when it is tab 0, which addTab already
            // selected, so the view receives the start date either way.
            tableLayout.post(new Runnable() {
                @Override
                public void run() {
                    tableLayout.getTabAt(finalFirst).select();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads trains between the two stations for sTime; the request runs on an io thread and the
     * callbacks on the main thread. A response whose sign key differs from
     * SingKeyUtils.getRequestKey("TrainList") is ignored, and the loading message stays up.
     */
    @Override
    public void requestTrain(String startId, String endId, String sTime) {
        try {
            mView.showLoading("查询中...");
            NetManager.getNet().requestTrain(startId, endId, sTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TrainEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<TrainEntity>> trainEntityBaseApiEntity) {
                            super._onSuccess(trainEntityBaseApiEntity);
                            if (trainEntityBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("TrainList"))) {
                                // mView is checked again because the callback runs later and the
                                // view reference may be null by then.
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onSucsTrain(trainEntityBaseApiEntity.getData());
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String signKey, int code, String message) {
                            super._onErrorKey(signKey, code, message);
                            // Errors signed with other request keys are ignored; matching ones are
                            // reported with Constans.TRAIN_TYPE.
                            if (SingKeyUtils.getRequestKey("TrainList").equals(signKey) && mView != null) {
                                mView.onErrorStr(code, message, Constans.TRAIN_TYPE);
                            }
                        }
                    });
        } catch (Exception e) {
            // Only failures while building or subscribing to the request land here; request errors
            // arrive through the callbacks above.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Rebuilds the date strip around the date string type; initTableLayout clears the tabs again
     * and reattaches its listener.
     */
    @Override
    public void changeStatus(String type, TabLayout tableLayout) {
        try {
            tableLayout.removeAllTabs();
            initTableLayout(tableLayout, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repaints every tab in the unselected colors and background; the tab listener calls this
     * before restyling a single tab, so at most that tab looks selected.
     */
    public void changeStatus(TabLayout tableLayout) {

        try {
            int count = tableLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tableLayout.getTabAt(i);
                View view = tab.getCustomView();
                TextView week = view.findViewById(R.id.week_value);
                TextView day = view.findViewById(R.id.time_value);
                week.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                day.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
