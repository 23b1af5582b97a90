package com.zenvenix.dailynewspaper.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used by the layouts; it keeps the theme's font.
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(@NonNull Context context) {
        super(context);
    }

    public CustomFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
