/*
 * Checks that a signature is the MD5 of the query pairs with empty and null values dropped, joined
 * with appType, signKey and timestamp in key order as comma-separated pairs. It also checks that a
 * sign key not ten characters long is rejected when it is set.
 */
package com.sysafen.line.etrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import cn.hutool.crypto.SecureUtil;

import org.junit.Test;

public class RequestSignTest {

    @Test
    public void signIsMd5OfSortedNonEmptyPairs() {
        String sign = new RequestSign.RequestSignBuilder()
                .addQuery("phone", "13800000000")
                .addQuery("empty", "")
                .addQuery("none", null)
                .addQuery("page", 2)
                .appType("android")
                .signKey("abcdefghij")
                .timestamp(1700000000000L)
                .build()
                .sign();
        // page=2 sorts before phone, while "empty" and "none" are absent.
        assertEquals(SecureUtil.md5("appType=android,page=2,phone=13800000000,signKey=abcdefghij,timestamp=1700000000000"), sign);
    }

    @Test
    public void signKeyMustHaveTenCharacters() {
        assertThrows(IllegalArgumentException.class, () -> new RequestSign.RequestSignBuilder().signKey("short"));
    }
}
