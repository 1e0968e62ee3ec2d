/*
 * Background flusher that takes LogBuffers from a bounded queue and writes their filled entries to
 * a dated file through the inherited writeAndFlush. It then resets each buffer and returns it to
 * the pool. When the queue is empty it pulls the writer's partial buffer, so lines do not wait for
 * a buffer to fill.
 */
package dm7.jdbc.log;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.processor.BaseFlusher;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** 
 * 日志刷盘线程
 */
class LogFlusher extends BaseFlusher{
	
	private final int QUEUE_SIZE = DmSvcConf.logFlusherQueueSize;
	
	private final LinkedBlockingQueue<LogBuffer> QUEUE = new LinkedBlockingQueue<LogBuffer> (QUEUE_SIZE);
	
	private LogFlusher() {
		super("DMJDBC-LogFlusher");
		continueWhenNoFile = true;	//指示当没有文件时仍需继续刷盘
		flushFreq = 1;		//指示刷新的频率
	}
	
	public static LogFlusher getInstance() {
		return LogFlusherHolder.instance;
	}


	private static class LogFlusherHolder {
		private static final LogFlusher instance = new LogFlusher();
    }
	
	@Override
	protected String getFileName() {
		return  new StringBuilder("dm_jdbc.").append(date).append(".log").toString();
	}

	@Override
	protected String getFilePath() {
		return DmSvcConf.logDir;
	}
	
	@Override
	protected void doFlush() throws Exception {
		LogBuffer buffer = null;

		if (QUEUE.size() == 0){	//刷盘队列里没内容了
			LogWriter.submitBuffer();	//提交当前日志缓冲区到队列
		}
		
		// Each poll waits up to logFlushFreq seconds, so this loop ends only after a wait of that
		// length brings nothing.
		while ( (buffer = QUEUE.poll(DmSvcConf.logFlushFreq, TimeUnit.SECONDS)) != null){
			writeAndFlush(buffer.getLogs(), 0, buffer.getOffset());
			buffer.reset();
			LogBuffer.returnBuffer(buffer);
		}
	}
	
	@Override
	protected void flushAllBeforeExit() throws Exception {
		LogBuffer buffer = null;
		LogWriter.submitBuffer();
		// The non-blocking poll drains only buffers already queued at exit.
		while ((buffer = QUEUE.poll()) != null){
			writeAndFlush(buffer.getLogs(), 0, buffer.getOffset());
			buffer.reset();
			LogBuffer.returnBuffer(buffer);
		}
	}

	/**
	 * 提交任务
	 * @param buffer
	 */
	public void submit(LogBuffer buffer) {
		try{
			// put blocks while QUEUE_SIZE buffers are pending, which stalls the writer that holds
			// its lock; if interrupted, the buffer is not queued.
			QUEUE.put(buffer);
		}catch (InterruptedException ie){
			//do nothing
		}
	}
}
