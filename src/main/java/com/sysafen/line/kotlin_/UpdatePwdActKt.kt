/*
 * Lets the user change the password: the confirm button checks that a new password was typed and
 * passes new and old passwords to UpdatePwdPresenter, which replies through onSuccess. The
 * UPDATE_PWD extra read in initView decides the exit path, either just closing this screen or
 * opening MainActivity first.
 */
package com.sysafen.line.kotlin_

import android.content.Intent
import android.view.View

import com.sysafen.line.R
import com.sysafen.line.contracts.UpdatePwdContract
import com.sysafen.line.databinding.ActivityUpdatePwdBinding
import com.sysafen.line.mvp.BaseActKt
import com.sysafen.line.presents.UpdatePwdPresenter
import com.sysafen.line.ui.activitys.MainActivity

class UpdatePwdActKt : BaseActKt(), View.OnClickListener, UpdatePwdContract.View {
    private var binding: ActivityUpdatePwdBinding? = null
    private var updatePwd: Boolean = false
    private var presenter: UpdatePwdPresenter? = null

    override fun setContentView(): View? {
        binding = ActivityUpdatePwdBinding.inflate(layoutInflater)
        return binding?.run {
            root
        }
    }

    override fun initView() {
        presenter = UpdatePwdPresenter()
        presenter?.linkView(this@UpdatePwdActKt)
        presenter?.linkContext(this@UpdatePwdActKt)

        binding!!.run {
            viewTopBar.titleBarValue.text = getString(R.string.update_pwd_str)
            viewTopBar.backImageValue.setOnClickListener(this@UpdatePwdActKt)
            sureValue.setOnClickListener(this@UpdatePwdActKt)
            cancleValue.setOnClickListener(this@UpdatePwdActKt)
        }
        // Defaults to false, so a launch without the extra takes the MainActivity route in
        // onSuccess.
        updatePwd= intent.getBooleanExtra("UPDATE_PWD",false)
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.back_image_value,R.id.cancle_value-> {
                finish()
            }
            R.id.sure_value-> {
                val newPwd = binding!!.newPwdValue.text.toString()
                // Only the new password is checked for emptiness; the old one is sent as typed,
                // even if empty.
                if(newPwd.isNullOrEmpty()){
                    showToast(getString(R.string.please_input_new_pwd))
                    return
                }
                val oldPwd = binding!!.oldPwdValue.text.toString()
                // Argument order is new password first, then old.
                presenter!!.requestUpdatePwd(newPwd,oldPwd)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the immersionBar held by the base activity and clears the reference.
        immersionBar!!.destroy()
        immersionBar = null
    }

    override fun onSuccess() {
        if(updatePwd){
            finish()
        }else{
            // Starts MainActivity with TYPE set to 304, then finishes this screen.
            startActivity(Intent(this,MainActivity::class.java).apply {
                putExtra("TYPE",304)
            })
            finish()
        }
    }
}
