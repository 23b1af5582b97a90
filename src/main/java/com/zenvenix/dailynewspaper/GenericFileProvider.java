/*
 * Empty FileProvider subclass; all sharing behaviour comes from FileProvider.
 */
package com.zenvenix.dailynewspaper;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
