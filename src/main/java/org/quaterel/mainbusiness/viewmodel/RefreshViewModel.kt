/*
 * requestRefresh sets refreshEvent to -1 so that observers are notified; setting value must happen
 * on the main thread.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RefreshViewModel : ViewModel() {

    val refreshEvent = MutableLiveData<Int>()


    fun requestRefresh() {
        refreshEvent.value = -1
    }


}
