/*
 * Carries a URL and optional metadata. Equality and hash use both, while toString shows only the
 * URL.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotation {
    public final String url;
    public final Metadata metadata;

    public UrlLinkAnnotation(String url, Metadata metadata) {
        this.url = url;
        this.metadata = metadata;
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UrlLinkAnnotation)) {
                return false;
            }
            UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) o;
            // The URL is compared with equals, so it must not be null on this object; metadata
            // goes through DeviceIdentity.areEqual.
            if (!this.url.equals(urlLinkAnnotation.url) || !DeviceIdentity.areEqual(this.metadata, urlLinkAnnotation.metadata)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        Metadata metadata = this.metadata;
        // Null metadata adds 0, and the sum is multiplied by 31 once more at the end.
        return (hash + (metadata != null ? metadata.hashCode() : 0)) * 31;
    }
}
