/*
 * Computes MD5 digests of strings, byte arrays and whole or partial files, returned as
 * 32-character lowercase hex text. Every entry point gets its digest through getInstance and
 * returns an empty string when the algorithm is unavailable, so callers must treat "" as failure
 * rather than as a hash.
 */
package com.valvaza.textsmileypro;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;

public class HashUtils {
    /**
     * Size of the read buffer for file hashing, and the largest chunk asked for in one read.
     */
    public static final int SIZE = 1024*1024;//1MB

    public static String md5(String content) {
        MessageDigest md5 = newMd5Digest();
        if (null == md5) {
            return "";
        }
        md5.update(content.getBytes());
        return toHex(md5.digest());
    }

    public static String md5(final byte[] data) {
        final MessageDigest md5 = newMd5Digest();
        if (null == md5) {
            return "";
        }
        md5.update(data);
        return toHex(md5.digest());
    }


    public static String md5FileByPath(String path) {
        return md5File(new File(path));
    }

    public static String md5File(File file) {
        return md5FileRange(file, 0, file.length());
    }

    /**
     * Hashes size bytes starting at offset, reading at most SIZE per call. For a size of 2.5 MB
     * the reads ask for 1 MB, 1 MB, then 0.5 MB; if the file ends first, read returns -1 and the
     * digest covers only what was read. A size of zero or less skips the loop and yields the
     * digest of no input, while a path that is not a file or any I/O error gives "".
     */
    public static String md5FileRange(final File file, long offset, long size) {
        if (!file.isFile()) {
            return "";
        }
        final MessageDigest md5 = newMd5Digest();
        if (null == md5) {
            return "";
        }
        RandomAccessFile rf = null;
        byte[] buffer = new byte[SIZE];
        int n = 0;
        int readNum = size > SIZE ? SIZE : (int) size;
        try {
            rf = new RandomAccessFile(file, "r");
            rf.seek(offset);
            while (size > 0) {
                if ((n = rf.read(buffer, 0, readNum)) == -1) {
                    break;
                }
                md5.update(buffer, 0, n);
                size -= n;
                readNum = size > SIZE ? SIZE : (int) size;
            }

            return toHex(md5.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (null != rf) {
                try {
                    rf.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String toHex(byte[] binaryData) {
        // Signum 1 reads the bytes as an unsigned number, so the text never has a minus sign but
        // loses leading zero bytes, which the padding below restores.
        BigInteger bi = new BigInteger(1, binaryData);
        StringBuilder md5strBuilder = new StringBuilder(bi.toString(16));

        // Left-pad with zeros to the 32-character MD5 length.
        while (md5strBuilder.length() < 32) {
            md5strBuilder.insert(0, '0');
        }

        return md5strBuilder.toString();
    }

    public static MessageDigest newMd5Digest() {
        return getInstance("MD5");
    }

    public static MessageDigest getInstance(String digName) {
        MessageDigest dig = null;
        try {
            dig = MessageDigest.getInstance(digName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dig;
    }
}
