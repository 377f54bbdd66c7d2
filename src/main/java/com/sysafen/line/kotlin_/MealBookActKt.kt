/*
 * Runs a meal booking form as an Activity that acts as the view for MealBookPresenter. initView
 * links the presenter and fills the contact name and phone from the App's user info, and onClick
 * then dispatches taps on the back button, the city row, the meal time row and the submit button.
 * The two pickers write their results into the city and meal time text views, and submit reads
 * those views back along with the typed fields. After the checks pass, the form is sent to the
 * presenter as a JSON string, and the onMeal callback moves the user to MainActivity.
 */
package com.sysafen.line.kotlin_

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.sysafen.line.R
import com.sysafen.line.contracts.MealBookContract
import com.sysafen.line.databinding.ActivityMealBookBinding
import com.sysafen.line.mvp.BaseActKt
import com.sysafen.line.picker.addresspicker.AddressPicker
import com.sysafen.line.picker.addresspicker.entity.CityEntity
import com.sysafen.line.picker.addresspicker.entity.CountyEntity
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity
import com.sysafen.line.picker.wheelpicker.DatimePicker
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity
import com.sysafen.line.presents.MealBookPresenter
import com.sysafen.line.ui.App
import com.sysafen.line.ui.activitys.MainActivity
import com.sysafen.line.utils.DateUtils
import org.json.JSONObject

/**
 * @description 订餐页面
 */
class MealBookActKt : BaseActKt(), MealBookContract.View, View.OnClickListener {
    /**
     * Set only by setContentView; every later use depends on that call having run first, which is
     * why most uses are guarded by a null check.
     */
    private var bind: ActivityMealBookBinding? = null
    private var presenter: MealBookPresenter? = null

    /**
     * The presenter is linked to both the context and the view before any listener is attached, so
     * a request can never start before the presenter is linked. If bind is still null, the whole
     * wiring block is skipped.
     */
    override fun initView() {
        presenter = MealBookPresenter()
        presenter!!.linkContext(this)
        presenter!!.linkView(this)
        val app = applicationContext as App
        val userInfo = app.userInfo
        if (bind != null) {
            bind!!.viewTopBar.backImageValue.setOnClickListener(this)
            bind!!.cirtRel.setOnClickListener(this)
            bind!!.mealRel.setOnClickListener(this)
            bind!!.commitBtnValue.setOnClickListener(this)
            bind!!.viewTopBar.titleBarValue.setText(app.getString(R.string.meal_str))
            bind!!.contactValue.text = userInfo.name
            bind!!.phoneValue.text = userInfo.phone
        }
    }

    /**
     * A null view yields a null id, which matches no branch, so the tap is ignored.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.back_image_value) {
            finish()
        } else if (viewId == R.id.cirt_rel) {
            //省-市-区
            if (bind != null) {
                if (bind!!.cityIcon != null) {
                    rotateArrow(bind!!.cityIcon, false)
                }
            }
            val picker = AddressPicker(this)
            val wheelLayout = picker.wheelLayout
            if (wheelLayout != null) {
                // Sizes are scaled by the view's scaledDensity. For example, at 2.0 the normal
                // text becomes 30 and the selected text becomes 34.
                val density = v!!.resources.displayMetrics.scaledDensity
                wheelLayout.setTextSize(15 * density)
                wheelLayout.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                wheelLayout.setSelectedTextSize(17 * density)
                wheelLayout.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_ff0ac4dd))
                wheelLayout.setSelectedTextBold(true)
            }
            picker.setAddressMode(0)
            picker.setDefaultValue("安徽省", "合肥市", "蜀山区")
            picker.setOnAddressPickedListener { province: ProvinceEntity, city: CityEntity, county: CountyEntity ->
                if (bind != null) {
                    if (bind!!.cityIcon != null) {
                        rotateArrow(bind!!.cityIcon, false)
                    }
                }
                // Only the province name is used as given. An empty or null city or county name is
                // replaced by a fixed default, so an empty county gives province, city and the
                // default county joined with no separator.
                bind!!.cityValue.text = String.format(
                    "%s%s%s",
                    province.name,
                    if (city.name != null && city.name.isNotEmpty()) city.name else "合肥",
                    if (county.name != null && county.name.isNotEmpty()) county.name else "蜀山区"
                )
            }
            picker.setOnDismissListener {
                rotateArrow(
                    bind!!.cityIcon,
                    false
                )
            }
            // Fires on every wheel change, so the title always shows the current three-level
            // selection before the user confirms.
            picker.wheelLayout.setOnLinkageSelectedListener { firstWheelView: Any?, secondWheelView: Any?, thirdWheelView: Any? ->
                picker.titleView.text = String.format(
                    "%s%s%s",
                    picker.firstWheelView.formatItem(firstWheelView),
                    picker.secondWheelView.formatItem(secondWheelView),
                    picker.thirdWheelView.formatItem(thirdWheelView)
                )
            }
            picker.show()
        } else if (viewId == R.id.meal_rel) {
            //时间选择器
            if (bind != null) {
                if (bind!!.mealIcon != null) {
                    rotateArrow(bind!!.mealIcon, false)
                }
            }
            // The picker is created anew on each tap, so its settings and listeners never carry
            // over from an earlier opening.
            val picker = DatimePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setCyclicEnabled(true)
            wheelLayout.setVisibleItemCount(5)
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setCurtainEnabled(false)
            wheelLayout.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_ff0ac4dd))
            wheelLayout.setSelectedTextBold(true)
            wheelLayout.setDateMode(0)
            wheelLayout.setTimeMode(0)
            wheelLayout.setDefaultValue(null)
            // Limits choices to the span from the current moment to the bound given by
            // yearOnFuture(10).
            wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
            wheelLayout.setDateLabel("年", "月", "日")
            wheelLayout.setTimeLabel("时", "分", "秒")
            // The parts arrive unpadded and are joined to match the pattern yyyy-M-d H:m. For
            // example, month 3, day 5 and 9:07 give the text -3-5 9:7, which is passed along with
            // the padded yyyy-MM-dd HH:mm pattern. Seconds are dropped here.
            picker.setOnDatimePickedListener { year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int ->
                bind!!.mealValue.text = DateUtils.stringToDateFormat(
                    String.format("%s-%s-%s %s:%s", year, month, day, hour, minute),
                    "yyyy-M-d H:m",
                    "yyyy-MM-dd HH:mm"
                )
                if (bind != null) {
                    if (bind!!.mealIcon != null) {
                        rotateArrow(bind!!.mealIcon, true)
                    }
                }
            }
            picker.setOnDismissListener {
                if (bind != null) {
                    if (bind!!.mealIcon != null) {
                        rotateArrow(bind!!.mealIcon, true)
                    }
                }
            }
            picker.show()
        } else if (viewId == R.id.commit_btn_value) {
            //提交
            if (bind != null) {

                //偏好
                val mealPrefer = bind!!.preferenceValue.text.toString()
                if (mealPrefer.isEmpty()) {
                    showToast("请填写偏好")
                    return
                }

                //地点范围
                val address = bind!!.addressValue.text.toString()
                if (address.isEmpty()) {
                    showToast("请填写地点范围")
                    return
                }

                //城市名称
                val cityName = bind!!.cityValue.text.toString()
                if (cityName.isEmpty()) {
                    showToast("请选择城市")
                    return
                }

                //用餐时间
                val mealTime = (bind!!.mealValue.text.toString())
                if (mealTime.isEmpty()) {
                    showToast("请选择用餐时间")
                    return
                }

                //备注
                val remark = bind!!.remarkValue.text.toString()

                //用餐人数
                val mealNum = bind!!.dinnerValue.text.toString()
                if (mealNum.isEmpty()) {
                    showToast("请填写用餐人数")
                    return
                }

                //人均预算
                val avgBudget = bind!!.avgBudgetValue.text.toString()
                if (avgBudget.isEmpty()) {
                    showToast("请填写人均预算")
                    return
                }

                val param = run {
                    val jsonObject = JSONObject()
                    jsonObject.put("mealPrefer", mealPrefer)
                    jsonObject.put("address", address)
                    // Contact name and phone are read from the text views that initView filled
                    // from user info, and they are not checked.
                    jsonObject.put("contactName", bind!!.contactValue.text.toString())
                    jsonObject.put("contactPhone", bind!!.phoneValue.text.toString())
                    jsonObject.put("cityName", cityName)
                    // The displayed time carries no seconds, so :00 is appended; for example,
                    // 12:30 is sent as 12:30:00.
                    jsonObject.put("mealTime", "${mealTime}:00")
                    jsonObject.put("remark", remark)
                    // The guest count and the budget are put in as the raw typed strings, not as
                    // numbers.
                    jsonObject.put("mealNum", mealNum)
                    jsonObject.put("avgBudget", avgBudget)
                    jsonObject
                }
                // The whole form goes to the presenter as one serialized JSON string.
                presenter!!.requestMeal(param.toString())
            }
        }
    }

    /**
     * Implements the contract's success callback. It opens MainActivity with the TYPE and POSITION
     * integer extras and then finishes, so pressing back does not return to the filled form.
     */
    override fun onMeal() {
        val intent = Intent(this@MealBookActKt, MainActivity::class.java)
        intent.putExtra("TYPE", 100)
        intent.putExtra("POSITION", 5)
        startActivity(intent)
        finish()
    }

    /**
     * Unlinks the view after the base teardown, so the presenter no longer holds this destroyed
     * Activity as its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter!!.unLinkView()
    }

    /**
     * Inflates the binding and hands its root to the base class. This is the only place bind is
     * assigned, so initView's null guard depends on this running first.
     */
    override fun setContentView(): View {
        bind = ActivityMealBookBinding.inflate(layoutInflater)
        return bind!!.root
    }
}
