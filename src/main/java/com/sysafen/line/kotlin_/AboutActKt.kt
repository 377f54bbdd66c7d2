/*
 * Shows a web page in an activity whose title bar text and address depend on the integer extra
 * ABOUT_TYPE. onCreate styles the status and navigation bars, inflates the layout, configures the
 * WebView, picks a title and URL in one when block, and then loads that URL once at the end. Links
 * tapped inside the page are reloaded in the same WebView by AboutClient rather than handed to
 * another app.
 */
package com.sysafen.line.kotlin_

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.AppUtils
import com.gyf.barlibrary.ImmersionBar
import com.sysafen.line.R
import com.sysafen.line.databinding.ActivityAboutMeBinding
import com.sysafen.line.utils.ValueUtils

class AboutActKt : AppCompatActivity(), View.OnClickListener {

    var immersionBar: ImmersionBar? = null

    lateinit var bind: ActivityAboutMeBinding

    var settings: WebSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because window features can only be set before any
        // content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        immersionBar = ImmersionBar.with(this)
        immersionBar!!.statusBarDarkFont(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.black).init()

        bind = ActivityAboutMeBinding.inflate(layoutInflater)
        setContentView(bind.root)
        bind.viewTopBar.backImageValue.setOnClickListener {
            finish()
        }
        // Default title; it stays when ABOUT_TYPE is missing (read as -1) or matches no branch
        // below, and the AboutUs page is then loaded.
        bind.viewTopBar.titleBarValue.text = getString(R.string.about_me_str)

        settings = bind.webView.settings
        // Together with loadWithOverviewMode, the page lays out to its viewport width and starts
        // zoomed out to fit the screen.
        settings?.useWideViewPort = true

        settings?.loadWithOverviewMode = true

        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        // Text zoom is a percentage, so 100 renders page text at its normal size.
        settings?.textZoom = 100

        settings?.javaScriptEnabled = true

        bind.webView.webViewClient = AboutClient()

        val intent: Intent = intent

        // Starting address; each branch below may replace it, and only the final value is loaded
        // at the end of onCreate.
        var url = java.lang.String.format(
            "%s/static/AboutUs.html", "https://gateway.example"
        )

        when (intent.getIntExtra("ABOUT_TYPE", -1)) {
            // 999 lets the caller supply both the title and the address through the title and url
            // extras.
            999 -> {

                val title = intent.getStringExtra("title")

                val urls = intent.getStringExtra("url")

                bind.viewTopBar.titleBarValue.text = title

                url = urls.toString()

            }
            1 -> {
                bind.viewTopBar.titleBarValue.text = getString(R.string.about_me_str)
            }
            3 -> {
                bind.viewTopBar.titleBarValue.text = getString(R.string.private_str)

                url = ValueUtils.getPrivacyUrl()

            }
            4 -> {
                bind.viewTopBar.titleBarValue.text = getString(R.string.user_proxy_str)

                url = ValueUtils.getUserProxyUrl()

            }
            5 -> {
                bind.viewTopBar.titleBarValue.text = getString(R.string.cer_sample)

                url = java.lang.String.format(
                    "%s/static/invoice/InvoiceExample.html",
                    "https://gateway.example"
                )
            }
            6 -> {
                bind.viewTopBar.titleBarValue.text = getString(R.string.PLANE_REI_RULE)

                url = "https://gateway.example/invoice/rule.html"

            }
            7 -> {
                bind.viewTopBar.titleBarValue.text = getString(R.string.help_center)
                url = "https://gateway.example/static/HelpCenter.html"
            }
            8 -> {
                bind.viewTopBar.titleBarValue.text = getString(R.string.sdk_share_info)

                AppUtils.getAppName()

                url = java.lang.String.format(
                    "%s/static/third_sdk.html",
                    "https://gateway.example"
                )

            }
            9 -> {
                bind.viewTopBar.titleBarValue.text = " "

                //判断是否是公务易行
                val appName: String = AppUtils.getAppName()

                // Branch 9 chooses between two introduction pages by comparing the running app's
                // name with a fixed name; any other name gets the general page.
                if (TextUtils.equals("公务易行", appName)) {

                    url = java.lang.String.format(
                        "%s/static/platform_introduction/platform_introduction_yx.html",
                        "https://gateway.example"
                    )

                } else {

                    url = java.lang.String.format(
                        "%s/static/platform_introduction/platform_introduction.html",
                        "https://gateway.example"
                    )

                }

            }

            11 -> {
                bind.viewTopBar.titleBarValue.text = "个人信息采集清单"

                //判断是否是公务行管家
                val appName: String = AppUtils.getAppName()

                // Default for branch 11, replaced only when the app name equals the fixed name
                // checked below.
                url = java.lang.String.format(
                    "%s/static/personal_info.html",
                    "https://gateway.example"
                )

                if (TextUtils.equals("公务行管家", appName)) {

                    url = java.lang.String.format(
                        "%s/static/sdkShare_GJ.html",
                        "https://gateway.example"
                    )

                }

            }

            10 -> {

                bind.viewTopBar.titleBarValue.text = " "

                url = "https://beian.miit.gov.cn"

            }

        }

        bind.webView.loadUrl(url)

    }

    /**
     * Keeps navigation inside this WebView: each link request is loaded into the same view, and
     * true is returned so the system does not open it elsewhere.
     */
    class AboutClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
          // If either argument is null nothing loads, yet the navigation is still reported as
          // handled.
          if (request != null&&view!=null){
              view.loadUrl(request.url.toString())
          }
            return true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_image_value -> {
                finish()
            }
            else -> {}
        }
    }
}
