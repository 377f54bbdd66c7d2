/*
 * Shows a meeting-planning form, fills the contact name and phone from the user info held by the
 * App class, and sends the form to MeetBookPresenter as a JSON string. The city and start-time
 * rows open wheel pickers, and their results are written back into the form's text views. The
 * commit button checks the fields in a fixed order before it builds the request. The presenter is
 * created and linked in initView and unlinked in onDestroy. When the presenter calls onMeet, the
 * screen opens MainActivity and closes itself.
 */
package com.sysafen.line.kotlin_

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.sysafen.line.R
import com.sysafen.line.contracts.MeetBookContract
import com.sysafen.line.databinding.ActivityMeetBookBinding
import com.sysafen.line.mvp.BaseActKt
import com.sysafen.line.picker.addresspicker.AddressPicker
import com.sysafen.line.picker.wheelpicker.DatimePicker
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity
import com.sysafen.line.presents.MeetBookPresenter
import com.sysafen.line.ui.App
import com.sysafen.line.ui.activitys.MainActivity
import com.sysafen.line.utils.DateUtils

import org.json.JSONObject

/**
 * 见面策划书
 */
class MeetBookActKt : BaseActKt(), MeetBookContract.View, View.OnClickListener {

	/**
	 * Set only in setContentView, so it is null before that call, which is why the handlers check
	 * it.
	 */
	private var binding: ActivityMeetBookBinding? = null
	/**
	 * Created in initView; onDestroy unwraps it with !!, so it throws if initView never ran.
	 */
	private var presenter: MeetBookPresenter? = null

	override fun setContentView(): View {
		binding = ActivityMeetBookBinding.inflate(layoutInflater)
		return binding!!.root
	}

	override fun initView() {
		presenter = MeetBookPresenter()
		// These prefilled values are later read back from the views and sent as contactName and
		// contactPhone.
		val userInfo = (applicationContext as App).userInfo
		if (binding != null) {
			binding!!.viewTopBar.titleBarValue.text = getString(R.string.meet_book_str)
			binding!!.contactValue.text = userInfo.name
			binding!!.phoneValue.text = userInfo.phone
			binding!!.viewTopBar.backImageValue.setOnClickListener(this)
			binding!!.cirtRel.setOnClickListener(this)
			binding!!.startTimeRel.setOnClickListener(this)
			binding!!.commitBtnValue.setOnClickListener(this)
		}
		presenter?.linkView(this)
		presenter?.linkContext(this)
	}

	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.back_image_value -> { finish() }
			R.id.cirt_rel -> {
				if (binding != null) {
					if (binding!!.cityIcon != null) {
						rotateArrow(binding!!.cityIcon, false)
					}
				}
				val addressPicker = AddressPicker(this).apply {
					val wheelLayout = this.wheelLayout
					// Multiplying by scaledDensity turns 15 and 17 into pixels; at a scaledDensity
					// of 2.0 they become 30 and 34.
					wheelLayout?.setTextSize(15 * view!!.resources.displayMetrics.scaledDensity)
					wheelLayout?.setTextColor(ContextCompat.getColor(this@MeetBookActKt, R.color.color_333333))
					wheelLayout?.setSelectedTextSize(17 * view!!.resources.displayMetrics.scaledDensity)
					wheelLayout?.setSelectedTextColor(ContextCompat.getColor(this@MeetBookActKt, R.color.color_ff0ac4dd))
					wheelLayout?.setSelectedTextBold(true)
				}
				addressPicker.setAddressMode(0)
				addressPicker.setDefaultValue("安徽省", "合肥市", "蜀山区")
				addressPicker.setOnAddressPickedListener { province, city, county ->
					if (binding != null) {
						if (binding!!.cityIcon != null) {
							rotateArrow(binding!!.cityIcon, false)
						}
					}
					// If the picked city or county name is null or empty, the preset city or
					// district text is used in its place, so the field never ends with only a
					// province.
					binding!!.cityValue.text = String.format("%s%s%s",
						province.name,
						if (city.name.isNullOrEmpty()) "合肥" else city.name,
						if (county.name.isNullOrEmpty()) "蜀山区" else county.name)
				}
				addressPicker.setOnDismissListener {
					rotateArrow(binding!!.cityIcon, false)
				}
				// Updates the picker title as the wheels move, joining the three formatted items.
				addressPicker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
					addressPicker.titleView.text = String.format("%s%s%s",
						addressPicker.firstWheelView.formatItem(first),
						addressPicker.secondWheelView.formatItem(second),
						addressPicker.thirdWheelView.formatItem(third))
				}
				addressPicker.show()
			}
			R.id.start_time_rel -> {
				if (binding != null) {
					if (binding!!.startTimeIcon != null) {
						rotateArrow(binding!!.startTimeIcon, false)
					}
				}
				val picker = DatimePicker(this)
				val wheelLayout = picker.wheelLayout
				wheelLayout.setCyclicEnabled(true)
				wheelLayout.setVisibleItemCount(5)
				wheelLayout.setIndicatorEnabled(true)
				wheelLayout.setCurtainEnabled(false)
				wheelLayout.setSelectedTextColor(ContextCompat.getColor(this@MeetBookActKt, R.color.color_ff0ac4dd))
				wheelLayout.setSelectedTextBold(true)
				wheelLayout.setDateMode(0)
				wheelLayout.setTimeMode(0)
				wheelLayout.setDefaultValue(null)
				// Allows only times from now up to ten years ahead.
				wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
				wheelLayout.setDateLabel("年", "月", "日")
				wheelLayout.setTimeLabel("时", "分", "秒")
				// The picker gives numbers without zero padding, so they are joined, parsed as
				// "yyyy-M-d H:m" and formatted again; month 3, day 7, hour 9, minute 5 become
				// "03-07 09:05".
				picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
					binding!!.startTimeValue.text = DateUtils.stringToDateFormat(
						String.format("%s-%s-%s %s:%s", year, month, day, hour, minute), "yyyy-M-d H:m", "yyyy-MM-dd HH:mm")
					if (binding != null) {
						if (binding!!.startTimeIcon != null) {
							binding!!.startTimeIcon.let { rotateArrow(it, true) }
						}
					}
				}
				picker.setOnDismissListener {
					if (binding != null) {
						if (binding!!.startTimeIcon != null) {
							binding!!.startTimeIcon.let { rotateArrow(it, true) }
						}
					}
				}
				picker.show()
			}
			R.id.commit_btn_value -> {
				// Checks run in order: address, city, budget, people count, start time. The first
				// empty field shows a toast and stops the submit; the remark may be empty.
				if (binding != null) {
					val city = binding!!.addressValue.text.toString()
					if (city.isEmpty()) {
						showToast("请填写地点范围")
						return
					}
					val cityName = binding!!.cityValue.text.toString()
					if (cityName.isEmpty()) {
						showToast("请选择城市")
						return
					}
					val totalPrice = binding!!.priceValue.text.toString()
					if (totalPrice.isEmpty()) {
						showToast("请填写总预算")
						return
					}
					val personCount = binding!!.peopleValue.text.toString()
					if (personCount.isEmpty()) {
						showToast("填写大概人数")
						return
					}
					val otherRemark = binding!!.remarkValue.text.toString()
					val startTime = binding!!.startTimeValue.text.toString()
					if (startTime.isEmpty()) {
						showToast("请选择开始时间")
						return
					}
					val meetBody = JSONObject().apply {
						put("budgetAmount", totalPrice)
						put("address", city)
						put("contactName", binding!!.contactValue.text.toString())
						put("contactPhone", binding!!.phoneValue.text.toString())
						put("cityName", cityName)
						// Adds zero seconds, so the time is sent as "yyyy-MM-dd HH:mm:00".
						put("startTime", "$startTime:00")
						put("remark", otherRemark)
						put("membersDesc", personCount)
					}.toString()
					// The result of this request comes back through onMeet.
					presenter!!.requestMeet(meetBody)
				}
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Unlinks the view so the presenter no longer calls back into this destroyed activity.
		presenter!!.unLinkView()
	}

	override fun onMeet() {
		// Passes fixed TYPE and POSITION extras, then finishes so this form is removed from the
		// back stack.
		startActivity(Intent(this@MeetBookActKt, MainActivity::class.java).apply {
			this.putExtra("TYPE", 100)
			this.putExtra("POSITION", 6)
		})
		finish()
	}
}
