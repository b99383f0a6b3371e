/*
 * Home screen. Two buttons open GalleryActivity and InstallActivity. onCreate also starts two
 * coroutines in lifecycleScope: mainLifecycleCollector on uiState and mainDelayedLaunch.
 */
package com.hlupol.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.HostActivity
import app.main.mainDelayedLaunch
import app.main.mainLifecycleCollector
import app.state.UiState
import com.hlupol.furniture.decoration.R
import com.hlupol.view.gallery.GalleryActivity
import com.hlupol.view.install.InstallActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainActivity : HostActivity() {
    var dialogShown = false
    val uiState = MutableStateFlow(UiState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Each tap builds a new explicit intent; a missing view id throws at the !!.
        findViewById<View>(R.id.open_gallery)!!.setOnClickListener { startActivity(Intent(this, GalleryActivity::class.java)) }
        findViewById<View>(R.id.open_install)!!.setOnClickListener { startActivity(Intent(this, InstallActivity::class.java)) }
        lifecycleScope.launch { mainLifecycleCollector(this@MainActivity, uiState, this@MainActivity) }
        lifecycleScope.launch { mainDelayedLaunch(this@MainActivity) }
    }
}
