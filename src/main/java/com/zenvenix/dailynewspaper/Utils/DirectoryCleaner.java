package com.zenvenix.dailynewspaper.Utils;

import java.io.File;

/**
 * Deletes everything below a directory, leaving the directory itself, so that a later
 * File.delete() on it can succeed. Given a plain file, deletes that file.
 */
public class DirectoryCleaner {

    private final File mFile;

    public DirectoryCleaner(File file) {
        mFile = file;
    }

    public void clean() {
        if (mFile == null || !mFile.exists()) {
            return;
        }
        if (mFile.isDirectory()) {
            File[] children = mFile.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        } else {
            mFile.delete();
        }
    }

    private void delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }
}
