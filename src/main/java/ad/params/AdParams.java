/*
 * Carries the parameters of one ad, built through the nested Builder. build() passes the builder
 * to the constructor, which copies title, url, status, back-url info and retry count. It also
 * computes encodedUrl once by running url through UrlEncoder. After that, only title can change,
 * through setTitle.
 */
package ad.params;

import com.vivo.mobilead.model.BackUrlInfo;

import common.UrlEncoder;

public class AdParams {

    private final static String TAG = "BaseAdParams";

    private BackUrlInfo backUrlInfo;

    private int status;

    private String title;

    private String desc;

    private String url;

    private String encodedUrl;

    /**
     * Always replaced in the constructor by the builder's value.
     */
    private int retryCount = 1;


    public AdParams(Builder builder) {
        title = builder.title;
        url = builder.url;
        backUrlInfo = builder.backUrlInfo;
        // Computed once from the builder's url; url has no setter, so it cannot drift from
        // encodedUrl later.
        encodedUrl = common.UrlEncoder.encode(builder.url);
        retryCount = builder.retryCount;
        status = builder.status;
        // desc comes from the builder's title, so getDesc keeps the build-time title even after
        // setTitle changes title.
        desc = builder.title;
    }

    public String getEncodedUrl() {
        return encodedUrl;
    }


    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Every setter returns this so calls chain before build(); fields never set keep Java defaults
     * (null, 0) except retryCount.
     */
    public static class Builder {
        private BackUrlInfo backUrlInfo;
        private String title;
        private int status;
        private String url;
        /**
         * This -1 reaches AdParams whenever retryCount() is not called before build().
         */
        private int retryCount = -1;
        private String encodedUrl;

        public Builder(String channelId) {
            this.encodedUrl = channelId;
        }

        public Builder retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }


        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder backUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }


    }

}
