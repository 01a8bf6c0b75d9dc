/*
 * formatFileSize divides by 1024 per unit step and keeps the exact count when the size stays in
 * bytes; formatSize joins the number and the unit's symbol with a space.
 */
package com.frame.base;

import java.util.Locale;

/**
 * A byte count in the largest unit that keeps it at 1 or more: whole bytes, else one decimal.
 */
public class FileSizeFormatter {

    public enum FileUnit {
        B("B"), KB("KB"), MB("MB"), GB("GB");

        public final String mShortValue;

        FileUnit(String shortValue) {
            mShortValue = shortValue;
        }
    }

    public static class FileSize {
        public final String mSize;
        public final FileUnit mUnit;

        public FileSize(String size, FileUnit unit) {
            mSize = size;
            mUnit = unit;
        }
    }

    public static FileSize formatFileSize(long size) {
        FileUnit[] units = FileUnit.values();
        int unit = 0;
        double value = size;
        // Stops below 1024 or at GB: 1536 gives 1.5 KB, 2^41 bytes give 2048.0 GB, and a negative
        // size stays in bytes.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the dot as decimal mark; rounding can reach 1024, as 1048575 bytes show
        // 1024.0 KB.
        return new FileSize(unit == 0 ? String.valueOf(size) : String.format(Locale.US, "%.1f", value), units[unit]);
    }

    public static String formatSize(long size) {
        FileSize fileSize = formatFileSize(size);
        return fileSize.mSize + " " + fileSize.mUnit.mShortValue;
    }
}
