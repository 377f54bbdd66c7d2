/*
 * Shows a dialog anchored to the bottom of the screen that holds a vertical calendar for picking a
 * start and end date, and reports the chosen dates and day count to a ChooseDateListener. Callers
 * chain builder() to inflate the layout and create the Dialog, then use the optional setters,
 * setStarAndEnd and setListener, and finally call show(), which configures the calendar from the
 * stored dates. Range picks from the calendar adapter go to onChooseDate. It refuses any range
 * that covers a marked date and shows a toast; otherwise it stores the range in yyyy-MM-dd form
 * and notifies the listener. The confirm button stays hidden unless setSureBtn is called, and it
 * dismisses the dialog and re-sends the last stored range.
 */
package com.sysafen.line.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.sysafen.line.R
import com.sysafen.line.calendar.SCalendarVertical
import com.sysafen.line.calendar.TimeUtil
import com.sysafen.line.calendar.model.CalendarVerticalConfig
import com.sysafen.line.utils.DateUtils
import com.sysafen.line.utils.DisplayUtils
import com.sange.calendar.adapter.CalendarAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.sange.calendar.model.CalendarEventModel

class HotelDateDialog(private val context: Context) {
    private val TAG = HotelDateDialog::class.java.simpleName

    private var showTitle: Boolean = false
    private val display: Display
    private var mlistener: ChooseDateListener? = null
    private var listener: IOSDismissListener? = null
    private var sureBtn: TextView? = null
    private var dialog: Dialog? = null
    private var dialogTitle: TextView? = null
    private var cancleImageView: ImageView? = null
    private var dialogLayout: LinearLayout? = null
    private var vCalendar: SCalendarVertical? = null

    /**
     * Holds either the caller's strings from setStarAndEnd or, after a valid pick, dates in
     * yyyy-MM-dd form.
     */
    private var mStartDate: String = ""
    private var mEndDate: String = ""
    /**
     * Stays 0 until both dates parse, and is then recomputed by TimeUtil.getTimeDistance.
     */
    private var mDayCount: Int = 0
    private var mErrorMsg: String = ""
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * Parses the compact yyyyMMdd form that both the calendar's int dates and the dash-stripped
     * input strings use.
     */
    private var mSdf: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)

    private var mClickable: Boolean = true
    private var mBanDateList: ArrayList<String> = arrayListOf()

    /**
     * Filled from mBanDateList in initCalendar; onChooseDate checks every pick against these
     * entries.
     */
    private val mEventDates: ArrayList<CalendarEventModel> by lazy { arrayListOf<CalendarEventModel>() }


    /**
     * The context is cast to Activity, so constructing this with a non-Activity context throws
     * ClassCastException.
     */
    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
        screenWidth = DisplayUtils.getScreenRealWidth(context as Activity)
        screenHeight = DisplayUtils.getScreenRealHeight(context as Activity)
    }

    interface ChooseDateListener {
        fun onChooseDateListener(startDate: String, endDate: String, dayCount: Int)
    }

    interface IOSDismissListener {
        fun onDismiss(dialog: DialogInterface?)
    }

    /**
     * Runs on every show(), so dates set through setStarAndEnd before show() are the ones
     * preselected.
     */
    private fun initCalendar() {
        vCalendar!!.initViews(CalendarAdapter(context))

        vCalendar!!.setOnCalendarChooseListener(object : CalendarAdapter.OnRangeDateListener {
            override fun onRangeDate(i: Int, i1: Int) {
                onChooseDate(i, i1)
            }
        })

        // Stripping dashes turns "2020-01-05" into "20200105", which both mSdf and stringToInt
        // accept.
        val startText = mStartDate.replace("-", "")
        val endText = mEndDate.replace("-", "")
        val start:Date? = if (startText.isNotEmpty()) mSdf.parse(startText) else null
        val end: Date? = if (endText.isNotEmpty()) mSdf.parse(endText) else null

        // If either date is missing, mDayCount keeps its previous value.
        if (start != null && end != null) {
            mDayCount = TimeUtil.getTimeDistance(start, end)
        }
        // Start and end go to the calendar as yyyyMMdd ints, and a missing date becomes 0 through
        // stringToInt.
        vCalendar!!.config = CalendarVerticalConfig.Builder()
                .setShowWeek(true)
                .setShowLunar(false)
                .setColorWeek("#999999")
                .setTitleFormat("yyyy年MM月")
                .setColorTitle("#999999")
                .setColorSolar("#333333")
                .setColorLunar("#00ff00")
                .setColorBeforeToday("#999999")
                .setColorRangeBg("#0AC4DD")
                .setColorRangeText("#FFFFFF")
                .setColorStartAndEndBg("#0AC4DD")
                .setCountMonth(12)
                .setStartDate(stringToInt(startText))
                .setEndDate(stringToInt(endText))
                .build()
        mBanDateList.add("20191228")
        //设置选择时无法正常选择的日期
        for (s in mBanDateList) {
            val eventBean = CalendarEventModel()
            eventBean.eventDate = s.toInt()
            eventBean.tip = "休"
            eventBean.bgColor = Color.parseColor("#CCCCCC")
            eventBean.textColor = Color.parseColor("#FF0000")
            mEventDates.add(eventBean)
        }

        vCalendar!!.setEventDates(mEventDates)
        vCalendar!!.setDateClickable(mClickable)
    }

    /**
     * Returns 0 for non-numeric input such as an empty string, instead of throwing.
     */
    private fun stringToInt(str: String): Int {
        return try {
            str.toInt()
        } catch (nfe: NumberFormatException) {
            0
        }
    }

    /**
     * Both arguments are dates encoded as yyyyMMdd integers, as passed in by the calendar adapter.
     */
    private fun onChooseDate(startDay: Int, endDay: Int) {
        mErrorMsg = ""
        //不可选择日期
        for (eventBean in mEventDates) {
            // Eight-digit yyyyMMdd ints sort in calendar order, so a plain range check works. For
            // example, a pick of 20200101..20200105 contains an event on 20200103 and is refused.
            if (eventBean.eventDate in startDay..endDay) {
                mErrorMsg = context.getString(R.string.tip_choose_ban_date, eventBean.eventDate.toString())
                showToast(mErrorMsg)
                // Returning here leaves the stored range and day count unchanged and does not call
                // the listener.
                return
            }
        }

        mStartDate = startDay.toString()
        mEndDate = endDay.toString()
        val start: Date? = mSdf.parse(mStartDate)
        val end: Date? = mSdf.parse(mEndDate)
        if (start != null && end != null) {
            mDayCount = TimeUtil.getTimeDistance(start, end)
        }
        // Converts back to the dashed form, so the listener receives values such as "2020-01-05".
        mStartDate = DateUtils.stringToDateFormat(mStartDate, "yyyyMMdd", "yyyy-MM-dd")
        mEndDate = DateUtils.stringToDateFormat(mEndDate, "yyyyMMdd", "yyyy-MM-dd")

        // setListener must have been called before the user picks a range, or this !! throws.
        mlistener!!.onChooseDateListener(mStartDate, mEndDate, mDayCount)
    }

    private fun showToast(msg: String): Unit {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun setOnDismissListener(listener: IOSDismissListener?) {
        this.listener = listener
    }

    fun setStarAndEnd(star: String, end: String): HotelDateDialog {
        mStartDate = star
        mEndDate = end
        return this
    }

    /**
     * Must run before show() and before any setter that touches the views or the Dialog, because
     * those objects are created here.
     */
    fun builder(): HotelDateDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_hotel_date, null)

        sureBtn = view.findViewById<View>(R.id.sur_btn) as TextView
        sureBtn!!.visibility = View.GONE
        // Re-sends whatever range is stored, which is still the caller's original strings if
        // nothing was picked.
        sureBtn!!.setOnClickListener {
            dismiss()
            mlistener!!.onChooseDateListener(mStartDate, mEndDate, mDayCount)
        }
        dialogTitle = view.findViewById<View>(R.id.alert_title) as TextView
        dialogTitle!!.visibility = View.VISIBLE

        vCalendar = view.findViewById(R.id.vCalendar)

        // 定义Dialog布局和参数
        dialogLayout = view.findViewById<View>(R.id.ll_dialog_share_confirm) as LinearLayout
        // 根据id在布局中找到控件对象
        cancleImageView = view.findViewById<View>(R.id.m_tv_dialog_sel_date_cancel) as ImageView
        cancleImageView!!.setOnClickListener { dismiss() }

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        // Passes dismiss events on to the optional IOSDismissListener set through
        // setOnDismissListener.
        dialog!!.setOnDismissListener { dialog ->
            if (listener != null) {
                listener!!.onDismiss(dialog)
            }
        }

        dialog!!.setContentView(view)
        val w = dialog!!.window
        // Bottom-left gravity with zero offsets pins the sheet to the screen's bottom edge.
        w!!.setGravity(Gravity.BOTTOM or Gravity.LEFT)
        val lp = w.attributes
        lp.x = 0
        lp.y = 0
        w.attributes = lp

        // 调整宽度，适配屏幕
        dialogLayout!!.layoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight / 7 * 6)
        return this
    }

    fun show() {
        initCalendar()
        if (dialog != null) {
            dialog!!.show()
        }
    }

    fun isShow(): Boolean {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return true
            }
        }
        return false
    }

    /**
     * A showing dialog is cancelled first, which runs its cancel handling, and then dismiss runs
     * in every case.
     */
    fun dismiss() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
            }
        }
        dialog!!.dismiss()
    }

    /**
     * Has effect only after builder() has created the dialog.
     */
    fun setType() {
        if (dialog != null) {
            dialog!!.window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
    }

    /**
     * A null title clears the text rather than leaving the previous one.
     */
    fun setTitle(title: String?): HotelDateDialog {
        showTitle = true

        if (title == null) {
            dialogTitle!!.text = ""
        } else {
            dialogTitle!!.text = title
        }
        return this
    }

    fun setSureBtn(text: String): HotelDateDialog {
        sureBtn!!.text = text
        sureBtn!!.visibility = View.VISIBLE
        return this
    }

    /**
     * Has the same effect as setCancelable.
     */
    fun setCancleAble(cancel: Boolean): HotelDateDialog {
        dialog!!.setCancelable(cancel)
        return this
    }

    fun setCancelable(cancel: Boolean): HotelDateDialog {
        dialog!!.setCancelable(cancel)
        return this
    }

    fun setListener(listener: ChooseDateListener): HotelDateDialog {
        mlistener = listener
        return this
    }
}
