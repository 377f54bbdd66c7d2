/*
 * Shows the cities of a hotel travel-standard rule as an editable list, with a name and a limit
 * field on each row, and collects the limits the user types. Each city's text is kept in mLimitMap
 * under its city id. That text wins over the item's own cityLimit. convert writes to the map
 * through a per-row TextWatcher, and prefillFromList seeds it. getLimitResult and isAllFilled read
 * it, falling back to the item's cityLimit when the city has no entry. Because rows are recycled,
 * each bound EditText keeps its watcher in a view tag so the next bind can detach it first.
 */
package com.sysafen.line.adapters.business;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTravelHotelCityLimitAdapter extends BaseQuickAdapter<HotelTravelStandardRuleVO.RuleCityVO, BaseViewHolder> {

    /**
     * Maps city id to the trimmed text for that city. The value may be an empty string. Any entry,
     * even an empty one, hides the item's own cityLimit in all three readers.
     */
    private final Map<String, String> mLimitMap = new HashMap<>();

    public BTravelHotelCityLimitAdapter(@Nullable List<HotelTravelStandardRuleVO.RuleCityVO> data) {
        super(R.layout.item_hotel_city_limit_edit, data);
    }

    /**
     * Returns only cities whose value parses as an int. Empty values are skipped, and a
     * NumberFormatException drops the city quietly. For example "500" gives 500, while "12.5",
     * "abc" or a number beyond int range are left out. A null data list gives an empty map.
     */
    public Map<String, Integer> getLimitResult() {
        Map<String, Integer> result = new HashMap<>();
        if (getData() == null) {
            return result;
        }
        for (HotelTravelStandardRuleVO.RuleCityVO item : getData()) {
            // This uses containsKey rather than a null check on get. That way a field the user
            // cleared (stored as "") counts as empty instead of falling back to the server value.
            String value = mLimitMap.containsKey(item.getCityId())
                    ? mLimitMap.get(item.getCityId())
                    : (item.getCityLimit() == null ? null : String.valueOf(item.getCityLimit()));
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                result.put(item.getCityId(), Integer.parseInt(value));
            } catch (NumberFormatException ignored) {
            }
        }
        return result;
    }

    /**
     * A null or empty list counts as filled. Otherwise this returns false at the first city whose
     * value is empty. The text is not checked for being numeric, so "abc" passes here even though
     * getLimitResult will drop it.
     */
    public boolean isAllFilled() {
        if (getData() == null || getData().isEmpty()) {
            return true;
        }
        for (HotelTravelStandardRuleVO.RuleCityVO item : getData()) {
            String value = mLimitMap.containsKey(item.getCityId())
                    ? mLimitMap.get(item.getCityId())
                    : (item.getCityLimit() == null ? null : String.valueOf(item.getCityLimit()));
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clearing first stops entries from an earlier prefill or earlier typing from surviving.
     * Source items with a null id or limit are not copied. The refresh makes the visible rows
     * re-read the map.
     */
    public void prefillFromList(List<HotelTravelStandardRuleVO.RuleCityVO> sourceList) {
        mLimitMap.clear();
        if (sourceList == null) {
            return;
        }
        for (HotelTravelStandardRuleVO.RuleCityVO item : sourceList) {
            if (item.getCityId() != null && item.getCityLimit() != null) {
                mLimitMap.put(item.getCityId(), String.valueOf(item.getCityLimit()));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, HotelTravelStandardRuleVO.RuleCityVO item) {
        TextView tvCityName = helper.getView(R.id.tv_city_name);
        EditText etCityLimit = helper.getView(R.id.et_city_limit);

        tvCityName.setText(TextUtils.isEmpty(item.getCityName()) ? "城市限额" : item.getCityName());

        // Detaching the old watcher must happen before setText. Otherwise the recycled row's
        // watcher would fire on setText and overwrite the previous city's entry with this city's
        // value.
        if (etCityLimit.getTag(R.id.et_city_limit) instanceof TextWatcher) {
            etCityLimit.removeTextChangedListener((TextWatcher) etCityLimit.getTag(R.id.et_city_limit));
        }

        String showValue = mLimitMap.containsKey(item.getCityId())
                ? mLimitMap.get(item.getCityId())
                : (item.getCityLimit() == null ? "" : String.valueOf(item.getCityLimit()));
        // The new watcher is added only after setText, so showing the initial value does not
        // create a map entry.
        etCityLimit.setText(showValue);
        if (!TextUtils.isEmpty(showValue)) {
            // Moves the cursor to the end of the prefilled text.
            etCityLimit.setSelection(showValue.length());
        }
        etCityLimit.setHint("请输入差标内可定最高限额");

        // Captured so the watcher always writes under this row's city, whichever row the view is
        // reused for later.
        String cityId = item.getCityId();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is stored trimmed, including clearing the field. A cleared field
                // leaves "", which makes isAllFilled return false.
                mLimitMap.put(cityId, s.toString().trim());
            }
        };
        etCityLimit.addTextChangedListener(watcher);
        // The field's own view id serves as the tag key, which is how the lookup above finds this
        // watcher on the next bind.
        etCityLimit.setTag(R.id.et_city_limit, watcher);
    }
}
