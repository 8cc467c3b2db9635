/*
 * Data binding mapper for a module with no bound layouts of its own. It maps nothing itself and
 * hands lookups on to the two dependency mappers that collectDependencies returns.
 */
package com.ellelor.beauty.camera;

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
    private static final SparseIntArray emptyIntArray;

    public DataBinderMapperImpl() {
    }

    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; any other id yields null from the SparseArray.
        return BrIdHolder.brIds.get(localId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // emptyIntArray has no entries, so get returns 0 for every layoutId and this branch
        // returns null.
        if(emptyIntArray.get(layoutId) <= 0) {
            return null;
        } else if(view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if(view != null && view.length != 0) {
            if(emptyIntArray.get(layoutId) <= 0) {
                return null;
            } else if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            // The map is empty, so every non-null tag also ends at 0.
            Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
            return tmpVal == null?0:tmpVal.intValue();
        }
    }

    static {
        emptyIntArray = new SparseIntArray(0);
    }

    /**
     * Nested holder class: its map is built only when the class is first used, during class
     * initialization.
     */
    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdHolder() {
        }
    }

    private static class BrIdHolder {
        static final SparseArray<String> brIds = new SparseArray<>(1);

        private BrIdHolder() {
        }

        static {
            // Registers the single entry that convertBrIdToString can return.
            brIds.put(0, "_all");
        }
    }
}
