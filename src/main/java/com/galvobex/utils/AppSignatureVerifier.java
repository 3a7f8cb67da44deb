/*
 * Computes a SHA-1 fingerprint of the running package's first signing certificate and compares it
 * with an expected string. The constructor stores the expected value and computes the fingerprint
 * once, so checkSignature compares against that snapshot. getSignatureSha1 reads the package info
 * with signatures, parses the first signature as an X.509 certificate, digests its encoded bytes
 * and formats them through bytesToHex. Exceptions along the way are printed, not rethrown.
 */
package com.galvobex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class AppSignatureVerifier {
    private String signatureSha1 = null;
    private String expectedSignature = null;
    private Context context;
    public AppSignatureVerifier(Context context,String signatureSha1){
        this.context=context;
        this.expectedSignature =signatureSha1;
        this.signatureSha1=getSignatureSha1();
    }
    /**
     * 根据Signature数组算出其SHA1
     */
    public  String getSignatureSha1() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        //获取指定包名的应用程序PackageInfo类中包含签名信息，通过这里获得签名
        PackageInfo packageInfo = null;
        try {
            //通过包管理器获得指定包名包含签名的包信息
            packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Signature[] signs = packageInfo.signatures;
        // Only the first signature is digested; any others are ignored.
        Signature sign = signs[0];

        //将Signature转换为InputStream
        InputStream input = new ByteArrayInputStream(sign.toByteArray());
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //创建数字证书
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //通过SHA1算法计算数字证书的摘要，得到签名信息
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate returned by getEncoded, not only its
            // public key.
            byte[] publicKey = md.digest(c.getEncoded());

            //将签名字节流按照自定义进行编码，得到正确的签名值
            return bytesToHex(publicKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 将字节数组转换为十六进制字符串
     */
    private  String bytesToHex(byte[] bytes) {
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; ++i) {
            // toHexString sign-extends negative bytes, so 0xAB gives "ffffffab" and the length
            // check below keeps "ab"; 0x05 gives "5" and is padded to "05".
            String hex = Integer.toHexString(bytes[i]);
            int len = hex.length();
            if (len == 1) {
                hex = '0' + hex;
            }

            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }

            hex = hex.toUpperCase();
            builder.append(hex);
            // Colons separate the bytes with none after the last, so a 20-byte SHA-1 becomes 59
            // characters such as "0A:FF:...".
            if (i < bytes.length - 1) {
                builder.append(':');
            }
        }
        return builder.toString();
    }

    /**
     * 检测签名是否一致
     */
    public  boolean checkSignature() {
        if (expectedSignature != null) {
            // Both sides are trimmed and then compared case-sensitively, so the expected value
            // must use uppercase hex separated by colons to match.
            signatureSha1=signatureSha1.trim();
            expectedSignature=expectedSignature.trim();
            if (signatureSha1.equals(expectedSignature)) {
                return true;
            }
        }
        return false;
    }
}
