/*
 * A background daemon calls doFlush at a fixed interval, and writeAndFlush lets subclasses append
 * lines to a file. A shutdown hook runs flushAllBeforeExit and then closes the file. The open
 * writer and its file name are shared by the flushing thread, the hook and any caller of
 * writeAndFlush, all under this object's lock. The file is reopened whenever getFilePath() plus
 * getFileName() gives a different name.
 */
package dm7.jdbc.processor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 刷盘线程基类：每隔flushFreq秒调用doFlush，子类经writeAndFlush把内容追加到
 * getFilePath() + getFileName()，文件名可带按天变化的date；进程退出前调用flushAllBeforeExit
 */
public abstract class BaseFlusher extends Thread {

	/**
	 * 没有文件路径时是否仍继续刷盘（内容被丢弃），否则线程结束
	 */
	protected boolean continueWhenNoFile = false;

	/**
	 * 刷盘频率，单位秒
	 */
	protected int flushFreq = 1;

	/**
	 * 当前日期，yyyyMMdd
	 */
	protected String date;

	private String curFile = null;

	private BufferedWriter writer = null;

	protected BaseFlusher(String threadName) {
		setName(threadName);
		setDaemon(true);
		// Exceptions from flushAllBeforeExit are swallowed so that closeWriter still runs.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				try {
					flushAllBeforeExit();
				} catch (Exception e) {
					// ignore
				}
				closeWriter();
			}
		});
	}

	protected abstract String getFileName();

	protected abstract String getFilePath();

	protected abstract void doFlush() throws Exception;

	protected abstract void flushAllBeforeExit() throws Exception;

	@Override
	public void run() {
		// The path is rechecked every round, and the loop ends once it is null unless
		// continueWhenNoFile is set.
		while (continueWhenNoFile || getFilePath() != null) {
			try {
				doFlush();
				// A doFlush that throws skips this sleep, so the next round starts at once.
				Thread.sleep(flushFreq * 1000L);
			} catch (Exception e) {
				// 忽略所有异常
			}
		}
	}

	/**
	 * 把lines[off, off+len)逐行写入当前文件并刷盘；没有文件路径时丢弃
	 */
	protected synchronized void writeAndFlush(String[] lines, int off, int len) throws IOException {
		String path = getFilePath();
		if (path == null) {
			return;
		}
		// date is refreshed before getFileName() is called, so a name built from it changes when
		// the day does, and the check below then switches files.
		date = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String file = path + getFileName();
		if (!file.equals(curFile)) {
			closeWriter();
			new File(path).mkdirs();
			// The file is opened in append mode, so lines already in it are kept; text is written
			// as UTF-8.
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
			curFile = file;
		}
		// Example: off 2 and len 3 write lines[2], lines[3] and lines[4], each followed by a line
		// separator.
		for (int i = off; i < off + len; i++) {
			writer.write(lines[i]);
			writer.newLine();
		}
		writer.flush();
	}

	/**
	 * Shares the lock with writeAndFlush, so the shutdown hook never closes the writer in the
	 * middle of a write.
	 */
	private synchronized void closeWriter() {
		if (writer != null) {
			try {
				writer.close();
			} catch (IOException e) {
				// ignore
			}
			writer = null;
			// Clearing curFile makes the next writeAndFlush open the file again.
			curFile = null;
		}
	}
}
