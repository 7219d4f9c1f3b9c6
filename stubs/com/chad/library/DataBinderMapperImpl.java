// Stand-in for com.chad.library.DataBinderMapperImpl, generated for BaseRecyclerViewAdapterHelper
// (its BaseDataBindingHolder) in a real data-binding build: it holds no layouts, like the adapters
// library's mapper.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
