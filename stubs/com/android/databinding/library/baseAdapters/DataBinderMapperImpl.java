package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

/**
 * Stand-in for the mapper of the data binding base adapters library (generated in data binding
 * 3.x, absent from the served 1.3.1 runtime). That library has no layouts of its own, so it maps
 * none: every lookup falls through to the base class and yields nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
