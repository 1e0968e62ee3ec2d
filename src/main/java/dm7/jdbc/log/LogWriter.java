/*
 * Appends log lines to the current LogBuffer under a lock. It hands that buffer to the LogFlusher
 * when the buffer fills, or when the flusher asks for the partial one.
 */
package dm7.jdbc.log;

import java.util.concurrent.locks.ReentrantLock;

/** 
 * 日志输出类，负责输出日志信息到buffer
 */
public class LogWriter {
	
	private LogBuffer buffer;	//当前日志缓冲区
	
	private ReentrantLock lock;	//并发锁
	
	private LogFlusher flusher;	//日志刷盘线程 
	
	/**
	 * Building the singleton starts the flusher, so the first write or submitBuffer call launches
	 * it.
	 */
	private LogWriter() {
		lock = new ReentrantLock();
		buffer = LogBuffer.borrowBuffer();
		flusher = LogFlusher.getInstance();
		flusher.start();
	}
	
	public static LogWriter getInstance() {
		return LoggerHolder.instance;
	}
	
	 private static class LoggerHolder {
	        private static final LogWriter instance = new LogWriter();
	    }
	
	/**
	 * 写日志 
	 * @param log
	 */
	public void write(String log){
		try{
			lock.lock();
			// A full buffer is swapped out only on the next write, unless submitBuffer takes it
			// first.
			if (buffer.isFull()){
				flusher.submit(buffer);
				buffer = LogBuffer.borrowBuffer();
			}
			buffer.log(log);
		}finally{
			lock.unlock();
		}
	}
	
	/**
	 * 提交未供完的buffer到 LogFlusher
	 */
	private void doSubmitBuffer(){
		try{
			lock.lock();
			// Empty buffers are never handed to the flusher from here.
			if (buffer.getOffset() > 0){
				flusher.submit(buffer);
				buffer = LogBuffer.borrowBuffer();
			}
		}finally{
			lock.unlock();
		}
	}
	
	/**
	 * 提交未供完的buffer到 LogFlusher
	 */
	public static void submitBuffer(){
		getInstance().doSubmitBuffer();
	}
	
	
	public static void main(String [] args){
		LogWriter logger = LogWriter.getInstance();
		for (int i = 0; i < 500; i ++){
			logger.write("select "+i+" from dual;");
		}
		
		try {
			Thread.sleep(20000);
		} catch (InterruptedException e) {
			
		}
		submitBuffer();
	}
}
