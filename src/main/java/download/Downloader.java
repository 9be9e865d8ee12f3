package download;

/** In-app downloader: Downloader.getInstance().url(u).setPath(p).setListener(l).start(). */
public class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask url(String url) {
        return new DownloadTask(url);
    }
}
