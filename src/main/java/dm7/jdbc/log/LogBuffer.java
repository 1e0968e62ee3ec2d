/*
 * Recycles fixed-size arrays of log lines through a bounded static pool. borrowBuffer takes an
 * idle buffer or makes a new one, and the caller fills it with log until isFull. Once its contents
 * are written, the buffer is reset and handed back with returnBuffer.
 */
package dm7.jdbc.log;

import dm7.jdbc.desc.DmSvcConf;

import java.util.concurrent.LinkedBlockingQueue;

/** 
 * 日志缓冲区
 */
public class LogBuffer {
	
	private static final int SIZE = DmSvcConf.logBufferSize;	//缓冲区内日志字符串数
	
	private static final int POOL_SIZE = DmSvcConf.logBufferPoolSize; //缓冲池长度
	
	private static final LinkedBlockingQueue<LogBuffer> POOL_QUEUE = new LinkedBlockingQueue<LogBuffer> (POOL_SIZE);
	
	private String[] logs = new String[SIZE];	//日志字符串数组
	
	private int offset = 0;		//当前偏移量
	
	private LogBuffer() {
		
	}

	/**
	 * 获取一个日志缓冲区
	 * @return
	 */
	public static LogBuffer borrowBuffer() {
		LogBuffer buffer = POOL_QUEUE.poll();
		if (buffer == null){	//无可用的缓冲区了，则新建一个
			buffer = new LogBuffer();
		}
		return buffer;
	}
	
	/**
	 * 归还一个日志缓冲区
	 * @param buffer
	 */
	public static void returnBuffer(LogBuffer buffer) {
		// offer does not block, so if the pool already holds POOL_SIZE idle buffers this one is
		// simply not kept.
		POOL_QUEUE.offer(buffer);
	}
	
	/**
	 * 清理缓冲区
	 */
	public void reset() {
		for (int i = 0; i < logs.length; i++) {
			logs[i] = null;
		}
		offset = 0;
	}
	
	/**
	 * 判断缓冲区是否已满
	 * @return
	 */
	public boolean isFull() {
		if (logs.length == offset){
			return true;
		}
		return false;
	}
	
	/**
	 * 输出一行日志到缓冲区 
	 * @param log
	 */
	public void log(String log) {
		// There is no bounds check here: callers must test isFull first, since writing past SIZE
		// entries throws ArrayIndexOutOfBoundsException.
		logs[offset++] = log;
	}

	public String[] getLogs() {
		return logs;
	}

	public int getOffset() {
		return offset;
	}
	
}
