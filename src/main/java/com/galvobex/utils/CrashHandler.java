/*
 * Records uncaught exceptions to a timestamped file on external storage, then hands each one to
 * the handler that was installed before. init() must be called once to install the singleton as
 * the default handler. Until then nothing is recorded.
 */
package com.galvobex.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Title: 错误日志管理器
 * @Description: 当程序发生未被捕获的异常时，将在sdcard中生成相应log文件。
 */
public class CrashHandler implements UncaughtExceptionHandler {
	private UncaughtExceptionHandler defaultHandler;
	private static CrashHandler instance;
	private Context context;
	/**
	 * The name has one-second resolution. Two crashes within the same second reuse the same file
	 * name, and the FileWriter overwrites that file.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	public static final File appDir = new File(Environment.getExternalStorageDirectory(), "yhyc");

	private CrashHandler() {

	}

	/**
	 * 获取CrashHandler实例
	 */
	public static synchronized CrashHandler getInstance() {
		if (instance == null){
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context cxt) {
		this.context = cxt;
		// Keeps the previous default handler so that each crash is passed on after it is logged.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
        // 将错误信息写入sdcard中
        saveCrashLog(ex);
        onCrash();

        //输出，供开发者调试用
        ex.printStackTrace();

        //调用系统默认的异常处理器
		if (defaultHandler != null){
			defaultHandler.uncaughtException(thread, ex);
		} else {
			// Only reached when no handler was installed before init(). The process is ended
			// directly.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}

	private void onCrash(){

	}

	/**
	 * 将错误信息写入sdcard中
	 */
	private void saveCrashLog(Throwable ex) {
		try {
			String fileName = "crash-" + dateFormat.format(new Date()) +".log";
			// Writes nothing when external storage is not mounted. The log directory is created on
			// demand under appDir.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File crash = new File(appDir, "crash");
				if(!crash.exists()){
					crash.mkdirs();
				}

				File file = new File(crash, fileName);
				if (!file.exists()) {
					file.createNewFile();
				}

				PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(file)));

				writeExtraInfo(writer);
				ex.printStackTrace(writer);

				writer.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void writeExtraInfo(PrintWriter writer){
	}

}
