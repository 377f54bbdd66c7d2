/*
 * Lets the user pick a city from two swipeable pages, a domestic picker and an international one,
 * with a search box that filters both at once. initData reads the "type" and "flag" extras.
 * initView then builds the tabs and opens the page that "type" asks for. The fragments hand the
 * chosen city back through toBack, which returns it as JSON along with the unchanged flag.
 * addHistory keeps a short recent-cities list saved to shared preferences under "history_city".
 */
package com.sysafen.line.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.fragments.CityPickerInnerFragment;
import com.sysafen.line.ui.fragments.CityPickerInternationFragment;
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

public class CityPickerV2Activity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Tab titles, kept in the same order as the fragments added to the pager, because getTitleView
     * looks a title up by page index.
     */
    private List<String> titleList = new ArrayList<>();

    /**
     * Values of the "type" extra: 1 opens the domestic page and 2 the international one.
     */
    public static final int INTENT_TYPE_INNER = 1, INTENT_TYPE_INTERNATION = 2;

    private int mIntentType = INTENT_TYPE_INNER;
    /**
     * Copied from the "flag" extra and sent back untouched in toBack, so the caller receives the
     * value it passed; it defaults to 1 when the extra is absent.
     */
    private int mAddressFlag;

    /**
     * Null until initIndicator runs, which is why the search watcher checks both before forwarding
     * text.
     */
    private CityPickerInnerFragment mInnerFragment;
    private CityPickerInternationFragment mInternationFragment;

    private String mSearchStr;

    /**
     * Builds the two pages and the tab strip above them. Titles and fragments are added in
     * matching order, so index 0 is domestic and index 1 is international, the indices initView
     * uses to pick the start page.
     */
    private void initIndicator() {

        titleList.add("国内");
        titleList.add("国际/中国港澳台");

        List fragments = new LinkedList<>();

        mInnerFragment = new CityPickerInnerFragment();
        mInternationFragment = new CityPickerInternationFragment();

        fragments.add(mInnerFragment);
        fragments.add(mInternationFragment);
        OrderPagerAdapter fragmentPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles across the full width of the strip instead of laying
        // them out as a scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the fragment list, so there is one tab per page.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.qb_px_16));
                colorTransitionPagerTitleView.setPadding(41, 0, 41, 0);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ff00bed9"));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager; the pager then updates the strip's
                        // selection through the binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator shape is drawn; the selected tab is shown only by its title colour
                // changing from black to the accent colour.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager, so swiping between pages moves the title selection and its
        // colour transition.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * Starts this screen for a result. The passed value goes into the "TYPE" extra, and the result
     * always comes back under request code 100 whatever value is passed.
     */
    private static void newInstance(Activity context, int requestCode) {
        Intent intent = new Intent(context, CityPickerV2Activity.class);
        intent.putExtra("TYPE", requestCode);
        context.startActivityForResult(intent, 100);
    }


    /**
     * Records a chosen city at the front of the recent list and saves the whole list as JSON.
     * Cities are matched by name only, and a name already present leaves the list unchanged rather
     * than moving it to the front. The list is capped at eight: with eight entries, a new city
     * makes nine, then the last, oldest entry is dropped, leaving eight. Only one entry is removed
     * per call, so the cap holds only while the list never starts above eight.
     */
    public void addHistory(CityModel cityEntitiesBean, List<CityModel> cityEntitiesBeanList) {
        boolean flag = true;
        if (CollectionUtils.isEmpty(cityEntitiesBeanList)) {
            cityEntitiesBeanList.add(cityEntitiesBean);
        } else {

            for (CityModel bean : cityEntitiesBeanList) {
                // TextUtils.equals treats two null names as equal, so a city with no name counts
                // as a duplicate of another nameless one.
                if (TextUtils.equals(bean.getCityName(), cityEntitiesBean.getCityName()))
                    flag = false;
            }
            if (flag) {
                cityEntitiesBeanList.add(0, cityEntitiesBean);
            }
            if (cityEntitiesBeanList.size() > 8) {
                cityEntitiesBeanList.remove(cityEntitiesBeanList.size() - 1);
            }
        }
        // Saved on every call, including when nothing changed because the city was already listed.
        SPUtils.putString(App.getInstance(), "history_city", GsonUtil.objectToString(cityEntitiesBeanList));
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Falls back to the domestic page when no "type" extra is given.
        mIntentType = intent.getIntExtra("type", INTENT_TYPE_INNER);
        mAddressFlag = intent.getIntExtra("flag", INTENT_TYPE_INNER);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text goes to both pages, so whichever tab the user switches to
                // already shows matching results. An empty string is passed on too when the box is
                // cleared.
                mSearchStr = s.toString().trim();
                if (mInnerFragment != null)
                    mInnerFragment.searchContent(mSearchStr);
                if (mInternationFragment != null)
                    mInternationFragment.searchContent(mSearchStr);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("城市选择");
        et_search.setHint("搜索国家/城市");
        initIndicator();
        // The page choice depends on initData having set mIntentType before this runs; any value
        // other than 2 opens the domestic page.
        if (mIntentType == INTENT_TYPE_INTERNATION)
            viewPager.setCurrentItem(1);
        else
            viewPager.setCurrentItem(0);
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_empty:
                startActivity(LoginActivity.class, false);

                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Gives a white status bar with dark icons so the title stays readable; fitsSystemWindows
        // keeps the content clear of the status bar.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_city_picker_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window's default title bar; the layout supplies its own title bar, set up in
        // initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Ends the screen with RESULT_OK, returning the picked city serialised by GsonUtil under
     * "data" and the original flag under "flag".
     */
    public void toBack(CityModel cityModel) {
        Intent intent = new Intent();
        intent.putExtra("flag", mAddressFlag);
        intent.putExtra("data", GsonUtil.objectToString(cityModel));
        setResult(RESULT_OK, intent);
        finish();
    }
}
