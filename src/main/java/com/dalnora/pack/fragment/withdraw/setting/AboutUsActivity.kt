/*
 * Shows the about screen: a back button that closes it, a header title, a version line, the
 * install channel from ChannelHelper, and the app name and tips from string resources. It is
 * opened through the companion startActivity helper and reports the page id "p_about_us" to
 * AppBaseActivity.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixvidex.kdjc.R
import com.ixvidex.kdjc.databinding.ActivityAboutUsBinding
import com.dalnora.pack.base.AppBaseActivity
import common.ChannelHelper

class AboutUsActivity: AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAboutUsBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.aboutUsInclude.backIv.setOnClickListener {
            finish()
        }
        binding.aboutUsInclude.backTv.text = "关于我们"

        try {
            // The setting_versionname resource is used as a format pattern with the version as its
            // argument; any exception is caught, so the rest of onCreate still runs.
            binding.tvAppVersion.text = String.format(getString(R.string.setting_versionname), "1.0.0.1")
        } catch (e: Exception) {
        }

        // The setting_channel resource is filled with the channel string that ChannelHelper
        // returns for this context.
        binding.settingChannel.text = String.format(getString(R.string.setting_channel), ChannelHelper.getChannel(this))

        binding.abountApp2.text = resources.getString(R.string.about_app_name)

        binding.tvAppTips.text = resources.getString(R.string.about_app_tips)

    }

    companion object {
        fun startActivity(mContext: Context) {
            // An explicit intent with no extras is enough, because this screen reads nothing from
            // its intent.
            mContext.startActivity(Intent(mContext, AboutUsActivity::class.java))
        }
    }

    override fun getPageId(): String {
        return "p_about_us"
    }

}
