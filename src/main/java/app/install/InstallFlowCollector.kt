package app.install

import ads.ClickBindingCollector
import com.hlupol.view.install.InstallActivity
import kotlinx.coroutines.flow.e_2

internal suspend fun installFlowCollector(flow: e_2<Any?>, activity: InstallActivity) {
    // Passes 2 to ClickBindingCollector; gallery passes 1 and main 3.
    flow.d(ClickBindingCollector(2, activity))
}
