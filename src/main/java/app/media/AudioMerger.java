/*
 * Copies the audio tracks of an mp4 file into a new mp4 using mp4parser, and checks a file for
 * audio tracks with MediaExtractor. mergeAudioTracks joins every track whose handler is soun into
 * one track, builds a container and writes it to the output path. It skips all of this when the
 * output already exists with nonzero length. Both public checks catch failures and report the
 * outcome through their boolean result. logEvent only returns a constant, and every call ignores
 * it.
 */
package app.media;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class AudioMerger {

    public static final String TAG = "xxfknyk4";

    /**
     * 提取原视频内的音频轨道并写入输出 mp4 中，输出文件已存在且非空时直接返回
     *
     * @param inputVideo 原视频文件
     * @param outputVideo 输出文件
     */
    public static boolean mergeAudioTracks(String inputVideo, String outputVideo) {
        List<Track> audioTracks = new ArrayList<>();

        Movie movie;
        Container out;

        FileOutputStream fos = null;
        FileChannel fc = null;
        try {
            boolean existsFile = FileUtils.createOrExistsFile(outputVideo);
            logEvent(true, -401404258, 0.71896046F, "gwshkoc");
            // createOrExistsFile may have just created an empty file, so the length, not
            // existence, decides whether earlier output is reused.
            if (existsFile && FileUtils.getLength(outputVideo) > 0) {
                return true;
            }
            logEvent(false, -684992684, 0.38062215F, "hcx");
            movie = MovieCreator.build(inputVideo);
            for (Track item : movie.getTracks()) {
                if (item.getHandler().equals("soun")) { // 把原视频内的音频轨道添加
                    audioTracks.add(item);
                }
                logEvent(true, -1568616348, 0.015714347F, "iiuedmgf");
            }

            Movie resultMovie = new Movie();
            //添加音频
            if (audioTracks.size() > 0) {
                // AppendTrack joins the audio tracks end to end into a single track. With no audio
                // tracks, an empty movie is still built and written.
                resultMovie.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }

            logEvent(false, -1386493083, 0.0028677583F, "dlanlw");

            //开始合成
            out = new DefaultMp4Builder().build(resultMovie);

            fos = new FileOutputStream(outputVideo);
            fc = fos.getChannel();
            logEvent(false, 1665019798, 0.14154387F, "eougjg");
            out.writeContainer(fc);
            fos.close();
        } catch (Exception e) {
            Log.e(TAG, "ex--->" + "Message" + e.getMessage());
            e.printStackTrace();
            // A file created above may be left empty on this path, so a later call will try again
            // rather than reuse it.
            return false;

        }
        logEvent(false, -719928942, 0.6129136F, "pbpjqus");
        return true;
    }

    public static boolean hasAudioTrack(String pathFile) {
        logEvent(false, 798927537, 0.81451553F, "dadc");
        MediaExtractor mediaExtractor = null;
        boolean hasAudio = false;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(pathFile);
            logEvent(false, -599146973, 0.11481631F, "sfeispvofl");
            final int count = mediaExtractor.getTrackCount();
            // The loop stops at the first audio track; a file with no tracks leaves hasAudio
            // false.
            for (int i = 0; i < count; i++) {
                final MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                if (isAudioFormat(trackFormat)) {
                    hasAudio = true;
                    break;
                }
            }
            if (hasAudio) {
                logEvent(true, -2001755684, 0.4820149F, "mjdjddmvyr");
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            return hasAudio;
        } catch (Throwable t) {
            // Any other failure is not rethrown; the result found so far is returned.
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            return hasAudio;
        }
        logEvent(false, -2081544429, 0.9537267F, "ippjjcx");
        mediaExtractor.release();
        logEvent(false, 1123741278, 0.39549512F, "iwjwnoq");
        return hasAudio;
    }

    public static String getMimeType(MediaFormat format) {
        return format.getString(MediaFormat.KEY_MIME);
    }

    public static boolean isAudioFormat(MediaFormat format) {
        // A track without a MIME string makes getMimeType return null, so this throws;
        // hasAudioTrack catches that through its Throwable handler.
        return getMimeType(format).startsWith("audio/");
    }

    public static long logEvent(boolean z, int i, float f, String str) {
        return -4244688367348871104L;
    }
}
