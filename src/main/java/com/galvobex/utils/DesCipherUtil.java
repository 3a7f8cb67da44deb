/*
 * Encrypts and decrypts strings with Triple DES in CBC mode, using one key stored as a serialized
 * Java object in a file. encrypt and decrypt both get the key from getOrCreateKey, which finds the
 * file through getKeyFilePath and loads it with loadKey. When nothing loads, getOrCreateKey
 * generates a new key and saves it. Text encrypted under a key can be read back only while that
 * key file survives. The output is Base64 of the IV followed by the ciphertext.
 */
package com.galvobex.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * @方法描述: DES加密算法(对称加密算法簇)
 */
public class DesCipherUtil {

    /**
     * 初始化密钥组
     *
     * @return
     */
    private static SecretKey getOrCreateKey() {
        // getKeyFilePath creates an empty file when none exists, so the first load reads an empty
        // stream, fails, returns null and triggers generation. The key is read from disk again on
        // every encrypt and decrypt.
        SecretKey loadKey = loadKey(getKeyFilePath("kk"));
        if (loadKey == null) {
            loadKey = generateKey();
            saveKey(loadKey, getKeyFilePath("kk"));
        }
        return loadKey;
    }

    /**
     * 保存key
     *
     * @param key
     * @param filePath
     * @return
     */
    public static boolean saveKey(SecretKey key, String filePath) {
        // Returns false, after logging, if the file cannot be opened or written.
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(key);
            oos.flush();
            oos.close();
            return true;
        } catch (Exception e) {
            AppLogger.logError(e.toString());
            return false;
        }
    }

    /**
     * 加载key
     *
     * @param filePath
     * @return
     */
    public static SecretKey loadKey(String filePath) {
        SecretKey key = null;
        ObjectInputStream ois;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            ois = new ObjectInputStream(fis);
            // Any failure, including an empty or unreadable file, is logged and yields null.
            key = (SecretKey) ois.readObject();
            ois.close();
        } catch (Exception e) {
            AppLogger.logError("readKey fail:" + e.toString());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return key;
    }

    /**
     * 获取key文件路径
     *
     * @param keyName
     * @return
     */
    public static String getKeyFilePath(String keyName) {
        // Returns null for an empty name or when the file cannot be created; otherwise the file
        // exists afterwards, possibly empty.
        if (TextUtils.isEmpty(keyName)) {
            return null;
        }
        String storagePath = getStorageDir(MyApplication.getInstance(), "fky");
        File file = new File(storagePath, keyName);
        if (!file.exists() || !file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                AppLogger.logError("文件创建失败：" + e.toString());
                return null;
            }
        }
        return file.getPath();
    }

    /**
     * 获取存储文件的路径
     *
     * @param context
     * @param keyName
     * @return
     */
    public static String getStorageDir(Context context, String keyName) {
        String storePath = "";
        // External app-specific storage is used while it is mounted, otherwise the internal files
        // directory. The two locations differ, so a key saved in one is not found if the other is
        // chosen later.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            // 外部存储卡文件地址
            storePath = context.getExternalFilesDir(keyName).getAbsolutePath();
        } else {
            // 获取手机存储文件地址
            storePath = context.getFilesDir() + File.separator + keyName;
        }
        File destDir = new File(storePath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        return storePath;
    }

    /**
     * 密钥生成
     *
     * @return
     */
    public static SecretKey generateKey() {
        try {
            KeyGenerator keygen = KeyGenerator.getInstance("DESede");
            // 168 bits is the three-key DESede size. The encoded bytes are then rebuilt into a key
            // through DESedeKeySpec and the factory. Returns null if any step throws.
            keygen.init(168);

            byte[] keyBytes = keygen.generateKey().getEncoded();
            DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            return keyFactory.generateSecret(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logError(e.toString());
        }
        return null;
    }

    /**
     * 加密
     *
     * @param input
     * @return
     */
    public static String encrypt(final String input) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // No IV is passed, so the cipher creates a random 8-byte IV, which getIV() reads back
            // below.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());

            // 每次随机的 IV 放在密文前面，解密时取回
            byte[] iv = cipher.getIV();
            byte[] data = cipher.doFinal(input.getBytes("utf-8"));
            // The layout is IV, then ciphertext. Example: 'abc' is 3 bytes and is padded to 8, so
            // out is 16 bytes and Base64 gives 24 characters plus the line break that
            // Base64.DEFAULT appends.
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.DEFAULT);
        } catch (Exception e) {
            AppLogger.logError("加密出错：" + e.getMessage());
        }
        // null is returned for any failure, including a null input.
        return null;
    }

    /**
     * 解密
     *
     * @return
     */
    public static String decrypt(final String input) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            byte[] data = Base64.decode(input.getBytes(), Base64.DEFAULT);
            // Takes the first 8 decoded bytes as the IV and decrypts the rest. A different key,
            // truncated text or bad padding ends in the catch and returns null.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new IvParameterSpec(data, 0, 8));
            byte[] des = cipher.doFinal(data, 8, data.length - 8);
            return new String(des, "utf-8");
        } catch (Exception e) {
            AppLogger.logError("解密出错:" + e.getMessage());
        }
        return null;
    }
}
