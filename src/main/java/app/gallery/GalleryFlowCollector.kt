package app.gallery

import com.hlupol.view.gallery.GalleryActivity
import ads.ClickBindingCollector
import kotlinx.coroutines.flow.e_2

internal suspend fun galleryFlowCollector(flow: e_2<Any?>, activity: GalleryActivity) {
    // Passes 1 to ClickBindingCollector; install passes 2 and main 3.
    flow.d(ClickBindingCollector(1, activity))
}
