/*
 * Static helpers, each forwarding a single call to an Android platform or view API through a plain
 * static method; they keep no state and need no call order.
 */
package com.google.android.gms.common.util;

import android.media.MediaParser;
import android.view.WindowManager;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;

public final /* synthetic */ class zzc$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m() {
    }

    /**
     * Returns whatever the reader returns: the number of bytes read, or -1 once the input is
     * exhausted.
     */
    public static /* synthetic */ int m(MediaParser.InputReader reader, byte[] buffer, int offset, int length) throws java.io.IOException {
        return reader.read(buffer, offset, length);
    }

    /**
     * The reader reports -1 when the total length is unknown.
     */
    public static /* synthetic */ long m(MediaParser.InputReader reader) {
        return reader.getLength();
    }

    /**
     * Throws ClassCastException if the object is not a MediaParser.InputReader.
     */
    public static /* synthetic */ MediaParser.InputReader m(Object object) {
        return (MediaParser.InputReader) object;
    }

    /**
     * The loader searches its own class path before delegating to the parent.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String classPath, ClassLoader parent) {
        return new DelegateLastClassLoader(classPath, parent);
    }

    public static /* synthetic */ void m(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * The list is handed on unchanged to the time bar.
     */
    public static /* synthetic */ void m(DefaultTimeBar timeBar, List rects) {
        timeBar.setSystemGestureExclusionRects(rects);
    }
}
