/*
 * Gathers request fields and serializes them. build copies every field into a new AdRequest4,
 * seals it and returns its bytes, and it may throw SecBoxCipherException.
 */
package app.secure;

import com.vivo.secboxsdk.SecBoxCipherException;

public final class SecureRequest {
    private String appId;
    private int version;
    private int flags;
    private byte[] nonce;
    private byte[] payload;
    private byte[] signature;
    private byte[] extra1;
    private byte[] extra2;
    private byte[] extra3;

    /**
     * All fields stay null or zero until set.
     */
    public SecureRequest() {
    }

    /**
     * The arrays are stored by reference, not copied, so caller changes made before build appear
     * in the output.
     */
    public SecureRequest(String appId, int version, int flags, byte[] nonce, byte[] payload, byte[] signature) {
        this.version = version;
        this.flags = flags;
        this.nonce = nonce;
        this.appId = appId;
        this.payload = payload;
        this.signature = signature;
    }

    public final byte[] build() throws SecBoxCipherException {
        AdRequest4 r = new AdRequest4((byte) 0);
        r.setVersion(this.version);
        r.setFlags(this.flags);
        r.setNonce(this.nonce);
        r.setAppId(this.appId);
        r.setAppId(this.appId);
        r.setPayload(this.payload);
        r.setSignature(this.signature);
        // Each extra is set only when non-null, so an unset extra leaves AdRequest4 at its own
        // default.
        if (this.extra1 != null) r.setExtra1(this.extra1);
        if (this.extra2 != null) r.setExtra2(this.extra2);
        if (this.extra3 != null) r.setExtra3(this.extra3);
        // seal runs after every setter and before toBytes, so the sealed state covers all fields.
        r.seal();
        return r.toBytes();
    }
}
