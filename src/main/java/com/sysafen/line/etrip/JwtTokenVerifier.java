/*
 * Checks an RS256-signed JWT against an RSA public key and an expected issuer, then rebuilds a
 * UserInfo from its claims. The Rsa instance does two jobs here: it supplies the
 * signature-checking key, and it decrypts the header's bodyKey into a 10-character key. That key
 * and the last eight characters of the header timestamp then drive DesUtil's DES decryption of the
 * phone claim. A verifier holds only the issuer and Rsa passed to getInstance, and it does not
 * change them.
 */
package com.sysafen.line.etrip;

import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.etrip.util.DesUtil;

import com.auth0.jwt.JWT;

import com.auth0.jwt.algorithms.Algorithm;

import com.auth0.jwt.interfaces.DecodedJWT;

public class JwtTokenVerifier {
    private Rsa rsa;
    private String issuer;

    private JwtTokenVerifier(String issuer,Rsa rsa) {
        this.issuer = issuer;
        this.rsa=rsa;
    }

    /**
     * Creates a new verifier on every call; nothing is cached or shared between instances.
     */
    public static JwtTokenVerifier getInstance(String issuer,Rsa rsa) {
        return new JwtTokenVerifier(issuer,rsa);
    }

    /**
     * Builds a verifier from a Base64 public key and a sample token, then prints name, phone and
     * gov run together. Verification throws before printing if the signature or issuer does not
     * match.
     */
    public static void main(String[] args) {
        String jwtPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0YjJN7+OCbUJEhttlddihxt5j+aI0fDOn6mpzQUvmeqZz6iEoJLXtH2I1ihKhnS1aSIkLtm6452khK6zowZn1uaeEk9+RXabzMIHP3TjAQqAcwYmbK99pBKuVZPYHg+tCjGYzPp6wx50M5DKOuTmlo5N6W6xGKCmj+XZUVDNdQ7/izU47/pAwiwWOuNDaW2/bfvWZ7Jnho4irR1rXV8G9QE5Y1UCKz/gZ0bunuR+uqCS4aOncfPAiTwCKMR2luWCHRjfFPzsULUGm4UveE783ul49BPVwr1SX+1e1ffNYX5Z3/XXolBFetn+uDSTwGNLky12iQt6KFjtxTK/JeL0AwIDAQAB";
        String token = "eyJib2R5S2V5IjoiTGJ3dzNCQk5oanErRUpoY01hOGI4amlBMXVqc05rWmZtbW5RbDBreVBySHpLM21pZXdvZFhpUTNlY2FOS1V6UGl4bHRxMkFFcUZLR3VkOThQczFmT2RpYmJqeGNITklFV0MwZE5JMlRwU2ZsYkV3M1R2T0F1SDZOd20yR1RHL2N6V08yQUJKOHZsMVJBNUlXUmRYTzBubTg5MHRpb3ZUQU0vYUlYV29DdFFHZ0hDZ2NCZS81TjlKNGR3VW5YNlBDVHk0TE5BZldYMW0wK2ljOWR0cjNiSys3VkhwSm5MODRTc3NrbWhEYndmMWE2aSsrYlg2VDYweVNWcjZGTEFwaXNHSEwybERlSjdFSjRQNEJtOEhGVkJCMUNjRTdkMW5JVTliTk9nWVRJZzhuNng3dUNxdFBZYVUrd2tTZzF4KzNMRjU1S0hubUFBZm5sb3FyNDNWOFdBPT0iLCJ0eXAiOiJKV1QiLCJhbGciOiJSUzI1NiIsInRpbWVzdGFtcCI6IjE2NDQ1NDY5NDM0NzgifQ.eyJwaG9uZSI6InBOSTNpRjlVdmtQS2J2T0xzeUV4dWc9PSIsImlzcyI6IkV0cmlwLUFuZHJvaWQiLCJuYW1lIjoi6IOh5LuB5b63IiwiZXhwIjoxNjQ3MTM4OTQzLCJnb3YiOmZhbHNlfQ.Ik97Nh-ZY08J8qlEJMmplT6LhXqZm8lYwaP-VxUTIeh4hbff6leGYof0dVP-M8V_XEvMBm5YSMxAl7TzTt5TDKGORYZkIcJwaD7ahNTrbTGjn-ngTBwhswwDMqKHz0Vx9bfepbypzNFMVgdTVDuj4eGsqtsU34O8EEonZcvkaGk-PlfXqhkj5pZXvomgmgl536iElx3x9dLgUVgS5vxEVEvBP0uQA9kLlFYdK5DBSbm5yk-JQPv8PKTZWeVWc4d65xjjMLjP5lofWup3N7v_hIGy2t6t_ULUhiOq_Dov_OkndY8hWF5zUhOffPQ6Qh6mW3X2RK_n3xBmWOyBpGshtA";

        UserInfo verify = JwtTokenVerifier.getInstance("Etrip-Android",Rsa.getInstance(jwtPublicKey)).verify(token);
        System.out.println(verify.getName()+verify.getPhone()+verify.getGov());
    }
    public UserInfo verify(String token) {
        // Verification runs before any claim is read, so a bad signature or issuer, or an expiry
        // the library rejects by default, throws here and nothing is decrypted.
        DecodedJWT jwt = JWT.require(Algorithm.RSA256(rsa.getRsaPublicKey(), null)).withIssuer(issuer)
                .build().verify(token);
        // bodyKey and timestamp are carried in the token header
        String bodyKey = jwt.getHeaderClaim("bodyKey").asString();
        // A missing header claim gives null here, and the substring or decryption below then
        // throws.
        String timestamp = jwt.getHeaderClaim("timestamp").asString();
        String key = rsa.decryptRsa(bodyKey);
        String name = jwt.getClaim("name").asString();
        // The IV is the timestamp's last eight characters, one DES block. For example,
        // "1700000012345" gives "00012345". A timestamp shorter than eight characters makes
        // substring throw.
        String phone = DesUtil.decrypt(jwt.getClaim("phone").asString(), key, timestamp.substring(timestamp.length() - 8));
        // Stays null when the claim is absent, which the Boolean field in UserInfo can hold.
        Boolean gov = jwt.getClaim("gov").asBoolean();
        return new UserInfo(name,phone,gov);
    }
}
