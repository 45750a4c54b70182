/*
 * Opens a log file as the character writer for the inherited stream appender, replacing any writer
 * already open. Opening retries once after creating missing parent directories, and buffered mode
 * turns off auto-flush and wraps the writer in a buffer of the given size.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public class FileLogWriter extends StreamAppender {
	protected String filePath = null;
	protected boolean buffered = false;
	protected int bufferSize = 8192;

	public FileLogWriter(LogConfig config, String filePath, boolean append)
			throws IOException {
		this.config = config;
		// The constructor always opens unbuffered, passing the default size of 8192.
		setFile(filePath, append, false, bufferSize);
	}

	public synchronized void setFile(String fileName, boolean append,
			boolean bufferedIO, int bufferSize) throws IOException {
		TLog.print("setFile called: " + fileName + ", " + append);

		if (bufferedIO) {
			// Auto-flush is only switched off here; an unbuffered call does not switch it back on.
			setAutoFlush(false);
		}

		// The old writer is closed and filePath cleared before the new stream opens.
		disconnect();
		FileOutputStream ostream = null;
		try {
			ostream = new FileOutputStream(fileName, append);
		} catch (FileNotFoundException ex) {
			String parentName = new File(fileName).getParent();
			// A bare file name has no parent directory to create, so the original error is
			// rethrown.
			if (parentName == null) {
				throw ex;
			}
			File parentFN = new File(parentName);
			// only retry when the missing parent directory could be created
			if (parentFN.exists() || !parentFN.mkdirs()) {
				throw ex;
			}
			ostream = new FileOutputStream(fileName, append);
		}

		Writer fw = new OutputStreamWriter(ostream, Charset.defaultCharset());
		if (bufferedIO) {
			fw = new BufferedWriter(fw, bufferSize);
		}
		writer = new LogWriter(fw);
		filePath = fileName;
		buffered = bufferedIO;
		this.bufferSize = bufferSize;
	}

	@Override
	protected synchronized void disconnect() {
		closeWriter2();
		filePath = null;
		super.disconnect();
	}

	/**
	 * A failure to close is logged and not thrown, so reconnecting continues.
	 */
	protected synchronized void closeWriter2() {
		if (writer != null) {
			try {
				writer.close();
			} catch (IOException e) {
				TLog.printError("Could not close " + writer, e);
			}
		}
	}

}
