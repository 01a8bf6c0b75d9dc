/*
 * Owns one SparseArray from int type to CleanDataItem; the getter returns the array itself, so
 * callers fill it in place.
 */
package com.frame.base;

import android.util.SparseArray;

import pw.floatball.ui.CleanDataItem;

/**
 * The file groups by their type.
 */
public class CleanListData {
    private final SparseArray<CleanDataItem> mCleanItemSparseArray = new SparseArray<>();

    public SparseArray<CleanDataItem> getCleanItemSparseArray() {
        return mCleanItemSparseArray;
    }
}
