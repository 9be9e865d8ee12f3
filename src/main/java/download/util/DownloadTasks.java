/*
 * Static checks for a download task. When a check finds a reason to stop, it pushes a message
 * snapshot into MessageSnapshotFlow and returns true; false lets the caller carry on. The checks
 * cover a target file that already exists, a temp path held by another running task, and a model
 * already being downloaded. The class also keeps a process-wide Context and declares callback
 * interfaces for conflict resolution, database access, output streams and connections.
 */
package download.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

// 下载任务的检查，检查结果以消息形式发送
public class DownloadTasks {

	public static void setAppContext(Context context) {
		// Stored statically until replaced; getAppContext returns null before the first call.
		appContext = context;
	}


	/**
	 * Both methods return an int result for a pair of paths; the second also takes an extra int
	 * argument.
	 */
	public interface ResultCallback {
		int checkConflict(String path1, String path2, boolean flag);

		int checkConflictWithFlag(int i, String path1, String path2, boolean flag);
	}


	// 目标文件已存在时发送消息并返回 true
	public static boolean dispatchExistingFile(int taskId, String targetPath, boolean expired, boolean force) {
		// An expired flag takes precedence: it returns false without touching the file system,
		// even when the file exists.
		if (expired) return false;
		if (targetPath != null) {
			File file = new File(targetPath);
			if (file.exists()) {
				// force is passed unchanged into the reusable-file snapshot, and the task id tags
				// the message.
				MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchCanReusedOldFile(taskId, file, force));
				return true;
			}
		}
		return false;
	}

	// 路径与其他任务冲突时发送 PathConflictException 消息并返回 true
	public static boolean dispatchPathConflict(int taskId, long size, String path, String existingPath, IThreadPoolMonitor validator) {
		// Both paths must be non-null. Any nonzero task id from findRunningTaskIdBySameTempPath
		// counts as a conflict and is carried in the exception as its code.
		if (existingPath != null && (path) != null) {
			// validator must be non-null, though it is only dereferenced once both paths have
			// passed the null check.
			int conflict = validator.findRunningTaskIdBySameTempPath(path, taskId);
			if (conflict != 0) {
				// size is passed unchanged into the error snapshot, alongside an exception
				// carrying both paths.
				MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(taskId, size, new PathConflictException(conflict, path, existingPath)));
				return true;
			}
		}
		return false;
	}

	public interface ConflictChecker {
		int resolveConflict(int taskId, String targetPath, String url, long size);
	}

	public interface DownloadManagerProvider {
		FileDownloadDatabase getManager();
	}


	public static boolean dispatchModelCheck(int taskId, FileDownloadModel model, IThreadPoolMonitor validator, boolean force) {
		// validator and model must be non-null. The warning snapshot carries the model's current
		// soFar and total, so the listener sees how far the existing download has got.
		if (validator.isDownloading(model)) {
			MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchWarn(taskId, model.getSoFar(), model.getTotal(), force));
			return true;

		}
		return false;
	}

	public interface FileStreamFactory {
		boolean isReady();

		/**
		 * Implementations may throw IOException when the stream cannot be opened.
		 */
		FileDownloadOutputStream openStream(File file) throws IOException;
	}

	public interface FileResolver {
		FileDownloadConnection resolveFile(String url) throws IOException;
	}

	/**
	 * Process-wide Context shared by every caller of getAppContext.
	 */
	@SuppressLint("StaticFieldLeak")
    private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

}
