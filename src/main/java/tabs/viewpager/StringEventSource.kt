/*
 * Exposes titles as read-only LiveData backed by a SingleLiveEvent; setTitle posts each value, so
 * it may be called from any thread.
 */
package tabs.viewpager

import androidx.lifecycle.LiveData
import com.draratra.support.sources.utils.SingleLiveEvent
import com.draratra.support.sources.utils.TextLiveDataHolder

class StringEventSource : TextLiveDataHolder {

    private val eventSource: SingleLiveEvent<String> = SingleLiveEvent<String>()
    private val events: LiveData<String> = eventSource

    override fun setTitle(event: String) {
        eventSource.postValue(event)
    }

    override fun getTitleLiveData(): LiveData<String> = events
}
