/*
 * Collects a feedback message and submits it through FeedBackPresenter. initView links the
 * presenter and gives it the input field and the chineseTat view to set up. Commit sends non-empty
 * text with requestFeedBack, and onSuccess shows a toast and closes the screen.
 */
package com.sysafen.line.kotlin_

import android.view.View

import com.sysafen.line.R
import com.sysafen.line.contracts.FeedBackContract
import com.sysafen.line.databinding.ActivityFeedBackBinding
import com.sysafen.line.mvp.BaseActKt
import com.sysafen.line.presents.FeedBackPresenter

class FeedBackActKt: BaseActKt(), FeedBackContract.View, View.OnClickListener {


    private var bind: ActivityFeedBackBinding? = null
    private var presenter: FeedBackPresenter? = null

    override fun initView() {

        presenter = FeedBackPresenter()
        presenter!!.linkContext(this)
        presenter!!.linkView(this)

        // bind!! requires setContentView to have run before initView.
        bind!!.run {
            viewTopBar.titleBarValue.text = getString(R.string.feed_back_str)
            viewTopBar.backImageValue.setOnClickListener(this@FeedBackActKt)
            commitBtnValue.setOnClickListener(this@FeedBackActKt)
            presenter!!.initFeedContentInput(feedValue,chineseTat)
        }
    }

    override fun setContentView(): View? {
        bind = ActivityFeedBackBinding.inflate(layoutInflater)
        return bind?.root
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back_image_value -> finish()
            R.id.commit_btn_value ->{
                val feed: String = bind!!.feedValue.text.toString()
                // Only a zero-length string is rejected, so whitespace-only text is still sent.
                if(feed.length == 0) showToast(getString(R.string.please_input_feed_str))
                else presenter!!.requestFeedBack(feed)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the view so a late presenter response does not reach a destroyed activity
        // through it.
        presenter!!.unLinkView()
    }

    override fun onSuccess() {
        showToast(getString(R.string.commit_success_str))
        finish()
    }
}
