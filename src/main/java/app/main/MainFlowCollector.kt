package app.main

import ads.ClickBindingCollector
import com.hlupol.view.main.MainActivity
import kotlinx.coroutines.flow.e_2

internal suspend fun mainFlowCollector(flow: e_2<Any?>, activity: MainActivity) {
    // Passes 3 to ClickBindingCollector; gallery passes 1 and install 2.
    flow.d(ClickBindingCollector(3, activity))
}
