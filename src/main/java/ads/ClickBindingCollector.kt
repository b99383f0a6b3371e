/*
 * Handles each emitted value according to tag. Tag 0 forwards to a wrapped collector whether a
 * list is non-empty. Tag 1 treats the value as a gallery position and refreshes the gallery
 * screen. Tag 2 picks the install button's listener by whether a file is present. Each branch
 * casts target and value unchecked, so they must match the tag or a ClassCastException is thrown.
 */
package ads

import app.gallery.GalleryClickListener
import app.install.InstallClickListener
import app.state.UiState
import com.hlupol.view.gallery.GalleryActivity
import com.hlupol.view.install.InstallActivity
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class ClickBindingCollector(
    val tag: Int,
    val target: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Boolean>
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Any>
                // An empty list is sent on as false and any other list as true.
                collector.emit(items.isNotEmpty())
            }
            1 -> {
                val position = (value as Number).toInt()
                val activity = target as GalleryActivity
                // Looks up a drawable named gallery_ plus the position, so position 3 gives
                // gallery_3; getIdentifier returns 0 when no such resource exists, and the image
                // is then left as it was.
                activity.resources.getIdentifier("gallery_$position", "drawable", activity.packageName).let {
                    if (it != 0) activity.binding.imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(activity.resources, it, null))
                }
                val previousView = activity.binding.previousButton
                // Both buttons get a GalleryClickListener from the same activity and position, but
                // the arguments go in opposite order, which selects different constructors.
                previousView.setOnClickListener(GalleryClickListener(activity, position))
                val nextView = activity.binding.nextButton
                nextView.setOnClickListener(GalleryClickListener(position, activity))
            }
            2 -> {
                val appFile = value as File?
                val activity = target as InstallActivity
                // A present file gives argument 0 and a null value gives 1; the button's listener
                // is replaced on every emission.
                if (appFile != null) {
                    activity.binding.installButton.setOnClickListener(InstallClickListener(activity, 0))
                } else {
                    activity.binding.installButton.setOnClickListener(InstallClickListener(activity, 1))
                }
            }
            else -> {
                val state = value as UiState
            }
        }
    }
}
