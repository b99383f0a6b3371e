package app.gallery

import androidx.lifecycle.w_2
import com.hlupol.view.gallery.GalleryActivity
import kotlinx.coroutines.flow.e_2
import v4.v_2

internal suspend fun galleryLifecycleCollector(
    lifecycleOwner: w_2,
    flow: e_2<Any?>,
    activity: GalleryActivity,
) {
    // The flow is collected only inside the block given to v_2.v0.
    v_2.v0(lifecycleOwner.h()) {
        galleryFlowCollector(flow, activity)
    }
}
