/*
 * Screen for booking a car, built on BaseActKt. setContentView inflates the binding and returns
 * its root, and initView then links the presenter, sets the title bar and routes the back button
 * through onClick, which finishes the activity. Every binding access is null-safe, so if the
 * binding is not yet inflated the title and back button are silently skipped.
 */
package com.sysafen.line.kotlin_

import android.view.View

import com.sysafen.line.R
import com.sysafen.line.contracts.CarBookContract
import com.sysafen.line.databinding.ActivityCarBookBinding
import com.sysafen.line.mvp.BaseActKt
import com.sysafen.line.presents.CarBookPresenter

class CarBookActKt : BaseActKt(), CarBookContract.View, View.OnClickListener {

    private var binding: ActivityCarBookBinding? = null

    private var presenter: CarBookPresenter? = null

    override fun initView() {
        presenter?.linkContext(this)
        presenter?.linkView(this)
        binding?.viewTopBar?.titleBarValue?.text=getString(R.string.use_car_book_str)
        // This activity is the listener, so a back tap reaches the back_image_value branch of
        // onClick.
        binding?.viewTopBar?.backImageValue?.setOnClickListener(this)
    }

    override fun onCars() {

    }

    override fun setContentView(): View {
        // Stored so initView can reach the views; the !! below cannot fail because the field was
        // just assigned.
        binding=ActivityCarBookBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_image_value -> {
                finish()
            }
            R.id.use_rel -> {

            }
            R.id.car_type_rel -> {

            }
            R.id.driver_rel -> {

            }
            R.id.up_car_time_rel -> {

            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is never assigned here, so it may still be null
        presenter?.unLinkView()
    }
}
