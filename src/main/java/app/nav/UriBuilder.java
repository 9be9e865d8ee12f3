/*
 * Fluent wrapper around Android's Uri.Builder. Instances come only from withScheme, which forces
 * the host to be set next through AuthorityStep, or forHost, which fixes the scheme to http. Each
 * setter mutates the one shared builder and returns this, and build produces the Uri.
 */
package app.nav;

import android.net.Uri;

public class UriBuilder {

    /**
     * Public and mutable, so callers can also reach the underlying builder directly; every chained
     * call edits this same object.
     */
    public Uri.Builder builder;

    /**
     * The private constructor leaves the two static factories as the only entry points.
     */
    private UriBuilder() {
        builder = new Uri.Builder();
    }

    /**
     * The anonymous AuthorityStep captures uriBuilder, so calling authority2 twice returns the
     * same instance with the authority overwritten.
     */
    public static AuthorityStep withScheme(final String scheme) {
        final UriBuilder uriBuilder = new UriBuilder();
        uriBuilder.builder.scheme(scheme);
        return new AuthorityStep() {
            @Override
            public UriBuilder authority2(String host) {
                uriBuilder.builder.authority(host);
                return uriBuilder;
            }
        };
    }

    public static UriBuilder forHost(String host) {
        final UriBuilder uriBuilder = new UriBuilder();
        uriBuilder.builder.scheme("http").authority(host);
        return uriBuilder;
    }

    public UriBuilder addLongQueryParam(String key, long value) {
        builder.appendQueryParameter(key, String.valueOf(value));
        return this;
    }

    public UriBuilder appendPath(String path) {
        // The segment is treated as already encoded and is not escaped; for example "a/b" adds two
        // segments.
        builder.appendEncodedPath(path);
        return this;
    }

    public UriBuilder appendLongPath(long path) {
        // The number becomes a decimal segment, so 42 appends "/42".
        builder.appendEncodedPath(String.valueOf(path));
        return this;
    }

    public UriBuilder appendIntPath(int path) {
        builder.appendEncodedPath(String.valueOf(path));
        return this;
    }

    public UriBuilder addIntQueryParam(String key, int value) {
        builder.appendQueryParameter(key, String.valueOf(value));
        return this;
    }

    public UriBuilder setFragment(String value) {
        builder.fragment(value);
        return this;
    }

    /**
     * The builder stays usable after this, so later calls can extend it and build again.
     */
    public Uri build() {
        return builder.build();
    }

    public UriBuilder setPath(String path) {
        // This replaces the whole path, unlike the append methods; Uri.Builder keeps '/' and
        // encodes other characters.
        builder.path(path);
        return this;
    }

    public UriBuilder addQueryParam(String key, String value){
        // Key and value are encoded, and repeating a key adds another pair instead of replacing
        // the first.
        builder.appendQueryParameter(key, value);
        return this;
    }

    /**
     * 设置scheme之后的下一步：设置authority
     */
    public interface AuthorityStep {
        UriBuilder authority2(String host);
    }
}
