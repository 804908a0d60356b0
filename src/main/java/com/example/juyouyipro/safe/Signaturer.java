package com.example.juyouyipro.safe;

import java.io.InputStream;

/**
 * Signing and verification contract. Each sign result is a string meant to be passed as the signed
 * argument of the matching check. Overloads without a privateKey or publicKey argument leave the
 * choice of key to the implementation. Stream overloads take the whole message from the stream.
 */
public interface Signaturer {

    /**
     * 明文+私钥的签名方法
     *
     * @param message 明文字符串
     * @param privateKey 私钥字符串
     * @return 签名字符串
     */
    String sign(String message, String privateKey);

    /**
     * 明文字符串的签名方法
     *
     * @param message 明文字符串
     * @return 签名字符串
     */
    String sign(String message);

    /**
     * 明文byte[]+私钥的签名方法
     *
     * @param message 明文Byte
     * @param privateKey 私钥字符串
     * @return 签名字符串
     */
    String sign(byte[] message, String privateKey);

    /**
     * 明文byte[]的签名方法
     *
     * @param message 明文byte[]
     * @return 签名字符串
     */
    String sign(byte[] message);

    /**
     * 输入流的签名方法
     *
     * @param input 输入流
     * @return 签名字符串
     */
    String sign(InputStream input);

    /**
     * 签名检测方法
     *
     * @param message 明文字符串
     * @param signed 待验证的签名字符串
     * @param publicKey 公钥字符串
     * @return true - 签名验证成功
     */
    boolean check(String message, String signed, String publicKey);

    /**
     * 签名检测方法
     *
     * @param message 明文字符串
     * @param signed 待验证的签名字符串
     * @return true - 签名验证成功
     */
    boolean check(String message, String signed);

    /**
     * 签名检测方法
     *
     * @param message 明文Byte
     * @param signed 待验证的签名字符串
     * @return true - 签名验证成功
     */
    boolean check(byte[] message, String signed);

    /**
     * 签名检测方法
     *
     * @param input 输入流
     * @param signed 待验证的签名字符串
     * @return true - 签名验证成功
     */
    boolean check(InputStream input, String signed);
}
