/*
 * Lets the user turn the barrage switch on or off; its value is stored under "BARRAGE_SWITCH"
 * through SpHelper and counts as on when unset. onCreate inflates the binding and wires the
 * listeners, onResume draws the checkbox from the stored value, and each click flips that value
 * and redraws, so the icon follows the preference.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixvidex.kdjc.R
import com.ixvidex.kdjc.databinding.ActivityBarrageBinding
import com.dalnora.pack.base.AppBaseActivity
import common.SpHelper

class BarrageActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate before addListener and onResume read it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBarrageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarrageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        addListener()
    }

    private fun addListener(){
        binding.aboutUsInclude.backIv.setOnClickListener {
            finish()
        }
        binding.aboutUsInclude.backTv.text = "弹幕开关"


        // The stored value, not the icon, decides the new state: true (or unset) becomes false
        // with the unselected drawable, and false becomes true with the selected one.
        binding.checkboxIcon.setOnClickListener {
            if (SpHelper.getBoolean("BARRAGE_SWITCH", true)) {
                binding.checkboxIcon.setBackgroundResource(R.drawable.withdraw_checkbox_sel_no)
                SpHelper.putBoolean("BARRAGE_SWITCH", false)
            } else {
                binding.checkboxIcon.setBackgroundResource(R.drawable.withdraw_checkbox_sel)
                SpHelper.putBoolean("BARRAGE_SWITCH", true)
            }

        }
    }


    companion object {
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, BarrageActivity::class.java))
        }
    }

    /**
     * Runs after onCreate and on every return to this screen, so the icon is redrawn from storage
     * each time.
     */
    override fun onResume() {
        super.onResume()
        if (SpHelper.getBoolean("BARRAGE_SWITCH", true)) {
            binding.checkboxIcon.setBackgroundResource(R.drawable.withdraw_checkbox_sel)
        } else {
            binding.checkboxIcon.setBackgroundResource(R.drawable.withdraw_checkbox_sel_no)
        }
    }

    /**
     * Page id reported to AppBaseActivity for this screen.
     */
    override fun getPageId(): String {
        return "p_barrage"
    }

}
