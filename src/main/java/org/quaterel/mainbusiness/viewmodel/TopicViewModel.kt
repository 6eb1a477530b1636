/*
 * Holds a title and a content as LiveData for two-way form binding.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.MutableLiveData

import org.quaterel.lib_common.lifecycle.RxViewModel

class TopicViewModel : RxViewModel() {
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
}
