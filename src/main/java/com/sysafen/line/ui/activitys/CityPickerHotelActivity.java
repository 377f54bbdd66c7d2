/*
 * Hosts the hotel city picker: a ViewPager with a single domestic tab that holds a
 * CityPickerHotelInnerFragment, a MagicIndicator title strip bound to it, and a search box whose
 * trimmed text goes to that fragment on every edit. toBack returns a picked city to the caller
 * together with the flag extra the screen was started with. addHistory keeps a newest-first list
 * of cities and saves it as JSON in shared preferences.
 */
package com.sysafen.line.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.fragments.CityPickerHotelInnerFragment;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CityPickerHotelActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab titles, kept at the same indexes as the fragment list built in initIndicator.
     */
    private List<String> titleList = new ArrayList<>();

    /**
     * The only page; search text is sent to it, so it must be created in initView before any
     * search takes effect.
     */
    private CityPickerHotelInnerFragment mInnerFragment;
    private String mSearchStr;
    /**
     * The flag extra from the starting intent (1 when absent), echoed back by toBack.
     */
    private int mAddressFlag;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_city_picker_hotel;
    }


    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed on every change, so input of spaces only is sent as an empty string.
                mSearchStr = editable.toString().trim();
                // Edits made before initIndicator has created the fragment are dropped.
                if (mInnerFragment != null) {
                    mInnerFragment.searchContent(mSearchStr);
                }
            }
        });
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        mAddressFlag = getIntent().getIntExtra("flag", 1);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("城市选择");
        et_search.setHint("搜索城市");
        initIndicator();
    }

    private void initIndicator() {
        // Title and fragment are added at the same index, so getTitleView can look up titleList by
        // page index.
        titleList.add("国内");
        List<Fragment> fragments = new LinkedList<>();
        mInnerFragment = new CityPickerHotelInnerFragment();
        fragments.add(mInnerFragment);

        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.qb_px_16));
                // Padding is in raw pixels, while the text size comes from a dimension resource.
                colorTransitionPagerTitleView.setPadding(41, 0, 41, 0);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ff00bed9"));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title jumps to its page; ViewPagerHelper.bind below keeps the
                        // strip in step when pages are swiped.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied; the selected title is marked only by its colour
                // change.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * Returns the picked city as the extras flag, CityName and CityCode, then closes the screen.
     */
    public void toBack(CityModel cityModel) {
        Intent intent = new Intent();
        intent.putExtra("flag", mAddressFlag);
        intent.putExtra("CityName", cityModel.getCityName());
        intent.putExtra("CityCode", cityModel.getCityCode());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Puts a city into the history list and saves the whole list as JSON under
     * "history_city_hotel". When CollectionUtils.isEmpty(list) holds, the city is appended with no duplicate or size
     * check.
     */
    public void addHistory(CityModel city, List<CityModel> list) {
        if (CollectionUtils.isEmpty(list)) {
            list.add(city);
        } else {
            // isContains stays true only when no entry has the same name, and true means the city
            // gets added.
            boolean isContains = true;
            for (CityModel item : list) {
                if (TextUtils.equals(item.getCityName(), city.getCityName())) {
                    isContains = false;
                }
            }
            if (isContains) {
                // New cities go to the front, so the list runs newest first; a city already
                // present keeps its old position.
                list.add(0, city);
            }
            //只要Max个数据
            if (list.size() > 8) {
                list.remove(list.size() - 1);
            }
        }
        // The whole list is saved each time, replacing the earlier JSON under that key; list is
        // also changed in place, so the caller's list matches what was saved.
        SPUtils.putString(App.getInstance(), "history_city_hotel", GsonUtil.objectToString(list));
    }

}
