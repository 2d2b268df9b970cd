/*
 * Value holder for a parsed payload, with field-by-field equality, hashing and a text form listing
 * every field.
 */
package app.payload;

import textutil.Equality;

public final class Payload {
    public final long timestamp;
    public final String pid;
    public final String signature;
    public final String token;
    public final int version;

    public Payload(int version, String pid, String token, long timestamp, String signature) {
        this.version = version;
        this.pid = pid;
        this.token = token;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        // pid.equals is called directly, so pid must be non-null; token, which the parser can
        // leave null, is compared through Equality.areEqual.
        return this.version == payload.version && this.pid.equals(payload.pid) && Equality.areEqual(this.token, payload.token) && this.timestamp == payload.timestamp && Equality.areEqual(this.signature, payload.signature);
    }

    @Override
    public String toString() {
        int version = this.version;
        String pid = this.pid;
        String token = this.token;
        long timestamp = this.timestamp;
        String signature = this.signature;
        StringBuilder sb = new StringBuilder();
        sb.append("Payload(v=");
        sb.append(version);
        sb.append(", pid=");
        sb.append(pid);
        sb.append(", token=");
        sb.append(token);
        sb.append(", ts=");
        sb.append(timestamp);
        sb.append(", sig=");
        sb.append(signature);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds fields with multiplier 31 in the order version, pid, token, timestamp, signature;
        // a null token adds 0, while pid and signature are dereferenced and must be non-null.
        int versionHash = Integer.hashCode(this.version) * 31;
        int pidHash = (versionHash + this.pid.hashCode()) * 31;
        String token = this.token;
        return this.signature.hashCode() + ((Long.hashCode(this.timestamp) + ((pidHash + (token == null ? 0 : token.hashCode())) * 31)) * 31);
    }
}
