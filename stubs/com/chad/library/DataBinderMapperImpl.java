// Stand-in for BRVAH's databinding mapper (generated at build time, not served): like the
// databinding adapters' mapper, it registers no layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
