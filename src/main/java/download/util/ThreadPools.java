/*
 * Factories for ThreadPoolExecutors. Their threads get a name prefix from
 * FileDownloadUtils.getThreadPoolName plus a per-factory counter, and are forced to non-daemon at
 * normal priority. Fixed pools use an unbounded queue and let core threads expire after 15 idle
 * seconds. The cached pool starts empty, grows without limit and hands each task directly to a
 * thread.
 */
package download.util;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
	private static final int KEEP_ALIVE_SECONDS = 15;

	public static ThreadPoolExecutor createPool(int coreSize, LinkedBlockingQueue<Runnable> workQueue, String namePrefix) {
		ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize, coreSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, workQueue, new NamedThreadFactory(namePrefix));
		// With core timeout on, an idle pool shrinks to zero threads after 15 seconds and starts
		// threads again on the next task. Because the queue given by createFixedPool is unbounded,
		// the pool never grows past coreSize.
		executor.allowCoreThreadTimeOut(true);
		return executor;
	}

	public static ThreadPoolExecutor createCachedPool(String namePrefix) {
		// SynchronousQueue holds no tasks, so each submit either reuses an idle thread or creates
		// a new one.
		return new ThreadPoolExecutor(0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new SynchronousQueue<>(), new NamedThreadFactory(namePrefix));
	}

	public static ThreadPoolExecutor createFixedPool(int coreSize, String namePrefix) {
		return createPool(coreSize, new LinkedBlockingQueue<>(), namePrefix);
	}

	public static class NamedThreadFactory implements ThreadFactory {
		private final ThreadGroup group = Thread.currentThread().getThreadGroup();
		private static final AtomicInteger poolCounter = new AtomicInteger(1);
		private final AtomicInteger threadCounter = new AtomicInteger(1);
		private final String namePrefix;

		public NamedThreadFactory(String name) {
			namePrefix = FileDownloadUtils.getThreadPoolName(name);
		}

		@Override
		public Thread newThread(Runnable runnable) {
			// Stack size 0 lets the VM choose. Names run prefix1, prefix2 and so on within each
			// factory.
			Thread thread = new Thread(group, runnable, namePrefix + threadCounter.getAndIncrement(), 0);
			// New threads inherit daemon status and priority from the creating thread, so both are
			// reset here.
			if (thread.isDaemon()) {
				thread.setDaemon(false);
			}
			if (thread.getPriority() != Thread.NORM_PRIORITY) {
				thread.setPriority(Thread.NORM_PRIORITY);
			}
			return thread;
		}
	}

}
