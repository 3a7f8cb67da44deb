/*
 * Stand-in for Luban's OnCompressListener (obfuscated name f; top.zibin.luban).
 */
package top.zibin.luban;

import java.io.File;

public interface f {
    /** onStart */
    void a();

    /** onSuccess */
    void a(File file);

    /** onError */
    void a(Throwable e);
}
