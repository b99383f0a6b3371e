/*
 * Handles the install screen's button. Mode 0 shares the imported file with another app through a
 * content URI; every other mode runs the copy again in the activity's lifecycle scope.
 */
package app.install

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.hlupol.view.install.InstallActivity
import kotlinx.coroutines.launch

/**
 * Mode 0 hands the imported file to the game; any other mode starts the import again.
 */
class InstallClickListener(val activity: InstallActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The !! throws unless importedFile is set. The authority packageName + ".files"
                // must match a declared FileProvider, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(activity, activity.packageName + ".files", activity.vm.importedFile.value!!)
                // The read grant lets the receiving app open the URI without a storage permission
                // of its own.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/octet-stream")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                )
            }
            else -> activity.lifecycleScope.launch { installFileCopier(activity, activity.addonUri) }
        }
    }
}
