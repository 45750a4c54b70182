/*
 * Log appender that formats each entry and writes it to a LogWriter, flushing after each write
 * while auto-flush is on. Every method is synchronized on the appender. Entries are written only
 * while the appender is open and has both a writer and a formatter. close runs once, then closes
 * the writer and drops it.
 */
package unnamed;

import java.io.IOException;

public class StreamAppender extends LogAppender{
	protected LogWriter mOut;
	protected boolean mAutoFlush = true;

	public synchronized void setAutoFlush(boolean autoFlush) {
		mAutoFlush = autoFlush;
	}

	@Override
	public synchronized void append(LogEntry event) {

        if(!isActive())
        	return;
        subAppend(event);
    }

	protected  synchronized void subAppend(LogEntry event)
	{
		mOut.write(format(event));

		if (mAutoFlush)
            mOut.flush();
	}

	@Override
	public synchronized void close()
    {
    	if (closed)
        	return;

        closed = true;

		disconnect();
    }

	protected synchronized boolean isActive()
	{
		return !closed && mOut != null && formatter != null;
	}

	protected synchronized void closeWriter()
    {
        if (mOut != null)
        {
            try
            {
                mOut.close();
            }
            catch (IOException exc)
            {
            	// A failing close is logged rather than thrown, and disconnect still clears mOut
            	// afterwards.
            	TLog.printError("Could not close " + mOut, exc);
            }
        }
    }

	protected synchronized void disconnect()
	{
		closeWriter();
		mOut = null;
	}
}
