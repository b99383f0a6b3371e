package app.gallery

import android.view.View
import com.hlupol.view.gallery.GalleryActivity

/**
 * Moves the gallery from position one back (activity first) or one forward (position first).
 */
class GalleryClickListener private constructor(
    private val activity: GalleryActivity,
    private val position: Int,
    private val step: Int,
) : View.OnClickListener {
    constructor(activity: GalleryActivity, position: Int) : this(activity, position, -1)
    constructor(position: Int, activity: GalleryActivity) : this(activity, position, 1)

    override fun onClick(view: View) {
        activity.position.value = position + step
    }
}
