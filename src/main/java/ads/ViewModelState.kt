package ads

import androidx.lifecycle.ViewModel
import app.HostActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Actions queued for the screen; hasPendingActions emits whether any is waiting.
 */
class ViewModelState : ViewModel() {
    @JvmField
    val actionQueue = MutableStateFlow<List<(HostActivity) -> Any?>>(emptyList())
    val hasPendingActions = MarginFlowAdapter(0, actionQueue)
}
