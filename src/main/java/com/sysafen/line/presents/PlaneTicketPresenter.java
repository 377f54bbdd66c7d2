/*
 * Drives the flight search form of PlaneTicketActivity. It opens the city picker for a departure
 * or arrival field, shows a date picker that writes the chosen day into two TextViews, and swaps
 * the two city labels with a sliding animation. The date picker dialog and both animations are
 * held in fields, so a reused dialog keeps its settings between calls and a cancelled one is
 * dropped. Calls that need an activity cast mContext to PlaneTicketActivity, and each public
 * method catches and logs its own exceptions.
 */
package com.sysafen.line.presents;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PlaneTicketContract;
import com.sysafen.line.entitys.AirPortListEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.CityPickerPlaneActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class PlaneTicketPresenter extends BasePresenter<PlaneTicketContract.View> implements PlaneTicketContract.Presenter {

    private String TAG = this.getClass().getSimpleName();

    private TranslateAnimation startAddrAnimation;
    private TranslateAnimation endAddrAnimation;
    private DatePickerDialog dpd;

    private void showLoading(String msg) {
        if(mView!=null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if(mView!=null) {
            mView.hideLoading();
        }
    }

    /**
     * Toasts the message, then hides loading; both steps do nothing when mView is detached.
     */
    private void onErrorStr(String msg) {
        if(mView!=null) {
            mView.showToast(msg);
        }
        hideLoading();
    }


    /**
     * 机场
     */
    @Override
    public void requestAirPortDatas() {
        try {
            // The asset file is read and parsed with GsonUtil inside the emitter, which runs on
            // the IO scheduler set below, so the file work stays off the main thread.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> d) throws Exception {
                    String jsonLine = ReadAssetsFileUtil.getJson(mContext,"airport_list.txt");
                    List<AirPortListEntity> airPortListEntities = GsonUtil.stringToListObject(jsonLine,AirPortListEntity.class);
                    List<String> lineListData = new LinkedList<>();
                    for(AirPortListEntity fd:airPortListEntities) {
                    }
                    d.onNext("");
                    d.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String forecastEntity) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 航班列表
     * @param start 开始
     * @param end 结束
     * @param flightDate 时间
     */
    @Override
    public void requestFlights(String start, String end, String flightDate) {
        try {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectAddr(int flag) {
        try {
            // flag travels to the picker under the extra "flag", alongside fixed extras for the
            // flight search type and city type. The result comes back to PlaneTicketActivity's
            // onActivityResult with request code 1001. A context that is not that activity makes
            // the cast throw, which is caught and logged.
            Intent it = new Intent(mContext,CityPickerPlaneActivity.class);
            it.putExtra("flag",flag);
            it.putExtra("SEARCH_TYPE", Constans.FLIGHT);
            it.putExtra("CITY_TYPE","FLIGHT_CITY");
            ((PlaneTicketActivity)mContext).startActivityForResult(it,1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectData(int flag, final TextView date, final TextView week) {
        try {
            // The picker always opens on the current date, taken from the default Calendar when
            // this method runs.
            Calendar cal = Calendar.getInstance();
            // A new dialog is built only when none is held; otherwise initialize rebinds the
            // existing one to a listener that writes into the TextViews passed on this call.
            if(dpd==null) {
                dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added. For monthOfYear 2 and
                        // dayOfMonth 5 the string is year-3-5, reformatted to year-03-05 for the
                        // tag, and the label reads 3月5日.
                        String dateW = DateUtils.dateToWeek(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                        String startDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                        String dateFormart = DateUtils.stringToDateFormat(startDate,"yyyy-M-d","yyyy-MM-dd");
                        week.setText(dateW);
                        // The tag carries the machine-readable yyyy-MM-dd date, while the visible
                        // text holds only month and day.
                        date.setTag(dateFormart);
                        date.setText((monthOfYear+1)+"月"+dayOfMonth+"日");
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            } else {
                dpd.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        String dateW = DateUtils.dateToWeek(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                        String startDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                        String dateFormart = DateUtils.stringToDateFormat(startDate,"yyyy-M-d","yyyy-MM-dd");
                        week.setText(dateW);
                        date.setTag(dateFormart);
                        date.setText((monthOfYear+1)+"月"+dayOfMonth+"日");
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            }

            // These settings are reapplied on every call, whether the dialog is new or reused.
            dpd.setAccentColor(Color.parseColor("#ff4081"));
            dpd.showYearPickerFirst(true);
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            dpd.setScrollOrientation(DatePickerDialog.ScrollOrientation.HORIZONTAL);
            dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Dropping the reference after a cancel makes the next selectData build a
                    // fresh dialog instead of reinitializing this one.
                    dpd=null;
                }
            });
            // The dialog is shown through the activity's support FragmentManager under a fixed
            // tag.
            dpd.show(((PlaneTicketActivity)mContext).getSupportFragmentManager(), "Datepickerdialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchChange(final TextView sTextAddrValue, final TextView eTextAddrValue, boolean flag) {
        try {
            String sText = sTextAddrValue.getText().toString();
            String eText = eTextAddrValue.getText().toString();
            int length = 0;
            // Text is swapped before animating, so each view slides while already showing its new
            // city.
            sTextAddrValue.setText(eText);
            eTextAddrValue.setText(sText);

            length = eText.length();
            // Distance depends on the length of the text now in the start view: 4 or more
            // characters slide 600 pixels, 3 slide 650, shorter text 700. The end view mirrors
            // this leftward, using the old start text's length.
            startAddrAnimation = new TranslateAnimation(0, length>=4?600:length>=3?650:700, 0, 0);
            startAddrAnimation.setFillAfter(true);//设置一个动画效果执行之后的状态
            startAddrAnimation.setDuration(500);//设置动画效果执行的时间
            sTextAddrValue.startAnimation(startAddrAnimation);

            length = sText.length();
            endAddrAnimation = new TranslateAnimation(0, length>=4?-600:length>=3?-650:-700, 0, 0);
            endAddrAnimation.setFillAfter(true);//设置一个动画效果执行之后的状态
            endAddrAnimation.setDuration(500);//设置动画效果执行的时间
            eTextAddrValue.startAnimation(endAddrAnimation);

            // Both animations last 500 ms, so this listener on the end animation alone covers both
            // views: they are hidden when it starts and shown again, with mView.onAnimationEnd,
            // when it ends.
            endAddrAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    sTextAddrValue.setVisibility(View.INVISIBLE);
                    eTextAddrValue.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mView!=null) {
                        mView.onAnimationEnd();
                    }
                    sTextAddrValue.setVisibility(View.VISIBLE);
                    eTextAddrValue.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
