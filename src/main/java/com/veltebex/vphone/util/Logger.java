package com.veltebex.vphone.util;

public class Logger {
	
	public static boolean enabled = false;
	public static boolean fileLogging;
	public static char level = 'v';
	public static String defaultTag = "TAG";
	public static String tag = null;
	
	/**
	 * Logs a debug message under the default tag.
	 * 
	 * @param message The message to be logged.
	 */
	public static void debug(Object message) {
		debug(defaultTag, message);
	}
	
	public static void debug(String tag, Object message) {
		Logger.debug(tag, message, null);
	}
	
	public static void debug(String tag, Object message, Throwable exception) {
		log(tag, message.toString(), exception, 'd');
	}
	
	// Filters by level; no output is produced.
	public static void log(String tag, String message, Throwable exception, char level) {
	
		if (enabled == false) {
			return;
		}
		
		if ('e' == level && ('e' == Logger.level || 'v' == Logger.level)) {
			return;
		} else if ('w' == level && ('w' == Logger.level || 'v' == Logger.level)) {
			return;
		} else if ('d' == level && ('d' == Logger.level || 'v' == Logger.level)) {
			return;
		} else if ('i' == level && ('i' == Logger.level || 'v' == Logger.level)) {
			return;
		}
	}
	
	public static void setEnabled(boolean enabled) {
		Logger.enabled = enabled;
	}
	
	public static boolean isEnabled() {
		return Logger.enabled;
	}
	
	/**
	 * Logs an info message under the default tag.
	 * 
	 * @param message The message to be logged.
	 */	
	public static void info(Object message) {
		info(defaultTag, message);
	}	

	public static void info(String tag, Object message) {
		Logger.info(tag, message, null);
	}
	
	public static void info(String tag, Object message, Throwable exception) {
		log(tag, message.toString(), exception, 'i');
	}
	
	/**
	 * Logs a warning message under the default tag.
	 * 
	 * @param message The warning message to be logged.
	 */	
	public static void warn(Object message) {
		warn(defaultTag, message);
	}

	public static void warn(String tag, Object message) {
		Logger.warn(tag, message, null);
	}
	
	public static void warn(String tag, Object message, Throwable exception) {
		log(tag, message.toString(), exception, 'w');
	}	
	
	/**
	 * Logs an error message under the default tag.
	 * 
	 * @param message The error message to be logged.
	 */	
	public static void error(Object message) {
		error(defaultTag, message);
	}
	
	public static void error(String tag, Object message) {
		Logger.error(tag, message, null);
	}
	
	public static void error(String tag, Object message, Throwable exception) {
		log(tag, message.toString(), exception, 'e');
	}
}
