/*
 * Builds one flat list for a RecyclerView out of search results and draws four kinds of row from
 * it: direct city or airport matches, province/state group headers, the cities under those groups,
 * and the airports under a direct match. setData rebuilds mDisplayDataList in a fixed order.
 * getItemViewType picks each row's kind from the runtime class of the stored object plus its
 * keywordType, and onCreateViewHolder and onBindViewHolder both switch on that kind. Taps on
 * match, city and airport rows go to OnCityAirportItemClickListener, with every city and airport
 * field turned into a non-null string. Header rows get no click handler.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 精准检索适配器
 */
public class DepartureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate the row layouts and to read the tag label colors.
     */
    private Context mContext;
    /**
     * Stays null when the one-argument constructor is used; each click handler checks it and then
     * does nothing.
     */
    private OnCityAirportItemClickListener mOnItemClickListener;

    // 条目类型：精准结果、省/州分组、城市、机场
    private static final int TYPE_PRECISION = 0;  // 精准检索结果
    private static final int TYPE_PROVINCE = 1;   // 省/州分组标题
    private static final int TYPE_CITY = 2;       // 城市条目
    private static final int TYPE_AIRPORT = 3;    // 机场条目

    // 最终显示的数据列表（根据不同类型存储不同实体）
    private List<Object> mDisplayDataList = new ArrayList<>();

    // 原始搜索结果数据
    private List<SearchResult> mOriginalSearchData = new ArrayList<>();


    /**
     * Row for a result whose keywordType is 2 or 3: a type tag, a main name and a secondary line.
     */
    public static class PrecisionViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvPrecisionName;
        TextView tv_precision_code;

        public PrecisionViewHolder(View itemView) {
            super (itemView);
            tvTag = itemView.findViewById (R.id.tv_tag);
            tvPrecisionName = itemView.findViewById (R.id.tv_precision_name);
            tv_precision_code = itemView.findViewById (R.id.tv_precision_code);
        }
    }

    // 省/州分组的ViewHolder（显示标签和分组名称）
    public static class ProvinceViewHolder extends RecyclerView.ViewHolder {

        TextView tvTag;
        TextView tvProvince; // 显示省/州名称

        public ProvinceViewHolder(View itemView) {
            super (itemView);
            tvTag = itemView.findViewById (R.id.tv_tag);
            tvProvince = itemView.findViewById (R.id.tv_province);
        }
    }

    // 城市条目的ViewHolder（显示城市名称）
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvCity; // 显示城市名称
        TextView tv_city_code;

        public CityViewHolder(View itemView) {
            super (itemView);
            tvTag = itemView.findViewById (R.id.tv_tag);
            tvCity = itemView.findViewById (R.id.tv_city);
            tv_city_code = itemView.findViewById (R.id.tv_city_code);

        }
    }

    // 机场条目的ViewHolder（显示机场名称）
    public static class AirportViewHolder extends RecyclerView.ViewHolder {

        /**
         * This holder has no tag view, so airport rows never show a type label.
         */
        TextView tvAirport;      // 显示机场名称
        TextView tv_airport_code;  // 显示机场三字码

        public AirportViewHolder(View itemView) {
            super (itemView);

            tvAirport = itemView.findViewById (R.id.tv_airport);
            tv_airport_code = itemView.findViewById (R.id.tv_airport_code);

        }
    }

    // 构造方法，初始化上下文
    public DepartureAdapter(Context context, OnCityAirportItemClickListener mOnItemClickListener) {
        mContext = context;
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * Leaves mOnItemClickListener null, so rows still render but taps report nothing.
     */
    public DepartureAdapter(Context context) {
        mContext = context;
    }
    // 根据机场位置找到其所属城市
    private SearchResult.CityAirportVO findParentCityByAirportPosition(int airportPosition) {
        // 向前遍历找到第一个城市类型的条目，即为该机场的所属城市
        for (int i = airportPosition - 1; i >= 0; i--) {
            // Walks from the row just above airportPosition back toward index 0 and returns the
            // first CityAirportVO it meets, or null when none lies above.
            Object item = mDisplayDataList.get (i);
            if (item instanceof SearchResult.CityAirportVO) {
                return (SearchResult.CityAirportVO) item;
            }
        }
        return null;
    }


    /**
     * Visibility, color, text and background are reset before the switch because holders are
     * recycled. The VISIBLE reset matters most: the default case sets GONE, and a reused view
     * would otherwise stay hidden when bound to a typed row. keywordType 1, 2 and 3 map to the
     * province, city and airport labels; any other value hides the view so it takes no space.
     */
    private void setTagByKeywordType(TextView tv, int keywordType) {
        // A null view is ignored, so a layout without a tag view is skipped quietly.
        if (tv == null) return;
        tv.setVisibility(View.VISIBLE);
        tv.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
        tv.setText("");
        tv.setBackgroundResource(android.R.color.transparent);
        switch (keywordType) {
            case 1: //省/州
                tv.setText("省/州");
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_rectangle_main__blue_5);
                break;
            case 2://城市
                tv.setText("城市");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
                tv.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
                break;
            case 3://机场
                tv.setText("机场");
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_rectangle_main__green_5);
                break;
            default:
                tv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDisplayDataList.size ();
    }

    @Override
    public int getItemViewType(int position) {
        // A position out of range gives -1, and onCreateViewHolder rejects -1 with an exception.
        if (position < 0 || position >= mDisplayDataList.size ()) return -1;
        Object item = mDisplayDataList.get (position);
        // The class of the stored object picks the row kind. For a SearchResult, keywordType 1 is
        // a group header and 2 or 3 is a direct match; anything else falls through to -1. setData
        // only stores SearchResult entries whose keywordType is 1, 2 or 3.
        if (item instanceof SearchResult) {
            int keywordType = ((SearchResult) item).getKeywordType ();
            if (keywordType == 1) {
                return TYPE_PROVINCE;
            } else if (keywordType == 2 || keywordType == 3) {
                return TYPE_PRECISION;
            }
        } else if (item instanceof SearchResult.CityAirportVO) {
            return TYPE_CITY;
        } else if (item instanceof SearchResult.AirportVO) {
            return TYPE_AIRPORT;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || position >= mDisplayDataList.size ()) return;
        Object item = mDisplayDataList.get (position);
        // Worked out from the same list as the holder's view type, so the casts below match the
        // holder created for this position.
        int type = getItemViewType (position);

        switch (type) {
            case TYPE_PRECISION:
                SearchResult searchResult = (SearchResult) item;
                PrecisionViewHolder precisionHolder = (PrecisionViewHolder) holder;
                SearchResult.DetailVO detail = searchResult.getDetail ();
                setTagByKeywordType (precisionHolder.tvTag, searchResult.getKeywordType ());
                // setData only stores type 2 or 3 results that have a non-null detail, so this
                // fallback showing the raw keyword is reached only through other paths.
                if (detail == null) {
                    precisionHolder.tvPrecisionName.setText (searchResult.getKeyword ());
                    precisionHolder.tv_precision_code.setText ("");
                    break;
                }
                // keywordType 2 (a city match) puts the city name first. The other case, 3 (an
                // airport match), puts the airport name first and shows the city next to the code.
                if (2 == searchResult.getKeywordType ()) {
                    precisionHolder.tvPrecisionName.setText (detail.getCityName ());
                    // Example: airport name "N" and code "C" give "N C". A null or empty airport
                    // name leaves the line blank even when a code exists.
                    String code = (detail.getAirportName () != null && !detail.getAirportName ().isEmpty ()) ? (detail.getAirportName () + " " + detail.getAirportCode ()) : "";
                    precisionHolder.tv_precision_code.setText (code);
                } else {
                    precisionHolder.tvPrecisionName.setText (detail.getAirportName () != null ? detail.getAirportName () : "");
                    // Each null part becomes an empty string. A detail with no city name and code
                    // "C" shows " C", and one with neither shows a single space.
                    precisionHolder.tv_precision_code.setText ((detail.getCityName () != null ? detail.getCityName () : "") + " " + (detail.getAirportCode () != null ? detail.getAirportCode () : ""));
                }
                // The handler is set again on every bind, so a recycled view reports the row it
                // now shows.
                precisionHolder.itemView.setOnClickListener (v -> {
                    if (mOnItemClickListener == null || detail == null) return;

                    String cityName = detail.getCityName () != null ? detail.getCityName ()
                            : "";
                    String cityCode = detail.getCityCode () != null ? detail.getCityCode ()
                            : "";
                    String airportName = detail.getAirportName () != null ? detail.getAirportName ()
                            : "";
                    String airportCode = detail.getAirportCode () != null ? detail.getAirportCode ()
                            : "";
                    // Only the value 1 counts as international; every other value, 0 included, is
                    // passed on as false.
                    boolean isInternational = detail.getInternational () == 1;
                    mOnItemClickListener.onItemClick (cityName, cityCode, airportName,
                            airportCode, isInternational);
                });
                break;
            case TYPE_PROVINCE:
                ProvinceViewHolder provinceHolder = (ProvinceViewHolder) holder;
                // 用 keywordType 渲染省/州 标签与样式
                setTagByKeywordType (provinceHolder.tvTag, ((SearchResult) item).getKeywordType ());
                provinceHolder.tvProvince.setText (((SearchResult) item).getKeyword () != null ? ((SearchResult) item).getKeyword () : "");
                break;

            case TYPE_CITY:
                // 处理城市条目（适配现有CityAirportVO结构）
                SearchResult.CityAirportVO cityAirportVO = (SearchResult.CityAirportVO) item;
                CityViewHolder cityHolder = (CityViewHolder) holder;
                // 用城市keywordType=2渲染“城市”标签与样式
                setTagByKeywordType (cityHolder.tvTag, 2);
                cityHolder.tvCity.setText (cityAirportVO.getCityName () != null ? cityAirportVO.getCityName () : "");
                cityHolder.tv_city_code.setText (cityAirportVO.getCityCode () != null ? cityAirportVO.getCityCode () : "");
                // 城市项点击回调
                cityHolder.itemView.setOnClickListener (v -> {
                    if (mOnItemClickListener == null) return;
                    String cityName = cityAirportVO.getCityName () != null ? cityAirportVO.getCityName () : "";
                    String cityCode = cityAirportVO.getCityCode () != null ? cityAirportVO.getCityCode () : "";
                    // The same rule as for matches applies here: only 1 means international.
                    boolean isInternational = cityAirportVO.getInternational () == 1;
                    // 城市点击时机场字段置空
                    mOnItemClickListener.onItemClick (cityName, cityCode, "", "", isInternational);
                });
                break;

            case TYPE_AIRPORT:
                SearchResult.AirportVO airportVO = (SearchResult.AirportVO) item;
                AirportViewHolder airportHolder = (AirportViewHolder) holder;
                airportHolder.tvAirport.setText (airportVO.getAirportName () != null ? airportVO.getAirportName () : "");
                airportHolder.tv_airport_code.setText (airportVO.getAirportCode () != null ? airportVO.getAirportCode () : "");
                // 机场项点击回调
                airportHolder.itemView.setOnClickListener (v -> {
                    if (mOnItemClickListener == null) return;
                    // These city fields hold the values setData copied from the parent match's
                    // detail onto each airport. That copy lets this row report its city without
                    // searching upward in the list.
                    String cityName = airportVO.getCityName () != null ? airportVO.getCityName () : "";
                    String cityCode = airportVO.getCityCode() != null ? airportVO.getCityCode() : "";
                    String airportName = airportVO.getAirportName () != null ? airportVO.getAirportName () : "";
                    String airportCode = airportVO.getAirportCode() != null ? airportVO.getAirportCode() : "";
                    boolean isInternational = airportVO.getInternational () == 1;
                    mOnItemClickListener.onItemClick (cityName, cityCode,
                            airportName, airportCode, isInternational);
                });
                break;
            default:
                break;

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates through mContext rather than through the parent's context.
        LayoutInflater inflater = LayoutInflater.from (mContext);
        View itemView;

        switch (viewType) {
            case TYPE_PRECISION:
                // attachToRoot is false because RecyclerView adds the view itself, while the
                // parent still supplies the layout params.
                itemView = inflater.inflate (R.layout.item_precision_result, parent, false);
                return new PrecisionViewHolder (itemView);
            case TYPE_PROVINCE:
                // 加载省/州分组布局
                itemView = inflater.inflate (R.layout.item_province_group, parent, false);
                return new ProvinceViewHolder (itemView);

            case TYPE_CITY:
                itemView = inflater.inflate (R.layout.item_city, parent, false);
                return new CityViewHolder (itemView);

            case TYPE_AIRPORT:
                itemView = inflater.inflate (R.layout.item_airport_child, parent, false);
                return new AirportViewHolder (itemView);

            default:
                // Any other view type, such as -1 from getItemViewType, stops with
                // IllegalArgumentException.
                throw new IllegalArgumentException ("无效的条目类型：" + viewType);


        }
    }

    /**
     * Replaces the contents of both lists, rebuilds the display order, then redraws everything
     * with notifyDataSetChanged. Null or empty input leaves the list empty and still triggers a
     * redraw.
     */
    public void setData(List<SearchResult> dataList) {
        // 先保存原始搜索数据
        mOriginalSearchData.clear ();
        if (dataList != null && !dataList.isEmpty ()) {
            mOriginalSearchData.addAll (dataList);
        }

        mDisplayDataList.clear (); // 清空旧数据
        if (dataList == null || dataList.isEmpty ()) {
            notifyDataSetChanged (); // 通知数据变更，刷新UI
            return;
        }

        // 先添加精准结果（及其机场），再添加省/州分组（分组标题+城市）
        for (SearchResult item : dataList) {
            // First pass: each keywordType 2 or 3 result that has a detail is added, followed at
            // once by its airports. Results without a detail are dropped completely.
            int type = item.getKeywordType ();
            if (type == 2 || type == 3) {
                if (item.getDetail () != null) {
                    SearchResult.DetailVO detail = item.getDetail ();
                    mDisplayDataList.add (item);
                    if (detail.getAirportList () != null && !detail.getAirportList ().isEmpty ()) {
                        List<SearchResult.AirportVO> airportList = detail.getAirportList ();
                        // Each airport gets its parent's city name, city code and international
                        // flag, set on the AirportVO itself, so a tap on that airport row can
                        // report them.
                        for (SearchResult.AirportVO airportVO : airportList) {
                            // 为机场设置所属城市信息
                            airportVO.setCityName (item.getDetail ().getCityName ());
                            airportVO.setCityCode (item.getDetail ().getCityCode ());
                            airportVO.setInternational (item.getDetail ().getInternational ());
                            mDisplayDataList.add (airportVO);
                        }
                    }
                }

            }
        }
        // Second pass: each keywordType 1 result becomes a header followed by its cities, placed
        // after all matches. Example: input [P with cities c1, c2; M of type 2 with airports a1,
        // a2] gives rows [M, a1, a2, P, c1, c2], so matches come first whatever the input order. A
        // header with no cities still appears on its own.
        for (SearchResult item : dataList) {
            if (item.getKeywordType () == 1) {
                mDisplayDataList.add (item);
                if (item.getCityAirportList () == null || item.getCityAirportList ().isEmpty ()) {
                    continue;
                }
                // 遍历城市-机场嵌套列表
                List<SearchResult.CityAirportVO> cityAirportList = item.getCityAirportList ();
                for (SearchResult.CityAirportVO cityAirportVO : cityAirportList) {
                    mDisplayDataList.add (cityAirportVO);
                }

            }
        }

        notifyDataSetChanged (); // 整合完成，通知列表刷新

    }

    /**
     * Both city and airport taps use this one method. A city tap arrives with empty airport
     * fields, which is how the two are told apart.
     */
    public interface OnCityAirportItemClickListener {
        /**
         * 城市或机场条目点击回调
         *
         * @param cityName    城市名称（机场条目为所属城市名称）
         * @param cityCode    城市代码（机场条目为所属城市代码）
         * @param airportName 机场名称（城市条目为空）
         * @param airportCode 机场代码（城市条目为空）
         * @param isInternational 是否国际线路
         */
        void onItemClick(String cityName, String cityCode, String airportName, String airportCode, boolean isInternational);
    }

}
