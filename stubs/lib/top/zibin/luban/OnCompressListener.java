/* Stand-in for Luban (top.zibin.luban, not served): compression callbacks, on the main thread. */
package top.zibin.luban;

import java.io.File;

/**
 * Told when compression starts, its result file, or its error.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
