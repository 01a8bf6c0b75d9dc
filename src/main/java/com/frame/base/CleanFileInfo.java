package com.frame.base;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Files to clean and their size: one file of the file list, or all the files of a junk category.
 */
public class CleanFileInfo {
    public final List<File> mFiles = new ArrayList<>();
    public long mSize;
    public int mType;
    public boolean isCheck;

    public CleanFileInfo add(File file) {
        mFiles.add(file);
        mSize += file.length();
        return this;
    }
}
