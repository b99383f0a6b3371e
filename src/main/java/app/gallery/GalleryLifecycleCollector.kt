package app.gallery

import androidx.lifecycle.LifecycleOwner
import com.hlupol.view.gallery.GalleryActivity
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun galleryLifecycleCollector(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Any?>,
    activity: GalleryActivity,
) {
    // The flow is collected only inside the block given to repeatOnLifecycle.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        galleryFlowCollector(flow, activity)
    }
}
