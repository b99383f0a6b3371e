/*
 * Install screen. onCreate binds the button and status text, then starts two coroutines in
 * lifecycleScope: one passes vm.importedFile to installLifecycleCollector, and the other copies
 * the add-on at addonUri. State holds a random id for each instance and the imported file, which
 * starts as null.
 */
package com.hlupol.view.install

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.HostActivity
import app.install.installFileCopier
import app.install.installLifecycleCollector
import com.hlupol.furniture.decoration.R
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Imports the add-on it is opened with (by default the one that ships with the app) and hands it
 * to the game.
 */
class InstallActivity : HostActivity() {
    class Binding(val installButton: Button, val statusText: TextView)

    class State {
        /**
         * A fresh random id is made each time State is built, so each activity instance has its
         * own.
         */
        val packageUuid = UUID.randomUUID().toString()
        val importedFile = MutableStateFlow<File?>(null)
    }

    lateinit var binding: Binding
    val vm = State()
    val addonUri: Uri get() = intent.data ?: Uri.parse("android.resource://$packageName/${R.raw.addon}")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_install)
        binding = Binding(findViewById(R.id.install_button)!!, findViewById(R.id.install_status)!!)
        lifecycleScope.launch { installLifecycleCollector(this@InstallActivity, vm.importedFile, this@InstallActivity) }
        lifecycleScope.launch { installFileCopier(this@InstallActivity, addonUri) }
    }
}
