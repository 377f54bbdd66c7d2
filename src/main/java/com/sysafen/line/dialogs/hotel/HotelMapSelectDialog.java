/*
 * Shows a bottom sheet offering two map apps and opens the chosen one at a hotel's location.
 * Before the user taps, the caller supplies coordinate entries with setLocationList and a
 * destination label with setDes. onCreateView inflates the layout and routes all three taps to
 * onClickListener. A tap on either map option dismisses the sheet and looks up the entry whose
 * provider matches that option. That entry is converted to degrees and passed with the label to
 * MapUtils; with no matching entry, no map is opened.
 */
package com.sysafen.line.dialogs.hotel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.DPoint;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.model.hotel.HotelCoordinatesModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelMapSelectDialog extends BaseDialogFragment {

    /**
     * The dialog owns this list; setLocationList replaces its contents rather than the reference,
     * so later changes to the caller's list do not reach it.
     */
    private List<HotelCoordinatesModel> mLocationList = new ArrayList<>();
    private TextView tv_baidu;
    private TextView tv_cancel;
    private TextView tv_gaode;
    /**
     * Destination label forwarded to MapUtils; it stays null unless setDes is called.
     */
    private String mDes;

    /**
     * Must run after initView, since it dereferences the view fields that initView assigns.
     */
    private void initListener() {
        this.tv_cancel.setOnClickListener(this.mCustomClickListener);
        this.tv_gaode.setOnClickListener(this.mCustomClickListener);
        this.tv_baidu.setOnClickListener(this.mCustomClickListener);
    }

    private void initView(View view) {
        this.tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        this.tv_gaode = (TextView) view.findViewById(R.id.tv_gaode);
        this.tv_baidu = (TextView) view.findViewById(R.id.tv_baidu);
    }

    // Coordinates are stored as millionths of a degree.
    public DPoint getBaiduPoint() {
        // An empty list and a list with no BAIDU entry both yield null, which the click handler
        // treats as nothing to open.
        if (CollectionUtils.isNotEmpty(this.mLocationList)) {
            // The first entry tagged BAIDU wins; for example, latitude "39904200" becomes 39.9042.
            // Both values must parse as numbers, otherwise parseDouble throws.
            for (HotelCoordinatesModel next : this.mLocationList) {
                if (TextUtils.equals(next.getProvider(), "BAIDU")) {
                    return new DPoint(Double.parseDouble(next.getLatitude()) / 1000000.0d, Double.parseDouble(next.getLongitude()) / 1000000.0d);
                }
            }
            return null;
        }
        return null;
    }

    // Coordinates are stored as millionths of a degree.
    public DPoint getGaodePoint() {
        // Same lookup as getBaiduPoint but for the first GAODE entry, returning null when none
        // exists.
        if (CollectionUtils.isNotEmpty(this.mLocationList)) {
            for (HotelCoordinatesModel next : this.mLocationList) {
                if (TextUtils.equals(next.getProvider(), "GAODE")) {
                    return new DPoint(Double.parseDouble(next.getLatitude()) / 1000000.0d, Double.parseDouble(next.getLongitude()) / 1000000.0d);
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public void onClickListener(View view) {
        int id = view.getId();
        // Dispatches on the tapped view id; ids other than the three options fall through and do
        // nothing.
        if (id != R.id.tv_baidu) {
            if (id != R.id.tv_cancel) {
                if (id == R.id.tv_gaode) {
                    // The sheet closes before the lookup, so tapping an option that has no
                    // matching entry still dismisses it.
                    dismissAllowingStateLoss();
                    DPoint gaodePoint = getGaodePoint();
                    if (gaodePoint != null) {
                        MapUtils.openGaoDeMap(getActivity(), gaodePoint.getLatitude(), gaodePoint.getLongitude(), this.mDes);
                        return;
                    }
                    return;
                }
                return;
            }
            dismissAllowingStateLoss();
            return;
        }
        dismissAllowingStateLoss();
        DPoint baiduPoint = getBaiduPoint();
        if (baiduPoint != null) {
            MapUtils.openBaiduMap(getActivity(), baiduPoint.getLatitude(), baiduPoint.getLongitude(), this.mDes);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Full screen width, bottom gravity and the popup animation are set on base-class fields
        // before the view is returned.
        this.mDefaultWidth = ScreenUtils.getScreenWidth();
        this.mGravity = Gravity.BOTTOM;
        this.mDefaultWindowAnim = R.style.popupWindow_animation;
        View inflate = inflater.inflate(R.layout.dialog_hotel_map_select, container, false);
        initView(inflate);
        initListener();
        return inflate;
    }

    public void setDes(String des) {
        this.mDes = des;
    }

    /**
     * The argument must be non-null, because ArrayList.addAll throws on null; an empty list makes
     * both lookups return null.
     */
    public void setLocationList(List<HotelCoordinatesModel> list) {
        this.mLocationList.clear();
        this.mLocationList.addAll(list);
    }
}
