/*
 * Immutable pair of a credential and its expiry, both kept as strings. equals and hashCode cover
 * both fields by calling equals and hashCode on each directly, so both fields must be non-null.
 * The hash is credential's hash times 31 plus the expiry's hash.
 */
package unnamed;

public final class RotatedDeviceCredential {
    public final String credential;
    public final String credentialExpiresAt;
    public RotatedDeviceCredential(final String credential, final String credentialExpiresAt) {
        super();
        this.credential = credential;
        this.credentialExpiresAt = credentialExpiresAt;
    }

    @Override
    public boolean equals(final Object obj) {
        // b stays true for the same-instance case. Otherwise it is true only when both strings
        // match, and false for any other type.
        boolean b = true;
        if (this != obj) {
            if (obj instanceof RotatedDeviceCredential) {
                if (!this.credential.equals(((RotatedDeviceCredential)obj).credential)) {
                    b = false;
                }
                else {
                    if (this.credentialExpiresAt.equals(((RotatedDeviceCredential)obj).credentialExpiresAt)) {
                        b = true;
                    }
                    else {
                        b = false;
                    }
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }
    @Override
    public int hashCode() {
        return this.credential.hashCode() * 31 + this.credentialExpiresAt.hashCode();
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RotatedDeviceCredential(credential=");
        final String s = ", credentialExpiresAt=";
        return sb.append(this.credential).append(s).append(this.credentialExpiresAt).append(')').toString();
    }

}
