/*
 * Gives a plain Activity the Jetpack lifecycle and view-model support. Each activity callback
 * forwards the matching event to a LifecycleRegistry, so lifecycleScope and lifecycle-aware
 * collectors follow the screen's real state. The ViewModelState is created lazily in the
 * activity's own store through the no-argument factory. onCreate starts a coroutine that runs
 * LifecycleObserveLambda against that ViewModelState.
 */
package app

import ads.LifecycleObserveLambda
import ads.ViewModelState
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.overlay.ActionDispatcher
import kotlinx.coroutines.launch

/**
 * Base of the app's screens: a lifecycle owner moved through the activity's own lifecycle, with a
 * ViewModelState whose queued actions run while the screen is resumed.
 */
open class HostActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    /**
     * ActionDispatcher, built with this activity and mode 2, is used as the CreationExtras
     * supplier. The cast is unchecked, so a wrong return type only fails when viewModel is first
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: Lazy<ViewModelState> = ViewModelLazy(
        ViewModelState::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        ActionDispatcher(null, this, 2) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registry reaches CREATED before the launch below, so that coroutine starts with the
        // lifecycle already past INITIALIZED.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleScope.launch { LifecycleObserveLambda(this@HostActivity, viewModel.value)() }
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        // Pause and stop reach the registry before the platform callback, mirroring the start
        // side, so observers leave the resumed state first.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // On a configuration change the store is left alone; otherwise clearing it calls onCleared
        // on the view models it holds.
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }
}
