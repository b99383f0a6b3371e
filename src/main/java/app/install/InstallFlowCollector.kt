/*
 * Feeds each value of the flow to a ClickBindingCollector made with 2 and the install activity.
 */
package app.install

import ads.ClickBindingCollector
import com.hlupol.view.install.InstallActivity
import kotlinx.coroutines.flow.Flow

internal suspend fun installFlowCollector(flow: Flow<Any?>, activity: InstallActivity) {
    flow.collect(ClickBindingCollector(2, activity))
}
