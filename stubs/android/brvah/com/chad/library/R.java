// Stands in for BaseRecyclerViewAdapterHelper 2.x's R (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served
// on Maven Central): the id the project reads, defined in src/main/res/values/ids.xml, through the app's R.
package com.chad.library;

public final class R {
    public static final class id extends org.quaterel.mobilecms.R.id {
    }
}
