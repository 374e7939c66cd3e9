package com.obnerel.commonsurport;

import android.util.Log;

/**
 * <p>
 * 重写该类方便阅读日志以及阅读控制台，可以定位log执行的类以及执行在那个方法（类名以及method）
 * 
 *         <p>
 *         L.setUp(boolean); 是否是debug模式
 *         </p>
 * 
 *         <p>
 *         L.setUp(boolean, int logLevel); logLevel
 *         VERBOSE,DEBUG,INFO,WARN,ERROR
 * 
 *         <p>
 *         L.e(); ERROR,the most important log 4
 * 
 *         <p>
 *         L.i(); INFO, declare the start of a task successfully
 *         finished 2
 * 
 *         L.v(); VERBOSE,log everything you can think about it 0
 */
public class L {

	/**
	 * Verbose Level 0
	 */
	public static final int LOG_LEVEL_VERBOSE = 0;
	/**
	 * Debug Level 1
	 */
	public static final int LOG_LEVEL_DEBUG = 1;
	/**
	 * Info Level 2
	 */
	public static final int LOG_LEVEL_INFO = 2;
	/**
	 * Warn Level 3,log it when something does not go right
	 */
	public static final int LOG_LEVEL_WARN = 3;
	/**
	 * Erro Level 4,the most important log
	 */
	public static final int LOG_LEVEL_ERRO = 4;

	/**
	 * debug, info and verbose logs are only printed while ISDEBUG is true.
	 */
	public static boolean ISDEBUG;

	/**
	 * lowest level that gets logged, default is LOG_LEVEL_VERBOSE
	 */
	public static int logLevel;

	/**
	 * Defaults until setUp is called: tag "OSCLOG", class, method and line shown, thread name
	 * hidden.
	 */
	private static String TAG = "OSCLOG";
	private static boolean SHOW_CODE_LOCATION = true;
	private static boolean SHOW_CODE_LOCATION_LINE = true;
	private static boolean SHOW_CODE_LOCATION_THREAD = false;

	private L() {
		/* cannot be instantiated */
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * set
	 * 
	 * @param isDebug
	 * @param logLevel
	 * @param tag
	 * @param show_package
	 * @param show_package_line
	 * @param show_package_thread
	 */
	public static void setUp(boolean isDebug, int logLevel, String tag, boolean show_package, boolean show_package_thread,
			boolean show_package_line) {
		// The thread flag comes before the line flag in the parameter list, the reverse of the
		// javadoc order.
		L.ISDEBUG = isDebug;
		L.logLevel = logLevel;
		TAG = tag;
		SHOW_CODE_LOCATION = show_package;
		SHOW_CODE_LOCATION_LINE = show_package_line;
		SHOW_CODE_LOCATION_THREAD = show_package_thread;
	}

	/**
	 * set logLevel and show_package_line
	 * 
	 * @param isDebug
	 * @param show_package_line
	 */
	public static void setUp(boolean isDebug, boolean show_package_line) {
		L.setUp(isDebug, L.logLevel, L.TAG, L.SHOW_CODE_LOCATION, L.SHOW_CODE_LOCATION_THREAD,
				show_package_line);
	}

	/**
	 * set logLevel
	 * 
	 * @param isDebug
	 * @param logLevel
	 */
	public static void setUp(boolean isDebug, int logLevel) {
		L.setUp(isDebug, logLevel, L.TAG, L.SHOW_CODE_LOCATION, L.SHOW_CODE_LOCATION_THREAD,
				L.SHOW_CODE_LOCATION_LINE);
	}

	/**
	 * set isDebug
	 * 
	 * @param isDebug
	 */
	public static void setUp(boolean isDebug) {
		L.setUp(isDebug, L.logLevel, L.TAG, L.SHOW_CODE_LOCATION, L.SHOW_CODE_LOCATION_THREAD,
				L.SHOW_CODE_LOCATION_LINE);
	}

	/**
	 * logs that the calling method was called
	 */
	public static void c() {
		// ISDEBUG gates only c, i, d and v. The e and w methods and the two-letter variants check
		// logLevel alone, so they still log in release mode.
		if (!ISDEBUG)
			return;
		if (logLevel > LOG_LEVEL_VERBOSE)
			return;
		Log.v(TAG, getCodeLocation().toString() + "called...");
	}

	/**
	 * L.i(); INFO, declare the start of a task successfully finished
	 * (String format, Object...args)
	 * 
	 * @param format
	 * @param args
	 */
	public static void i(String format, Object... args) {
		if (!ISDEBUG)
			return;
		if (logLevel > LOG_LEVEL_INFO)
			return;
		Log.i(TAG, getCodeLocation().toString() + formatMessage(format, args));
	}

	/**
	 * L.d(); DEBUG
	 * 
	 * @param format
	 * @param args
	 */
	public static void d(String format, Object... args) {
		if (!ISDEBUG)
			return;
		if (logLevel > LOG_LEVEL_DEBUG)
			return;
		Log.d(TAG, getCodeLocation().toString() + formatMessage(format, args));
	}

	/**
	 * {@link L#e(Throwable, String, Object...) e(null, String,
	 * Object[])}
	 * 
	 * @param format
	 * @param args
	 */
	public static void e(String format, Object... args) {
		// logLevel defaults to 0 and only goes above 4 if set so, so errors log by default.
		if (logLevel > LOG_LEVEL_ERRO)
			return;
		Log.e(TAG, getCodeLocation().toString() + formatMessage(format, args));
	}

	public static void e(final Throwable e, String format, Object... args) {
		if (logLevel > LOG_LEVEL_ERRO)
			return;
		Log.e(TAG, getCodeLocation().toString() + formatMessage(format, args), e);
	}

	public static void e(final Throwable e) {
		if (logLevel > LOG_LEVEL_ERRO)
			return;
		Log.e(TAG, getCodeLocation().toString(), e);
	}

	public static void v(String format, Object... args) {
		if (!ISDEBUG)
			return;
		if (logLevel > LOG_LEVEL_VERBOSE)
			return;
		Log.v(TAG, getCodeLocation().toString() + formatMessage(format, args));
	}

	public static void w(String format, Object... args) {
		if (logLevel > LOG_LEVEL_WARN)
			return;
		Log.w(TAG, getCodeLocation().toString() + formatMessage(format, args));
	}

	/**
	 * The two-letter variants take an explicit tag in place of the shared TAG and skip the ISDEBUG
	 * check.
	 */
	public static void ii(String tag, String format, Object... args) {
		if (logLevel > LOG_LEVEL_INFO)
			return;
		Log.i(tag, getCodeLocation().toString() + formatMessage(format, args));
	}

	public static void dd(String tag, String format, Object... args) {
		if (logLevel > LOG_LEVEL_DEBUG)
			return;
		Log.d(tag, getCodeLocation().toString() + formatMessage(format, args));
	}

	public static void ee(String tag, String format, Object... args) {
		if (logLevel > LOG_LEVEL_ERRO)
			return;
		Log.e(tag, getCodeLocation().toString() + formatMessage(format, args));
	}

	public static void ee(final Throwable e, String tag, String format, Object... args) {
		if (logLevel > LOG_LEVEL_ERRO)
			return;
		Log.e(tag, getCodeLocation().toString() + formatMessage(format, args), e);
	}

	public static void vv(String tag, String format, Object... args) {
		if (logLevel > LOG_LEVEL_VERBOSE)
			return;
		Log.v(tag, getCodeLocation().toString() + formatMessage(format, args));
	}

	public static void ww(String tag, String format, Object... args) {
		if (logLevel > LOG_LEVEL_WARN)
			return;
		Log.w(tag, getCodeLocation().toString() + formatMessage(format, args));
	}

	private static String formatMessage(String format, Object... args) {
		// With no args the text is used as-is, so a literal '%' in a message such as d("rate 5%")
		// does not throw. With args it goes through String.format.
		return args.length == 0 ? format : String.format(format, args);
	}

	private static CodeLocation getCodeLocation() {
		// Frame 0 is getCodeLocation(int), frame 1 this method, frame 2 the public L method, and
		// frame 3 its caller. Adding another wrapper level changes this count.
		return getCodeLocation(3);
	}

	private static CodeLocation getCodeLocation(int backtrace) {
		StackTraceElement[] codeInfo = new Throwable().getStackTrace();
		StackTraceElement[] ste = new StackTraceElement[codeInfo.length - backtrace];
		System.arraycopy(codeInfo, backtrace, ste, 0, ste.length);
		return new CodeLocation(ste);
	}

	/**
	 * inner class
	 */
	private static class CodeLocation {
		public StackTraceElement[] mStackTrace;
		public final String mThread;
		public final String mFileName;
		public final String mClassName;
		public final String mMethod;
		public final int mLineNumber;

		CodeLocation(StackTraceElement[] stackTrace) {
			mStackTrace = stackTrace;
			StackTraceElement ste = stackTrace[0];
			mThread = Thread.currentThread().getName();
			mFileName = ste.getFileName();
			String className = ste.getClassName();
			// Only the package is stripped. Example: "com.x.Foo$1" becomes "Foo$1".
			mClassName = className.substring(className.lastIndexOf('.') + 1);
			mMethod = ste.getMethodName();
			mLineNumber = ste.getLineNumber();
		}

		/**
		 * Example with all flags on: "[main.Foo.bar(Foo.java:12)] ". With SHOW_CODE_LOCATION off
		 * it returns an empty string.
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder();
			if (SHOW_CODE_LOCATION) {
				sb.append('[');
				if (SHOW_CODE_LOCATION_THREAD) {
					sb.append(mThread);
					sb.append('.');
				}
				sb.append(mClassName);
				sb.append('.');
				sb.append(mMethod);
				if (SHOW_CODE_LOCATION_LINE) {
					sb.append('('); 
					sb.append(mFileName);
					sb.append(':');
					sb.append(mLineNumber);
					sb.append(')');
				}
				sb.append("] ");
			}
			return sb.toString();
		}
	}
}
