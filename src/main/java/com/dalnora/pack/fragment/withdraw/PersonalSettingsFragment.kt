/*
 * Shows the signed-in user's avatar, nickname and ID on a settings page and wires each row to an
 * action. The rows are a toggle that flips UserManager's recoSwitch and posts it to the server,
 * pages opened in X5WebViewActivity, an about screen, a customer-service button and a logout
 * button. onCreateView must set mContext and binding before initData and addListener run, because
 * both use them. The fragment registers with UserManager as an account listener in addListener and
 * unregisters in onDestroy. In between, updateAccountInfo re-runs initData, and onResume re-syncs
 * the toggle image from recoSwitch.
 */
package com.dalnora.pack.fragment.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appbox.baseutils.AesUtils
import com.appbox.retrofithttp.RetrofitHttpManager
import com.appbox.retrofithttp.callback.SimpleCallBack
import com.appbox.retrofithttp.exception.ApiException
import com.dalnora.pack.WelcomeActivity
import com.dalnora.pack.base.BaseFragment
import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity
import com.dalnora.pack.utils.AdIdConfig
import com.dalnora.pack.utils.AppNameConfig
import com.dalnora.pack.web.X5WebViewActivity
import com.ixvidex.kdjc.R
import com.ixvidex.kdjc.databinding.FragmentPersonalSettingsBinding
import com.google.gson.Gson
import report.EventReporter
import account.UserManager
import common.AvatarLoader
import app.dialog.DialogHelper
import config.AppConfig

class PersonalSettingsFragment : BaseFragment(), UserManager.AccountChangeListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPersonalSettingsBinding
    private lateinit var mContext: Context

    companion object {
        /**
         * Launches PersonalSettingsActivity from any caller's context, with no fragment instance
         * needed.
         */
        fun startActivity(mContext: Context) {
            val toIntent = Intent(mContext, PersonalSettingsActivity::class.java)
            mContext.startActivity(toIntent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        // Inflated from the fragment's own layoutInflater with no parent; the root is returned for
        // the framework to attach.
        binding = FragmentPersonalSettingsBinding.inflate(layoutInflater)
        initData()
        addListener()
        return binding.root
    }

    private fun addListener() {
        binding.settingBackInclude.backIv.visibility = View.GONE
        binding.settingBackInclude.backTv.text = "我的"
        // Pairs with the removal in onDestroy; until then, account updates reach
        // updateAccountInfo.
        UserManager.getInstance().addAccountChangeListener(this)
        binding.checkboxIcon2.setOnClickListener {
            // Flips the stored value: 1 becomes 0 with the unchecked image, and any other value
            // becomes 1 with the checked image.
            if (UserManager.getInstance().recoSwitch == 1) {
                binding.checkboxIcon2.setBackgroundResource(R.drawable.cb_unchecked)
                UserManager.getInstance().recoSwitch = 0
            } else {
                binding.checkboxIcon2.setBackgroundResource(R.drawable.kwad_cb_checked)
                UserManager.getInstance().recoSwitch = 1
            }
            // If the switch was just set to 0, the body is the JSON {"reco_switch":"0"}. It is
            // AES-encrypted via AesUtils when AppConfig.encryptEnabled is set, then sent as the
            // business_data field.
            val params: MutableMap<String, String> = HashMap()
            params["reco_switch"] = UserManager.getInstance().recoSwitch.toString()
            val jsonParams =
                if (AppConfig.encryptEnabled) AesUtils.encrypt(Gson().toJson(params)) else Gson().toJson(
                    params
                )
            RetrofitHttpManager
                .post("http://api.example/behaviors/reco_switch")
                .params("business_data", jsonParams)
                .execute(object : SimpleCallBack<String?>() {
                    // The local value and image are changed before the request is sent; an error
                    // leaves them as they are, with no rollback or retry.
                    override fun onError(e: ApiException) {

                    }
                })
        }
        binding.itemCustomerService.setOnClickListener {
            // Each web row passes a lambda that adds a source tag, a title and a dark-title flag
            // to the intent X5WebViewActivity builds.
            X5WebViewActivity.startWebViewActivity(
                mContext,
                AdIdConfig.getAgreementUrl(false)
            ) { webViewIntent ->
                webViewIntent.putExtra("from", "p_user")
                webViewIntent.putExtra("title", "用户协议")
                webViewIntent.putExtra("key_title_color_black", true)
            }
        }
        binding.itemCustomerRules.setOnClickListener {
            X5WebViewActivity.startWebViewActivity(
                mContext,
                AdIdConfig.getPrivacyUrl(false)
            ) { webViewIntent ->
                webViewIntent.putExtra("from", "p_user")
                webViewIntent.putExtra("title", "隐私政策")
                webViewIntent.putExtra("key_title_color_black", true)
            }
        }
        binding.itemUnregisterAccount.setOnClickListener {
            X5WebViewActivity.startWebViewActivity(
                mContext,
                AdIdConfig.getAccountCancelUrl()
            ) { webViewIntent ->
                webViewIntent.putExtra("from", "p_user")
                webViewIntent.putExtra("title", "账号注销")
                webViewIntent.putExtra("key_title_color_black", true)
            }
        }
        binding.itemAboutUs.setOnClickListener {
           AboutUsActivity.startActivity(mContext)
        }
        binding.btnPersonalKefu.setOnClickListener {
            // Type 1 copies the WeChat number via AppNameConfig and reports a customer-service
            // click. Any other type reports a help-center click and opens AppConfig.helpCenterUrl.
            if (AppConfig.customerServiceType == 1) {
                AppNameConfig.copyWechat(AppNameConfig.wechatNumber)
                EventReporter.report("b_click_customer_service", null)
            } else {
                EventReporter.report("b_click_help_center", null)
                X5WebViewActivity.startWebViewActivity(
                    mContext, AppConfig.helpCenterUrl
                ) { webViewIntent ->
                    webViewIntent.putExtra("from", "p_user")
                    webViewIntent.putExtra("title", "常见问题")
                    webViewIntent.putExtra("key_title_color_black", true)
                }
            }

        }
        binding.tvLogout.setOnClickListener {
            // For WeChat-login users the button shows the WeChat login dialog instead of logging
            // out.
            if (UserManager.getInstance().isWxLogin) {
                DialogHelper.showWxLoginDialog(mContext, true)
            } else {
                // The logging-out flag is set before every tracked activity is finished, and
                // WelcomeActivity is then started from this fragment.
                UserManager.getInstance().setLoggingOut(true)
                val activityList = UserManager.getInstance().activityList()
                for (i in 0 until activityList.size) {
                    activityList[i].finish()
                }
                val loginIntent = Intent(mContext, WelcomeActivity::class.java)
                startActivity(loginIntent)
            }
        }
    }

    private fun initData() {
        AvatarLoader.load(
            binding.imgUserAvatar,
            UserManager.getInstance().avatarUrl,
            R.drawable.avatar_placeholder
        )
        binding.txtUserNickName.text = UserManager.getInstance().nickname
        binding.txtUserId.text = "ID:  ${UserManager.getInstance().userId}"
        // The label follows the login type, matching the branch in the logout click handler.
        if (UserManager.getInstance().isWxLogin) binding.tvLogout.text =
            "微信登录" else binding.tvLogout.text = "退出登录"


    }

    override val pageId: String
        get() = "p_personal_settings"

    /**
     * 账户变动
     */
    override fun addMoneyListener() {

    }

    /**
     * 账户信息更新
     */
    override fun updateAccountInfo() {
        // Re-reads avatar, nickname, ID and button label from UserManager whenever it reports an
        // account change.
        initData()
    }

    override fun accountStateChange() {

    }

    override fun updatePublicMsg() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in addListener, so UserManager stops calling back into this
        // fragment after it is destroyed.
        UserManager.getInstance().removeAccountChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the toggle image from recoSwitch each time the page resumes, so it always
        // reflects the currently stored value.
        if (UserManager.getInstance().recoSwitch == 1) {
            binding.checkboxIcon2.setBackgroundResource(R.drawable.kwad_cb_checked)
        } else {
            binding.checkboxIcon2.setBackgroundResource(R.drawable.cb_unchecked)
        }
    }
}
