/*
 * Feeds each value of the flow to a ClickBindingCollector made with 1 and the gallery activity.
 */
package app.gallery

import com.hlupol.view.gallery.GalleryActivity
import ads.ClickBindingCollector
import kotlinx.coroutines.flow.Flow

internal suspend fun galleryFlowCollector(flow: Flow<Any?>, activity: GalleryActivity) {
    flow.collect(ClickBindingCollector(1, activity))
}
