package org.quaterel.lib_common;

import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {
    /**
     * Built when the class first loads, so it holds the context returned at that moment.
     */
    public static final AppContextWrapper instance = new AppContextWrapper();

    /** The same object, for callers that name it context. */
    public static final AppContextWrapper context = instance;

    public AppContextWrapper() {
        super(App.Companion.getContext());
    }
}
