/*
 * Base activity that, in onCreate, styles the bars through ImmersionBar, drops the title, sets the
 * subclass's view and then calls initView. A single loading dialog is kept in one private field,
 * and showLoading always clears the old one through hideLoading first. Taps outside a focused
 * EditText close the soft keyboard, and error code 302 sends the user to MainActivity.
 */
package com.sysafen.line.mvp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.gyf.barlibrary.ImmersionBar
import com.sysafen.line.R
import com.sysafen.line.dialogs.LoadingDialog
import com.sysafen.line.ui.activitys.MainActivity
import com.sysafen.line.utils.ToastUtil

abstract class BaseActKt : AppCompatActivity() {
    var context: Context? = null
    var immersionBar: ImmersionBar? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Compares the raw tap coordinates with the EditText's rectangle from getLocationInWindow;
     * e.g. left 40, top 200 and size 300x60 give right 340 and bottom 260, so a tap at (100, 500)
     * lies below it and hides the keyboard.
     */
    private fun hideKeyboard(event: MotionEvent, view: View, activity: AppCompatActivity): Boolean {
        // view 当前焦点view
        try {
            if (view is EditText) {
                val l = intArrayOf(0, 0)
                view.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + view.height
                val right = left + view.width
                if (event.rawX < left || event.rawX > right || event.rawY < top || event.rawY > bottom) {
                    // 隐藏键盘
                    val token = view.getWindowToken()
                    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs only on ACTION_DOWN and only when some view has focus.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            view?.let { hideKeyboard(ev, it, this) }

        }

        // The event always continues to super, so hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getVersionCode(): Int? {
        val packageManager = packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return packageInfo.versionCode
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getVersionName(): String? {
        val packageManager = packageManager

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return packageInfo.versionName
    }

    abstract fun initView()

    /**
     * Failures are only printed; the field is nulled either way, so the next showLoading starts
     * from no dialog.
     */
    open fun hideLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog!!.hide()
                loadingDialog!!.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadingDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar = ImmersionBar.with(this)
        immersionBar!!
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init()
        // The no-title feature must be requested before setContentView, and initView runs after
        // the layout is set.
        setFeature()
         setContentView(setContentView())
        initView()
    }

    abstract fun setContentView(): View?

    override fun onDestroy() {
        // Any open loading dialog is dismissed before teardown.
        hideLoading()
        super.onDestroy()
        immersionBar!!.destroy()
    }

    open fun onErrorStr(msg: String) {
        Toast.makeText(this, if (msg.isEmpty()) "" else msg, Toast.LENGTH_SHORT).show()
        hideLoading()
    }

    /**
     * 旋转箭头
     */
    open fun rotateArrow(arrow: ImageView, flag: Boolean) {
        val pivotX = arrow.getWidth() / 2f
        val pivotY = arrow.getHeight() / 2f
        // flag true turns 180 to 360 degrees and false turns 0 to 180, both about the view's
        // center; fillAfter keeps the end angle.
        val fromDegrees = if (flag) 180f else 0f
        val toDegrees = if (flag) 360f else 180f
        val animation = RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY)
        animation.duration = 500
        animation.fillAfter = true
        arrow.startAnimation(animation)
    }

    fun setFeature() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)//不显示ToolBar
    }

    open fun showLoading(title: String) {
        try {
            // Clearing first replaces any dialog still shown; touches outside this one never
            // cancel it.
            hideLoading()
            loadingDialog = LoadingDialog(this , title)
            if (loadingDialog != null) {
                loadingDialog!!.setCanceledOnTouchOutside(false)
                loadingDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    }

    /**
     * With isFinish true, this screen finishes right after launching the next one.
     */
    open fun startActivity(cla: Class<*>, isFinish: Boolean) {
        startActivity(Intent(this, cla))
        if (isFinish) finish()
    }


    /**
     * Unlike showToast(String), this overload also clears the loading dialog.
     */
    open fun showToast(msg: CharSequence?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        hideLoading()
    }

    /**
     * Every code toasts msg and clears loading; only 302 also starts MainActivity, e.g. type 1 is
     * sent as the extra TYPE=1.
     */
    open fun onErrorStr(strId: Int, msg: String? , type: Int) {
        ToastUtil.showShortToast(msg)
        hideLoading()

        when (strId) {
            302 -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("TYPE", type)
                startActivity(intent)
            }
            else -> {

            }
        }
    }
    /**
     * Like showLoading(title), but isCancel decides whether a touch outside the dialog cancels it.
     */
    open fun showLoading(title: String, isCancel: Boolean) {
        try {
            hideLoading()
            loadingDialog = LoadingDialog(this , title)
            if (loadingDialog != null) {
                loadingDialog!!.setCanceledOnTouchOutside(isCancel)
                loadingDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
