/*
 * Data-binding mapper for this module that holds no binding layouts of its own. layoutIds and
 * viewTagRequired start empty, so getLayoutId yields 0 and both getDataBinder overloads return
 * null. Lookups go on to the androidx base-adapters mapper returned by collectDependencies. BR id
 * 0 maps to "_all".
 */
package org.quaterel.lib_common;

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
   * SparseIntArray.get gives 0 for an absent key, so the tag checks throw only for a layout id
   * stored here with a positive value.
   */
  public static final SparseIntArray viewTagRequired = new SparseIntArray(0);

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for any id not put into BrIdMap.
    return BrIdMap.brStrings.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(){
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Check view tag
    if (viewTagRequired.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public abstract static class BrIdMap {
    public static final SparseArray<String> brStrings = new SparseArray<>(1);
    static {
      brStrings.put(0, "_all");
    }
  }

  public abstract static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }


  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A tag with no entry gives 0 rather than unboxing null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      final View[] views, final int layoutId) {
    // The early return keeps views[0] from being read on an empty array; only that first view's
    // tag is checked.
    if (views == null || views.length == 0) {
      return null;
    }
    // Check view tags if required
    if (viewTagRequired.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
