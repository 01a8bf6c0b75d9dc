package com.frame.base;

import androidx.databinding.ObservableField;

/**
 * A text that a binding shows and follows.
 */
public class ObservableString<T> extends ObservableField<T> {

    public ObservableString(T value) {
        super(value);
    }
}
