package download.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

import stream.StreamHolder;
import engine.EngineRef;
import message.DownloadEventBus;
import message.TaskMessages;
import filestore.FileStore;
import validation.TaskValidator;

// 下载任务的检查，检查结果以消息形式发送
public class DownloadTasks {

	public static void setAppContext(Context context) {
		appContext = context;
	}


	public interface ResultCallback {
		int checkConflict(String path1, String path2, boolean flag);

		int checkConflictWithFlag(int i, String path1, String path2, boolean flag);
	}


	// 目标文件已存在时发送消息并返回 true
	public static boolean dispatchExistingFile(int taskId, String targetPath, boolean expired, boolean force) {
		// An expired task returns false without touching the disk. A null path also returns false.
		if (expired) return false;
		if (targetPath != null) {
			File file = new File(targetPath);
			if (file.exists()) {
				DownloadEventBus.getInstance().post(TaskMessages.existingFileMessage(taskId, file, force));
				return true;
			}
		}
		return false;
	}

	// 路径与其他任务冲突时发送 PathConflictException 消息并返回 true
	public static boolean dispatchPathConflict(int taskId, long size, String path, String existingPath, TaskValidator validator) {
		// Both paths must be non-null. Any nonzero result from checkPath counts as a conflict and
		// is carried in the exception as its code.
		if (existingPath != null && (path) != null) {
			int conflict = validator.checkPath(path, taskId);
			if (conflict != 0) {
				DownloadEventBus.getInstance().post(TaskMessages.pathConflictMessage(taskId, size, new PathConflictException(conflict, path, existingPath)));
				return true;
			}
		}
		return false;
	}

	public interface ConflictChecker {
		int resolveConflict(int taskId, String targetPath, String url, long size);
	}

	public interface DownloadManagerProvider {
		EngineRef getManager();
	}


	public static boolean dispatchModelCheck(int taskId, FileDownloadModel model, TaskValidator validator, boolean force) {
		// Posts a message and returns true only when the validator accepts the model.
		if (validator.checkModel(model)) {
			DownloadEventBus.getInstance().post(TaskMessages.modelCheckMessage(taskId, model.getSoFar(), model.getTotal(), force));
			return true;

		}
		return false;
	}

	public interface FileStreamFactory {
		boolean isReady();

		FileStore openStream(File file) throws IOException;
	}

	public interface FileResolver {
		StreamHolder resolveFile(String url) throws IOException;
	}

	/**
	 * Null until setAppContext is called.
	 */
	@SuppressLint("StaticFieldLeak")
    private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

}
