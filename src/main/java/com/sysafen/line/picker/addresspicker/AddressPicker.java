/*
 * Modal dialog whose body is a linked three-wheel picker loaded from the bundled address JSON.
 * Provinces fill the first wheel, and the provider supplies each province's cities and each city's
 * counties for the next two wheels. setAddressMode hides the first or third wheel, and on confirm
 * the listener receives the current item of each wheel, with the county null in mode 1.
 * setAddressMode, setDefaultValue and the wheel getters read wheelLayout, so they need
 * createBodyView to have run first.
 */
package com.sysafen.line.picker.addresspicker;

import android.app.Activity;
import android.view.View;

import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.ModalDialog;
import com.sysafen.line.picker.wheelpicker.widget.LinkageWheelLayout;
import com.sysafen.line.picker.wheelview.widget.WheelView;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;

import java.util.List;

/**
 * Province, city and county picker over the addresses in assets/china_address.json. Address mode
 * 0 picks all three, 1 province and city, 2 city and county.
 */
public class AddressPicker extends ModalDialog {

    private LinkageWheelLayout wheelLayout;
    private int addressMode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        wheelLayout = new LinkageWheelLayout(activity);
        // Parses the whole asset file into a list of provinces each time the body is created.
        List<ProvinceEntity> provinces = GsonUtil.stringToListObject(
                ReadAssetsFileUtil.getJson(activity, "china_address.json"), ProvinceEntity.class);
        wheelLayout.setData(provinces, new LinkageWheelLayout.Provider() {
            @Override
            public List<?> secondData(Object first) {
                // When no province is given, the city list is null.
                return first == null ? null : ((ProvinceEntity) first).getCityList();
            }

            @Override
            public List<?> thirdData(Object second) {
                // Expects a non-null city, because the item is cast directly.
                return ((CityEntity) second).getAreaList();
            }
        });
        return wheelLayout;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    public void setAddressMode(int mode) {
        addressMode = mode;
        // Mode 2 hides the province wheel and mode 1 hides the county wheel; any other value, such
        // as 0, shows all three.
        getFirstWheelView().setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        getThirdWheelView().setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDefaultValue(String province, String city, String county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            // The hidden province wheel is still read in mode 2, so only mode 1 passes null in
            // place of a wheel value.
            listener.onAddressPicked(getFirstWheelView().getCurrentItem(), getSecondWheelView().getCurrentItem(),
                    addressMode == 1 ? null : getThirdWheelView().getCurrentItem());
        }
    }
}
