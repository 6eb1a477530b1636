/*
 * Answers the data binding runtime's lookups for this module from three small static tables. No
 * layout requires a tag, no tag maps to a layout id, and only binding id 0 has a name. So both
 * getDataBinder overloads return null, and getLayoutId returns 0 for any tag. collectDependencies
 * returns the mappers of two other modules.
 */
package org.quaterel.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids whose root views must carry a tag; it is created empty, so get yields 0 for each
   * id.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    SparseIntArray tagHelperIds = new SparseIntArray(0);
    tagRequiredIds = tagHelperIds;
  }

  public abstract static class LayoutIdMap {
    public static final HashMap layoutIds = new HashMap(0);
  }

  public abstract static class BrIdNames {
    public static final SparseArray names = new SparseArray(1);

    static {
      names.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new org.quaterel.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // While the table stays empty, get returns 0, so no exception is thrown and the method returns
    // null for any layoutId.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The same check, applied to the first view only; a null or empty array skips it.
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is created empty, so unless it is filled, the lookup yields null and 0 is returned.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = (String) BrIdNames.names.get(localId);
    return tmpVal;
  }
}
