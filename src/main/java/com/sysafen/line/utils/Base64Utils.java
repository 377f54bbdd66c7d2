/*
 * Converts strings to and from Base64 text in the standard and URL-safe alphabets, always through
 * UTF-8 bytes and java.util.Base64. That class exists only from API 26, so the encoders and
 * decodeBasic check Build.VERSION.SDK_INT, while decodeUrlSafe relies on its RequiresApi
 * annotation. All four conversion methods return an empty string for null or empty input.
 */
package com.sysafen.line.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Utils {

  /**
   * 编码 (Base64) (基本)
   * @param plainText 原始字符串内容
   * @return 编码后的字符串，低于 API 26 时返回原文
   */
  public static String encodeBasic(String plainText) {
    if (plainText == null || plainText.isEmpty()) {
      return "";
    }
    byte[] textBytes = plainText.getBytes(StandardCharsets.UTF_8);
    // Below API 26 the text comes back unencoded. Because decodeBasic returns an empty string on
    // those devices, an encode and decode round trip there ends empty.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return Base64.getEncoder().encodeToString(textBytes);
    } else {
      return plainText;
    }
  }

  /**
   * 编码 (Base64) (URL) (安全的)
   * @param plainText 原始字符串内容
   * @return 编码后的安全字符串，低于 API 26 时返回原文
   */
  public static String encodeUrlSafe(String plainText) {
    if (plainText == null || plainText.isEmpty()) {
      return "";
    }
    byte[] textBytes = plainText.getBytes(StandardCharsets.UTF_8);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The URL-safe alphabet uses '-' and '_' in place of '+' and '/' and keeps '=' padding.
      return Base64.getUrlEncoder().encodeToString(textBytes);
    } else {
      return plainText;
    }
  }

  /**
   * 解码 (Base64) (基本)
   * @param encodedText 待解码的文本
   * @return 解码后的字符串，低于 API 26 时返回空串；解码失败抛出 IllegalArgumentException
   */
  public static String decodeBasic(String encodedText) {
    if (encodedText == null || encodedText.isEmpty()) {
      return "";
    }
    // This stays an empty array below API 26, so the method returns an empty string there. On
    // newer devices malformed input throws IllegalArgumentException to the caller.
    byte[] textBytes = new byte[0];
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      textBytes = Base64.getDecoder().decode(encodedText);
    }
    return new String(textBytes, StandardCharsets.UTF_8);
  }

  /**
   * 解码 (Base64) (URL) (安全的)
   * @param encodedText 待解码的文本
   * @return 解码后的字符串，解码失败抛出 IllegalArgumentException
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static String decodeUrlSafe(String encodedText) {
    if (encodedText == null || encodedText.isEmpty()) {
      return "";
    }
    // There is no version check at run time; callers must already be on API 26 or later.
    byte[] textBytes = Base64.getUrlDecoder().decode(encodedText);
    return new String(textBytes, StandardCharsets.UTF_8);
  }

  // 测试示例
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static void main(String[] args) {
    // 测试基本版本
    String original = "Hello Java! \u4f60\u597d\uff0cBase64\uff01";
    // Round-trips a string with escaped non-ASCII characters, which exercises multi-byte UTF-8
    // sequences in both alphabets.
    String encoded = encodeBasic(original);
    String decoded = decodeBasic(encoded);

    System.out.println("");
    System.out.println("" + original);
    System.out.println("" + encoded);
    System.out.println("" + decoded);
    System.out.println();

    // 测试 URL 安全版本
    String encodedUrl = encodeUrlSafe(original);
    String decodedUrl = decodeUrlSafe(encodedUrl);

    System.out.println("");
    System.out.println("" + encodedUrl);
    System.out.println("" + decodedUrl);
  }
}
