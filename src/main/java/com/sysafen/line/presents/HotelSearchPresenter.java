/*
 * Drives the hotel list screen. requestHotels sends the search JSON on an IO thread and delivers
 * replies on the main thread, keeping only those whose sign key matches the "HotelList" request
 * key. changeConditorStatus colours the four filter labels and hands the chosen index to the view.
 * The three init*Screen methods each build their popup lazily, keep it in a field, show it under
 * the filter bar through showScreen and forward each choice to the matching view callback.
 * initView binds one list row, using the view's coordinates for the straight-line distance;
 * mContext is cast to Activity and BaseActivity, so it must be one.
 */
package com.sysafen.line.presents;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.HotelSearchContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CityPickerActivity;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.views.HotelScreenDistanceView;
import com.sysafen.line.views.HotelScreenPriceView;
import com.sysafen.line.views.HotelScreenStarView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the hotel list: the query, the city picker, the filter bar and its price,
 * distance and star popups, and each hotel row.
 */
public class HotelSearchPresenter extends BasePresenter<HotelSearchContract.View> implements HotelSearchContract.Presenter {

    /**
     * Built once and shown again, so each keeps the choice made last time.
     */
    private HotelScreenPriceView priceView;
    /**
     * Null until initDistanceScreen first runs; its listener sends each picked distance to
     * onDistance.
     */
    private HotelScreenDistanceView distanceView;
    /**
     * Null until initStarScreen first runs; its listener sends the picked star list to onStar.
     */
    private HotelScreenStarView starView;

    @Override
    public void requestHotels(String json) {
        try {
            if (mView != null) {
                // Only the success branch below calls hideLoading; the error branch passes the
                // message to onErrorStr.
                mView.showLoading("酒店查询中...");
            }
            // Work runs on an IO thread and callbacks on the main thread, so they may touch the
            // view directly.
            NetManager.getNet().requestHotels(mContext, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<HotelEntity>>>() {
                        @Override
                        public void _onErrorKey(String signKey, int code, String errorMsg) {
                            super._onErrorKey(signKey, code, errorMsg);
                            // Errors tagged with any other sign key are ignored here, even when
                            // mView is set.
                            if (signKey.equals(SingKeyUtils.getRequestKey("HotelList")) && mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<HotelEntity>> result) {
                            super._onSuccess(result);
                            // A reply tagged with another request's key is dropped, and the
                            // loading state is left as it was.
                            if (result.getSignKey().equals(SingKeyUtils.getRequestKey("HotelList")) && mView != null) {
                                mView.hideLoading();
                                mView.onSucsHotel(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached when building or subscribing to the request throws synchronously.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * The picked city comes back to HotelSearchActivity with request code 1001.
     */
    @Override
    public void selectAddr() {
        // mContext must be an Activity, since the result is delivered through
        // startActivityForResult.
        Intent intent = new Intent(mContext, CityPickerActivity.class);
        intent.putExtra("CITY_TYPE", "HOTEL_CITY");
        ((Activity) mContext).startActivityForResult(intent, 1001);
    }

    /**
     * Marks the tapped filter (1 recommend, 2 price, 3 distance, 4 stars) and lets the view act on
     * it. Distance needs the searched place's coordinates.
     */
    @Override
    public void changeConditorStatus(int index, TextView recommend, TextView price, ImageView priceTag, TextView distance,
                                     ImageView distanceTag, TextView star, ImageView starTag) {
        if (mView == null) {
            return;
        }
        // When distance is not offered, only a toast is shown: no label changes colour and the
        // view's changeConditorStatus is not called.
        if (index == 3 && !mView.isShowDistance()) {
            mView.showToast("该城市不支持按距离筛选");
            return;
        }
        // Array order fixes the index mapping: label i is highlighted when i + 1 equals index. For
        // index 2, price gets color_11c6de and the other three ff2222; an index outside 1 to 4
        // leaves all four in ff2222.
        TextView[] labels = {recommend, price, distance, star};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(mContext.getResources().getColor(i + 1 == index ? R.color.color_11c6de : R.color.ff2222));
        }
        mView.changeConditorStatus(index);
    }

    public void initPriceScreen(TextView price, ImageView priceTag, LinearLayout anchor, int minPrice, int maxPrice) {
        // The first call creates the popup and attaches its listener; later calls reuse both, so
        // the listener is attached only once.
        if (priceView == null) {
            priceView = new HotelScreenPriceView(mContext);
            priceView.setBarListener(new HotelScreenPriceView.ProgressSeekBarListener() {
                @Override
                public void onProgressSeekBarListener(int startPrice, int endPrice) {
                    if (mView != null) {
                        mView.onPrice(startPrice, endPrice);
                    }
                }
            });
        }
        // The popup is shown first and then given the range. For minPrice 200 and maxPrice 500 the
        // bar gets 200 to 500; for 200 and 0 it gets 200 to 1050.
        showScreen(priceView, priceTag, anchor);
        // 0 as the upper price means no limit, which the bar shows at its top, 1050.
        priceView.initPrice(minPrice, maxPrice == 0 ? 1050 : maxPrice);
    }

    public void initDistanceScreen(TextView distance, ImageView distanceTag, LinearLayout anchor, int range) {
        if (distanceView == null) {
            distanceView = new HotelScreenDistanceView(mContext);
            distanceView.setDistanceListener(new HotelScreenDistanceView.DistanceListener() {
                @Override
                public void onDistanceListener(int distance) {
                    if (mView != null) {
                        mView.onDistance(distance);
                    }
                }
            });
        }
        showScreen(distanceView, distanceTag, anchor);
        // range is handed over unchanged each time the popup opens.
        distanceView.initDistance(range);
    }

    public void initStarScreen(TextView star, ImageView starTag, LinearLayout anchor, List<Integer> stars) {
        if (starView == null) {
            starView = new HotelScreenStarView(mContext);
            starView.setStarListener(new HotelScreenStarView.StarListener() {
                @Override
                public void onStarListener(List<Integer> starList) {
                    if (mView != null) {
                        mView.onStar(starList);
                    }
                }
            });
        }
        showScreen(starView, starTag, anchor);
        // The current star list is handed to the popup on every opening, after it is shown.
        starView.initStar(stars);
    }

    /**
     * Opens the popup under the filter bar; its arrow turns while it is open.
     */
    private void showScreen(BasePopupView popupView, final ImageView tag, LinearLayout anchor) {
        // A new builder and popup wrapper are made on each call around the same kept view. The
        // arrow is rotated with false before the popup shows and with true before it dismisses,
        // which needs mContext to be a BaseActivity.
        new XPopup.Builder(mContext)
                .atView(anchor)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        ((BaseActivity) mContext).rotateArrow(tag, false);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        ((BaseActivity) mContext).rotateArrow(tag, true);
                    }
                })
                .asCustom(popupView)
                .show();
    }

    /**
     * One hotel row. The straight-line distance is shown only when the search has coordinates;
     * the hotel's location is "lat,lng".
     */
    public void initView(ViewHolder holder, final HotelEntity entity, int position) {
        holder.setText(R.id.hotel_name_value, entity.getHotelName());
        holder.setText(R.id.hotel_type_value, HotelUtils.getStar(entity.getStar()));
        // A null average price shows "--"; otherwise the value is prefixed with ¥, so 299 shows as
        // ¥299.
        holder.setText(R.id.price_value, entity.getAvPrice() == null ? "--" : String.format("¥%s", entity.getAvPrice()));
        // The distance_value field holds the hotel's address, not a distance.
        holder.setText(R.id.distance_value, entity.getAddress());
        GlideUtils.loadImage(entity.getFrontUrl(), (ImageView) holder.getView(R.id.hotel_value));
        TextView lineDistance = holder.getView(R.id.line_distance_value);
        String location = entity.getLocation();
        // The else branch resets visibility to GONE because holders are reused; a row bound
        // earlier with a distance would otherwise keep showing it.
        if (mView != null && mView.isShowDistance() && !TextUtils.isEmpty(location) && location.contains(",")) {
            // For "30.5,114.3" the parts are "30.5" and "114.3"; the second is passed beside
            // getLon and the first beside getLat.
            String[] latLng = location.split(",");
            lineDistance.setVisibility(View.VISIBLE);
            lineDistance.setText(HotelUtils.getDistanceStr(mView.getLon(), mView.getLat(),
                    Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0])));
        } else {
            lineDistance.setVisibility(View.GONE);
        }
        // Set on each bind so a reused holder's click reports the entity bound now, not an earlier
        // one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView != null) {
                    mView.onClickItem(entity);
                }
            }
        });
    }
}
