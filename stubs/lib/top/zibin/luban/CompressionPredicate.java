/* Stand-in for Luban (top.zibin.luban, not served): which images to compress. */
package top.zibin.luban;

/**
 * Returns false for a path that should be passed through uncompressed.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
