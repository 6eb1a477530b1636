package org.quaterel.mainbusiness.model

import delegate.PreferenceDelegate
import org.quaterel.lib_common.AppContextWrapper

/**
 * One shared instance; renaming the key would make previously stored values read back as 0.
 */
object ManagerTabTypeModel {

    // Persisted under the "cheakTag" key, defaults to 0
    var tabType: Int by PreferenceDelegate(AppContextWrapper.instance, "cheakTag", 0)
}
