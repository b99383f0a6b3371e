/*
 * Gallery screen. onCreate inflates the layout, looks up the image view and both buttons, then
 * starts galleryLifecycleCollector in lifecycleScope on the position flow.
 */
package com.hlupol.view.gallery

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.HostActivity
import app.gallery.galleryLifecycleCollector
import com.hlupol.furniture.decoration.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shows picture gallery_<position>; the previous and next buttons move the position.
 */
class GalleryActivity : HostActivity() {
    class Binding(val imageView: ImageView, val previousButton: Button, val nextButton: Button)

    lateinit var binding: Binding
    /**
     * Starts at 0; GalleryClickListener sets it one lower or higher, e.g. from 3 to 2 or 4.
     */
    val position = MutableStateFlow(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        // The layout must be set first; a missing id throws at the !!.
        binding = Binding(findViewById(R.id.gallery_image)!!, findViewById(R.id.previous_button)!!, findViewById(R.id.next_button)!!)
        lifecycleScope.launch { galleryLifecycleCollector(this@GalleryActivity, position, this@GalleryActivity) }
    }
}
