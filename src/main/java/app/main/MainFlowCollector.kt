/*
 * Feeds each flow value to a ClickBindingCollector made with 3 and the main activity.
 */
package app.main

import ads.ClickBindingCollector
import com.hlupol.view.main.MainActivity
import kotlinx.coroutines.flow.Flow

internal suspend fun mainFlowCollector(flow: Flow<Any?>, activity: MainActivity) {
    flow.collect(ClickBindingCollector(3, activity))
}
