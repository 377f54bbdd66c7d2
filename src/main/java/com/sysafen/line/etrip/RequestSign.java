/*
 * Computes an MD5 signature over a request's parameters. RequestSignBuilder gathers query entries
 * plus timestamp, signKey and appType, and build copies them into one map held by a RequestSign.
 * sign joins that map's entries as "k=v" pairs, sorted by key and separated by commas, then hashes
 * the string. Entries with null values or empty strings are left out of the signed text.
 */
package com.sysafen.line.etrip;

import cn.hutool.crypto.SecureUtil;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.security.Security;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class RequestSign {


    static {
        // Registers the Bouncy Castle provider when the class loads. A failure is only printed, so
        // class loading still succeeds.
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String connectSortedAsc(Map<String, Object> argsMap, String defKv, String defSp) {
        // The TreeMap orders keys ascending, so the same entries always give the same string
        // whatever order the source map uses. For example, {b=2, a="x", c=""} gives "a=x,b=2". A
        // null key makes putAll throw.
        TreeMap<String, Object> treeMap = Maps.newTreeMap();
        treeMap.putAll(argsMap);
        List<String> list = Lists.newArrayList();
        treeMap.forEach((k, v) -> {
            if (v != null) {
                if (v instanceof String) {
                    if (!((String) v).equals("")) {
                        list.add(Joiner.on(defKv).join(k, v));
                    }

                } else {
                    // Non-string values are signed through toString, so a Long timestamp of 5
                    // appears as "timestamp=5".
                    list.add(Joiner.on(defKv).join(k, v.toString()));
                }
            }
        });
        return Joiner.on(defSp).join(list);
    }

    public String sign() {

        String join = connectSortedAsc(signMap, "=", ",");
        // The digest is taken over the exact joined text, so changing the separators or the
        // ordering changes every signature.
        return SecureUtil.md5(join);
    }

    private Map<String, Object> signMap;

    private RequestSign(Map<String, Object> signMap) {
        this.signMap = signMap;
    }

    public static class RequestSignBuilder {
        private Map<String, Object> queryMap = Maps.newHashMap();
        private String signKey;
        private String appType;
        private Long timestamp;
        private String TAG = getClass().getSimpleName();


        public RequestSignBuilder addQuery(String key, Object value) {
            if (queryMap == null)
                queryMap = Maps.newHashMap();
            queryMap.put(key, value);
            return this;
        }

        public RequestSignBuilder appType(String appType) {
            this.appType = appType;
            return this;
        }

        public RequestSign build() {
            Map<String, Object> result = Maps.newHashMap();
            // The result is a fresh map, so later addQuery calls on the builder do not reach an
            // already built RequestSign.
            result.putAll(queryMap);
            // The fixed keys are written after the query entries, so they replace any query entry
            // with the same name. Unset ones are stored as null and then dropped by
            // connectSortedAsc.
            result.put("timestamp", timestamp);
            result.put("signKey", signKey);
            result.put("appType", appType);
            return new RequestSign(result);
        }

        public RequestSignBuilder queryMap(Map<String, Object> queryMap) {
            // Keeps the caller's map itself, so later addQuery calls write into it. Null is
            // replaced by an empty map.
            this.queryMap = queryMap == null ? Maps.newHashMap() : queryMap;
            return this;
        }

        public RequestSignBuilder signKey(String signKey) {
            // Requires exactly 10 characters. A null key throws NullPointerException from length
            // rather than this IllegalArgumentException.
            if (signKey.length() != 10) {
                throw new IllegalArgumentException("signKey原始值长度必须是10位");
            }
            this.signKey = signKey;
            return this;
        }

        public RequestSignBuilder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }


    }


}
