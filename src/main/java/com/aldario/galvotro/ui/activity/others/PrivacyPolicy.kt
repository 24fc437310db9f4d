/*
 * Activity that inflates its binding, titles the toolbar from the intent, and loads one of two
 * fixed pages into a web view, hiding the loading animation once a page finishes.
 */
package com.aldario.galvotro.ui.activity.others

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.ActivityPrivacyPolicyBinding

/**
 * Shows a policy page in a web view: the "title" extra names the toolbar, and the "type" extra
 * picks the page (1 the terms of use, anything else the privacy policy).
 */
class PrivacyPolicy : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a "title" extra the toolbar reads "Privacy Policy", even when the terms page is
        // loaded.
        binding.toolbar.title = intent.getStringExtra("title") ?: "Privacy Policy"
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The client is set before loadUrl so the first page's finish callback is caught; later
        // navigations only hide the already hidden loader again.
        binding.webViewPrivacyPolicy.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.lottieLoading.visibility = View.GONE
            }
        }
        // A missing "type" extra reads as 0, so it and any value other than 1, say 2, load the
        // privacy page.
        binding.webViewPrivacyPolicy.loadUrl(pageUrl(intent.getIntExtra("type", 0)))
    }

    companion object {
        const val TERMS_OF_USE = 1

        fun pageUrl(type: Int): String =
            if (type == TERMS_OF_USE) "https://web.codewise.example/terms-of-service"
            else "https://www.learnstudio.example/privacy.html"
    }
}
