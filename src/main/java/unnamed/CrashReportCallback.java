/*
 * Crash-report callback that logs each caught crash through Logger3 and supplies a logcat dump as
 * text from createSignature. It reports itself ready for any input, returns true from sendMessage,
 * returns a null payload from encryptPayload and ignores the debug switch.
 */
package unnamed;

final class CrashReportCallback implements LoginBridge {
	@Override
	public boolean isReady(boolean isJavaCrashed) {
		return true;
	}

	@Override
	public boolean sendMessage(boolean isNativeCrashed, String crashType, String crashTime, String crashStack, int memory, long storage, String processName,
			String processUUID, String crashUUID, String props) {
		// The process UUID is logged under the label deviceID.
		Logger3.error("CrashReportHelper", "catched crash: crashType=" + crashType + ", isNativeCrashed=" + isNativeCrashed + ", deviceID=" + processUUID + ", crashUUID=" + crashUUID);
		Logger3.error("CrashReportHelper", "catched crash: crashStack=" + crashStack);
		return true;
	}

	@Override
	public byte[] encryptPayload(boolean isAppInForeground, String crashType, String crashTime, String crashStack, int memory, long storage) {
		return null;
	}

	@Override
	public String createSignature(boolean isAppInForeground, String crashType, String crashTime, String crashStack, int memory, long storage) {
		String log = "";
		try {
			// Any Throwable from the dump is swallowed and the empty string is returned;
			// concatenating with "" turns a null dump into the text "null".
			log = "" + CrashReportHelper.dumpLogcat(1000);
		} catch (Throwable e) {

		}
		return log;
	}

	@Override
	public void setDebug(boolean enabled) {
		return;
	}

}
