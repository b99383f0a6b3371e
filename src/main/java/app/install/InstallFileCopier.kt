/*
 * Imports the file behind a URI for the install screen and hands the result, a File or null, to
 * installImportResult on the main thread. runImport and watchImport run as two coroutines in the
 * caller's context, sharing one Ref holder and the same continuation, and the caller stays
 * suspended until that continuation is resumed.
 */
package app.install

import android.net.Uri
import android.os.Build
import app.importer.ImportManager
import app.importer.ImportRequest
import app.importer.runImport
import app.importer.watchImport
import com.hlupol.view.install.InstallActivity
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope

internal suspend fun installFileCopier(activity: InstallActivity, uri: Uri) {
    val url: String? = uri.toString()
    val packageUuid = activity.vm.packageUuid
    val request = ImportRequest(null)

    val finalFile: File? = if (url == null) {
        null
    } else {
        ImportManager.activeUrls.add(url)
        // Uses the caller's job, so both import coroutines are cancelled along with the caller.
        val scope = CoroutineScope(coroutineContext)
        // Shared between the two import coroutines below
        val importState = Ref.ObjectRef<Any?>()
        if (Build.VERSION.SDK_INT < 30) {
            // The permission request does not wait for the user's answer; the import starts
            // regardless.
            androidx.core.app.ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                ),
                101,
            )
        }
        val fileName = System.nanoTime().toString() + packageUuid
        suspendCoroutine<File?> { continuation ->
            scope.launch {
                runImport(url, activity, fileName, importState, request, continuation)
            }
            scope.launch {
                watchImport(url, importState, continuation)
            }
        }
    }

    finalFile?.let { file ->
        activity.vm.importedFile.value = file
    }

    // This also runs when finalFile is null.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        installImportResult(activity, finalFile)
    }
}
