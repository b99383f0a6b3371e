/*
 * Shows the import outcome on the install screen; a null file means failure.
 */
package app.install

import com.hlupol.furniture.decoration.R
import com.hlupol.view.install.InstallActivity
import java.io.File

internal fun installImportResult(activity: InstallActivity, file: File?) {
    activity.binding.statusText.setText(if (file != null) R.string.import_done else R.string.import_failed)
}
