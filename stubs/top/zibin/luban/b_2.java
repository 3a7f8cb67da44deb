/*
 * Stand-in for Luban's CompressionPredicate (obfuscated name b_2; top.zibin.luban): which files to
 * compress.
 */
package top.zibin.luban;

public interface b_2 {
    /** apply: true to compress the file at this path */
    boolean a(String path);
}
