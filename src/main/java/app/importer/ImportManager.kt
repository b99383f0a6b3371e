package app.importer

import android.net.Uri
import com.hlupol.view.install.InstallActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * The add-on addresses being imported now.
 */
object ImportManager {
    val activeUrls: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
}

/**
 * One import request.
 */
class ImportRequest(val listener: Any?)

/**
 * Copies the content at url into the app's storage as fileName and resumes with the file. On a
 * failure it records the error in importState and leaves the resume to watchImport.
 */
suspend fun runImport(
    url: String,
    activity: InstallActivity,
    fileName: String,
    importState: Ref.ObjectRef<Any?>,
    request: ImportRequest,
    continuation: Continuation<File?>,
) {
    val file = File(activity.filesDir, fileName)
    try {
        activity.contentResolver.openInputStream(Uri.parse(url))!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        importState.element = file
        continuation.resume(file)
    } catch (e: Exception) {
        file.delete()
        importState.element = e
    } finally {
        ImportManager.activeUrls.remove(url)
    }
}

/**
 * Waits for the import of url to end and resumes with null when it gave no file.
 */
suspend fun watchImport(url: String, importState: Ref.ObjectRef<Any?>, continuation: Continuation<File?>) {
    while (url in ImportManager.activeUrls) delay(100)
    if (importState.element !is File) continuation.resume(null)
}
