/*
 * Maps two layouts to their data-binding classes. A layout resource id is first turned into a
 * local constant. The root view's tag must then equal the layout name with a _0 suffix, and it
 * selects and checks the binding class to build. Reverse lookups turn tags into layout ids and
 * binding variable ids into names, and one base-adapters mapper is listed as a dependency.
 */
package com.aldario.galvotro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewbinding.PremiumPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYPREMIUMPAGE = 1;

  private static final int LAYOUT_ACTIVITYCODEEDITOR = 2;

  /**
   * Unknown layout ids read back as 0, which no local constant uses, so the > 0 check below
   * rejects layouts this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_page, LAYOUT_ACTIVITYPREMIUMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_editor, LAYOUT_ACTIVITYCODEEDITOR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag is an error for any layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREMIUMPAGE: {
          // A wrong tag on an owned layout throws rather than returning null.
          if ("layout/activity_premium_page_0".equals(tag)) {
            return new PremiumPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEEDITOR: {
          if ("layout/activity_code_editor_0".equals(tag)) {
            return new com.aldario.galvotro.databinding.CodeEditorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_editor is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null or unknown tag, the same value used for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With several root views, only the first view's tag is checked, and this method returns null
    // in every case, including owned layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Maps six binding variable ids, including _all, to their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.secondarySku, "secondarySku");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.primarySku, "primarySku");
      sKeys.put(BR.code, "code");
      sKeys.put(BR.codeDocument, "codeDocument");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_premium_page_0", R.layout.activity_premium_page);
      sKeys.put("layout/activity_code_editor_0", R.layout.activity_code_editor);
    }
  }
}
